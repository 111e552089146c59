/*
 * Cancels payment for a parent order through the repository, passing back its Retrofit response
 * untouched.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.CancelPayment
import retrofit2.Response

suspend fun OrderTrackingViewModel.cancelPaymentResponse(parentOrderId: String): Response<CancelPayment> =
    orderTrackingRepository.cancelPayment(parentOrderId)
