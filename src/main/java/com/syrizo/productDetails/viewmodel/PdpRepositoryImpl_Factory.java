/*
 * Builds PdpRepositoryImpl objects. get pulls a SharedPrefs from the held Provider and passes it
 * to newInstance, which calls the constructor, so every get yields a new repository. create wraps
 * a provider in a new factory, and newInstance can be called directly when a SharedPrefs is
 * already at hand.
 */
package com.syrizo.productDetails.viewmodel;

import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpRepositoryImpl_Factory implements Factory<PdpRepositoryImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  public PdpRepositoryImpl_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PdpRepositoryImpl get() {
    return newInstance(prefsProvider.get());}

  public static PdpRepositoryImpl_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new PdpRepositoryImpl_Factory(prefsProvider);}

  public static PdpRepositoryImpl newInstance(SharedPrefs prefs) {
    return new PdpRepositoryImpl(prefs);}
}
