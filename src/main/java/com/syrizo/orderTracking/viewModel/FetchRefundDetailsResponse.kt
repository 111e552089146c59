/*
 * Suspending extension that lets OrderTrackingViewModel fetch a shipment's refund details from its
 * repository, returning Retrofit's raw Response.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.RefundDataResponse
import retrofit2.Response

/**
 * Being suspend, it can only be called from a coroutine or another suspend function.
 */
@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.fetchRefundDetailsResponse(shipmentId: String): Response<RefundDataResponse> =
    orderTrackingRepository.getRefundDetails(shipmentId)
