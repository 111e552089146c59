/*
 * Holds a set of remote configuration values, such as update flags, a banner text, variant names
 * and numeric limits, in one data class.
 */
package com.syrizo.firebase.data.model

/**
 * Callers must supply the two update flags and the banner string. Omitted fields fall back to -1
 * for androidAppUpdateConfig and to null for the rest. Only bestSellerVariant can be reassigned
 * after construction.
 */
data class RemoteConfigsModel (
    val androidAppUpdateConfig: Int = -1,
    val inAppIsHardUpdate: Boolean,
    val inAppIsSoftUpdate: Boolean,
    val nonServiceableBanner: String,
    val appVersion: String? = null,
    val isEnableExpressFilter: String? = null,
    val privacyPolicyUrl: String? = null,
    var bestSellerVariant: String? = null,
    val orderAgainVariant: String? = null,
    val pastOrderWidgetVariant: String? = null,
    val xCrossSetVariant: String? = null,
    val excludeFilters: String? = null,
    val recentlyExploreVariant: String? = null,
    val newAnimatedWidgetVisibility: Boolean? = null,
    val fetchApiRetryTime: Long? = null,
    val productWidgetsVisibleItems: Long? = null,
)
