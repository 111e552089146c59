/*
 * Wraps the response's "data" object as a StatusApiModel, null when absent.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiPayStatusBaseApiModel(
    @SerializedName("data") val data: StatusApiModel? = null,
)
