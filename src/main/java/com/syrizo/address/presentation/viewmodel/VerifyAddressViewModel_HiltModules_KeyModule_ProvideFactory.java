/*
 * Supplies the String key that lists VerifyAddressViewModel in the view-model key set named by the
 * qualifier. get() and provide() both return the value from
 * VerifyAddressViewModel_HiltModules.KeyModule.provide(), and create() hands out one shared
 * factory.
 */
package com.syrizo.address.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw here, before the key is
    // used anywhere else.
    return Preconditions.checkNotNullFromProvides(VerifyAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use from create(), so the shared instance is
   * built lazily.
   */
  public static final class InstanceHolder {
    private static final VerifyAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
