/*
 * Provides the String key that marks NPSViewModel in Hilt's view-model key set, taken from
 * NPSViewModel_HiltModules.KeyModule.provide(). The factory has no state, so create() always
 * returns the single instance held in InstanceHolder, which is built when that class is first
 * loaded. provide() throws if the key comes back null.
 */
package com.syrizo.nps.presentation;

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
public final class NPSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NPSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NPSViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final NPSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NPSViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
