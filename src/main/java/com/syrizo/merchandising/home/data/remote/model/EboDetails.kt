/*
 * Holds store and order details that Gson reads from the JSON keys named in each SerializedName
 * annotation.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-arg constructor and any missing
 * key stays null; the Any-typed fields take whatever JSON shape arrives.
 */
data class EboDetails(@SerializedName("order_placed_date_time") val orderPlacedDateTime: String? = null,
                      @SerializedName("store_order") val storeOrder: Boolean? = null,
                      @SerializedName("store_address") val storeAddress: Any? = null,
                      @SerializedName("store_name") val storeName: String? = null,
                      @SerializedName("store_icon") val storeIcon: String? = null,
                      @SerializedName("status_text") val statusText: Any? = null,
                      @SerializedName("order_type") val orderType: String? = null,
                      @SerializedName("status_image") val statusImage: Any? = null)
