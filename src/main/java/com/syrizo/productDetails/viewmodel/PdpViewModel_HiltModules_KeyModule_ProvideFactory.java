/*
 * Supplies the String key returned by PdpViewModel_HiltModules.KeyModule.provide, bound under the
 * HiltViewModelMap.KeySet qualifier. The factory holds no state, so create always returns one
 * shared instance, and get delegates to the static provide.
 */
package com.syrizo.productDetails.viewmodel;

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
public final class PdpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();}

  public static PdpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;}

  public static String provide() {
    // A null from the module method becomes an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(PdpViewModel_HiltModules.KeyModule.provide());}

  // The shared instance is built when create first reads this holder, and JVM class initialization
  // makes that build happen once.
  public static final class InstanceHolder {
    private static final PdpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
