/*
 * Builds the application-wide object graph. A singleton component implementation keeps the two
 * modules it was constructed with and one Provider field per shared dependency. Its private
 * factory methods assemble composite objects from those providers. The constructor stores both
 * modules and then calls initialize with them. Each factory method builds a new object with new on
 * every call, pulling shared pieces through get(). Some chain into sibling factory methods: the
 * twelve cart use cases feed the interactor bundle, which in turn feeds the React Native host.
 */
package com.syrizo.global;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import com.google.gson.JsonObject;
import com.syrizo.addons.data.local.AddOnsLocalDataSource;
import com.syrizo.addons.data.remote.AddOnsApiService;
import com.syrizo.address.data.local.AddressLocalDataSource;
import com.syrizo.address.data.remote.AddressApiService;
import com.syrizo.address.data.remote.AddressRemoteDataSource;
import com.syrizo.address.domain.repository.AddressRepositoryV2;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.GlobalAnalyticsUtil;
import com.syrizo.bootstrap.data.db.ConfigDatabaseImpl;
import com.syrizo.bootstrap.data.db.ExperimentDatabaseImpl;
import com.syrizo.bootstrap.data.model.ExperimentsDto;
import com.syrizo.bootstrap.data.repo.RemoteConfigRepoImpl;
import com.syrizo.bootstrap.data.service.BootstrapServiceImpl;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase;
import com.syrizo.bottomsheet.BottomSheetModule_Companion_ProvidesBottomSheetPreferencesFactory;
import com.syrizo.campaign.CampaignModule_Companion_ProvidesCampaignServiceFactory;
import com.syrizo.campaign.CampaignRepositoryImpl;
import com.syrizo.catalog.activity.home.CategoryRepository;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository;
import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository;
import com.syrizo.catalog.util.customerglu.CustomerGluRepository;
import com.syrizo.checkoutV2.data.repository.CheckoutRepositoryImpl;
import com.syrizo.di.NetworkModule;
import com.syrizo.eventbus.repository.IEventBusRepository;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils;
import com.syrizo.gcm.data.remote.FCMApiService;
import com.syrizo.gcm.data.remote.FCMRemoteDataSource;
import com.syrizo.gcm.domain.FCMRepository;
import com.syrizo.gcm.service.FCMViewModel;
import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.room.data.CartDBRepositoryImpl;
import com.syrizo.global.room.data.CartDao;
import com.syrizo.global.room.data.images.ImageDBDao;
import com.syrizo.global.room.data.location.LocationSearchedDao;
import com.syrizo.global.room.data.location.LocationSearchedRepositoryImpl;
import com.syrizo.global.room.data.notifications.NotificationsDao;
import com.syrizo.global.room.data.recipe.RecipeDBDao;
import com.syrizo.global.room.data.recipe.RecipeDBRepository;
import com.syrizo.global.room.data.recipe.RecipeDBRepositoryImpl;
import com.syrizo.global.room.domain.CartDBInteractors;
import com.syrizo.global.room.domain.usecase.cart.AddItemToCartSycUseCase;
import com.syrizo.global.room.domain.usecase.cart.AddItemToCartUseCase;
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableSyncUseCase;
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase;
import com.syrizo.global.room.domain.usecase.cart.DeleteItemFromCartUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartItemByIdUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCountUseCase;
import com.syrizo.global.room.domain.usecase.cart.UpdateAvailabilityMessageUseCase;
import com.syrizo.global.room.domain.usecase.cart.UpdateCartItemUseCase;
import com.syrizo.global.room.domain.usecase.cart.UpdateQuantityUseCase;
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase;
import com.syrizo.global.util.LocationManager;
import com.syrizo.infiniti.data.local.InfinitiLocalDataSource;
import com.syrizo.infiniti.data.remote.InfinitiApiService;
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource;
import com.syrizo.infiniti.domain.repository.InfinitiRepository;
import com.syrizo.location.activity.LocationRepository;
import com.syrizo.location.address.IAddressRepository;
import com.syrizo.logger.ExceptionLoggerImpl;
import com.syrizo.merchandising.home.data.local.HomeLocalDataSource;
import com.syrizo.merchandising.home.data.remote.HomeRemoteDataSource;
import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS;
import com.syrizo.merchandising.home.data.repository.CatalogRepositoryImpl;
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository;
import com.syrizo.merchandising.home.domain.repository.HomeRepository;
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository;
import com.syrizo.merchandising.ingress.IngressBannerManager;
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepository;
import com.syrizo.merchandising.widgets.coupon.CouponModule_Companion_ProvideCouponServiceFactory;
import com.syrizo.merchandising.widgets.coupon.CouponRepositoryImpl;
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory;
import com.syrizo.network.TokenAuthenticator;
import com.syrizo.network.interceptor.HeaderInterceptor;
import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.network.interceptor.NetworkingInterceptor;
import com.syrizo.nps.data.local.NPSLocalDataSource;
import com.syrizo.nps.data.remote.NPSApiService;
import com.syrizo.nps.data.remote.NPSRemoteDataSource;
import com.syrizo.nps.data.usecase.NpsSubmitUseCase;
import com.syrizo.nps.domain.repository.NPSRepository;
import com.syrizo.onboarding.domain.repository.SplashRepository;
import com.syrizo.productDetails.viewmodel.PdpRepository;
import com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration;
import com.syrizo.productsdiscovery.data.local.PlpLocalDataSource;
import com.syrizo.productsdiscovery.data.local.RMPdpLocalDataSource;
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService;
import com.syrizo.productsdiscovery.data.remote.data_source.PlpRemoteDataSource;
import com.syrizo.productsdiscovery.data.remote.data_source.RMPdpRemoteDataSource;
import com.syrizo.productsdiscovery.data.repository.PlpRepositoryImpl;
import com.syrizo.productsdiscovery.data.repository.RMPdpRepositoryImpl;
import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository;
import com.syrizo.reactNative.MyReactNativeHost;
import com.syrizo.reward.common.RetrofitService;
import com.syrizo.truecaller.TruecallerModule_Companion_ProvidesTruecallerServiceFactory;
import com.syrizo.truecaller.TruecallerRepositoryImpl;
import com.syrizo.userprofile.repository.UserProfileRepo;
import com.syrizo.userprofile.useraddress.IUserAddressRepository;
import com.syrizo.wallet.transactions.data.remote.WalletApiService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import in.juspay.services.HyperServices;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Outer holder for the component. In this code it declares no members of its own, only the nested
 * SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {

  /**
   * The constructor is private, so under Java's nesting rules only code inside the enclosing
   * top-level class can create an instance. Nothing outside that class can build a second
   * component of this type.
   */
  public static final class SingletonCImpl extends SyrizoApplication_HiltComponents.SingletonC {
    /**
     * Final, so the module passed to the constructor cannot be replaced after construction.
     */
    private final NetworkModule networkModule;

    /**
     * Read by myReactNativeHost for the Application and by sharedPreferences for the Context. Both
     * go through static ApplicationContextModule factory methods.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * A field initializer, so Java assigns it before the constructor body and initialize run.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Holds the experiments store that experimentDatabaseImpl pairs with the exception logger.
     */
    private Provider<DataStore<ExperimentsDto>> providesExperimentsDataStoreProvider;

    /**
     * Shared by four factory methods: configDatabaseImpl, bootstrapServiceImpl,
     * experimentDatabaseImpl and myReactNativeHost.
     */
    private Provider<ExceptionLoggerImpl> exceptionLoggerImplProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<Cache> provideCacheProvider;

    /**
     * Read by seven factory methods: remoteConfigUtils, bootstrapServiceImpl, nPSLocalDataSource,
     * myReactNativeHost, checkoutRepositoryImpl, catalogRepositoryImpl and
     * infinitiLocalDataSource.
     */
    private Provider<SharedPrefs> provideSharedPrefsProvider;

    private Provider<HostSelectionInterceptor> provideHostSelectionInterceptorProvider;

    private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

    private Provider<NetworkingInterceptor> provideNetworkingInterceptorProvider;

    private Provider<ProductDiscoveryApiService> providePlpAPIServiceProvider;

    private Provider<WalletApiService> provideWalletAPIServiceProvider;

    private Provider<PdpRepository> provideIPdpRepositoryProvider;

    private Provider<NPSApiService> provideNpsApiServiceProvider;

    private Provider<NPSRemoteDataSource> provideNpsRemoteDataSourceProvider;

    /**
     * Only npsSubmitUseCase reads it, and that method wraps the repository in a new use case on
     * every call.
     */
    private Provider<NPSRepository> provideNpsRepositoryProvider;

    private Provider<AddressApiService> provideAddressAPIServiceProvider;

    private Provider<AddressLocalDataSource> provideAddressLocalDataSourceProvider;

    /**
     * Its type is AddressRemoteDataSource, not a repository. The repository-typed address
     * providers are the separate fields provideIRepositoryProvider,
     * provideIAddressRepositoryProvider and provideAddressRepositoryProvider2.
     */
    private Provider<AddressRemoteDataSource> provideAddressRepositoryProvider;

    /**
     * Written fully qualified because com.syrizo.location.address.IAddressRepository is imported
     * under the same simple name and used by provideIAddressRepositoryProvider.
     */
    private Provider<com.syrizo.address.data.repository.IAddressRepository> provideIRepositoryProvider;

    private Provider<IUserAddressRepository> provideUSerAddressRepositoryProvider;

    /**
     * Typed with the imported com.syrizo.location.address.IAddressRepository. The field above uses
     * the other interface of the same simple name.
     */
    private Provider<IAddressRepository> provideIAddressRepositoryProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<CartDao> provideYourDaoProvider;

    /**
     * Backs all twelve cart use-case factory methods. Each one wraps whatever this provider's
     * get() returns when that method runs.
     */
    private Provider<CartDBRepositoryImpl> cartDBRepositoryImplProvider;

    private Provider<ILoyaltyRepository> provideILoyaltyRepositoryProvider;

    private Provider<CustomerGluRepository> provideCustomerGluRepositoryProvider;

    private Provider<EventBusViewModel> provideEventBusConfigurationProvider;

    /**
     * Passed straight into myReactNativeHost as its tenth argument.
     */
    private Provider<CartUtils> cartUtilsProvider;

    private Provider<FCMApiService> provideFcmAPIServiceProvider;

    private Provider<RetrofitService> retrofitServiceProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<GlobalAnalyticsUtil> provideGlobalAnalyticsUtilsProvider;

    private Provider<SplashRepository> provideSplashRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<InfinitiApiService> provideInfinitiAPIServiceProvider;

    /**
     * Carries InfinitiRemoteDataSource. The InfinitiRepository is held by
     * provideInfinitiRepositoryProvider2 below.
     */
    private Provider<InfinitiRemoteDataSource> provideInfinitiRepositoryProvider;

    private Provider<InfinitiRepository> provideInfinitiRepositoryProvider2;

    private Provider<NotificationsDao> provideNotificationsDaoProvider;

    /**
     * Carries FCMRepository. The similarly named provideFCMRepositoryProvider further down,
     * differing only in letter case, carries FCMRemoteDataSource.
     */
    private Provider<FCMRepository> provideFcmRepositoryProvider;

    /**
     * Supplies the APICallManager that myReactNativeHost receives as its third argument.
     */
    private Provider<APICallManager> provideFCMApiCallProvider;

    /**
     * Carries FCMRemoteDataSource, not FCMRepository; see provideFcmRepositoryProvider above.
     */
    private Provider<FCMRemoteDataSource> provideFCMRepositoryProvider;

    private Provider<FCMViewModel> provideFCMViewModelProvider;

    private Provider<HyperServices> providesHyperServicesProvider;

    /**
     * Holds the JsonObject store that configDatabaseImpl pairs with the exception logger.
     */
    private Provider<DataStore<JsonObject>> providesConfigDataStoreProvider;

    private Provider<OkHttpClient> provideOkhttpClientProvider;

    private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<RecipeDBDao> provideRecipeDaoProvider;

    private Provider<RecipeDBRepository> provideRecipeDBRepositoryProvider;

    private Provider<IEventBusRepository> provideIEventBusRepositoryProvider;

    private Provider<OnBoardingQuestionRepository> provideOnBoardingQuestionRepositoryProvider;

    private Provider<IngressBannerManager> provideIngressBannerManagerProvider;

    /**
     * Passed first, ahead of the remote source, into plpRepositoryImpl.
     */
    private Provider<PlpLocalDataSource> provideProddiscoveryLocalDataSourceProvider;

    private Provider<PlpRemoteDataSource> providePlpRemoteDataSourceProvider;

    private Provider<RemoteConfigRepoImpl> remoteConfigRepoImplProvider;

    /**
     * Read by five factory methods: myReactNativeHost, checkoutRepositoryImpl,
     * homeRemoteDataSource, rMPdpRepositoryImpl and plpRepositoryImpl.
     */
    private Provider<ExperimentUseCase> experimentUseCaseProvider;

    /**
     * Its type is RMPdpRemoteDataSource. rMPdpRepositoryImpl passes it first, before the local
     * source.
     */
    private Provider<RMPdpRemoteDataSource> provideRMPdpdRepositoryProvider;

    private Provider<RMPdpLocalDataSource> provideRMLocalDatasourceProvider;

    private Provider<HomeLocalDataSource> provideHomeLocalDataSourceProvider;

    private Provider<ThemeConfiguration> provideThemeConfigurationProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    /**
     * Carries CartRepository. catalogRepositoryImpl builds a CatalogRepositoryImpl on its own and
     * never reads this field.
     */
    private Provider<CartRepository> provideCatalogRepositoryProvider;

    private Provider<UserProfileRepo> provideUserProfileRepositoryProvider;

    /**
     * Passed into myReactNativeHost as its seventh argument.
     */
    private Provider<OverrideUseCase> overrideUseCaseProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<AddOnsApiService> provideAddonAPIServiceProvider;

    private Provider<AddOnsLocalDataSource> provideAddOnsLocalDataSourceProvider;

    private Provider<CategoryRepository> provideCategoryRepositoryProvider;

    /**
     * Carries AddressRepositoryV2, which myReactNativeHost takes as its ninth argument.
     */
    private Provider<AddressRepositoryV2> provideAddressRepositoryProvider2;

    private Provider<RecipeDBRepositoryImpl> recipeDBRepositoryImplProvider;

    private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<WidgetConfigurationFactory> provideWidgetConfigurationFactoryProvider;

    private Provider<ImageDBDao> provideImagesDaoProvider;

    private Provider<LocationSearchedDao> provideLocationSearchedDaoProvider;

    /**
     * Wrapped by getRecentLocationUseCase in a new use case on each call.
     */
    private Provider<LocationSearchedRepositoryImpl> locationSearchedRepositoryImplProvider;

    private Provider<HomeGiveawayRemoteDS> provideGiveawayRemoteDataSourceProvider;

    private Provider<GiveawayRepository> provideGiveawayRepositoryProvider;

    private Provider<IDatabaseRepository> provideIDatabaserepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      // Both module fields are assigned before initialize runs, and the same modules are also
      // passed to it as arguments.
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // The factory methods below call get() on provider fields without null checks. Any of them
      // reached before the provider it reads is assigned would throw NullPointerException.
      initialize(applicationContextModuleParam, networkModuleParam);

    }

    /**
     * Returns a new ConfigDatabaseImpl on every call, built from the JsonObject data store and the
     * shared exception logger.
     */
    private ConfigDatabaseImpl configDatabaseImpl() {
      return new ConfigDatabaseImpl(providesConfigDataStoreProvider.get(), exceptionLoggerImplProvider.get());
    }

    /**
     * Builds a new wrapper around the shared SharedPrefs on each call; nothing here caches it.
     */
    private RemoteConfigUtils remoteConfigUtils() {
      return new RemoteConfigUtils(provideSharedPrefsProvider.get());
    }

    /**
     * Takes the same two dependencies as configDatabaseImpl except that SharedPrefs replaces the
     * data store.
     */
    private BootstrapServiceImpl bootstrapServiceImpl() {
      return new BootstrapServiceImpl(provideSharedPrefsProvider.get(), exceptionLoggerImplProvider.get());
    }

    /**
     * Same shape as configDatabaseImpl, but backed by the ExperimentsDto store instead of the
     * JsonObject one.
     */
    private ExperimentDatabaseImpl experimentDatabaseImpl() {
      return new ExperimentDatabaseImpl(providesExperimentsDataStoreProvider.get(), exceptionLoggerImplProvider.get());
    }

    /**
     * Reads SharedPrefs only; no remote or repository dependency is involved.
     */
    private NPSLocalDataSource nPSLocalDataSource() {
      return new NPSLocalDataSource(provideSharedPrefsProvider.get());
    }

    /**
     * Called by myReactNativeHost, so each host built gets its own use case around the NPS
     * repository.
     */
    private NpsSubmitUseCase npsSubmitUseCase() {
      return new NpsSubmitUseCase(provideNpsRepositoryProvider.get());
    }

    /**
     * The Truecaller service comes from a static module factory call, not a provider field, so the
     * component keeps no reference to it between calls.
     */
    private TruecallerRepositoryImpl truecallerRepositoryImpl() {
      return new TruecallerRepositoryImpl(TruecallerModule_Companion_ProvidesTruecallerServiceFactory.providesTruecallerService());
    }

    /**
     * Each call builds a new use case around the cart DB repository. The eleven methods below
     * follow the same one-argument pattern.
     */
    private AddItemToCartUseCase addItemToCartUseCase() {
      return new AddItemToCartUseCase(cartDBRepositoryImplProvider.get());
    }

    private AddItemToCartSycUseCase addItemToCartSycUseCase() {
      return new AddItemToCartSycUseCase(cartDBRepositoryImplProvider.get());
    }

    private ClearCartTableUseCase clearCartTableUseCase() {
      return new ClearCartTableUseCase(cartDBRepositoryImplProvider.get());
    }

    /**
     * Paired with clearCartTableUseCase above; both take the same repository and differ only in
     * the use-case class built.
     */
    private ClearCartTableSyncUseCase clearCartTableSyncUseCase() {
      return new ClearCartTableSyncUseCase(cartDBRepositoryImplProvider.get());
    }

    private DeleteItemFromCartUseCase deleteItemFromCartUseCase() {
      return new DeleteItemFromCartUseCase(cartDBRepositoryImplProvider.get());
    }

    private GetCartItemsUseCase getCartItemsUseCase() {
      return new GetCartItemsUseCase(cartDBRepositoryImplProvider.get());
    }

    private GetCartItemByIdUseCase getCartItemByIdUseCase() {
      return new GetCartItemByIdUseCase(cartDBRepositoryImplProvider.get());
    }

    private GetCartTotalUseCase getCartTotalUseCase() {
      return new GetCartTotalUseCase(cartDBRepositoryImplProvider.get());
    }

    /**
     * Eighth of the twelve use cases cartDBInteractors builds. The repository is fetched again
     * here rather than reused from a sibling call.
     */
    private UpdateAvailabilityMessageUseCase updateAvailabilityMessageUseCase() {
      return new UpdateAvailabilityMessageUseCase(cartDBRepositoryImplProvider.get());
    }

    private UpdateQuantityUseCase updateQuantityUseCase() {
      return new UpdateQuantityUseCase(cartDBRepositoryImplProvider.get());
    }

    private UpdateCartItemUseCase updateCartItemUseCase() {
      return new UpdateCartItemUseCase(cartDBRepositoryImplProvider.get());
    }

    /**
     * Last of the twelve, and it fills the final constructor slot in cartDBInteractors.
     */
    private GetCountUseCase getCountUseCase() {
      return new GetCountUseCase(cartDBRepositoryImplProvider.get());
    }

    /**
     * Creates twelve new use-case objects per call, each fetching the repository through its own
     * get(). Arguments are positional and match the CartDBInteractors constructor order. Every
     * slot has a distinct type, so a swapped pair fails to compile rather than silently
     * misrouting.
     */
    private CartDBInteractors cartDBInteractors() {
      return new CartDBInteractors(addItemToCartUseCase(), addItemToCartSycUseCase(), clearCartTableUseCase(), clearCartTableSyncUseCase(), deleteItemFromCartUseCase(), getCartItemsUseCase(), getCartItemByIdUseCase(), getCartTotalUseCase(), updateAvailabilityMessageUseCase(), updateQuantityUseCase(), updateCartItemUseCase(), getCountUseCase());
    }

    /**
     * Builds a new use case over the searched-location repository; no other factory method shown
     * reads that provider.
     */
    private GetRecentLocationUseCase getRecentLocationUseCase() {
      return new GetRecentLocationUseCase(locationSearchedRepositoryImplProvider.get());
    }

    /**
     * Takes eleven arguments: three come from sibling factory methods and the rest from providers
     * or the context module. One call constructs the NPS use case, the Truecaller repository, the
     * interactor bundle and its twelve use cases, and the host itself. That is sixteen new objects
     * in total, plus whatever the providers hand back.
     */
    private MyReactNativeHost myReactNativeHost() {
      return new MyReactNativeHost(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPrefsProvider.get(), provideFCMApiCallProvider.get(), experimentUseCaseProvider.get(), npsSubmitUseCase(), truecallerRepositoryImpl(), overrideUseCaseProvider.get(), cartDBInteractors(), provideAddressRepositoryProvider2.get(), cartUtilsProvider.get(), exceptionLoggerImplProvider.get());
    }

    /**
     * Combines SharedPrefs with the experiment use case; a new repository is returned on every
     * call.
     */
    private CheckoutRepositoryImpl checkoutRepositoryImpl() {
      return new CheckoutRepositoryImpl(provideSharedPrefsProvider.get(), experimentUseCaseProvider.get());
    }

    /**
     * Like truecallerRepositoryImpl, it obtains its service from a static module factory call
     * rather than a provider field.
     */
    private CampaignRepositoryImpl campaignRepositoryImpl() {
      return new CampaignRepositoryImpl(CampaignModule_Companion_ProvidesCampaignServiceFactory.providesCampaignService());
    }

    /**
     * Needs only SharedPrefs. Its type differs from the CartRepository held in
     * provideCatalogRepositoryProvider.
     */
    private CatalogRepositoryImpl catalogRepositoryImpl() {
      return new CatalogRepositoryImpl(provideSharedPrefsProvider.get());
    }

    /**
     * Coupon service also comes from a static module factory call, so no provider field is
     * involved.
     */
    private CouponRepositoryImpl couponRepositoryImpl() {
      return new CouponRepositoryImpl(CouponModule_Companion_ProvideCouponServiceFactory.provideCouponService());
    }

    /**
     * Its sole dependency is the experiment use case.
     */
    private HomeRemoteDataSource homeRemoteDataSource() {
      return new HomeRemoteDataSource(experimentUseCaseProvider.get());
    }

    /**
     * Obtains the application Context from the context module and hands it to the bottom-sheet
     * module's static factory. The method returns that factory's SharedPreferences unchanged.
     */
    private SharedPreferences sharedPreferences() {
      return BottomSheetModule_Companion_ProvidesBottomSheetPreferencesFactory.providesBottomSheetPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reads SharedPrefs only, unlike the Infiniti providers, which are fields.
     */
    private InfinitiLocalDataSource infinitiLocalDataSource() {
      return new InfinitiLocalDataSource(provideSharedPrefsProvider.get());
    }

    /**
     * Argument order is remote source, then local source, then experiment use case.
     */
    private RMPdpRepositoryImpl rMPdpRepositoryImpl() {
      return new RMPdpRepositoryImpl(provideRMPdpdRepositoryProvider.get(), provideRMLocalDatasourceProvider.get(), experimentUseCaseProvider.get());
    }

    /**
     * Argument order is local first, then remote, then experiment use case. This is the reverse of
     * rMPdpRepositoryImpl, so check each constructor's order before editing either method.
     */
    private PlpRepositoryImpl plpRepositoryImpl() {
      return new PlpRepositoryImpl(provideProddiscoveryLocalDataSourceProvider.get(), providePlpRemoteDataSourceProvider.get(), experimentUseCaseProvider.get());
    }

  }
}
