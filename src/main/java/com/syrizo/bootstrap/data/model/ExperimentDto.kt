/*
 * Holds one experiment allocation as parsed by Gson, and every field is nullable because any key
 * may be missing.
 */
package com.syrizo.bootstrap.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ExperimentDto(
    @field:SerializedName("experimentName") val experimentName:String?,
    @field:SerializedName("experimentVersion")val experimentVersion: Int?,
    @field:SerializedName("variant") val variant: String?,
    @field:SerializedName("configuration") val configuration: JsonElement?,
)
