/*
 * Wires the application-wide object graph for Hilt. SingletonCImpl keeps one Provider field per
 * binding, and initialize fills each field with a SwitchingProvider keyed by an integer id. Nearly
 * every one of these is wrapped in DoubleCheck.provider, so the first get() builds the object and
 * later calls return that same instance. Nothing is built ahead of time: SwitchingProvider.get()
 * switches on its id and asks the sibling providers on the same SingletonCImpl for its
 * dependencies, so one first request can walk a long chain, for example from the FCM call manager
 * down to Retrofit and OkHttpClient. initialize must finish before any get(), because the switch
 * cases read provider fields that stay null until it assigns them. The component also fills
 * SyrizoApplication's injected members and passes itself to the builders of activity-retained and
 * service components.
 */
package com.syrizo.global;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.syrizo.addons.data.local.AddOnsLocalDataSource;
import com.syrizo.addons.data.remote.AddOnsApiService;
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource;
import com.syrizo.addons.data.repository.IAddOnRepository;
import com.syrizo.address.data.local.AddressLocalDataSource;
import com.syrizo.address.data.remote.AddressApiService;
import com.syrizo.address.data.remote.AddressRemoteDataSource;
import com.syrizo.address.domain.repository.AddressRepositoryV2;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.GlobalAnalyticsUtil;
import com.syrizo.bootstrap.ExperimentModule_Companion_ProvidesExperimentsDataStoreFactory;
import com.syrizo.bootstrap.RemoteConfigModule_Companion_ProvidesConfigDataStoreFactory;
import com.syrizo.bootstrap.RemoteConfigModule_Companion_ProvidesRemoteConfigFactory;
import com.syrizo.bootstrap.data.repo.ConfigRepoImpl;
import com.syrizo.bootstrap.data.repo.ExperimentRepoImpl;
import com.syrizo.bootstrap.data.repo.OverrideRepoImpl;
import com.syrizo.bootstrap.data.repo.RemoteConfigRepoImpl;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase;
import com.syrizo.bottomsheet.BottomSheetModule_Companion_ProvidesBottomSheetServiceFactory;
import com.syrizo.bottomsheet.BottomSheetRepositoryImpl;
import com.syrizo.catalog.activity.home.CategoryRepository;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository;
import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository;
import com.syrizo.catalog.util.customerglu.CustomerGluRepository;
import com.syrizo.checkout.di.JuspayModule_ProvidesHyperServicesFactory;
import com.syrizo.di.DataSourceModule_ProvideAddOnRepositoryFactory;
import com.syrizo.di.DataSourceModule_ProvideAddOnsLocalDataSourceFactory;
import com.syrizo.di.DataSourceModule_ProvideAddressRepositoryFactory;
import com.syrizo.di.DataSourceModule_ProvideFCMRepositoryFactory;
import com.syrizo.di.DataSourceModule_ProvideGiveawayRemoteDataSourceFactory;
import com.syrizo.di.DataSourceModule_ProvideHomeLocalDataSourceFactory;
import com.syrizo.di.DataSourceModule_ProvideInfinitiRepositoryFactory;
import com.syrizo.di.DataSourceModule_ProvideNpsRemoteDataSourceFactory;
import com.syrizo.di.DataSourceModule_ProvidePlpRemoteDataSourceFactory;
import com.syrizo.di.DataSourceModule_ProvideProddiscoveryLocalDataSourceFactory;
import com.syrizo.di.DataSourceModule_ProvideRMLocalDatasourceFactory;
import com.syrizo.di.DataSourceModule_ProvideRMPdpdRepositoryFactory;
import com.syrizo.di.NetworkModule;
import com.syrizo.di.NetworkModule_ProvideAddonAPIServiceFactory;
import com.syrizo.di.NetworkModule_ProvideAddressAPIServiceFactory;
import com.syrizo.di.NetworkModule_ProvideBaseUrlFactory;
import com.syrizo.di.NetworkModule_ProvideCacheFactory;
import com.syrizo.di.NetworkModule_ProvideFcmAPIServiceFactory;
import com.syrizo.di.NetworkModule_ProvideHeaderInterceptorFactory;
import com.syrizo.di.NetworkModule_ProvideHostSelectionInterceptorFactory;
import com.syrizo.di.NetworkModule_ProvideInfinitiAPIServiceFactory;
import com.syrizo.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.syrizo.di.NetworkModule_ProvideNetworkingInterceptorFactory;
import com.syrizo.di.NetworkModule_ProvideNpsApiServiceFactory;
import com.syrizo.di.NetworkModule_ProvideOkhttpClientFactory;
import com.syrizo.di.NetworkModule_ProvidePlpAPIServiceFactory;
import com.syrizo.di.NetworkModule_ProvideRetrofitFactory;
import com.syrizo.di.NetworkModule_ProvideTokenAuthenticatorFactory;
import com.syrizo.di.NetworkModule_ProvideWalletAPIServiceFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideAddOnRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideAddressLocalDataSourceFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideAddressRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideCatalogRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideFcmRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideGiveawayRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideHomeRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideIRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideInfinitiRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideNpsRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideOnBoardingQuestionRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideSplashRepositoryFactory;
import com.syrizo.di.RepositoryModule_Companion_ProvideUserProfileRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideAnalyticsManagerFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideCategoryListRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideCategoryRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideCustomerGluRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideDbHelperFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideEventBusConfigurationFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideFCMApiCallFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideFCMViewModelFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideGlobalAnalyticsUtilsFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideIAddressRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideIDatabaserepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideIEventBusRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideILoyaltyRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideIPdpRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideIngressBannerManagerFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideLocationManagerFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideLocationRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideSharedPrefsFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideThemeConfigurationFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideUSerAddressRepositoryFactory;
import com.syrizo.di.SyrizoModule_Companion_ProvideWidgetConfigurationFactoryFactory;
import com.syrizo.eventbus.repository.IEventBusRepository;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.gcm.data.remote.FCMApiService;
import com.syrizo.gcm.data.remote.FCMRemoteDataSource;
import com.syrizo.gcm.domain.FCMRepository;
import com.syrizo.gcm.service.FCMViewModel;
import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.room.data.CartDBRepositoryImpl;
import com.syrizo.global.room.data.DatabaseInst_BuildDatabaseFactory;
import com.syrizo.global.room.data.DatabaseInst_ProvideImagesDaoFactory;
import com.syrizo.global.room.data.DatabaseInst_ProvideLocationSearchedDaoFactory;
import com.syrizo.global.room.data.DatabaseInst_ProvideNotificationsDaoFactory;
import com.syrizo.global.room.data.DatabaseInst_ProvideRecipeDaoFactory;
import com.syrizo.global.room.data.DatabaseInst_ProvideYourDaoFactory;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.global.room.data.NotificationsDBRepositoryImpl;
import com.syrizo.global.room.data.images.ImageDBDao;
import com.syrizo.global.room.data.images.ImageDBRepositoryImpl;
import com.syrizo.global.room.data.location.LocationSearchedDao;
import com.syrizo.global.room.data.location.LocationSearchedRepositoryImpl;
import com.syrizo.global.room.data.notifications.NotificationsDao;
import com.syrizo.global.room.data.recipe.RecipeDBRepositoryImpl;
import com.syrizo.global.util.LocationManager;
import com.syrizo.infiniti.data.remote.InfinitiApiService;
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource;
import com.syrizo.infiniti.domain.repository.InfinitiRepository;
import com.syrizo.location.activity.LocationRepository;
import com.syrizo.location.address.IAddressRepository;
import com.syrizo.logger.ExceptionLoggerImpl;
import com.syrizo.logger.LoggerModule_Companion_ProvidesFirebaseCrashlyticsFactory;
import com.syrizo.merchandising.home.data.local.HomeLocalDataSource;
import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS;
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository;
import com.syrizo.merchandising.home.domain.repository.HomeRepository;
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository;
import com.syrizo.merchandising.ingress.IngressBannerManager;
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory;
import com.syrizo.network.interceptor.HeaderInterceptor;
import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.network.interceptor.NetworkingInterceptor;
import com.syrizo.onboarding.util.OnboardUtil;
import com.syrizo.productDetails.viewmodel.PdpRepository;
import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository;
import com.syrizo.reactNative.LifecycleEventEmitterImpl;
import com.syrizo.reward.common.RetrofitService;
import com.syrizo.session.HomePage30MinBottomIngress;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Outer wrapper around SingletonCImpl, which carries the provider fields, the accessors and the
 * id-based switch for the application-scoped graph.
 */
