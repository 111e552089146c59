/*
 * Holds a nullable asset plus two required strings, ctaLabel and label.
 */
package com.syrizo.nps.domain.model

data class NudgeMetaInfo(
    val asset: String?,
    val ctaLabel: String,
    val label: String
)
