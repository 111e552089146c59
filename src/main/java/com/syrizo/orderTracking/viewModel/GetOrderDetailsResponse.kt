/*
 * Fetches full order details by parent order id, returning the repository's Retrofit response
 * unchanged.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.OrderDetails
import retrofit2.Response

suspend fun OrderTrackingViewModel.getOrderDetailsResponse(parentOrderId: String): Response<OrderDetails> =
    orderTrackingRepository.getOrderDetails(parentOrderId)
