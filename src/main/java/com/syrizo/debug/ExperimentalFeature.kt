/*
 * One row of the debug feature list; experiment may be null.
 */
package com.syrizo.debug

import com.syrizo.bootstrap.domain.model.Experiment

data class ExperimentalFeature(
    val featureFlag: String,
    val enabled: Boolean,
    val experiment: Experiment?
)
