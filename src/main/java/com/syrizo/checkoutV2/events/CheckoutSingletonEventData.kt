package com.syrizo.checkoutV2.events

/**
 * The checkout's current shipment and slot, wallet and membership choice, shared with the events
 * sent outside the checkout page (payment, event bus). Reset before each checkout load.
 */
object CheckoutSingletonEventData {
    var shipmentCount: Int? = 0
    var shipmentNumber: Int? = 0
    var deliveryType: String? = ""
    var deliverySlot: String? = ""
    var walletUsed: Boolean = false
    var addedMeatopia: Boolean = false
}
