/*
 * Fetches slot info for a shipment; returns the SlotResponse directly, not wrapped in a Retrofit
 * Response.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.SlotResponse

@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.fetchSlotsInfoResponse(shipmentId: String): SlotResponse =
    orderTrackingRepository.getSlotsInfo(shipmentId)
