/*
 * Returns the string key under which Hilt's view model key set lists the shipments view model.
 * get, provide and the shared instance from create all defer to the key module.
 */
package com.syrizo.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the key module raises NullPointerException here instead of reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(ShipmentsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
