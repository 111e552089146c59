/*
 * Bundles a question's texts, id, type, CTA pair and a mutable ArrayList of NextOption, whose
 * selection flags can change in place.
 */
package com.syrizo.nps.domain.model

data class NextQuestion (
    val applicableCTAs: NextApplicableCTAs?,
    val displayText: String?,
    val text: String?,
    val id: Int?,
    val isMandatory: Boolean?,
    val options: ArrayList<NextOption>?,
    val type: String?
)
