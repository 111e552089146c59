/*
 * Campaign display settings: texts, theme, animation URL, bottom-sheet flag and delay values.
 */
package com.syrizo.campaign

data class Campaign(
    val name: String,
    val header: String,
    val subHeader: String,
    val theme: String,
    val delayTime: Long,
    val showBottomSheet: Boolean,
    val lottieUrl: String,
    val ctaText: String,
    val ctaPopupDelay: Long,
)
