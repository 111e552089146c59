/*
 * Supplies the String key that lists AddressViewModelOld in the view-model key set named by the
 * qualifier. get() and provide() both return the value from
 * AddressViewModelOld_HiltModules.KeyModule.provide(), and create() hands out one shared factory.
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
public final class AddressViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws right away instead of
    // letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(AddressViewModelOld_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes the holder class through create().
     */
    private static final AddressViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModelOld_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
