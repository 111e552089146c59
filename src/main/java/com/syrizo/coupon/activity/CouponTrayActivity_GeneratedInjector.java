/*
 * Declares a Hilt entry point installed in the activity component, through which that component
 * injects the dependencies of a CouponTrayActivity instance.
 */
package com.syrizo.coupon.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponTrayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponTrayActivity_GeneratedInjector {
  void injectCouponTrayActivity(CouponTrayActivity couponTrayActivity);
}
