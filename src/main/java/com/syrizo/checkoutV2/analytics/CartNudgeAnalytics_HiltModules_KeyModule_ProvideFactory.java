/*
 * Supplies the String key returned by CartNudgeAnalytics_HiltModules.KeyModule.provide, which the
 * qualifier binds into Hilt's view-model key set. create() returns one shared instance, and
 * provide() throws rather than returning null.
 */
package com.syrizo.checkoutV2.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CartNudgeAnalytics_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartNudgeAnalytics_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartNudgeAnalytics_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built once, when create() first touches this class, so all callers
   * share the stateless factory.
   */
  public static final class InstanceHolder {
    private static final CartNudgeAnalytics_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartNudgeAnalytics_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