@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {
  /**
   * Concrete SingletonC component. Each binding is reached through a Provider field, and a field
   * wrapped by DoubleCheck keeps one instance for as long as this component object is reachable.
   * Every binding read anywhere in the switch below resolves back to fields of this same object,
   * so two consumers that ask for the same field share one instance.
   */
  public static final class SingletonCImpl extends SyrizoApplication_HiltComponents.SingletonC {
    /**
     * Self reference handed to every SwitchingProvider and to the child builders. They look fields
     * up through it at get() time instead of capturing provider objects. That lets a provider
     * created early in initialize still see fields that are assigned later in the same method.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Built from the application context in case 4; the switch reads it only while building the
     * event bus repository in case 2.
     */
    private Provider<LocationManager> provideLocationManagerProvider;

    /**
     * Built in case 2 from the cached SharedPrefs and LocationManager; in the switch, case 1 is
     * its only reader, when it builds the EventBusViewModel.
     */
    private Provider<IEventBusRepository> provideIEventBusRepositoryProvider;

    /**
     * One EventBusViewModel shared by three readers: getEventBusViewModel, the application member
     * injection and AnalyticsManager in case 42. All three get the object built on the first
     * get().
     */
    private Provider<EventBusViewModel> provideEventBusConfigurationProvider;

    /**
     * One HostSelectionInterceptor instance that goes into OkHttpClient in case 13 and directly
     * into the remote data sources in cases 8, 29, 35, 49, 64, 67, 75 and 80. Each of them holds
     * the same object.
     */
    private Provider<HostSelectionInterceptor> provideHostSelectionInterceptorProvider;

    /**
     * Base URL string from the network module; in the switch only Retrofit in case 11 reads it, so
     * every API service built from that Retrofit uses this one value.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * Logging interceptor from the network module; only OkHttpClient in case 13 reads it.
     */
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * HTTP cache built from the application context in case 15; only OkHttpClient in case 13 reads
     * it, so all requests made through the shared client use this one cache.
     */
    private Provider<Cache> provideCacheProvider;

    /**
     * Header interceptor from the network module, read only while building OkHttpClient in case
     * 13.
     */
    private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

    /**
     * Networking interceptor from the network module, read only while building OkHttpClient in
     * case 13.
     */
    private Provider<NetworkingInterceptor> provideNetworkingInterceptorProvider;

    /**
     * FCM API service created in case 10 from the shared Retrofit.
     */
    private Provider<FCMApiService> provideFcmAPIServiceProvider;

    /**
     * Despite its name, this field holds the FCMRemoteDataSource built in case 8. It differs from
     * the next field only in letter case, so check the type before reading either one.
     */
    private Provider<FCMRemoteDataSource> provideFCMRepositoryProvider;

    /**
     * Holds the FCMRepository built in case 7 on top of the remote source in the previous field.
     */
    private Provider<FCMRepository> provideFcmRepositoryProvider;

    /**
     * FCMViewModel built in case 6 from the FCM repository; its only reader in the switch is
     * APICallManager in case 5.
     */
    private Provider<FCMViewModel> provideFCMViewModelProvider;

    /**
     * Top of the FCM chain. A first get() here builds, in this order, the view model, repository,
     * remote source, host selection interceptor, API service, Retrofit and OkHttpClient, unless
     * some of them are already cached.
     */
    private Provider<APICallManager> provideFCMApiCallProvider;

    /**
     * Exception logger built in case 23 from the Crashlytics factory. Cases 19, 20, 22, 24, 27, 44
     * and 65 all read this one cached instance.
     */
    private Provider<ExceptionLoggerImpl> exceptionLoggerImplProvider;

    /**
     * ConfigRepoImpl from case 21; read by OverrideUseCase in case 20 and by OnboardUtil in case
     * 44, which share the one instance.
     */
    private Provider<ConfigRepoImpl> configRepoImplProvider;

    /**
     * OverrideRepoImpl from case 25, built from the remote config factory and the cached
     * SharedPrefs.
     */
    private Provider<OverrideRepoImpl> overrideRepoImplProvider;

    /**
     * ExperimentRepoImpl from case 26; read only by OverrideUseCase.
     */
    private Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    /**
     * OverrideUseCase from case 20; read only by ExperimentUseCase in case 19.
     */
    private Provider<OverrideUseCase> overrideUseCaseProvider;

    /**
     * ExperimentUseCase from case 19; in the switch its only reader is CartUtils in case 40.
     */
    private Provider<ExperimentUseCase> experimentUseCaseProvider;

    /**
     * Single Room database. Every DAO case (32, 39, 73, 82 and 84) calls get() on this field, so
     * all DAOs come from one database object opened once with the application context.
     */
    private Provider<SyrizoDatabase> buildDatabaseProvider;

    /**
     * Cart repository built in case 31 around the DAO from case 32.
     */
    private Provider<CartDBRepositoryImpl> cartDBRepositoryImplProvider;

    /**
     * Address API service created in case 36 from the shared Retrofit.
     */
    private Provider<AddressApiService> provideAddressAPIServiceProvider;

    /**
     * Despite its name, this field holds the AddressRemoteDataSource from case 35. The repository
     * proper is in provideAddressRepositoryProvider2.
     */
    private Provider<AddressRemoteDataSource> provideAddressRepositoryProvider;

    /**
     * Address local source built in case 37 from the application context and the cached
     * SharedPrefs.
     */
    private Provider<AddressLocalDataSource> provideAddressLocalDataSourceProvider;

    /**
     * DAO from the shared database, read only by the repository in the next field.
     */
    private Provider<LocationSearchedDao> provideLocationSearchedDaoProvider;

    /**
     * Repository built in case 38 around the searched-location DAO.
     */
    private Provider<LocationSearchedRepositoryImpl> locationSearchedRepositoryImplProvider;

    /**
     * AddressRepositoryV2 from case 34, combining the remote source field, the local source field
     * and a getRecentLocationUseCase() call.
     */
    private Provider<AddressRepositoryV2> provideAddressRepositoryProvider2;

    /**
     * CartUtils from case 40. Its first get() pulls in ExperimentUseCase, and through it the whole
     * config and experiment chain of cases 19 to 26.
     */
    private Provider<CartUtils> cartUtilsProvider;

    /**
     * AnalyticsManager from case 42. It takes the cached EventBusViewModel, so building it also
     * builds cases 1 to 4 if they are not yet cached.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * GlobalAnalyticsUtil from case 41, built from the application context, SharedPrefs and
     * AnalyticsManager; the application receives this same instance during injection.
     */
    private Provider<GlobalAnalyticsUtil> provideGlobalAnalyticsUtilsProvider;

    /**
     * OnboardUtil from case 44, which needs the context, SharedPrefs, ConfigRepoImpl and the
     * logger.
     */
    private Provider<OnboardUtil> onboardUtilProvider;

    /**
     * React Native lifecycle emitter built in case 45 from the application context alone.
     */
    private Provider<LifecycleEventEmitterImpl> lifecycleEventEmitterImplProvider;

    /**
     * Built in case 46 from the cached SharedPrefs only.
     */
    private Provider<HomePage30MinBottomIngress> homePage30MinBottomIngressProvider;

    /**
     * Add-ons API service created in case 50 from the shared Retrofit.
     */
    private Provider<AddOnsApiService> provideAddonAPIServiceProvider;

    /**
     * Despite its name, this field holds the AddOnsRemoteDataSource from case 49. The repository
     * is in provideAddOnRepositoryProvider2.
     */
    private Provider<AddOnsRemoteDataSource> provideAddOnRepositoryProvider;

    /**
     * Add-ons local source built in case 51 from SharedPrefs.
     */
    private Provider<AddOnsLocalDataSource> provideAddOnsLocalDataSourceProvider;

    /**
     * IAddOnRepository from case 48, built from the remote and local add-on sources above.
     */
    private Provider<IAddOnRepository> provideAddOnRepositoryProvider2;

    /**
     * IAddressRepository from the address.data.repository package, built by a no-argument factory
     * in case 52. It is a different type from the field below, which has the same simple name.
     */
    private Provider<com.syrizo.address.data.repository.IAddressRepository> provideIRepositoryProvider;

    /**
     * IAddressRepository from the location.address package, built in case 53 by a no-argument
     * factory.
     */
    private Provider<IAddressRepository> provideIAddressRepositoryProvider;

    /**
     * Cart repository built in case 54 from SharedPrefs.
     */
    private Provider<CartRepository> provideCatalogRepositoryProvider;

    /**
     * DbHelper built from the application context in case 56; in the switch only
     * IDatabaseRepository in case 55 reads it.
     */
    private Provider<DbHelper> provideDbHelperProvider;

    /**
     * Database repository from case 55, wrapping the cached DbHelper.
     */
    private Provider<IDatabaseRepository> provideIDatabaserepositoryProvider;

    private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

    private Provider<CategoryRepository> provideCategoryRepositoryProvider;

    private Provider<CustomerGluRepository> provideCustomerGluRepositoryProvider;

    /**
     * Home local source built in case 61 from SharedPrefs.
     */
    private Provider<HomeLocalDataSource> provideHomeLocalDataSourceProvider;

    /**
     * HomeRepository from case 60. It combines a homeRemoteDataSource() call with the cached home
     * local source.
     */
    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<IngressBannerManager> provideIngressBannerManagerProvider;

    /**
     * Giveaway remote source from case 64. It receives only the shared host selection interceptor,
     * not an API service.
     */
    private Provider<HomeGiveawayRemoteDS> provideGiveawayRemoteDataSourceProvider;

    /**
     * Giveaway repository from case 63, built on the giveaway remote source.
     */
    private Provider<GiveawayRepository> provideGiveawayRepositoryProvider;

    /**
     * Bottom sheet repository from case 65. Its preferences come from sharedPreferences(), not
     * from the SharedPrefs provider used elsewhere.
     */
    private Provider<BottomSheetRepositoryImpl> bottomSheetRepositoryImplProvider;

    /**
     * Infiniti API service created in case 68 from the shared Retrofit.
     */
    private Provider<InfinitiApiService> provideInfinitiAPIServiceProvider;

    /**
     * Despite its name, this field holds the InfinitiRemoteDataSource from case 67. The repository
     * is in provideInfinitiRepositoryProvider2.
     */
    private Provider<InfinitiRemoteDataSource> provideInfinitiRepositoryProvider;

    /**
     * InfinitiRepository from case 66, built from the remote source field and an
     * infinitiLocalDataSource() call.
     */
    private Provider<InfinitiRepository> provideInfinitiRepositoryProvider2;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<ILoyaltyRepository> provideILoyaltyRepositoryProvider;

    /**
     * Notifications DAO from the shared database, read only by the repository in the next field.
     */
    private Provider<NotificationsDao> provideNotificationsDaoProvider;

    private Provider<NotificationsDBRepositoryImpl> notificationsDBRepositoryImplProvider;

    /**
     * PdpRepository built in case 78 from SharedPrefs.
     */
    private Provider<PdpRepository> provideIPdpRepositoryProvider;

    /**
     * Image DAO from the shared database, read only by ImageDBRepositoryImpl in case 83.
     */
    private Provider<ImageDBDao> provideImagesDaoProvider;

    private Provider<ImageDBRepositoryImpl> imageDBRepositoryImplProvider;

    /**
     * Assigns every provider field. DoubleCheck.provider only wraps its argument and
     * SwitchingProvider only stores its id, so nothing is built while this runs. The listed order
     * puts dependencies before dependents, but nothing depends on it, because fields are read at
     * get() time. What does matter is that this method finishes before any accessor or injection
     * call; a get() made earlier would read a null field.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // Ids 0 to 88 each appear exactly once across these assignments. Each id must match the case
      // whose result has the field's type. A new binding needs a new field, a new id here and a
      // matching case in SwitchingProvider.get().
      this.provideWidgetConfigurationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WidgetConfigurationFactory>(singletonCImpl, 0));
      // SharedPrefs, id 3. The diamond takes its type argument from the field. Most of the
      // bindings below read this single cached instance.
      this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 4));
      this.provideIEventBusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IEventBusRepository>(singletonCImpl, 2));
      this.provideEventBusConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<EventBusViewModel>(singletonCImpl, 1));
      // Created before OkHttpClient and the remote sources that share it, though only the
      // assignment before the first get() is required.
      this.provideHostSelectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HostSelectionInterceptor>(singletonCImpl, 9));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 12));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 14));
      this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 15));
      this.provideHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInterceptor>(singletonCImpl, 16));
      this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideNetworkingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkingInterceptor>(singletonCImpl, 18));
      // OkHttpClient, id 13, assigned after every interceptor, the cache and the token
      // authenticator it combines in case 13.
      this.provideOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      // Retrofit, id 11. Every API service field assigned below builds on this one cached
      // instance.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideFcmAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<FCMApiService>(singletonCImpl, 10));
      this.provideFCMRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FCMRemoteDataSource>(singletonCImpl, 8));
      this.provideFcmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FCMRepository>(singletonCImpl, 7));
      this.provideFCMViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FCMViewModel>(singletonCImpl, 6));
      this.provideFCMApiCallProvider = DoubleCheck.provider(new SwitchingProvider<APICallManager>(singletonCImpl, 5));
      // Logger, id 23, comes before the config data store, the remote config repo and the other
      // config entries that receive it.
      this.exceptionLoggerImplProvider = DoubleCheck.provider(new SwitchingProvider<ExceptionLoggerImpl>(singletonCImpl, 23));
      // Config data store, id 22. It is built from the application context and the logger in case
      // 22.
      this.providesConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.remoteConfigRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.configRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepoImpl>(singletonCImpl, 21));
      this.overrideRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<OverrideRepoImpl>(singletonCImpl, 25));
      // Experiments data store, id 27. It is built from the application context and the logger in
      // case 27.
      this.providesExperimentsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.experimentRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<ExperimentRepoImpl>(singletonCImpl, 26));
      // Assigned after the three repositories, the logger and the remote config repo that its case
      // 20 passes into the constructor.
      this.overrideUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OverrideUseCase>(singletonCImpl, 20));
      this.experimentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ExperimentUseCase>(singletonCImpl, 19));
      // NPS chain: the API service (30) feeds the remote source (29), which feeds the repository
      // (28).
      this.provideNpsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideNpsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideNpsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      // Database, id 33, assigned ahead of the DAO fields that call get() on it.
      this.buildDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SyrizoDatabase>(singletonCImpl, 33));
      this.provideYourDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.cartDBRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CartDBRepositoryImpl>(singletonCImpl, 31));
      this.provideAddressAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressApiService>(singletonCImpl, 36));
      this.provideAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRemoteDataSource>(singletonCImpl, 35));
      this.provideAddressLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddressLocalDataSource>(singletonCImpl, 37));
      this.provideLocationSearchedDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationSearchedDao>(singletonCImpl, 39));
      this.locationSearchedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LocationSearchedRepositoryImpl>(singletonCImpl, 38));
      this.provideAddressRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<AddressRepositoryV2>(singletonCImpl, 34));
      this.cartUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CartUtils>(singletonCImpl, 40));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 42));
      this.provideGlobalAnalyticsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<GlobalAnalyticsUtil>(singletonCImpl, 41));
      // Juspay HyperServices, id 43, built from the application context alone.
      this.providesHyperServicesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.onboardUtilProvider = DoubleCheck.provider(new SwitchingProvider<OnboardUtil>(singletonCImpl, 44));
      this.lifecycleEventEmitterImplProvider = DoubleCheck.provider(new SwitchingProvider<LifecycleEventEmitterImpl>(singletonCImpl, 45));
      this.homePage30MinBottomIngressProvider = DoubleCheck.provider(new SwitchingProvider<HomePage30MinBottomIngress>(singletonCImpl, 46));
      this.provideThemeConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideAddonAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddOnsApiService>(singletonCImpl, 50));
      this.provideAddOnRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddOnsRemoteDataSource>(singletonCImpl, 49));
      this.provideAddOnsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddOnsLocalDataSource>(singletonCImpl, 51));
      this.provideAddOnRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<IAddOnRepository>(singletonCImpl, 48));
      this.provideIRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.syrizo.address.data.repository.IAddressRepository>(singletonCImpl, 52));
      this.provideIAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IAddressRepository>(singletonCImpl, 53));
      this.provideCatalogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(singletonCImpl, 54));
      // DbHelper, id 56, comes before IDatabaseRepository, id 55, which wraps it.
      this.provideDbHelperProvider = DoubleCheck.provider(new SwitchingProvider<DbHelper>(singletonCImpl, 56));
      this.provideIDatabaserepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IDatabaseRepository>(singletonCImpl, 55));
      this.provideCategoryListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryListRepository>(singletonCImpl, 57));
      this.provideCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonCImpl, 58));
      this.provideCustomerGluRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerGluRepository>(singletonCImpl, 59));
      this.provideHomeLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeLocalDataSource>(singletonCImpl, 61));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 60));
      this.provideIngressBannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<IngressBannerManager>(singletonCImpl, 62));
      this.provideGiveawayRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeGiveawayRemoteDS>(singletonCImpl, 64));
      this.provideGiveawayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayRepository>(singletonCImpl, 63));
      this.bottomSheetRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BottomSheetRepositoryImpl>(singletonCImpl, 65));
      this.provideInfinitiAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<InfinitiApiService>(singletonCImpl, 68));
      this.provideInfinitiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InfinitiRemoteDataSource>(singletonCImpl, 67));
      this.provideInfinitiRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<InfinitiRepository>(singletonCImpl, 66));
      // Wallet API service, id 69, from the shared Retrofit. Case 69 is the only place that builds
      // it.
      this.provideWalletAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonCImpl, 70));
      this.provideILoyaltyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ILoyaltyRepository>(singletonCImpl, 71));
      this.provideNotificationsDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsDao>(singletonCImpl, 73));
      this.notificationsDBRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsDBRepositoryImpl>(singletonCImpl, 72));
      this.provideOnBoardingQuestionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.providePlpAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.provideRMPdpdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.provideRMLocalDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.provideIPdpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PdpRepository>(singletonCImpl, 78));
      this.provideProddiscoveryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.providePlpRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.provideRecipeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      // Unlike the other fields, this SwitchingProvider is stored without DoubleCheck. Each direct
      // get() on recipeDBRepositoryImplProvider therefore runs case 81 again and returns a new
      // RecipeDBRepositoryImpl, though all of them share the cached recipe DAO.
      this.recipeDBRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 81);
      // The raw Provider cast lets the implementation provider be stored under this field's
      // declared type. The DoubleCheck wrapper means reads through
      // provideRecipeDBRepositoryProvider run case 81 once and then return that instance.
      this.provideRecipeDBRepositoryProvider = DoubleCheck.provider((Provider) recipeDBRepositoryImplProvider);
      this.provideImagesDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImageDBDao>(singletonCImpl, 84));
      this.imageDBRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ImageDBRepositoryImpl>(singletonCImpl, 83));
      this.retrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.provideSplashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.provideUSerAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideUserProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
    }

    /**
     * The first call runs case 0, which needs no other binding; later calls return the cached
     * factory.
     */
    @Override
    public WidgetConfigurationFactory getWidgetConfigurationFactory() {
      return provideWidgetConfigurationFactoryProvider.get();
    }

    @Override
    public EventBusViewModel getEventBusViewModel() {
      // This is the same object injected into the application in injectSyrizoApplication2, since
      // both read the one cached provider.
      return provideEventBusConfigurationProvider.get();
    }

    /**
     * Delegates to injectSyrizoApplication2 and drops its return value. That value is the same
     * application object that was passed in.
     */
    @Override
    public void injectSyrizoApplication(SyrizoApplication syrizoApplication) {
      injectSyrizoApplication2(syrizoApplication);
    }

    /**
     * Returns an empty immutable set on every call, so no Boolean value is contributed from this
     * component.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder that holds this singleton component, so the child component
     * it builds can reach these providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Same pattern as retainedComponentBuilder: a new builder per call, holding this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Fills four application members in order. The event bus view model is read first and cached.
     * GlobalAnalyticsUtil then needs AnalyticsManager (42), which needs case 1 and gets the cached
     * view model back, so the application and its analytics manager hold the same
     * EventBusViewModel. myReactNativeHost() is a direct method call rather than a cached
     * provider, so it runs again on every injection.
     */
    @CanIgnoreReturnValue
    private SyrizoApplication injectSyrizoApplication2(SyrizoApplication instance) {
      SyrizoApplication_MembersInjector.injectEventBusViewModel(instance, provideEventBusConfigurationProvider.get());
      SyrizoApplication_MembersInjector.injectPrefs(instance, provideSharedPrefsProvider.get());
      // Unlike the three other members, this value is produced by calling a component method, not
      // a provider field.
      SyrizoApplication_MembersInjector.injectMReactNativeHost(instance, myReactNativeHost());
      SyrizoApplication_MembersInjector.injectGlobalAnalyticsUtil(instance, provideGlobalAnalyticsUtilsProvider.get());
      return instance;
    }

    /**
     * The body is empty, so the argument is dropped and getEventBusViewModel keeps returning the
     * cached instance.
     */
    @Override
    public void setEventBusViewModel(EventBusViewModel p0) {
    }

    /**
     * One Provider class serves every binding, with the id choosing which case builds the object.
     * It keeps no cache itself; reuse comes from the DoubleCheck wrappers in initialize. Where a
     * SwitchingProvider is used unwrapped, as for the recipe repository, each get() constructs a
     * new object.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Stores the component and the id without checking the id. An id with no case is only
       * detected when get() reaches the default branch.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked and erased at run time. If an id were paired with a field of
       * the wrong type, no error would occur here; the ClassCastException would appear where the
       * caller first uses the result as its declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases resolve their dependencies through the component's fields, so a first request
        // walks the chain depth-first. Java evaluates arguments left to right. For example, case 8
        // first gets id 9, the host interceptor, then id 10. Case 10 needs 11, which needs 12 and
        // then 13, and by the time case 13 asks for id 9 it receives the instance case 8 already
        // cached.
        switch (id) {
          case 0: // com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory 
          return (T) SyrizoModule_Companion_ProvideWidgetConfigurationFactoryFactory.provideWidgetConfigurationFactory();

          case 1: // com.syrizo.eventbus.viewmodel.EventBusViewModel 
          // Gets the event bus repository, which in turn pulls SharedPrefs (3) and LocationManager
          // (4) on first use.
          return (T) SyrizoModule_Companion_ProvideEventBusConfigurationFactory.provideEventBusConfiguration(singletonCImpl.provideIEventBusRepositoryProvider.get());

          case 2: // com.syrizo.eventbus.repository.IEventBusRepository 
          // SharedPrefs and LocationManager are both cached, so every binding that reads either
          // one shares its instance.
          return (T) SyrizoModule_Companion_ProvideIEventBusRepositoryFactory.provideIEventBusRepository(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideLocationManagerProvider.get());

          case 3: // com.syrizo.global.SharedPrefs 
          // Built from the application context supplied by ApplicationContextModule. Most
          // repositories and local sources below depend on this one object.
          return (T) SyrizoModule_Companion_ProvideSharedPrefsFactory.provideSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.syrizo.global.util.LocationManager 
          return (T) SyrizoModule_Companion_ProvideLocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.syrizo.gcm.utils.APICallManager 
          // Wraps the cached FCMViewModel, so the call manager and any other reader of case 6
          // share one view model.
          return (T) SyrizoModule_Companion_ProvideFCMApiCallFactory.provideFCMApiCall(singletonCImpl.provideFCMViewModelProvider.get());

          case 6: // com.syrizo.gcm.service.FCMViewModel 
          return (T) SyrizoModule_Companion_ProvideFCMViewModelFactory.provideFCMViewModel(singletonCImpl.provideFcmRepositoryProvider.get());

          case 7: // com.syrizo.gcm.domain.FCMRepository 
          return (T) RepositoryModule_Companion_ProvideFcmRepositoryFactory.provideFcmRepository(singletonCImpl.provideFCMRepositoryProvider.get());

          case 8: // com.syrizo.gcm.data.remote.FCMRemoteDataSource 
          // Both arguments are cached. The interceptor passed here is the same object the
          // OkHttpClient in case 13 receives.
          return (T) DataSourceModule_ProvideFCMRepositoryFactory.provideFCMRepository(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.provideFcmAPIServiceProvider.get());

          case 9: // com.syrizo.network.interceptor.HostSelectionInterceptor 
          // Built from the network module alone, with no other bindings needed.
          return (T) NetworkModule_ProvideHostSelectionInterceptorFactory.provideHostSelectionInterceptor(singletonCImpl.networkModule);

          case 10: // com.syrizo.gcm.data.remote.FCMApiService 
          return (T) NetworkModule_ProvideFcmAPIServiceFactory.provideFcmAPIService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 11: // retrofit2.Retrofit 
          // Combines the base URL from case 12 with the single OkHttpClient. The API service cases
          // 10, 30, 36, 50, 68, 69 and 76 all call get() on this Retrofit, so any change to its
          // setup reaches every one of them.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

          case 12: // java.lang.String 
          return (T) NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.networkModule);

          case 13: // okhttp3.OkHttpClient 
          // Takes eight arguments, and all but the network module and the context come from cached
          // providers: logging, cache, header, token authenticator, networking interceptor and
          // host selection. Only the first get() of the client makes this call.
          return (T) NetworkModule_ProvideOkhttpClientFactory.provideOkhttpClient(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideCacheProvider.get(), singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideTokenAuthenticatorProvider.get(), singletonCImpl.provideNetworkingInterceptorProvider.get(), singletonCImpl.provideHostSelectionInterceptorProvider.get());

          case 14: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);

          case 15: // okhttp3.Cache 
          return (T) NetworkModule_ProvideCacheFactory.provideCache(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.syrizo.network.interceptor.HeaderInterceptor 
          return (T) NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonCImpl.networkModule);

          case 17: // com.syrizo.network.TokenAuthenticator 
          return (T) NetworkModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(singletonCImpl.networkModule);

          case 18: // com.syrizo.network.interceptor.NetworkingInterceptor 
          return (T) NetworkModule_ProvideNetworkingInterceptorFactory.provideNetworkingInterceptor(singletonCImpl.networkModule);

          case 19: // com.syrizo.bootstrap.domain.usecase.ExperimentUseCase 
          // Takes the cached OverrideUseCase and logger. A first request therefore runs case 20
          // and everything it needs.
          return (T) new ExperimentUseCase(singletonCImpl.overrideUseCaseProvider.get(), singletonCImpl.exceptionLoggerImplProvider.get());

          case 20: // com.syrizo.bootstrap.domain.usecase.OverrideUseCase 
          // With a cold cache, resolving ConfigRepoImpl (21) already builds RemoteConfigRepoImpl
          // (24) and the logger (23). The later arguments for 23 and 24 then return those cached
          // instances, and only 25 and 26 are built fresh here.
          return (T) new OverrideUseCase(singletonCImpl.configRepoImplProvider.get(), singletonCImpl.overrideRepoImplProvider.get(), singletonCImpl.experimentRepoImplProvider.get(), singletonCImpl.exceptionLoggerImplProvider.get(), singletonCImpl.remoteConfigRepoImplProvider.get());

          case 21: // com.syrizo.bootstrap.data.repo.ConfigRepoImpl 
          // configDatabaseImpl() and bootstrapServiceImpl() are component method calls made each
          // time this case runs. Because the field is wrapped in DoubleCheck, that happens once
          // per component.
          return (T) new ConfigRepoImpl(singletonCImpl.configDatabaseImpl(), singletonCImpl.remoteConfigRepoImplProvider.get(), singletonCImpl.bootstrapServiceImpl());

          case 22: // androidx.datastore.core.DataStore<com.google.gson.JsonObject> 
          // Config data store built from the application context and the cached logger.
          return (T) RemoteConfigModule_Companion_ProvidesConfigDataStoreFactory.providesConfigDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.exceptionLoggerImplProvider.get());

          case 23: // com.syrizo.logger.ExceptionLoggerImpl 
          // Logger constructed from the Crashlytics factory, with no other bindings needed.
          return (T) new ExceptionLoggerImpl(LoggerModule_Companion_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics());

          case 24: // com.syrizo.bootstrap.data.repo.RemoteConfigRepoImpl 
          // Calls the remote config factory directly. Case 25 calls it separately, so whether both
          // repositories hold the same object depends on that factory, not on this switch.
          return (T) new RemoteConfigRepoImpl(RemoteConfigModule_Companion_ProvidesRemoteConfigFactory.providesRemoteConfig(), singletonCImpl.remoteConfigUtils(), singletonCImpl.exceptionLoggerImplProvider.get());

          case 25: // com.syrizo.bootstrap.data.repo.OverrideRepoImpl 
          return (T) new OverrideRepoImpl(RemoteConfigModule_Companion_ProvidesRemoteConfigFactory.providesRemoteConfig(), singletonCImpl.provideSharedPrefsProvider.get());

          case 26: // com.syrizo.bootstrap.data.repo.ExperimentRepoImpl 
          // bootstrapServiceImpl() is called here as well as in case 21. Each call is a separate
          // invocation of that method.
          return (T) new ExperimentRepoImpl(singletonCImpl.bootstrapServiceImpl(), singletonCImpl.experimentDatabaseImpl());

          case 27: // androidx.datastore.core.DataStore<com.syrizo.bootstrap.data.model.ExperimentsDto> 
          // Experiments data store built from the application context and the cached logger.
          return (T) ExperimentModule_Companion_ProvidesExperimentsDataStoreFactory.providesExperimentsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.exceptionLoggerImplProvider.get());

          case 28: // com.syrizo.nps.domain.repository.NPSRepository 
          // Combines the cached NPS remote source with nPSLocalDataSource(), which is called
          // directly each time this case runs.
          return (T) RepositoryModule_Companion_ProvideNpsRepositoryFactory.provideNpsRepository(singletonCImpl.provideNpsRemoteDataSourceProvider.get(), singletonCImpl.nPSLocalDataSource());

          case 29: // com.syrizo.nps.data.remote.NPSRemoteDataSource 
          return (T) DataSourceModule_ProvideNpsRemoteDataSourceFactory.provideNpsRemoteDataSource(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.provideNpsApiServiceProvider.get());

          case 30: // com.syrizo.nps.data.remote.NPSApiService 
          return (T) NetworkModule_ProvideNpsApiServiceFactory.provideNpsApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 31: // com.syrizo.global.room.data.CartDBRepositoryImpl 
          // Cart repository around the cart DAO from case 32, which in turn comes from the single
          // database in case 33.
          return (T) new CartDBRepositoryImpl(singletonCImpl.provideYourDaoProvider.get());

          case 32: // com.syrizo.global.room.data.CartDao 
          return (T) DatabaseInst_ProvideYourDaoFactory.provideYourDao(singletonCImpl.buildDatabaseProvider.get());

          case 33: // com.syrizo.global.room.data.SyrizoDatabase 
          // Runs once per component because the field is wrapped by DoubleCheck. Every DAO case
          // reads the result, so the database is opened on the first DAO request.
          return (T) DatabaseInst_BuildDatabaseFactory.buildDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.syrizo.address.domain.repository.AddressRepositoryV2 
          // The first two arguments are cached providers. getRecentLocationUseCase() is a direct
          // call made when this case runs.
          return (T) RepositoryModule_Companion_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.provideAddressRepositoryProvider.get(), singletonCImpl.provideAddressLocalDataSourceProvider.get(), singletonCImpl.getRecentLocationUseCase());

          case 35: // com.syrizo.address.data.remote.AddressRemoteDataSource 
          return (T) DataSourceModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.provideAddressAPIServiceProvider.get());

          case 36: // com.syrizo.address.data.remote.AddressApiService 
          return (T) NetworkModule_ProvideAddressAPIServiceFactory.provideAddressAPIService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 37: // com.syrizo.address.data.local.AddressLocalDataSource 
          // Takes both the raw application context and the cached SharedPrefs.
          return (T) RepositoryModule_Companion_ProvideAddressLocalDataSourceFactory.provideAddressLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get());

          case 38: // com.syrizo.global.room.data.location.LocationSearchedRepositoryImpl 
          return (T) new LocationSearchedRepositoryImpl(singletonCImpl.provideLocationSearchedDaoProvider.get());

          case 39: // com.syrizo.global.room.data.location.LocationSearchedDao 
          return (T) DatabaseInst_ProvideLocationSearchedDaoFactory.provideLocationSearchedDao(singletonCImpl.buildDatabaseProvider.get());

          case 40: // com.syrizo.catalog.migrationtokotlin.CartUtils 
          // Needs ExperimentUseCase. On a cold cache this one request builds the logger, all
          // config repositories and both use cases before returning.
          return (T) new CartUtils(singletonCImpl.experimentUseCaseProvider.get());

          case 41: // com.syrizo.analytics.GlobalAnalyticsUtil 
          // Needs AnalyticsManager, and therefore the EventBusViewModel chain of cases 1 to 4, on
          // first use.
          return (T) SyrizoModule_Companion_ProvideGlobalAnalyticsUtilsFactory.provideGlobalAnalyticsUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 42: // com.syrizo.analytics.AnalyticsManager 
          // Passes the same cached EventBusViewModel that getEventBusViewModel returns.
          return (T) SyrizoModule_Companion_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.provideEventBusConfigurationProvider.get());

          case 43: // in.juspay.services.HyperServices 
          return (T) JuspayModule_ProvidesHyperServicesFactory.providesHyperServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44: // com.syrizo.onboarding.util.OnboardUtil 
          // Reads the same ConfigRepoImpl instance that OverrideUseCase uses.
          return (T) new OnboardUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.configRepoImplProvider.get(), singletonCImpl.exceptionLoggerImplProvider.get());

          case 45: // com.syrizo.reactNative.LifecycleEventEmitterImpl 
          return (T) new LifecycleEventEmitterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // com.syrizo.session.HomePage30MinBottomIngress 
          return (T) new HomePage30MinBottomIngress(singletonCImpl.provideSharedPrefsProvider.get());

          case 47: // com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration 
          return (T) SyrizoModule_Companion_ProvideThemeConfigurationFactory.provideThemeConfiguration(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // com.syrizo.addons.data.repository.IAddOnRepository 
          // Combines the add-ons remote source (49) and local source (51); both are cached.
          return (T) RepositoryModule_Companion_ProvideAddOnRepositoryFactory.provideAddOnRepository(singletonCImpl.provideAddOnRepositoryProvider.get(), singletonCImpl.provideAddOnsLocalDataSourceProvider.get());

          case 49: // com.syrizo.addons.data.remote.AddOnsRemoteDataSource 
          return (T) DataSourceModule_ProvideAddOnRepositoryFactory.provideAddOnRepository(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.provideAddonAPIServiceProvider.get());

          case 50: // com.syrizo.addons.data.remote.AddOnsApiService 
          return (T) NetworkModule_ProvideAddonAPIServiceFactory.provideAddonAPIService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 51: // com.syrizo.addons.data.local.AddOnsLocalDataSource 
          return (T) DataSourceModule_ProvideAddOnsLocalDataSourceFactory.provideAddOnsLocalDataSource(singletonCImpl.provideSharedPrefsProvider.get());

          case 52: // com.syrizo.address.data.repository.IAddressRepository 
          // No-argument factory. The DoubleCheck wrapper still keeps its first result.
          return (T) RepositoryModule_Companion_ProvideIRepositoryFactory.provideIRepository();

          case 53: // com.syrizo.location.address.IAddressRepository 
          return (T) SyrizoModule_Companion_ProvideIAddressRepositoryFactory.provideIAddressRepository();

          case 54: // com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository 
          // Built from SharedPrefs alone.
          return (T) RepositoryModule_Companion_ProvideCatalogRepositoryFactory.provideCatalogRepository(singletonCImpl.provideSharedPrefsProvider.get());

          case 55: // com.syrizo.merchandising.home.domain.repository.IDatabaseRepository 
          // Wraps the cached DbHelper from case 56.
          return (T) SyrizoModule_Companion_ProvideIDatabaserepositoryFactory.provideIDatabaserepository(singletonCImpl.provideDbHelperProvider.get());

          case 56: // com.syrizo.global.DbHelper 
          return (T) SyrizoModule_Companion_ProvideDbHelperFactory.provideDbHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57: // com.syrizo.catalog.util.categoryListUtils.CategoryListRepository 
          // Cases 57, 58 and 59 use no-argument factories; each result is cached by its own
          // wrapper.
          return (T) SyrizoModule_Companion_ProvideCategoryListRepositoryFactory.provideCategoryListRepository();

          case 58: // com.syrizo.catalog.activity.home.CategoryRepository 
          return (T) SyrizoModule_Companion_ProvideCategoryRepositoryFactory.provideCategoryRepository();

          case 59: // com.syrizo.catalog.util.customerglu.CustomerGluRepository 
          return (T) SyrizoModule_Companion_ProvideCustomerGluRepositoryFactory.provideCustomerGluRepository();

          case 60: // com.syrizo.merchandising.home.domain.repository.HomeRepository 
          // homeRemoteDataSource() is called directly here, while the local source comes from its
          // cached provider.
          return (T) RepositoryModule_Companion_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.homeRemoteDataSource(), singletonCImpl.provideHomeLocalDataSourceProvider.get());

          case 61: // com.syrizo.merchandising.home.data.local.HomeLocalDataSource 
          return (T) DataSourceModule_ProvideHomeLocalDataSourceFactory.provideHomeLocalDataSource(singletonCImpl.provideSharedPrefsProvider.get());

          case 62: // com.syrizo.merchandising.ingress.IngressBannerManager 
          return (T) SyrizoModule_Companion_ProvideIngressBannerManagerFactory.provideIngressBannerManager(singletonCImpl.provideSharedPrefsProvider.get());

          case 63: // com.syrizo.merchandising.home.domain.repository.GiveawayRepository 
          return (T) RepositoryModule_Companion_ProvideGiveawayRepositoryFactory.provideGiveawayRepository(singletonCImpl.provideGiveawayRemoteDataSourceProvider.get());

          case 64: // com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS 
          // Receives only the shared host selection interceptor, unlike the other remote sources,
          // which also take an API service.
          return (T) DataSourceModule_ProvideGiveawayRemoteDataSourceFactory.provideGiveawayRemoteDataSource(singletonCImpl.provideHostSelectionInterceptorProvider.get());

          case 65: // com.syrizo.bottomsheet.BottomSheetRepositoryImpl 
          // Gets its preferences from sharedPreferences(), a separate component method, rather
          // than from the SharedPrefs provider used by the other cases. The bottom sheet service
          // comes from a no-argument factory.
          return (T) new BottomSheetRepositoryImpl(BottomSheetModule_Companion_ProvidesBottomSheetServiceFactory.providesBottomSheetService(), singletonCImpl.sharedPreferences(), singletonCImpl.exceptionLoggerImplProvider.get());

          case 66: // com.syrizo.infiniti.domain.repository.InfinitiRepository 
          // Combines the cached Infiniti remote source with infinitiLocalDataSource(), which is
          // called directly.
          return (T) RepositoryModule_Companion_ProvideInfinitiRepositoryFactory.provideInfinitiRepository(singletonCImpl.provideInfinitiRepositoryProvider.get(), singletonCImpl.infinitiLocalDataSource());

          case 67: // com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource 
          return (T) DataSourceModule_ProvideInfinitiRepositoryFactory.provideInfinitiRepository(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.provideInfinitiAPIServiceProvider.get());

          case 68: // com.syrizo.infiniti.data.remote.InfinitiApiService 
          return (T) NetworkModule_ProvideInfinitiAPIServiceFactory.provideInfinitiAPIService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 69: // com.syrizo.wallet.transactions.data.remote.WalletApiService 
          // Built from the shared Retrofit like the other API services.
          return (T) NetworkModule_ProvideWalletAPIServiceFactory.provideWalletAPIService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 70: // com.syrizo.location.activity.LocationRepository 
          // Cases 70 and 71 use no-argument factories.
          return (T) SyrizoModule_Companion_ProvideLocationRepositoryFactory.provideLocationRepository();

          case 71: // com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository 
          return (T) SyrizoModule_Companion_ProvideILoyaltyRepositoryFactory.provideILoyaltyRepository();

          case 72: // com.syrizo.global.room.data.NotificationsDBRepositoryImpl 
          // Wraps the notifications DAO from case 73, which comes from the shared database.
          return (T) new NotificationsDBRepositoryImpl(singletonCImpl.provideNotificationsDaoProvider.get());

          case 73: // com.syrizo.global.room.data.notifications.NotificationsDao 
          return (T) DatabaseInst_ProvideNotificationsDaoFactory.provideNotificationsDao(singletonCImpl.buildDatabaseProvider.get());

          case 74: // com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepository 
          return (T) RepositoryModule_Companion_ProvideOnBoardingQuestionRepositoryFactory.provideOnBoardingQuestionRepository(singletonCImpl.provideSharedPrefsProvider.get());

          case 75: // com.syrizo.productsdiscovery.data.remote.data_source.RMPdpRemoteDataSource 
          // The API service from case 76 is shared with the remote source in case 80, so both hold
          // one service object.
          return (T) DataSourceModule_ProvideRMPdpdRepositoryFactory.provideRMPdpdRepository(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.providePlpAPIServiceProvider.get());

          case 76: // com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService 
          return (T) NetworkModule_ProvidePlpAPIServiceFactory.providePlpAPIService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 77: // com.syrizo.productsdiscovery.data.local.RMPdpLocalDataSource 
          return (T) DataSourceModule_ProvideRMLocalDatasourceFactory.provideRMLocalDatasource(singletonCImpl.provideSharedPrefsProvider.get());

          case 78: // com.syrizo.productDetails.viewmodel.PdpRepository 
          return (T) SyrizoModule_Companion_ProvideIPdpRepositoryFactory.provideIPdpRepository(singletonCImpl.provideSharedPrefsProvider.get());

          case 79: // com.syrizo.productsdiscovery.data.local.PlpLocalDataSource 
          return (T) DataSourceModule_ProvideProddiscoveryLocalDataSourceFactory.provideProddiscoveryLocalDataSource(singletonCImpl.provideSharedPrefsProvider.get());

          case 80: // com.syrizo.productsdiscovery.data.remote.data_source.PlpRemoteDataSource 
          return (T) DataSourceModule_ProvidePlpRemoteDataSourceFactory.providePlpRemoteDataSource(singletonCImpl.provideHostSelectionInterceptorProvider.get(), singletonCImpl.providePlpAPIServiceProvider.get());

          case 81: // com.syrizo.global.room.data.recipe.RecipeDBRepositoryImpl 
          // This case runs on every direct get() of the unwrapped recipeDBRepositoryImplProvider,
          // but only once for reads through provideRecipeDBRepositoryProvider. The DAO argument is
          // cached either way.
          return (T) new RecipeDBRepositoryImpl(singletonCImpl.provideRecipeDaoProvider.get());

          case 82: // com.syrizo.global.room.data.recipe.RecipeDBDao 
          return (T) DatabaseInst_ProvideRecipeDaoFactory.provideRecipeDao(singletonCImpl.buildDatabaseProvider.get());

          case 83: // com.syrizo.global.room.data.images.ImageDBRepositoryImpl 
          // Wraps the cached image DAO from case 84.
          return (T) new ImageDBRepositoryImpl(singletonCImpl.provideImagesDaoProvider.get());

          case 84: // com.syrizo.global.room.data.images.ImageDBDao 
          return (T) DatabaseInst_ProvideImagesDaoFactory.provideImagesDao(singletonCImpl.buildDatabaseProvider.get());

          case 85: // com.syrizo.reward.common.RetrofitService 
          // Constructed from the application context alone.
          return (T) new RetrofitService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 86: // com.syrizo.onboarding.domain.repository.SplashRepository 
          return (T) RepositoryModule_Companion_ProvideSplashRepositoryFactory.provideSplashRepository(singletonCImpl.provideSharedPrefsProvider.get());

          case 87: // com.syrizo.userprofile.useraddress.IUserAddressRepository 
          // No-argument factory whose result is cached by its wrapper.
          return (T) SyrizoModule_Companion_ProvideUSerAddressRepositoryFactory.provideUSerAddressRepository();

          case 88: // com.syrizo.userprofile.repository.UserProfileRepo 
          return (T) RepositoryModule_Companion_ProvideUserProfileRepositoryFactory.provideUserProfileRepository(singletonCImpl.provideSharedPrefsProvider.get());

          // Every id from 0 to 88 has a case, so this branch is reached only by a
          // SwitchingProvider created with some other id. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
