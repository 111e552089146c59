/*
 * Maps an experiment DTO to the domain Experiment: a null version becomes 0, a null variant
 * becomes an empty string, and the configuration passes through unchanged.
 */
package com.syrizo.bootstrap.data.mapper

import com.syrizo.bootstrap.data.model.ExperimentDto
import com.syrizo.bootstrap.domain.model.Experiment

fun ExperimentDto.toExperiment(): Experiment {
    return Experiment(
        experimentVersion ?: 0,
        variant ?: "",
        configuration
    )
}
