/*
 * Supplies CampaignService by calling CampaignModule.Companion.providesCampaignService, which
 * takes no arguments, and fails fast if that call returns null. The factory has no fields, so it
 * is shared through one lazily built InstanceHolder.INSTANCE.
 */
package com.syrizo.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignModule_Companion_ProvidesCampaignServiceFactory implements Factory<CampaignService> {
  @Override
  public CampaignService get() {
    // Each get() makes a new module call; no service is kept.
    return providesCampaignService();
  }

  public static CampaignModule_Companion_ProvidesCampaignServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignService providesCampaignService() {
    return Preconditions.checkNotNullFromProvides(CampaignModule.Companion.providesCampaignService());
  }

  public static final class InstanceHolder {
    private static final CampaignModule_Companion_ProvidesCampaignServiceFactory INSTANCE = new CampaignModule_Companion_ProvidesCampaignServiceFactory();

    private InstanceHolder() {
    }
  }
}
