/*
 * Gson model for homepage date and shipment labels; missing keys stay null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give Gson a no-argument constructor.
 */
data class HomepageDate(
    @SerializedName("item_count_msg") val itemCountMsg: String? = null,
    @SerializedName("placed_on_label") val placedOnLabel: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("img_shipment") val imgShipment: String? = null,
)
