/*
 * Supplies the CartRepository binding by handing the SharedPrefs from its provider to
 * RepositoryModule.Companion.provideCatalogRepository. Each get() builds a new repository, and
 * keeping a single one is left to the component that wraps this factory.
 */
package com.syrizo.di;

import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Companion_ProvideCatalogRepositoryFactory implements Factory<CartRepository> {
  private final Provider<SharedPrefs> prefsProvider;

  public RepositoryModule_Companion_ProvideCatalogRepositoryFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CartRepository get() {
    // The prefs provider is asked again on every call, so whether the same SharedPrefs is reused
    // depends on how that provider is scoped.
    return provideCatalogRepository(prefsProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCatalogRepositoryFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new RepositoryModule_Companion_ProvideCatalogRepositoryFactory(prefsProvider);
  }

  public static CartRepository provideCatalogRepository(SharedPrefs prefs) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideCatalogRepository(prefs));
  }
}
