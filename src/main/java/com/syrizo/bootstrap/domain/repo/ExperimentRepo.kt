/*
 * Contract that fetches experiment data wrapped in a Result and looks up one experiment by key.
 */
package com.syrizo.bootstrap.domain.repo

import com.syrizo.bootstrap.data.model.ExperimentsDto
import com.syrizo.bootstrap.domain.model.Experiment

interface ExperimentRepo {
    suspend fun fetch(): Result<ExperimentsDto?>
    fun getExperiment(key: String): Experiment?
}
