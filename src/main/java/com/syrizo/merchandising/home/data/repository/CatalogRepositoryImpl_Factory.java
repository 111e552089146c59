/*
 * Creates CatalogRepositoryImpl objects for Dagger, passing in the SharedPrefs that prefsProvider
 * supplies on each get call. newInstance invokes the constructor, and create wraps the
 * constructor. Each get builds a new repository, while the prefs object is reused only if the
 * provider returns the same one.
 */
package com.syrizo.merchandising.home.data.repository;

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
public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  public CatalogRepositoryImpl_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static CatalogRepositoryImpl_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new CatalogRepositoryImpl_Factory(prefsProvider);
  }

  public static CatalogRepositoryImpl newInstance(SharedPrefs prefs) {
    return new CatalogRepositoryImpl(prefs);
  }
}
