/*
 * Creates CouponDetailsViewModel instances from a CouponRepository provider. create stores the
 * provider. get reads the repository on each call and passes it to newInstance, which calls the
 * constructor. No view model is kept here, so each get builds a new one.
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
public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public CouponDetailsViewModel_Factory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    // The repository is resolved here, at request time, not when the factory is created.
    return newInstance(couponRepositoryProvider.get());
  }

  public static CouponDetailsViewModel_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponDetailsViewModel_Factory(couponRepositoryProvider);
  }

  public static CouponDetailsViewModel newInstance(CouponRepository couponRepository) {
    return new CouponDetailsViewModel(couponRepository);
  }
}
