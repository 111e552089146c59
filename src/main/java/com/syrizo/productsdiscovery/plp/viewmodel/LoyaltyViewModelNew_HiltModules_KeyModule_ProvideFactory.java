/*
 * Supplies the String key that marks LoyaltyViewModelNew in Hilt's view-model key set, which is
 * the qualifier on the class. get and the static provide both read the key from KeyModule.provide,
 * and create returns one shared factory.
 */
package com.syrizo.productsdiscovery.plp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(LoyaltyViewModelNew_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LoyaltyViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModelNew_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
