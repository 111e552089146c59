/*
 * Fills the four injected fields of a SplashActivity: prefs, onboardUtil, experimentUseCase and
 * experimentRepo. Each dependency comes from its own Provider, held from construction.
 * injectMembers asks each Provider for one value, in a fixed order, and passes it to a static
 * setter that writes straight into the activity's field. The static setters take values that are
 * already resolved, so they can also be called on their own without any Provider.
 */
package com.syrizo.onboarding.presentation.splash;

import com.syrizo.bootstrap.domain.repo.ExperimentRepo;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.global.SharedPrefs;
import com.syrizo.onboarding.util.OnboardUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<OnboardUtil> onboardUtilProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  public SplashActivity_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<OnboardUtil> onboardUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    this.prefsProvider = prefsProvider;
    this.onboardUtilProvider = onboardUtilProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.experimentRepoProvider = experimentRepoProvider;
  }

  // Only stores the four Providers; none of them is called until injectMembers runs.
  public static MembersInjector<SplashActivity> create(Provider<SharedPrefs> prefsProvider,
      Provider<OnboardUtil> onboardUtilProvider, Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    return new SplashActivity_MembersInjector(prefsProvider, onboardUtilProvider, experimentUseCaseProvider, experimentRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Values are fetched when the activity is injected, not when this injector is built. No null
    // check is made, so a null returned by a Provider is stored in the field as is. If a later
    // get() throws, the fields set before it stay set and the rest stay unset.
    injectPrefs(instance, prefsProvider.get());
    injectOnboardUtil(instance, onboardUtilProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectExperimentRepo(instance, experimentRepoProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.splash.SplashActivity.prefs")
  public static void injectPrefs(SplashActivity instance, SharedPrefs prefs) {
    // The field is assigned directly from another class, so SplashActivity.prefs must stay
    // non-private and in this package, or this line stops compiling; the same holds for every
    // setter below.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.splash.SplashActivity.onboardUtil")
  public static void injectOnboardUtil(SplashActivity instance, OnboardUtil onboardUtil) {
    instance.onboardUtil = onboardUtil;
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.splash.SplashActivity.experimentUseCase")
  public static void injectExperimentUseCase(SplashActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.splash.SplashActivity.experimentRepo")
  public static void injectExperimentRepo(SplashActivity instance,
      ExperimentRepo experimentRepo) {
    instance.experimentRepo = experimentRepo;
  }
}
