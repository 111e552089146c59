/*
 * Carries an experiment's name, variant and type, each nullable and defaulting to null.
 */
package com.syrizo.infiniti.domain.model

data class ExperimentDetails(
    val name: String? = null,
    val variant: String? = null,
    val type: String? = null
)
