/*
 * Carries an address update as a Gson body; each JSON key comes from its SerializedName
 * annotation, so renaming a property keeps the wire name.
 */
package com.syrizo.address.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Customer key, coordinates and both lines are required; other fields default to null, and lat and
 * lng travel as strings.
 */
data class UpdateAddressRequest(
    @SerializedName("address_id") val addressId: String? = null,
    @SerializedName("customer_key") val customerKey: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String,
    @SerializedName("line1") val line1: String,
    @SerializedName("line2") val line2: String,
    @SerializedName("state") val state: String? = null,
    @SerializedName("pincode") val pinCode: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("contact") val contact: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("address_meta")
    var addressMeta: String? = null,
)
