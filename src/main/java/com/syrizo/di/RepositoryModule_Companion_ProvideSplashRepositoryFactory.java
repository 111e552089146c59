/*
 * Supplies SplashRepository by passing the SharedPrefs from its provider to
 * RepositoryModule.Companion.provideSplashRepository. The static method lets the component build
 * the repository directly when it already has the prefs.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.onboarding.domain.repository.SplashRepository;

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
public final class RepositoryModule_Companion_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<SharedPrefs> prefsProvider;

  public RepositoryModule_Companion_ProvideSplashRepositoryFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashRepository get() {
    // A new repository on every call; reuse depends on the component's scoping and the prefs
    // provider's own scope.
    return provideSplashRepository(prefsProvider.get());
  }

  public static RepositoryModule_Companion_ProvideSplashRepositoryFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new RepositoryModule_Companion_ProvideSplashRepositoryFactory(prefsProvider);
  }

  public static SplashRepository provideSplashRepository(SharedPrefs prefs) {
    // Guards against a null from the module method by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideSplashRepository(prefs));
  }
}
