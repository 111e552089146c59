/*
 * Cancels an order for checkout through the repository; the caller must check the returned
 * Retrofit response's status.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.CancelOrderForCheckout
import retrofit2.Response

suspend fun OrderTrackingViewModel.cancelOrderForCheckoutResponse(parentOrderId: String): Response<CancelOrderForCheckout> =
    orderTrackingRepository.cancelOrderForCheckout(parentOrderId)
