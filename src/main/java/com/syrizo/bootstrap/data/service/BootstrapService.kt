/*
 * Declares suspending fetches for launch config and experiments, each returning a Result.
 */
package com.syrizo.bootstrap.data.service

import com.google.gson.JsonObject
import com.syrizo.bootstrap.data.model.ExperimentsDto

interface BootstrapService {
    suspend fun getConfig(): Result<JsonObject>
    suspend fun getExperiments(): Result<ExperimentsDto>
}
