/*
 * Fetches the spin-reward widget for a single shipment through the view model's repository.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import retrofit2.Response

/**
 * Both the Response and its body are nullable, so callers check each before reading the widget.
 */
@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.fetchRewardWidgetOnShipmentDetailsResponse(shipmentId: String): Response<ResponseSpinRewardWidget?>? =
    orderTrackingRepository.getRewardWidgetOnShipmentDetail(shipmentId)
