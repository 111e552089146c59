package com.syrizo.checkoutV2.events

/**
 * The address sheet's open and close events: where it was opened from, the cart's coupon and
 * shipments, and the address the customer picked (updated in place as the selection changes).
 */
data class AddressPopupOpen(
    var clickSourceInfo: String?,
    var clickSource: String?,
    var couponCode: String?,
    var shipmentCount: Int?,
    var addressCount: Int?,
    var addressId: Long?,
    var pageName: String?,
    var selectedLat: Float?,
    var cName: String?,
    var selectedLng: Float? = null
)
