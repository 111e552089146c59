/*
 * Tells Hilt which implementation backs each repository interface in the singleton graph. Two
 * interfaces are tied to their implementations with @Binds, so Hilt constructs those itself. The
 * rest are built by hand in the companion object from SharedPrefs, the app context, a use case, or
 * pairs of remote and local data sources that Hilt injects. Every hand-built repository is
 * @Singleton, so one instance is shared app-wide. Hilt calls the providers in whatever order the
 * parameters need, so AddressLocalDataSource is made before the address repository that takes it.
 */
package com.syrizo.di

import android.content.Context
import com.syrizo.addons.data.local.AddOnsLocalDataSource
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource
import com.syrizo.addons.data.repository.AddOnRepository
import com.syrizo.addons.data.repository.IAddOnRepository
import com.syrizo.address.data.local.AddressLocalDataSource
import com.syrizo.address.data.remote.AddressRemoteDataSource
import com.syrizo.address.data.repository.AddressRepository
import com.syrizo.address.data.repository.AddressRepositoryImpl
import com.syrizo.address.data.repository.IAddressRepository
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository
import com.syrizo.catalog.migrationtokotlin.mvvm.repository.CartRepositoryImpl
import com.syrizo.checkoutV2.data.repository.CheckoutRepositoryImpl
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.gcm.data.remote.FCMRemoteDataSource
import com.syrizo.gcm.data.repository.FCMRepoImpl
import com.syrizo.gcm.domain.FCMRepository
import com.syrizo.global.SharedPrefs
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase
import com.syrizo.infiniti.data.local.InfinitiLocalDataSource
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource
import com.syrizo.infiniti.data.repository.InfinitiRepositoryImpl
import com.syrizo.infiniti.domain.repository.InfinitiRepository
import com.syrizo.merchandising.home.data.local.HomeLocalDataSource
import com.syrizo.merchandising.home.data.remote.HomeRemoteDataSource
import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS
import com.syrizo.merchandising.home.data.repository.GiveawayRepositoryImpl
import com.syrizo.merchandising.home.data.repository.HomeRepositoryImpl
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository
import com.syrizo.merchandising.home.domain.repository.HomeRepository
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepository
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepositoryImpl
import com.syrizo.nps.data.local.NPSLocalDataSource
import com.syrizo.nps.data.remote.NPSRemoteDataSource
import com.syrizo.nps.data.repository.NPSRepositoryImpl
import com.syrizo.nps.domain.repository.NPSRepository
import com.syrizo.onboarding.data.repository.SplashRepositoryImpl
import com.syrizo.onboarding.domain.repository.SplashRepository
import com.syrizo.productsdiscovery.data.repository.RMPdpRepositoryImpl
import com.syrizo.productsdiscovery.domain.repository.IRMPdpRepository
import com.syrizo.userprofile.repository.UserProfileRepo
import com.syrizo.userprofile.repository.UserProfileRepositoryImpl
import com.syrizo.wallet.transactions.data.local.WalletLocalDataSource
import com.syrizo.wallet.transactions.data.remote.WalletRemoteDataSource
import com.syrizo.wallet.transactions.data.repository.SyrizoWalletRepositoryImpl
import com.syrizo.wallet.transactions.domain.repository.SyrizoWalletRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindsCheckoutRepository(checkoutRepositoryImpl: CheckoutRepositoryImpl): CheckoutRepository

    @Binds
    abstract fun bindsRMPdpRepository(rmpdpRepositoryImpl: RMPdpRepositoryImpl): IRMPdpRepository

    companion object {
        @Provides
        @Singleton
        fun provideSplashRepository(prefs: SharedPrefs): SplashRepository =
            SplashRepositoryImpl(prefs)

        /**
         * Binds the CartRepository interface to a CartRepositoryImpl over SharedPrefs. Callers
         * must ask for CartRepository, not the implementation, to get this singleton.
         */
        @Provides
        @Singleton
        fun provideCatalogRepository(prefs: SharedPrefs): CartRepository = CartRepositoryImpl(prefs)

        /**
         * The remote and local data sources are injected from elsewhere in the graph and passed in
         * the order the HomeRepositoryImpl constructor takes them.
         */
        @Provides
        @Singleton
        fun provideHomeRepository(
            homeRemoteDataSource: HomeRemoteDataSource,
            homeLocalDataSource: HomeLocalDataSource
        ): HomeRepository = HomeRepositoryImpl(
            homeRemoteDataSource,
            homeLocalDataSource,
        )

        @Provides
        @Singleton
        fun provideOnBoardingQuestionRepository(prefs: SharedPrefs): OnBoardingQuestionRepository =
            OnBoardingQuestionRepositoryImpl(prefs)

        @Provides
        @Singleton
        fun provideSyrizoWalletRepository(
            walletRemoteDataSource: WalletRemoteDataSource,
            walletLocalDataSource: WalletLocalDataSource
        ): SyrizoWalletRepository = SyrizoWalletRepositoryImpl(
            walletRemoteDataSource,
            walletLocalDataSource,
        )

        @Provides
        @Singleton
        fun provideUserProfileRepository(prefs: SharedPrefs): UserProfileRepo =
            UserProfileRepositoryImpl(prefs)

        @Provides
        @Singleton
        fun provideAddOnRepository(
            addOnsRemoteDataSource: AddOnsRemoteDataSource,
            localDataSource: AddOnsLocalDataSource
        ): IAddOnRepository = AddOnRepository(addOnsRemoteDataSource, localDataSource)

        @Provides
        @Singleton
        fun provideInfinitiRepository(
            infinitiRemoteDataSource: InfinitiRemoteDataSource,
            infinitiLocalDataSource: InfinitiLocalDataSource
        ): InfinitiRepository =
            InfinitiRepositoryImpl(infinitiRemoteDataSource, infinitiLocalDataSource)

        @Provides
        @Singleton
        fun provideNpsRepository(
            npsRemoteDataSource: NPSRemoteDataSource,
            npsLocalDataSource: NPSLocalDataSource
        ): NPSRepository = NPSRepositoryImpl(npsRemoteDataSource, npsLocalDataSource)

        /**
         * FCM needs only a remote source; FCMRepoImpl is returned behind the FCMRepository
         * interface.
         */
        @Provides
        @Singleton
        fun provideFcmRepository(fcmRemoteDataSource: FCMRemoteDataSource): FCMRepository =
            FCMRepoImpl(fcmRemoteDataSource)

        /**
         * This is published only as AddressRepositoryV2. Named arguments pin which source goes
         * where, and the local source comes from provideAddressLocalDataSource at the end of this
         * object.
         */
        @Provides
        @Singleton
        fun provideAddressRepository(
            addressRemoteDataSource: AddressRemoteDataSource,
            addressLocalDataSource: AddressLocalDataSource, recentLocationUseCase : GetRecentLocationUseCase
        ):AddressRepositoryV2 = AddressRepositoryImpl(addressRemoteDataSource = addressRemoteDataSource , addressLocalDataSource = addressLocalDataSource, getRecentLocationUseCase = recentLocationUseCase)

        /**
         * This is a separate IAddressRepository binding built with no arguments, and it is a
         * different object from the AddressRepositoryV2 instance above.
         */
        @Provides
        @Singleton
        fun provideIRepository(): IAddressRepository = AddressRepository()

        /**
         * Takes only the giveaway remote source; no local data source is involved.
         */
        @Provides
        @Singleton
        fun provideGiveawayRepository(
            giveawayRemoteDS: HomeGiveawayRemoteDS
        ): GiveawayRepository = GiveawayRepositoryImpl(giveawayRemoteDS)

        /**
         * Unlike the other data sources used above, AddressLocalDataSource is created in this
         * module, from the application context and SharedPrefs, as one shared instance.
         */
        @Provides
        @Singleton
        fun provideAddressLocalDataSource(
            @ApplicationContext appContext: Context,
            sharedPrefs: SharedPrefs
        ):AddressLocalDataSource =
            AddressLocalDataSource(appContext, sharedPrefs)
    }

}
