/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects a CouponDetailsBottomSheet's members.
 */
package com.syrizo.merchandising.widgets.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponDetailsBottomSheet_GeneratedInjector {
  void injectCouponDetailsBottomSheet(CouponDetailsBottomSheet couponDetailsBottomSheet);
}
