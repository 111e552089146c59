/*
 * Requests a slot selection update, passing the shipment request together with its shipment event
 * data.
 */
package com.syrizo.checkoutV2

import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.ShipmentRequest

interface SlotUpdateRequestInterface {
    fun updateSlotSelectionRequest(shipmentRequest: ShipmentRequest, shipmentData: ShipmentEventModel)
}
