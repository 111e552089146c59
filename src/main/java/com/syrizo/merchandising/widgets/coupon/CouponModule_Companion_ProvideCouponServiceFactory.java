/*
 * Provides the CouponService returned by CouponModule's companion provideCouponService to the
 * Dagger graph. Both get and the static provideCouponService pass that result through
 * checkNotNullFromProvides, so a null service throws instead of being injected.
 */
package com.syrizo.merchandising.widgets.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponModule_Companion_ProvideCouponServiceFactory implements Factory<CouponService> {
  @Override
  public CouponService get() {
    return provideCouponService();
  }

  public static CouponModule_Companion_ProvideCouponServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponService provideCouponService() {
    return Preconditions.checkNotNullFromProvides(CouponModule.Companion.provideCouponService());
  }

  // The holder yields one shared factory, created the first time create is called; sharing it
  // works because the factory holds no fields.
  public static final class InstanceHolder {
    private static final CouponModule_Companion_ProvideCouponServiceFactory INSTANCE = new CouponModule_Companion_ProvideCouponServiceFactory();

    private InstanceHolder() {}
  }
}
