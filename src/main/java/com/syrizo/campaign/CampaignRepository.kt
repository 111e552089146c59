/*
 * Fetches a campaign by page name and auto-popup flag. Failure is carried in the Result, and a
 * successful Result may still hold null.
 */
package com.syrizo.campaign

interface CampaignRepository {
    suspend fun getCampaign(pageName: String, isAutoPopUp: Boolean): Result<Campaign?>
}
