/*
 * Converts a parent order to POD through the repository; the Retrofit response is returned without
 * any status check.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.ConvertToPODResponse
import retrofit2.Response

suspend fun OrderTrackingViewModel.convertOrderToPODResponse(parentOrderId: String): Response<ConvertToPODResponse> =
    orderTrackingRepository.convertOrderToPOD(parentOrderId)
