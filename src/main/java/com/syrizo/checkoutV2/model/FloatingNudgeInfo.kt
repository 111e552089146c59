/*
 * Floating nudge settings; each field is nullable yet defaults to zero, empty or false.
 */
package com.syrizo.checkoutV2.model

data class FloatingNudgeInfo(
    val maxCount: Int? = 0,
    val nudgeText: String? = "",
    val isNudgeEnabled: Boolean? = false
)
