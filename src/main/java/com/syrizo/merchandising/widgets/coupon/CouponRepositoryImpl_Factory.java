/*
 * Creates CouponRepositoryImpl objects from a CouponService provider. create wraps the provider.
 * get reads a service and passes it to newInstance, which forwards it to the constructor.
 */
package com.syrizo.merchandising.widgets.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  private final Provider<CouponService> couponServiceProvider;

  public CouponRepositoryImpl_Factory(Provider<CouponService> couponServiceProvider) {
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public CouponRepositoryImpl get() {
    // No repository is cached in the factory, so every call constructs a new one around the
    // service the provider returns.
    return newInstance(couponServiceProvider.get());
  }

  public static CouponRepositoryImpl_Factory create(
      Provider<CouponService> couponServiceProvider) {
    return new CouponRepositoryImpl_Factory(couponServiceProvider);
  }

  public static CouponRepositoryImpl newInstance(CouponService couponService) {
    return new CouponRepositoryImpl(couponService);
  }
}
