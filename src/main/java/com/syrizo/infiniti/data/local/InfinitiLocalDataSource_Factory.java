/*
 * Builds InfinitiLocalDataSource instances, handing each one a SharedPrefs taken from the provider
 * stored at construction.
 */
package com.syrizo.infiniti.data.local;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfinitiLocalDataSource_Factory implements Factory<InfinitiLocalDataSource> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public InfinitiLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public InfinitiLocalDataSource get() {
    // A provider value is fetched on every call, so repeated get() calls yield separate
    // data-source objects, whatever the provider returns.
    return newInstance(sharedPrefsProvider.get());
  }

  public static InfinitiLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new InfinitiLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static InfinitiLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    // Allows direct construction when the caller already holds a SharedPrefs, bypassing the
    // provider entirely.
    return new InfinitiLocalDataSource(sharedPrefs);
  }
}
