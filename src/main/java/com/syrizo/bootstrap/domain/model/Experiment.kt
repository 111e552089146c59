/*
 * Holds one experiment's version, variant and optional raw JSON configuration.
 */
package com.syrizo.bootstrap.domain.model

import com.google.gson.JsonElement

data class Experiment(
    val version: Int,
    val variant: String,
    val configuration: JsonElement?,
)
