/*
 * Holds four process-wide mutable Boolean flags, each defaulting to true until reassigned.
 */
package com.syrizo.xp_ab_experiment

@Deprecated("Deprecated")
object PdpConfig {
    var showWeightInName: Boolean = true
    var showGrossWeight: Boolean = true
    var showNetWeight: Boolean = true
    var showPricePerKg: Boolean = true
}
