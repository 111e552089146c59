/*
 * Holds an id, a key and a Boolean type, each read by Gson from the JSON key of the same name.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.SerializedName

data class Proscons(
    @SerializedName("id")
    var id: Int?,

    @SerializedName("key")
    var key: String?,

    @SerializedName("type")
    var type: Boolean?,
)
