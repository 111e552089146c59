/*
 * Reads two asset URLs from JSON via Gson field names into private nullable strings. Each public
 * getter returns the configured value, or a fixed default URL when that value is missing.
 */
package com.syrizo.merchandising.widgetconfig

import com.google.gson.annotations.SerializedName

data class AppAssets(
    @SerializedName("INFINITI_ADDED_TO_THE_CART_SUCCESS_ANIMATION")
    private val _infinitiAddedToCartSuccessAnimation: String? = null,

    @SerializedName("DARK_SHIPMENT_ICON")
    private val _darkShipmentIcon: String? = null,
) {
    /**
     * Both null and "" fall back, so an empty configured value still yields the default animation
     * URL; re-evaluated on every read.
     */
    val atcInfinitiAnimation: String get() = _infinitiAddedToCartSuccessAnimation.takeIf { !it.isNullOrEmpty() }
        ?: "https://assets.example/infiniti/883af42e-f17f-1863-f806-8e64fa06f194/original/1741073563200.json"

    // Default dark shipment icon
    val darkShipmentIcon: String get() = _darkShipmentIcon.takeIf { !it.isNullOrEmpty() }
        ?: "https://assets.example/oms/20771adf-d684-dfb6-1130-73ce441047d0/original/1744961228830.png"

}
