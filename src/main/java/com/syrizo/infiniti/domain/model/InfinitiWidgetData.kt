/*
 * Holds a widget's logo, text, subscription flag, state and call-to-action label, each nullable
 * and null by default.
 */
package com.syrizo.infiniti.domain.model

data class InfinitiWidgetData(
    val logo: String? = null,
    val displayText: String? = null,
    val displaySubText: String? = null,
    val hasSubscription: Boolean? = null,
    val state: String? = null,
    val ctaText: String? = null,
    val showInfiniti: Boolean? = null
)
