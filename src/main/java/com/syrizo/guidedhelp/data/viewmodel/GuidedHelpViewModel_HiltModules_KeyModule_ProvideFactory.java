/*
 * Supplies the String key for the guided-help view model. It is marked with Hilt's view-model
 * key-set qualifier, and it is taken from the KeyModule's provide method.
 */
package com.syrizo.guidedhelp.data.viewmodel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuidedHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so every create call returns the same shared instance.
  public static GuidedHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module is not passed on; the precondition check throws instead.
    return Preconditions.checkNotNullFromProvides(GuidedHelpViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is built only when this holder class is first used, which happens on the
  // first create call.
  public static final class InstanceHolder {
    private static final GuidedHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidedHelpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
