/*
 * Gson payload of an address response: the address list, a success message and the default address
 * ids.
 */
package com.syrizo.address.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddressDataApiModel(
    @SerializedName("address") val address: List<AddressListItems>? = arrayListOf(),
    @SerializedName("successMessage") val successMessage: String? = "",
    @SerializedName("defaultAddress") val defaultAddress: ArrayList<Long>? = ArrayList()
)
