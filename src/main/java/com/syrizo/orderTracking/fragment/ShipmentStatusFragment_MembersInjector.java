/*
 * Populates the four injected fields of a ShipmentStatusFragment: shared preferences, the infiniti
 * analytics tool, a PayNowAnalytics instance and the experiment use case. The constructor and
 * create only store the providers. injectMembers later asks each provider for a value and routes
 * it through one static setter per field, in a fixed order. Each static setter is marked with
 * InjectedFieldSignature, which names its exact target field, and can be used alone to set one
 * field with a ready value.
 */
package com.syrizo.orderTracking.fragment;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.global.SharedPrefs;
import com.syrizo.infiniti.InfinitiAnalyticsTool;
import com.syrizo.orderTracking.utils.PayNowAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShipmentStatusFragment_MembersInjector implements MembersInjector<ShipmentStatusFragment> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider;

  /**
   * This provides the PayNowAnalytics value for the field named payAnytimeAnalyticsTool. Because
   * the type name and the field name differ, search by the field name when tracing how it is used.
   */
  private final Provider<PayNowAnalytics> payAnytimeAnalyticsToolProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public ShipmentStatusFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<PayNowAnalytics> payAnytimeAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.infinitiAnalyticsToolProvider = infinitiAnalyticsToolProvider;
    this.payAnytimeAnalyticsToolProvider = payAnytimeAnalyticsToolProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<ShipmentStatusFragment> create(
      Provider<SharedPrefs> prefsProvider,
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<PayNowAnalytics> payAnytimeAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new ShipmentStatusFragment_MembersInjector(prefsProvider, infinitiAnalyticsToolProvider, payAnytimeAnalyticsToolProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(ShipmentStatusFragment instance) {
    // Fields are filled in declaration order. If one provider throws, the fields after it keep
    // whatever they held before.
    injectPrefs(instance, prefsProvider.get());
    injectInfinitiAnalyticsTool(instance, infinitiAnalyticsToolProvider.get());
    injectPayAnytimeAnalyticsTool(instance, payAnytimeAnalyticsToolProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.ShipmentStatusFragment.prefs")
  public static void injectPrefs(ShipmentStatusFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.ShipmentStatusFragment.infinitiAnalyticsTool")
  public static void injectInfinitiAnalyticsTool(ShipmentStatusFragment instance,
      InfinitiAnalyticsTool infinitiAnalyticsTool) {
    instance.infinitiAnalyticsTool = infinitiAnalyticsTool;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.ShipmentStatusFragment.payAnytimeAnalyticsTool")
  public static void injectPayAnytimeAnalyticsTool(ShipmentStatusFragment instance,
      PayNowAnalytics payAnytimeAnalyticsTool) {
    // This is a plain assignment, so the target field cannot be private to the fragment.
    instance.payAnytimeAnalyticsTool = payAnytimeAnalyticsTool;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.ShipmentStatusFragment.experimentUseCase")
  public static void injectExperimentUseCase(ShipmentStatusFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
