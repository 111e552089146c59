/*
 * Gson reply wrapper: a nullable list of Data entries plus nullable message and status strings.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProductAssociationResponse(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: String?
)
