/*
 * Suspending store for one experiments snapshot; reads return a Result.
 */
package com.syrizo.bootstrap.data.db

import com.syrizo.bootstrap.data.model.ExperimentsDto

interface ExperimentDatabase {
    suspend fun getExperiments(): Result<ExperimentsDto>

    suspend fun setExperiments(experiments: ExperimentsDto)
}
