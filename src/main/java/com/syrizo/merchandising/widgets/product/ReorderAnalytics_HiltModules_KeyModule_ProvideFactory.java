/*
 * Supplies the String key returned by ReorderAnalytics_HiltModules.KeyModule, tagged through its
 * qualifier metadata for Hilt's view-model key set. The factory holds no state, so create returns
 * the one shared instance kept in InstanceHolder, built when that holder class is first loaded.
 */
package com.syrizo.merchandising.widgets.product;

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
public final class ReorderAnalytics_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReorderAnalytics_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module's provide method yields null.
    return Preconditions.checkNotNullFromProvides(ReorderAnalytics_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ReorderAnalytics_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReorderAnalytics_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
