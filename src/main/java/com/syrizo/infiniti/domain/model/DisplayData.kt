/*
 * Groups optional display text, subtext, cta text, icon, logo and tag; all fields default to null.
 */
package com.syrizo.infiniti.domain.model

data class DisplayData(
    val icon: String? = null,
    val ctaText: String? = null,
    val displayText: String? = null,
    val displaySubText: String? = null,
    val logo: String? = null,
    val tag:String?=null

)
