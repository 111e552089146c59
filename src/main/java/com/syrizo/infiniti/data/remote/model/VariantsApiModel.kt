/*
 * Wraps a response's productDetails object as an InfinitiProductApiModel.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class VariantsApiModel(
    @SerializedName("productDetails")
    val productDetails: InfinitiProductApiModel
)
