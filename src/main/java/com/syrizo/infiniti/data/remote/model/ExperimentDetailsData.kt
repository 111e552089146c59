package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "type" and "name" bind to experimentType and experimentName, which the mapper
 * copies into type and name.
 */
data class ExperimentDetailsData(
    @SerializedName("variant") var variant: String? = null,
    @SerializedName("type") var experimentType: String? = null,
    @SerializedName("name") var experimentName: String? = null
)
