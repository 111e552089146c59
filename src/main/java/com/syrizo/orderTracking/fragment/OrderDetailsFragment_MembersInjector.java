/*
 * Fills the two injectable fields of an OrderDetailsFragment from the providers given at
 * construction. injectMembers asks each provider for one value and hands it to a static setter for
 * that field. The static setters can also be called on their own with values that are already
 * built. Nothing is cached here, so each injectMembers call asks the providers again, and any
 * scoping comes from the providers themselves.
 */
package com.syrizo.orderTracking.fragment;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.infiniti.InfinitiAnalyticsTool;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.infinitiAnalyticsToolProvider = infinitiAnalyticsToolProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new OrderDetailsFragment_MembersInjector(infinitiAnalyticsToolProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The analytics tool is set before the experiment use case, and each get() runs now. If a
    // provider throws here, the fields after it are left as they were.
    injectInfinitiAnalyticsTool(instance, infinitiAnalyticsToolProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.OrderDetailsFragment.infinitiAnalyticsTool")
  public static void injectInfinitiAnalyticsTool(OrderDetailsFragment instance,
      InfinitiAnalyticsTool infinitiAnalyticsTool) {
    // This is a plain assignment, so the fragment field must be reachable from this package.
    instance.infinitiAnalyticsTool = infinitiAnalyticsTool;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.OrderDetailsFragment.experimentUseCase")
  public static void injectExperimentUseCase(OrderDetailsFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
