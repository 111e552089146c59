package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * Body of `DELETE external/secure/v2/shipments/product`: removes one product from a shipment of
 * the cart.
 */
data class RequestShipmentDelete(
    @SerializedName("cart_id") val cartId: String?,
    @SerializedName("shipment_id") val shipmentId: String?,
    @SerializedName("product_id") val productId: String?
)
