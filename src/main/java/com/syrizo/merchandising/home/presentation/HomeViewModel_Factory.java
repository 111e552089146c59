/*
 * Builds HomeViewModel in two steps. get() first calls newInstance with seven dependencies pulled
 * from their providers, then sets the prefs field through
 * HomeViewModel_MembersInjector.injectPrefs before returning. Because SharedPrefs arrives only
 * after the constructor has returned, HomeViewModel's constructor and its field initialisers see
 * prefs unset. create and the constructor just store the eight providers, and nothing is resolved
 * until get() runs.
 */
package com.syrizo.merchandising.home.presentation;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.bottomsheet.BottomSheetRepository;
import com.syrizo.campaign.CampaignRepository;
import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository;
import com.syrizo.merchandising.home.domain.repository.HomeRepository;
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository;
import com.syrizo.merchandising.ingress.IngressBannerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * These seven providers feed the constructor arguments, in the order newInstance takes them. The
   * eighth, prefsProvider, feeds field injection instead.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<IDatabaseRepository> iDatabaseRepositoryProvider;

  private final Provider<IngressBannerManager> ingressBannerManagerProvider;

  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<BottomSheetRepository> bottomSheetRepositoryProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<IDatabaseRepository> iDatabaseRepositoryProvider,
      Provider<IngressBannerManager> ingressBannerManagerProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.iDatabaseRepositoryProvider = iDatabaseRepositoryProvider;
    this.ingressBannerManagerProvider = ingressBannerManagerProvider;
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried from the home repository
    // through to the experiment use case. If any of them throws, no view model is built and
    // prefsProvider is never asked.
    HomeViewModel instance = newInstance(homeRepositoryProvider.get(), iDatabaseRepositoryProvider.get(), ingressBannerManagerProvider.get(), giveawayRepositoryProvider.get(), campaignRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), experimentUseCaseProvider.get());
    // Calls the static setter directly, so no HomeViewModel_MembersInjector object is created.
    // prefs is set only here, after construction, and a null from the provider is stored as is.
    HomeViewModel_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<IDatabaseRepository> iDatabaseRepositoryProvider,
      Provider<IngressBannerManager> ingressBannerManagerProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, iDatabaseRepositoryProvider, ingressBannerManagerProvider, giveawayRepositoryProvider, campaignRepositoryProvider, bottomSheetRepositoryProvider, experimentUseCaseProvider, prefsProvider);
  }

  /**
   * newInstance takes no SharedPrefs, so a view model built through this method alone, without the
   * extra step in get(), has prefs unset.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      IDatabaseRepository iDatabaseRepository, IngressBannerManager ingressBannerManager,
      GiveawayRepository giveawayRepository, CampaignRepository campaignRepository,
      BottomSheetRepository bottomSheetRepository, ExperimentUseCase experimentUseCase) {
    return new HomeViewModel(homeRepository, iDatabaseRepository, ingressBannerManager, giveawayRepository, campaignRepository, bottomSheetRepository, experimentUseCase);
  }
}
