package com.syrizo.campaign

import javax.inject.Inject

class CampaignRepositoryImpl @Inject constructor(
    private val campaignService: CampaignService,
) :
    CampaignRepository {

    override suspend fun getCampaign(pageName: String, isAutoPopUp:Boolean): Result<Campaign> {
        // Missing response data still yields a Campaign: empty strings, zero delays and
        // showBottomSheet false. Only the first media entry's lottieUrl is used, and empty media
        // gives an empty URL.
        return campaignService.getCampaign(pageName, isAutoPopUp).map { response ->
            val campaignData = response.data
            Campaign(
                campaignName = campaignData?.campaignName.orEmpty(),
                header = campaignData?.header.orEmpty(),
                subHeader = campaignData?.subHeader.orEmpty(),
                theme = campaignData?.theme.orEmpty(),
                delayTime = campaignData?.delayTime ?: 0,
                showBottomSheet = campaignData?.showBottomSheet ?: false,
                lottieUrl = campaignData?.media?.firstOrNull()?.lottieUrl.orEmpty(),
                ctaText = campaignData?.ctaText.orEmpty(),
                ctaPopupDelay = campaignData?.ctaPopupDelay ?: 0
            )
        }
    }

}
