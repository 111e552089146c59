/*
 * Builds GetHomeGiveawayBottomUC objects for the dependency graph. get() asks the held provider
 * for a GiveawayRepository and passes it to newInstance, which calls the constructor, so each
 * get() yields a new use case.
 */
package com.syrizo.merchandising.home.domain.use_cases;

import com.syrizo.merchandising.home.domain.repository.GiveawayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeGiveawayBottomUC_Factory implements Factory<GetHomeGiveawayBottomUC> {
  /**
   * This provider is queried afresh on every get(). Whether it hands back the same repository each
   * time depends on the provider passed in.
   */
  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  public GetHomeGiveawayBottomUC_Factory(Provider<GiveawayRepository> giveawayRepositoryProvider) {
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
  }

  @Override
  public GetHomeGiveawayBottomUC get() {
    return newInstance(giveawayRepositoryProvider.get());
  }

  public static GetHomeGiveawayBottomUC_Factory create(
      Provider<GiveawayRepository> giveawayRepositoryProvider) {
    return new GetHomeGiveawayBottomUC_Factory(giveawayRepositoryProvider);
  }

  public static GetHomeGiveawayBottomUC newInstance(GiveawayRepository giveawayRepository) {
    return new GetHomeGiveawayBottomUC(giveawayRepository);
  }
}
