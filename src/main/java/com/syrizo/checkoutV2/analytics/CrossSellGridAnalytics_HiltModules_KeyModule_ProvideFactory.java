/*
 * Returns the view-model key-set entry for CrossSellGridAnalytics by delegating to
 * CrossSellGridAnalytics_HiltModules.KeyModule.provide. A null check throws rather than returning
 * null.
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
public final class CrossSellGridAnalytics_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrossSellGridAnalytics_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrossSellGridAnalytics_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, when create() first loads this class, so the stateless
   * factory is shared by all callers.
   */
  public static final class InstanceHolder {
    private static final CrossSellGridAnalytics_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrossSellGridAnalytics_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
