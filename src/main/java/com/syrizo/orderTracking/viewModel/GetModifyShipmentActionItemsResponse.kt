/*
 * Loads the modify-shipment action items for a shipment's help page from the repository; the
 * result may be null.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse

suspend fun OrderTrackingViewModel.getModifyShipmentActionItemsResponse(shipmentId: String): HelpPageModifyShipmentResponse? =
    orderTrackingRepository.getModifyShipmentActionItems(shipmentId)
