/*
 * Supplies the String key that Hilt's view model map uses for CouponTrayViewModel, as the KeySet
 * qualifier shows. get and provide both delegate to
 * CouponTrayViewModel_HiltModules.KeyModule.provide, and create returns one shared instance kept
 * in a nested holder class.
 */
package com.syrizo.coupon.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponTrayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponTrayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a non-null key.
    return Preconditions.checkNotNullFromProvides(CouponTrayViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when this holder class is first initialized, which is on the first create
  // call, and class initialization runs only once, so every create returns the same object.
  public static final class InstanceHolder {
    private static final CouponTrayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponTrayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
