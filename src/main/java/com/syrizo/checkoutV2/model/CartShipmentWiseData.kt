/*
 * Bundles a cart with its shipment summaries and lists as a Parcelable, and reports whether every
 * product in the cart shares one shipment id.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CartShipmentWiseData(
    val cart: CartProductsData? = null,
    val shipments: Array<ShipmentSummeryList>? = null,
    var shipmentList: ArrayList<ShipmentList>? = null,
    var multiHubDeliveryEnabled: Boolean? = false
) : Parcelable {
    fun getSingleShipmentId(): Int? {
        val shipmentId: Int? = cart?.products?.firstOrNull()?.shipmentId
        cart?.products?.forEach {
            // A single mismatch returns null; an empty or absent cart also returns null.
            if (shipmentId != it.shipmentId) {
                return null
            }
        }
        return shipmentId
    }
}
