/*
 * Requests the spin-wheel reward for a parent order through the view model's repository.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import retrofit2.Response

/**
 * The four strings are passed on unchanged and in the same order; the Response and its body are
 * both nullable.
 */
@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.fetchSpinWheelDetailsResponse(
    parentOrderId: String,
    token: String,
    hubId: String,
    customerKey: String
): Response<ResponseSpinWheelReward?>? =
    orderTrackingRepository.getSpinWheelReward(parentOrderId, token, hubId, customerKey)
