package com.syrizo.checkoutV2.events

/**
 * A delivery slot change of one shipment for the slot events: the slot and delivery type before
 * and after, with the shipment's place among the order's shipments.
 */
data class CheckoutSlotChangedModel(
    val addedMeatopia: Boolean,
    val deliverySlotFrom: String?,
    val deliverySlotTo: String?,
    val deliveryTypeFrom: String?,
    val deliveryTypeTo: String?,
    val shipmentCount: Int?,
    val shipmentNumber: Int?
)
