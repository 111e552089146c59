/*
 * Declares the hook that the fragment-scoped Hilt component implements, through which a
 * CouponListBottomSheet receives its two injected fields from that component's bindings.
 */
package com.syrizo.checkoutV2.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CouponListBottomSheet.class
)
public interface CouponListBottomSheet_GeneratedInjector {
  void injectCouponListBottomSheet(CouponListBottomSheet couponListBottomSheet);
}
