package com.syrizo.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One saved delivery address. It travels between screens as the "address" extra. An address with
 * no server id yet has addressId -1.
 */
@Parcelize
class AddressData(
    @SerializedName("address_id") var addressId: Int = 0,
    @SerializedName("hub_id") var hubId: Int? = null,
    @SerializedName("line1") var line1: String = "",
    @SerializedName("line2") var line2: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("pincode") var pincode: String = "",
    @SerializedName("landmark") var landmark: String = "",
    @SerializedName("contact") var contact: String = "",
    @SerializedName("lat") var latitude: String = "",
    @SerializedName("lng") var longitude: String = "",
    @SerializedName("label") var label: String = "",
    @SerializedName("labelType") var labelType: String = "",
    @SerializedName("address_meta") var addressMeta: String? = null
) : Parcelable
