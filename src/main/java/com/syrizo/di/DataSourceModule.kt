/*
 * Builds the app-wide data sources for Hilt's singleton component, with one instance of each for
 * the life of the application. Remote data sources are built from the HostSelectionInterceptor
 * binding plus the matching API service, and local ones wrap SharedPrefs. Dagger calls each
 * provider the first time some dependency asks for its return type, so the order the functions
 * appear in does not matter.
 */
package com.syrizo.di

import com.syrizo.addons.data.local.AddOnsLocalDataSource
import com.syrizo.addons.data.remote.AddOnsApiService
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource
import com.syrizo.address.data.remote.AddressApiService
import com.syrizo.address.data.remote.AddressRemoteDataSource
import com.syrizo.gcm.data.remote.FCMApiService
import com.syrizo.gcm.data.remote.FCMRemoteDataSource
import com.syrizo.global.SharedPrefs
import com.syrizo.infiniti.data.remote.InfinitiApiService
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource
import com.syrizo.merchandising.home.data.local.HomeLocalDataSource
import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.nps.data.remote.NPSApiService
import com.syrizo.nps.data.remote.NPSRemoteDataSource
import com.syrizo.productsdiscovery.data.local.PlpLocalDataSource
import com.syrizo.productsdiscovery.data.local.RMPdpLocalDataSource
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService
import com.syrizo.productsdiscovery.data.remote.data_source.PlpRemoteDataSource
import com.syrizo.productsdiscovery.data.remote.data_source.RMPdpRemoteDataSource
import com.syrizo.wallet.transactions.data.remote.WalletApiService
import com.syrizo.wallet.transactions.data.remote.WalletRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * An object module is enough because no provider keeps state. Dagger keys each binding by its
 * return type, so a second provider for any of these types in SingletonComponent fails the build
 * as a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * The local data sources all take the SharedPrefs singleton from SyrizoModule, so they read
     * and write the same stored values.
     */
    @Singleton
    @Provides
    fun provideHomeLocalDataSource(
        prefs: SharedPrefs
    ): HomeLocalDataSource {
        return HomeLocalDataSource(prefs)
    }

    /**
     * Note the argument order: PlpRemoteDataSource takes the API service first and the interceptor
     * second, the reverse of most remote data sources here.
     */
    @Singleton
    @Provides
    fun providePlpRemoteDataSource(
        hostSelectionInterceptor: HostSelectionInterceptor,
        productDiscoveryApiService: ProductDiscoveryApiService
    ): PlpRemoteDataSource =
        PlpRemoteDataSource(productDiscoveryApiService, hostSelectionInterceptor)

    /**
     * As a singleton, this PlpLocalDataSource is the one instance shared by every class that
     * injects it.
     */
    @Singleton
    @Provides
    fun provideProddiscoveryLocalDataSource(
        prefs: SharedPrefs
    ): PlpLocalDataSource {
        return PlpLocalDataSource(prefs)
    }

    /**
     * Dagger binds by return type, not by function name, so this supplies WalletRemoteDataSource
     * wherever one is injected. Renaming the function changes nothing for callers.
     */
    @Singleton
    @Provides
    fun provideSyrizoWalletRepository(
        hostSelectionInterceptor: HostSelectionInterceptor,
        domainWalletApiService: WalletApiService
    ): WalletRemoteDataSource {
        return WalletRemoteDataSource(hostSelectionInterceptor, domainWalletApiService)
    }

    @Singleton
    @Provides
    fun provideAddOnRepository(
        hostSelectionInterceptor: HostSelectionInterceptor,
        addOnsApiService: AddOnsApiService,
    ): AddOnsRemoteDataSource {
        return AddOnsRemoteDataSource(hostSelectionInterceptor, addOnsApiService)
    }

    @Singleton
    @Provides
    fun provideAddOnsLocalDataSource(
        prefs: SharedPrefs
    ): AddOnsLocalDataSource {
        return AddOnsLocalDataSource(prefs)
    }

    @Singleton
    @Provides
    fun provideInfinitiRepository(
        hostSelectionInterceptor: HostSelectionInterceptor,
        domainInfinitiApiService: InfinitiApiService
    ): InfinitiRemoteDataSource {
        return InfinitiRemoteDataSource(hostSelectionInterceptor, domainInfinitiApiService)
    }

    /**
     * The expression body behaves the same as the block-bodied providers: one NPSRemoteDataSource
     * per application component.
     */
    @Singleton
    @Provides
    fun provideNpsRemoteDataSource(
        hostSelectionInterceptor: HostSelectionInterceptor,
        npsApiService: NPSApiService
    ): NPSRemoteDataSource =
        NPSRemoteDataSource(hostSelectionInterceptor, npsApiService)

    /**
     * Uses the same ProductDiscoveryApiService binding as the PLP provider and, like it, passes
     * the service before the interceptor.
     */
    @Singleton
    @Provides
    fun provideRMPdpdRepository(
        hostSelectionInterceptor: HostSelectionInterceptor,
        productDiscoveryApiService: ProductDiscoveryApiService
    ): RMPdpRemoteDataSource =
        RMPdpRemoteDataSource(productDiscoveryApiService, hostSelectionInterceptor)

    @Singleton
    @Provides
    fun provideRMLocalDatasource(
        prefs: SharedPrefs
    ): RMPdpLocalDataSource =
        RMPdpLocalDataSource(prefs)


    @Singleton
    @Provides
    fun provideFCMRepository(
        hostSelectionInterceptor: HostSelectionInterceptor,
        domainfcmApiService: FCMApiService
    ): FCMRemoteDataSource {
        return FCMRemoteDataSource(hostSelectionInterceptor, domainfcmApiService)
    }

    @Singleton
    @Provides
    fun provideAddressRepository(
        hostSelectionInterceptor: HostSelectionInterceptor,
        domainAddressApiService: AddressApiService
    ): AddressRemoteDataSource {
        return AddressRemoteDataSource(hostSelectionInterceptor, domainAddressApiService)
    }

    /**
     * This is the only remote data source here built without an API service; it receives just the
     * interceptor.
     */
    @Singleton
    @Provides
    fun provideGiveawayRemoteDataSource(
        hostSelectionInterceptor: HostSelectionInterceptor
    ): HomeGiveawayRemoteDS {
        return HomeGiveawayRemoteDS(hostSelectionInterceptor)
    }
}
