package com.syrizo.checkoutV2.events

/**
 * One cart item of the checkout-initiated event: its shipment and slot, the cart and item prices,
 * the handling fee, the customer's addresses and location, and the gift state.
 */
data class CheckoutInitiatedItemModel(
    val shipmentCount: Int?,
    val shipmentNumber: Int?,
    val deliveryType: String?,
    val deliverySlot: String?,
    val slotSelected: Boolean,
    val addedMeatopia: Boolean,
    val cartSubTotal: Int?,
    val itemDiscountedPrice: Int?,
    val itemPrice: Int?,
    val cartTotal: Int?,
    val productClass: String?,
    val handlingFeesVisible: Boolean,
    val handlingFees: Int,
    val handlingFeesDiscounted: Int,
    val userDefaultAddressId: Long?,
    val savedAddresses: Int?,
    val addressStatus: String?,
    val latitude: Float,
    val longitude: Float,
    val giveawayEventData: GiveawayEventData
)
