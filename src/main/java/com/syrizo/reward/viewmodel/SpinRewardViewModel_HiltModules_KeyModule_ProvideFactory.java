/*
 * Supplies a String qualified with the HiltViewModelMap.KeySet marker, taken from
 * SpinRewardViewModel_HiltModules.KeyModule.provide(). The factory is stateless, so create()
 * always hands back the one instance from InstanceHolder, and each get() re-reads the key through
 * provide().
 */
package com.syrizo.reward.viewmodel;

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
public final class SpinRewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpinRewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() throws NullPointerException here, so a bad key cannot reach
    // the set.
    return Preconditions.checkNotNullFromProvides(SpinRewardViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM builds INSTANCE on first access to this class, so the factory is created lazily and
  // only once.
  public static final class InstanceHolder {
    private static final SpinRewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpinRewardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
