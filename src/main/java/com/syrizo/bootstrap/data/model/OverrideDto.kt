/*
 * Holds a parsed override payload: remote-config values as a raw JSON object, plus experiment
 * entries that reuse the allocation DTO.
 */
package com.syrizo.bootstrap.data.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class OverrideDto(
    @field:SerializedName("remoteConfig_overrides")
    val remoteConfigOverrides: JsonObject?,
    @field:SerializedName("xp_overrides")
    val experimentOverrides: List<ExperimentDto>?,
)
