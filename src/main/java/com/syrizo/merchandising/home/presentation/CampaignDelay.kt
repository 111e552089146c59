/*
 * Suspends the calling coroutine for the campaign's delayTime, then returns.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.campaign.Campaign
import kotlinx.coroutines.delay

suspend fun delayCampaign(campaign: Campaign) {
   delay(campaign.delayTime)

}
