/*
 * Supplies the String key that registers CustomerGluViewModel in Hilt's view-model key set. get
 * delegates to the static provide, and create returns a single instance held lazily in
 * InstanceHolder.
 */
package com.syrizo.catalog.util.customerglu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerGluViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerGluViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException when the key module returns null, instead of passing a null
    // key on.
    return Preconditions.checkNotNullFromProvides(CustomerGluViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CustomerGluViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerGluViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
