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
    @SerializedName("line1") var line1: String? = null,
    @SerializedName("line2") var line2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("pincode") var pincode: String? = null,
    @SerializedName("landmark") var landmark: String? = null,
    @SerializedName("contact") var contact: String? = null,
    @SerializedName("lat") var latitude: String? = null,
    @SerializedName("lng") var longitude: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("labelType") var labelType: String? = null,
    @SerializedName("address_meta") var addressMeta: String? = null
) : Parcelable
