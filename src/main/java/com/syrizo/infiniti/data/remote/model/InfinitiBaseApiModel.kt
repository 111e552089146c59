package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Response of the plans call; data stays null when the key is missing.
 */
data class InfinitiBaseApiModel(
    @SerializedName("data") val data: InfinitiDataApiModel? = null
)
