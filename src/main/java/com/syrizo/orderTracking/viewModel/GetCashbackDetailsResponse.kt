/*
 * Fetches cashback reward details for a parent order through the repository; both the Response and
 * its body may be null.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.reward.datamodel.ResponseCashbackReward
import retrofit2.Response

suspend fun OrderTrackingViewModel.getCashbackDetailsResponse(
    parentOrderId: String,
    token: String,
    hubId: String?,
    customerKey: String
): Response<ResponseCashbackReward?>? =
    orderTrackingRepository.getCashbackReward(parentOrderId, token, hubId, customerKey)
