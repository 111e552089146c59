/*
 * Supplies the String key entered for CouponsAnalytics in Hilt's view-model key set, as the
 * qualifier metadata shows. get and the static provide both read KeyModule.provide and pass the
 * result through checkNotNullFromProvides, so a null key throws at once.
 */
package com.syrizo.merchandising.widgets.coupon;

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
    "rawtypes"
})
public final class CouponsAnalytics_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponsAnalytics_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponsAnalytics_HiltModules.KeyModule.provide());
  }

  // The holder gives one shared, stateless instance, built the first time create is called.
  public static final class InstanceHolder {
    private static final CouponsAnalytics_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsAnalytics_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
