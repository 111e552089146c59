/*
 * Holds one cart widget payload as parsed by Gson, with each JSON key mapped to a field by its
 * SerializedName. Every field is nullable and defaults to null, so a key missing from the JSON
 * leaves its field null, and callers must null-check before use.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all twenty fields. variantVisible has no
 * SerializedName, so Gson matches it by its field name. savingsAmount and endingOn stay raw
 * strings and are not parsed here.
 */
data class InfinitiCartWidgetData
    (
        @SerializedName("tag")
        val tag: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("ctaText")
        val ctaText: String? = null,
        @SerializedName("variantId")
        val variantId: String? = null,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("displayText")
        val displayText: String? = null,
        @SerializedName("plan")
        val plan: InfinitiPlanData? = null,
        @SerializedName("widgetType")
        val widgetType: String? = null,
        @SerializedName("hasSubscription")
        val hasSubscription: Boolean? = null,
        @SerializedName("endingOn")
        val endingOn: String? = null,
        @SerializedName("savingsAmount")
        val savingsAmount: String? = null,
        @SerializedName("savings")
        val savings: SavingsDetails? = null,
        @SerializedName("themeType")
        val themeType: String? = null,
        @SerializedName("experimentName")
        val experimentName: String? = null,
        @SerializedName("variantName")
        val variantName: String? = null,
        @SerializedName("benefitsMsg")
        val benefitsMsg: String? = null,
        val variantVisible: Boolean? = null,
        @SerializedName("lottieList")
        val lottieList: ArrayList<Lottie>? = null,
    )
