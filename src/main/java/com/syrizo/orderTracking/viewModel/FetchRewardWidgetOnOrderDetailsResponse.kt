/*
 * Fetches the spin-reward widget for an order through the view model's repository.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import retrofit2.Response

/**
 * Both the Response and its body are nullable, so callers check each before reading the widget.
 */
@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.fetchRewardWidgetOnOrderDetailsResponse(orderId: String): Response<ResponseSpinRewardWidget?>? =
    orderTrackingRepository.getRewardWidgetOnOrderDetails(orderId)
