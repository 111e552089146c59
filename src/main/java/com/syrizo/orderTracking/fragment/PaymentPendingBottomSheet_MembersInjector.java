/*
 * Sets the single injected PayNowAnalytics field of a PaymentPendingBottomSheet. injectMembers
 * takes one value from the provider supplied at construction and passes it to the static setter.
 * Other wiring code can also call that setter directly with a value that is already built.
 */
package com.syrizo.orderTracking.fragment;

import com.syrizo.orderTracking.utils.PayNowAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentPendingBottomSheet_MembersInjector implements MembersInjector<PaymentPendingBottomSheet> {
  /**
   * This supplies the value stored in the field named paymentAnalyticsTool, even though the type
   * is PayNowAnalytics. It is asked once on each injectMembers call.
   */
  private final Provider<PayNowAnalytics> paymentAnalyticsToolProvider;

  public PaymentPendingBottomSheet_MembersInjector(
      Provider<PayNowAnalytics> paymentAnalyticsToolProvider) {
    this.paymentAnalyticsToolProvider = paymentAnalyticsToolProvider;
  }

  public static MembersInjector<PaymentPendingBottomSheet> create(
      Provider<PayNowAnalytics> paymentAnalyticsToolProvider) {
    return new PaymentPendingBottomSheet_MembersInjector(paymentAnalyticsToolProvider);
  }

  @Override
  public void injectMembers(PaymentPendingBottomSheet instance) {
    injectPaymentAnalyticsTool(instance, paymentAnalyticsToolProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.fragment.PaymentPendingBottomSheet.paymentAnalyticsTool")
  public static void injectPaymentAnalyticsTool(PaymentPendingBottomSheet instance,
      PayNowAnalytics paymentAnalyticsTool) {
    instance.paymentAnalyticsTool = paymentAnalyticsTool;
  }
}
