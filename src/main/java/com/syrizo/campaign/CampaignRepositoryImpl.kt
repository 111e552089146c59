/*
 * Turns the campaign service's result into a Campaign domain object. A failed call stays a failed
 * Result, and any missing response field gets an empty string, zero or false.
 */
package com.syrizo.campaign

import javax.inject.Inject

class CampaignRepositoryImpl @Inject constructor(
    private val campaignService: CampaignService,
) :
    CampaignRepository {

    override suspend fun getCampaign(pageName: String, isAutoPopUp:Boolean): Result<Campaign> {
        return campaignService.getCampaign(pageName, isAutoPopUp).map { response ->
            val campaignData = response.data
            Campaign(
                campaignData?.campaignName.orEmpty(),
                campaignData?.header.orEmpty(),
                campaignData?.subHeader.orEmpty(),
                campaignData?.theme.orEmpty(),
                campaignData?.delayTime ?: 0,
                campaignData?.showBottomSheet ?: false,
                campaignData?.media?.firstOrNull()?.lottieUrl.orEmpty(),
                campaignData?.ctaText.orEmpty(),
                campaignData?.ctaPopupDelay ?: 0
            )
        }
    }

}
