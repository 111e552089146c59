/*
 * Sets the five injected fields of a NavigationActivity from Dagger providers. The constructor, or
 * create(), stores one provider per field. injectMembers then calls get() on each provider in a
 * fixed order and passes the result to a static setter, which assigns the activity's field
 * directly. Each setter can also be called alone to set a single field. Because they write the
 * fields directly, those fields cannot be private and must be visible from this package.
 */
package com.syrizo.navigation;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.checkout.util.JuspayConfig;
import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils;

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
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  // There is one provider per injected field. Each provider is asked for a value only when
  // injectMembers runs, not when this injector is built.
  private final Provider<JuspayConfig> juspayConfigProvider;

  private final Provider<HomeAnalyticsUtils> homeAnalyticsUtilsProvider;

  private final Provider<SharedPrefs> prefsGetSetProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  public NavigationActivity_MembersInjector(Provider<JuspayConfig> juspayConfigProvider,
      Provider<HomeAnalyticsUtils> homeAnalyticsUtilsProvider,
      Provider<SharedPrefs> prefsGetSetProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider) {
    this.juspayConfigProvider = juspayConfigProvider;
    this.homeAnalyticsUtilsProvider = homeAnalyticsUtilsProvider;
    this.prefsGetSetProvider = prefsGetSetProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
  }

  // Static equivalent of the constructor; it calls no provider.
  public static MembersInjector<NavigationActivity> create(
      Provider<JuspayConfig> juspayConfigProvider,
      Provider<HomeAnalyticsUtils> homeAnalyticsUtilsProvider,
      Provider<SharedPrefs> prefsGetSetProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider) {
    return new NavigationActivity_MembersInjector(juspayConfigProvider, homeAnalyticsUtilsProvider, prefsGetSetProvider, experimentUseCaseProvider, addressAnalyticsUtilProvider);
  }

  // Each call resolves every provider again, so two injected activities share an object or get
  // separate ones depending on each binding's scope.
  @Override
  public void injectMembers(NavigationActivity instance) {
    // Fields are set in declaration order; if a provider throws, the fields after it stay
    // unassigned.
    injectJuspayConfig(instance, juspayConfigProvider.get());
    injectHomeAnalyticsUtils(instance, homeAnalyticsUtilsProvider.get());
    injectPrefsGetSet(instance, prefsGetSetProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
  }

  // Assigns the field directly with no null check; the annotation records the name of the target
  // field.
  @InjectedFieldSignature("com.syrizo.navigation.NavigationActivity.juspayConfig")
  public static void injectJuspayConfig(NavigationActivity instance, JuspayConfig juspayConfig) {
    instance.juspayConfig = juspayConfig;
  }

  // The remaining setters follow the same direct-assignment pattern as injectJuspayConfig.
  @InjectedFieldSignature("com.syrizo.navigation.NavigationActivity.homeAnalyticsUtils")
  public static void injectHomeAnalyticsUtils(NavigationActivity instance,
      HomeAnalyticsUtils homeAnalyticsUtils) {
    instance.homeAnalyticsUtils = homeAnalyticsUtils;
  }

  @InjectedFieldSignature("com.syrizo.navigation.NavigationActivity.prefsGetSet")
  public static void injectPrefsGetSet(NavigationActivity instance, SharedPrefs prefsGetSet) {
    instance.prefsGetSet = prefsGetSet;
  }

  @InjectedFieldSignature("com.syrizo.navigation.NavigationActivity.experimentUseCase")
  public static void injectExperimentUseCase(NavigationActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.navigation.NavigationActivity.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(NavigationActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }
}
