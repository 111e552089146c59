/*
 * Builds CampaignRepositoryImpl from a single CampaignService provider. get() resolves the
 * service, and newInstance passes it to the constructor.
 */
package com.syrizo.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final Provider<CampaignService> campaignServiceProvider;

  public CampaignRepositoryImpl_Factory(Provider<CampaignService> campaignServiceProvider) {
    this.campaignServiceProvider = campaignServiceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // No scope is recorded and nothing is cached, so each get() wraps whatever service the
    // provider returns in a new repository.
    return newInstance(campaignServiceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<CampaignService> campaignServiceProvider) {
    return new CampaignRepositoryImpl_Factory(campaignServiceProvider);
  }

  public static CampaignRepositoryImpl newInstance(CampaignService campaignService) {
    return new CampaignRepositoryImpl(campaignService);
  }
}
