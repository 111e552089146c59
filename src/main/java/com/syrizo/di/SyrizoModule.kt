/*
 * Registers app-wide singletons with Hilt: interface bindings for the catalog and PLP
 * repositories, plus providers for repositories, managers, view models and helpers. Several
 * providers chain together. SharedPrefs and LocationManager feed EventBusRepository, which feeds
 * EventBusViewModel, then AnalyticsManager, then GlobalAnalyticsUtil. FCMRepository feeds
 * FCMViewModel, which feeds APICallManager. Dagger resolves these chains by type at compile time,
 * so a cycle or a missing binding breaks the build.
 */
package com.syrizo.di

import android.content.Context
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.GlobalAnalyticsUtil
import com.syrizo.catalog.activity.home.CategoryRepository
import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository
import com.syrizo.catalog.util.customerglu.CustomerGluRepository
import com.syrizo.eventbus.repository.EventBusRepository
import com.syrizo.eventbus.repository.IEventBusRepository
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.gcm.domain.FCMRepository
import com.syrizo.gcm.service.FCMViewModel
import com.syrizo.gcm.utils.APICallManager
import com.syrizo.global.DbHelper
import com.syrizo.global.SharedPrefs
import com.syrizo.global.util.LocationManager
import com.syrizo.location.activity.LocationRepository
import com.syrizo.location.address.AddressRepository
import com.syrizo.location.address.IAddressRepository
import com.syrizo.merchandising.home.data.repository.CatalogRepositoryImpl
import com.syrizo.merchandising.home.data.repository.DatabaseRepositoryImpl
import com.syrizo.merchandising.home.domain.repository.ICatalogRepository
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository
import com.syrizo.merchandising.ingress.IngressBannerManager
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.productDetails.viewmodel.PdpRepository
import com.syrizo.productDetails.viewmodel.PdpRepositoryImpl
import com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration
import com.syrizo.productsdiscovery.data.repository.LoyaltyRepositoryImpl
import com.syrizo.productsdiscovery.data.repository.PlpRepositoryImpl
import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository
import com.syrizo.productsdiscovery.domain.repository.IPlpRepository
import com.syrizo.userprofile.useraddress.IUserAddressRepository
import com.syrizo.userprofile.useraddress.UserAddressRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SyrizoModule {

    /**
     * Maps ICatalogRepository to CatalogRepositoryImpl with no factory body, so Dagger must be
     * able to build the implementation itself. The binding carries no scope, so the instance's
     * lifetime follows whatever scope CatalogRepositoryImpl declares.
     */
    @Binds
    abstract fun bindsCatalogRepository(catalogRepositoryImpl: CatalogRepositoryImpl): ICatalogRepository

    /**
     * The same rule holds here: PlpRepositoryImpl must be constructible by Dagger, and its own
     * scope decides whether callers share one instance.
     */
    @Binds
    abstract fun bindsPlpRepositoryImpl(plpRepositoryImpl: PlpRepositoryImpl): IPlpRepository

    companion object {

        @Singleton
        @Provides
        fun provideLocationRepository(

        ): LocationRepository {
            return LocationRepository()
        }

        @Singleton
        @Provides
        fun provideCategoryRepository(
        ): CategoryRepository {
            return CategoryRepository()
        }

        /**
         * DbHelper is given the Application context rather than an activity's, matching its
         * singleton lifetime.
         */
        @Singleton
        @Provides
        fun provideDbHelper(@ApplicationContext appContext: Context): DbHelper {
            return DbHelper(appContext)
        }

        @Singleton
        @Provides
        fun provideCategoryListRepository(
        ): CategoryListRepository {
            return CategoryListRepository()
        }

        @Singleton
        @Provides
        fun provideCustomerGluRepository(
        ): CustomerGluRepository {
            return CustomerGluRepository()
        }

        @Singleton
        @Provides
        fun provideWidgetConfigurationFactory(
        ): WidgetConfigurationFactory {
            return WidgetConfigurationFactory()
        }

        @Singleton
        @Provides
        fun provideUSerAddressRepository(
        ): IUserAddressRepository {
            return UserAddressRepository()
        }

        /**
         * DatabaseRepositoryImpl receives the singleton DbHelper above, so all access through
         * IDatabaseRepository uses that one helper instance.
         */
        @Singleton
        @Provides
        fun provideIDatabaserepository(dbHelper: DbHelper): IDatabaseRepository =
            DatabaseRepositoryImpl(dbHelper)

        @Singleton
        @Provides
        fun provideIAddressRepository(): IAddressRepository =
            AddressRepository()


        /**
         * The result is bound under PdpRepository only, so a request for PdpRepositoryImpl itself
         * is not served by this provider.
         */
        @Singleton
        @Provides
        fun provideIPdpRepository(prefs: SharedPrefs): PdpRepository =
            PdpRepositoryImpl(prefs)

        /**
         * This is the single SharedPrefs instance for the app. The local data sources,
         * PdpRepositoryImpl, EventBusRepository, IngressBannerManager and GlobalAnalyticsUtil all
         * receive it.
         */
        @Singleton
        @Provides
        fun provideSharedPrefs(@ApplicationContext appContext: Context): SharedPrefs =
            SharedPrefs(appContext)

        @Singleton
        @Provides
        fun provideFCMApiCall(fcmViewModel: FCMViewModel): APICallManager =
            APICallManager(fcmViewModel)

        @Singleton
        @Provides
        fun provideILoyaltyRepository(): ILoyaltyRepository =
            LoyaltyRepositoryImpl()

        @Singleton
        @Provides
        fun provideIEventBusRepository(prefs: SharedPrefs, locationManager: LocationManager): IEventBusRepository =
            EventBusRepository(prefs, locationManager)

        @Singleton
        @Provides
        fun provideLocationManager( @ApplicationContext appContext: Context): LocationManager =
            LocationManager(appContext)

        @Singleton
        @Provides
        fun provideThemeConfiguration(@ApplicationContext appContext: Context): ThemeConfiguration =
            ThemeConfiguration(appContext)

        /**
         * EventBusViewModel is constructed directly here, not through a ViewModelProvider, so one
         * instance lives as long as the application component and is shared by AnalyticsManager.
         */
        @Singleton
        @Provides
        fun provideEventBusConfiguration(iEventBusRepository: IEventBusRepository): EventBusViewModel =
            EventBusViewModel(iEventBusRepository)

        @Singleton
        @Provides
        fun provideAnalyticsManager(eventBusViewModel: EventBusViewModel): AnalyticsManager =
            AnalyticsManager(eventBusViewModel)

        /**
         * This needs an FCMRepository binding in the graph, or the build fails. APICallManager
         * depends on the resulting singleton.
         */
        @Singleton
        @Provides
        fun provideFCMViewModel(fcmRepository: FCMRepository): FCMViewModel =
            FCMViewModel(fcmRepository)

        @Singleton
        @Provides
        fun provideIngressBannerManager(prefs: SharedPrefs): IngressBannerManager =
            IngressBannerManager(prefs)

        /**
         * Named arguments tie each value to its parameter. This is the end of the analytics chain,
         * so it is built only after SharedPrefs, LocationManager, EventBusRepository,
         * EventBusViewModel and AnalyticsManager exist.
         */
        @Singleton
        @Provides
        fun provideGlobalAnalyticsUtils(
            @ApplicationContext context: Context,
            prefs: SharedPrefs,
            analyticsManager: AnalyticsManager
        ): GlobalAnalyticsUtil = GlobalAnalyticsUtil(
            mContext = context,
            prefs = prefs,
            analyticsManager = analyticsManager
        )
    }
}
