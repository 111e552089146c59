/*
 * Fills three injected fields of an OrderTrackingActivity: prefs, jusPayConfig and
 * experimentUseCase. injectMembers resolves each Provider when the activity is injected and hands
 * the value to a static setter that assigns the field directly. Because of that direct assignment,
 * the activity's fields must stay non-private and in this package.
 */
package com.syrizo.orderTracking.activity;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.checkout.util.JuspayConfig;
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
    "rawtypes"
})
public final class OrderTrackingActivity_MembersInjector implements MembersInjector<OrderTrackingActivity> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<JuspayConfig> jusPayConfigProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public OrderTrackingActivity_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<JuspayConfig> jusPayConfigProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.jusPayConfigProvider = jusPayConfigProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  // Only stores the three Providers; none of them is called until injectMembers runs.
  public static MembersInjector<OrderTrackingActivity> create(
      Provider<SharedPrefs> prefsProvider, Provider<JuspayConfig> jusPayConfigProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new OrderTrackingActivity_MembersInjector(prefsProvider, jusPayConfigProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderTrackingActivity instance) {
    // The order is fixed: prefs, then jusPayConfig, then experimentUseCase. Each setter runs only
    // after its Provider returns, and a null result is stored without a check.
    injectPrefs(instance, prefsProvider.get());
    injectJusPayConfig(instance, jusPayConfigProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.activity.OrderTrackingActivity.prefs")
  public static void injectPrefs(OrderTrackingActivity instance, SharedPrefs prefs) {
    // A direct field write with no other logic, so calling this twice simply replaces the earlier
    // value.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.activity.OrderTrackingActivity.jusPayConfig")
  public static void injectJusPayConfig(OrderTrackingActivity instance,
      JuspayConfig jusPayConfig) {
    instance.jusPayConfig = jusPayConfig;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.activity.OrderTrackingActivity.experimentUseCase")
  public static void injectExperimentUseCase(OrderTrackingActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
