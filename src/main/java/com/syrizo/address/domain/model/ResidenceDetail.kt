/*
 * Groups a residence type and its value with a list of label inputs.
 */
package com.syrizo.address.domain.model

data class ResidenceDetail(
    val residenceType: String,
    val residenceTypeValue: String,
    val labelInputs: List<LabelInputs>
)
