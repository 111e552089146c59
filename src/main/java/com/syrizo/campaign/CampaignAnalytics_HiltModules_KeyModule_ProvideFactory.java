/*
 * Supplies the String key returned by CampaignAnalytics_HiltModules.KeyModule.provide for the
 * view-model key set named in the qualifier metadata. The value is checked for null. create hands
 * out a single shared factory because the factory holds no state.
 */
package com.syrizo.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CampaignAnalytics_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignAnalytics_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reads the module method again; the key string is not stored here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignAnalytics_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CampaignAnalytics_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignAnalytics_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
