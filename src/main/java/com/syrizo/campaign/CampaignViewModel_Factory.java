/*
 * Builds CampaignViewModel from a CampaignRepository provider. get() resolves the repository, and
 * newInstance calls the view model constructor with it.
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
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  /**
   * The field is typed to the CampaignRepository interface, so the component's bindings choose the
   * implementation that is handed in.
   */
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public CampaignViewModel_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Each call yields a new view model; nothing here reuses an earlier one.
    return newInstance(campaignRepositoryProvider.get());
  }

  public static CampaignViewModel_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new CampaignViewModel_Factory(campaignRepositoryProvider);
  }

  public static CampaignViewModel newInstance(CampaignRepository campaignRepository) {
    return new CampaignViewModel(campaignRepository);
  }
}
