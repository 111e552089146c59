/*
 * Holds eight process-wide mutable settings: five Booleans default to true, showExpressIcon to
 * false, and two strings carry default text.
 */
package com.syrizo.xp_ab_experiment

@Deprecated("Deprecated")
object PlpConfig {
    var showDescription : Boolean = true
    var showVariantInfo: Boolean = true
    var showExpressIcon: Boolean = false
    var ctaText: String = "Choose"
    var showAvailableText: Boolean = true
    var availableText: String = "Available in"
    var showDeliveryTime: Boolean = true
    var showStartPriceInfo: Boolean = true


}
