/*
 * Holds one address entry read from a remote JSON response, with each property bound by its
 * SerializedName annotation to a differently named JSON key where the two differ. Coordinates
 * arrive as strings.
 */
package com.syrizo.address.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so a key absent from the JSON keeps its default here, such as 0, "" or false.
 */
data class AddressListItems(
    @SerializedName("address_id")
    val addressId: Long? = 0,
    @SerializedName("hub_ids")
    val hubId: Int? = 0,
    @SerializedName("kml_id")
    val kmlId: String? = "",
    @SerializedName("line1")
    val line1: String? = "",
    @SerializedName("line2")
    val line2: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("pincode")
    val pincode: String? = "",
    @SerializedName("contact")
    val contact: String? = "",
    @SerializedName("lat")
    val latitude: String? = "",
    @SerializedName("lng")
    val longitude: String? = "",
    @SerializedName("landmark")
    val landmark: String? = "",
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("labelType")
    val labelType: String? = "",
    @SerializedName("show_suspect_address_nudge")
    val showSuspectAddressNudge: Boolean = false,
    @SerializedName("address_meta")
    val addressMeta: String? = null,
)
