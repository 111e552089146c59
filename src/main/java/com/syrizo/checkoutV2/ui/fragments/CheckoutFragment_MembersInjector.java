/*
 * Fills the four injected fields of a CheckoutFragment, including its CheckoutRepository, from
 * Dagger providers. create builds one injector with a provider for each dependency. injectMembers
 * pulls a value from each provider and passes it to a static setter that assigns the field
 * directly. Each setter is public and static, so a single field can also be set on its own.
 */
package com.syrizo.checkoutV2.ui.fragments;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil;
import com.syrizo.checkoutV2.domain.CheckoutRepository;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  // These are kept as providers rather than values, so each value is fetched at injection time.
  // Whether fragments share an instance depends on each binding's scope.
  private final Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CheckoutFragment_MembersInjector(
      Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider,
      Provider<SharedPrefs> prefsProvider, Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutAnalyticsUtilProvider = checkoutAnalyticsUtilProvider;
    this.prefsProvider = prefsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  // The argument order differs from the AddressBottomSheet injector: analytics comes first and the
  // repository last, matching this class's constructor.
  public static MembersInjector<CheckoutFragment> create(
      Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider,
      Provider<SharedPrefs> prefsProvider, Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutFragment_MembersInjector(checkoutAnalyticsUtilProvider, prefsProvider, experimentUseCaseProvider, checkoutRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Assignment runs analytics, prefs, experiment, then repository. A provider that throws leaves
    // every later field unassigned.
    injectCheckoutAnalyticsUtil(instance, checkoutAnalyticsUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.CheckoutFragment.checkoutAnalyticsUtil")
  public static void injectCheckoutAnalyticsUtil(CheckoutFragment instance,
      CheckoutAnalyticsUtil checkoutAnalyticsUtil) {
    instance.checkoutAnalyticsUtil = checkoutAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.CheckoutFragment.prefs")
  public static void injectPrefs(CheckoutFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.CheckoutFragment.experimentUseCase")
  public static void injectExperimentUseCase(CheckoutFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  // Assigns directly, so the repository field must stay non-private and in this package. The
  // annotation names the field this setter writes.
  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.CheckoutFragment.checkoutRepository")
  public static void injectCheckoutRepository(CheckoutFragment instance,
      CheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }
}
