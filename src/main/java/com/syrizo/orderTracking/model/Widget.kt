/*
 * Holds one order-tracking widget read from JSON by Gson, with each property bound to the JSON key
 * named in its @SerializedName annotation.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * keys missing from the JSON then keep these defaults, while an explicit JSON null still sets the
 * property to null. Properties typed Any? take whatever Gson builds for the value, such as a
 * String, a Double for any number, or a map for an object, and stay a bare Any() instance when the
 * key is absent.
 */
data class Widget(
    @SerializedName("benefitsMsg")
    val benefitsMsg: Any? = Any(),
    @SerializedName("calculateBenefit")
    val calculateBenefit: Boolean? = false,
    @SerializedName("ctaText")
    val ctaText: String? = "",
    @SerializedName("displaySubText")
    val displaySubText: String? = "",
    @SerializedName("displayText")
    val displayText: String? = "",
    @SerializedName("endDate")
    val endDate: Any? = Any(),
    @SerializedName("endingOn")
    val endingOn: Any? = Any(),
    @SerializedName("experimentName")
    val experimentName: String? = "",
    @SerializedName("hasSubscription")
    val hasSubscription: Boolean? = false,
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("persuasionMessage")
    val persuasionMessage: Any? = Any(),
    @SerializedName("plan")
    val plan: Plan? = Plan(),
    @SerializedName("position")
    val position: Any? = Any(),
    @SerializedName("productId")
    val productId: Any? = Any(),
    @SerializedName("savingsAmount")
    val savingsAmount: Any? = Any(),
    @SerializedName("secondaryCtaText")
    val secondaryCtaText: Any? = Any(),
    @SerializedName("showInfiniti")
    val showInfiniti: Boolean? = false,
    @SerializedName("startDate")
    val startDate: Any? = Any(),
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("subscriptionId")
    val subscriptionId: Any? = Any(),
    @SerializedName("tag")
    val tag: String? = "",
    @SerializedName("themeType")
    val themeType: Any? = Any(),
    @SerializedName("variantId")
    val variantId: String? = "",
    @SerializedName("variantName")
    val variantName: String? = "",
    @SerializedName("widgetType")
    val widgetType: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = ""
)
