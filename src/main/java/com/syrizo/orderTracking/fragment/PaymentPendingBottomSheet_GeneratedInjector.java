/*
 * Declares the entry point that the fragment component implements in Hilt, so a
 * PaymentPendingBottomSheet can have its fields injected by passing itself to
 * injectPaymentPendingBottomSheet.
 */
package com.syrizo.orderTracking.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentPendingBottomSheet.class
)
public interface PaymentPendingBottomSheet_GeneratedInjector {
  void injectPaymentPendingBottomSheet(PaymentPendingBottomSheet paymentPendingBottomSheet);
}
