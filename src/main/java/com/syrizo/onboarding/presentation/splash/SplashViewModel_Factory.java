/*
 * Builds a SplashViewModel from a splash repository and a giveaway repository. get() resolves both
 * Providers and passes the results to newInstance, which only calls the constructor, so every
 * get() returns a new view model. The empty scope metadata marks the binding as unscoped.
 */
package com.syrizo.onboarding.presentation.splash;

import com.syrizo.merchandising.home.domain.repository.GiveawayRepository;
import com.syrizo.onboarding.domain.repository.SplashRepository;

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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in constructor-argument order: the splash repository first, then the
    // giveaway repository.
    return newInstance(splashRepositoryProvider.get(), giveawayRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider, giveawayRepositoryProvider);
  }

  // Takes resolved repositories rather than Providers, so a caller that already holds both can
  // construct the view model directly.
  public static SplashViewModel newInstance(SplashRepository splashRepository,
      GiveawayRepository giveawayRepository) {
    return new SplashViewModel(splashRepository, giveawayRepository);
  }
}
