/*
 * Hilt module in the singleton component. It creates CampaignService from Retrofit against a fixed
 * base URL and binds CampaignRepositoryImpl wherever CampaignRepository is injected.
 */
package com.syrizo.campaign

import com.syrizo.network.RetrofitApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CampaignModule {

    companion object {
        /**
         * This provider has no scope annotation, so Dagger runs it again for each request.
         */
        @Provides
        fun providesCampaignService(): CampaignService {
            // The two parts join into one base URL ending in "/", which Retrofit requires of a
            // base URL.
            val url = "https://promotion-bff.shop.example/" + "promotion-bff/"
            val retrofit: Retrofit = RetrofitApiService.getRetrofit(url)
            return retrofit.create(CampaignService::class.java)
        }
    }

    @Binds
    abstract fun bindsCampaignRepository(
        campaignRepoImpl: CampaignRepositoryImpl
    ): CampaignRepository
}
