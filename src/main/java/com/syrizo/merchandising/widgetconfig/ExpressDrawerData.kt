/*
 * Plain value holder whose defaults are an empty string and two zero thresholds.
 */
package com.syrizo.merchandising.widgetconfig

data class ExpressDrawerData(
    val lottieUrl: String? = "",
    val sessionThreshold: Int = 0,
    val lifetimeThreshold: Int = 0
)
