/*
 * Retrofit endpoint for a page's bottom-sheet campaign: the page name fills the path, and
 * isAutoPopUp goes in the query.
 */
package com.syrizo.campaign

import com.syrizo.common.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignService {
    @GET("v1/campaign/bottom-sheet/{pageName}")
    suspend fun getCampaign(@Path("pageName") pageName: String, @Query("isAutoPopUp") isAutoPopUp:Boolean) : Result<Response<CampaignData>>
}
