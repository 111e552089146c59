/*
 * Holds the date, slot, shipment id, customer key and type for one shipment request, all mutable.
 */
package com.syrizo.checkoutV2.model

data class ShipmentRequest(
    var date: String,
    var slot: String,
    var shipment_id: Int,
    var customer_key: String,
    var type: String,
)
