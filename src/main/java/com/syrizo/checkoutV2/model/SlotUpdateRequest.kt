/*
 * Wraps a mutable list of shipment requests as one request object.
 */
package com.syrizo.checkoutV2.model

import java.util.ArrayList

data class SlotUpdateRequest(
    var shipments: ArrayList<ShipmentRequest>
)
