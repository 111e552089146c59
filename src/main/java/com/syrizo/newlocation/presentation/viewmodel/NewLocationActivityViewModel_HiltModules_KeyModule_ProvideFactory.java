/*
 * Supplies the String key bound under the HiltViewModelMap.KeySet qualifier, taken from
 * NewLocationActivityViewModel_HiltModules.KeyModule.provide(). create() returns a single shared
 * factory held in a nested holder class.
 */
package com.syrizo.newlocation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewLocationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewLocationActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module's provide() returns null, rather than passing the null on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewLocationActivityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final NewLocationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewLocationActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
