/*
 * Dagger-generated factory that supplies the String key under which Hilt registers
 * PostOrderAnalytics in its ViewModel key set. The key is whatever
 * PostOrderAnalytics_HiltModules.KeyModule.provide returns, and it is checked for null on each
 * call.
 */
package com.syrizo.checkout.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostOrderAnalytics_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostOrderAnalytics_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostOrderAnalytics_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single factory instance is created when this holder class is first loaded
   * through create.
   */
  public static final class InstanceHolder {
    private static final PostOrderAnalytics_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostOrderAnalytics_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
