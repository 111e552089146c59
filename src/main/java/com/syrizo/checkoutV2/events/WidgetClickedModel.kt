/*
 * Records one widget click's source, action, positions and type.
 */
package com.syrizo.checkoutV2.events

/**
 * All fields have defaults, so callers may pass only the ones they know.
 */
data class WidgetClickedModel(
    var clickSource : String?= "",
    var clickSourceInfo: String?= "",
    var cname: String?= "",
    var action: String?= "",
    var isSlotShown: Boolean?= false,
    var clickPosition: Int?= 0,
    var secondaryPosition: Int?= 0,
    var clickType: String?= "",
    val showWelcomeRewards: Boolean = false
)
