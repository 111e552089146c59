/*
 * Fetches the home giveaway bottom-sheet data from a promotion host fixed in the code. The call
 * runs inside the inherited safeApiCall, which hands the result back as an ApiResult.
 */
package com.syrizo.merchandising.home.data.remote.data_source

import com.syrizo.merchandising.home.data.remote.model.GiveAwayBottomApiModel
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import javax.inject.Inject

class HomeGiveawayRemoteDS @Inject constructor(
    private val hostInterceptor: HostSelectionInterceptor
) : BaseApiResponse() {

    /**
     * Passes customerId and hubId to getHomeGiveawayBottomSlider in that order. A new service is
     * created for the fixed host on every call.
     */
    suspend fun getHomeGiveawayBottomSheet(customerId: String, hubId: String): ApiResult<GiveAwayBottomApiModel> {
        return safeApiCall {
            // The giveaway slider is served by a separate promotion backend
            RetrofitApiService.create("https://promotion-bff.store.example/")
                .getHomeGiveawayBottomSlider(customerId, hubId)
        }
    }
}
