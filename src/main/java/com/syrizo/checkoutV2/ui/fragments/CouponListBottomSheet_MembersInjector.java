/*
 * Fills a CouponListBottomSheet's analytics helper and experiment use case from Dagger providers.
 * create builds the injector, and injectMembers fetches one value from each provider and writes it
 * through a static setter.
 */
package com.syrizo.checkoutV2.ui.fragments;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil;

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
public final class CouponListBottomSheet_MembersInjector implements MembersInjector<CouponListBottomSheet> {
  // Both providers are read on every injection, so whether instances are shared follows each
  // binding's scope.
  private final Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public CouponListBottomSheet_MembersInjector(
      Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.checkoutAnalyticsUtilProvider = checkoutAnalyticsUtilProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  // Static form of the constructor, with the analytics provider first and the experiment provider
  // second.
  public static MembersInjector<CouponListBottomSheet> create(
      Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new CouponListBottomSheet_MembersInjector(checkoutAnalyticsUtilProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(CouponListBottomSheet instance) {
    // Analytics is assigned before the experiment use case. If the first provider throws, the
    // second field is never set.
    injectCheckoutAnalyticsUtil(instance, checkoutAnalyticsUtilProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  // Direct assignment needs the field to be non-private. This setter can also be called on its own
  // to swap in a different analytics helper.
  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.CouponListBottomSheet.checkoutAnalyticsUtil")
  public static void injectCheckoutAnalyticsUtil(CouponListBottomSheet instance,
      CheckoutAnalyticsUtil checkoutAnalyticsUtil) {
    instance.checkoutAnalyticsUtil = checkoutAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.CouponListBottomSheet.experimentUseCase")
  public static void injectExperimentUseCase(CouponListBottomSheet instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
