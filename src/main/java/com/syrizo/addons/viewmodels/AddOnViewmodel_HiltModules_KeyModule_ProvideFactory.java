/*
 * Supplies the String key under which Hilt registers AddOnViewmodel in its view model key set, as
 * the qualifier marks. The factory holds no state, so create returns one shared instance kept in
 * InstanceHolder, which is created on first access. provide delegates to KeyModule.provide and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.syrizo.addons.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOnViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOnViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddOnViewmodel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AddOnViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOnViewmodel_HiltModules_KeyModule_ProvideFactory();

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private InstanceHolder() {}
  }
}
