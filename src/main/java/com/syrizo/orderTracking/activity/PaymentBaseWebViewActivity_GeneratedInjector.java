/*
 * Declares an entry point in the activity-level component; its lone method takes a
 * PaymentBaseWebViewActivity and assigns its injected fields from that component's bindings.
 */
package com.syrizo.orderTracking.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentBaseWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentBaseWebViewActivity_GeneratedInjector {
  void injectPaymentBaseWebViewActivity(PaymentBaseWebViewActivity paymentBaseWebViewActivity);
}
