/*
 * Supplies the string that is added to Hilt's view model key set for InfinitiViewModel, taking it
 * from KeyModule.provide().
 */
package com.syrizo.infiniti.presentation;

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
public final class InfinitiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfinitiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null,
    // so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(InfinitiViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single stateless factory instance is created when this class is first
  // loaded, which the first create() call triggers.
  public static final class InstanceHolder {
    private static final InfinitiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfinitiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
