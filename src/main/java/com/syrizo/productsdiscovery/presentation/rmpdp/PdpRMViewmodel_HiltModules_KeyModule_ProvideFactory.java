/*
 * Supplies the String key that marks PdpRMViewmodel in Hilt's view-model key set, per the class
 * qualifier. get and the static provide both read the key from
 * PdpRMViewmodel_HiltModules.KeyModule.provide and fail with a NullPointerException if it returns
 * null.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PdpRMViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdpRMViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdpRMViewmodel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This is the single instance that create returns. The factory has no state, so one object
     * serves every caller.
     */
    private static final PdpRMViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdpRMViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
