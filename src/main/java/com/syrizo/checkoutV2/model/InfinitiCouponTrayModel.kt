/*
 * Holds values parsed from JSON by Gson, one property per key, each bound by its @SerializedName
 * so a Kotlin property can be renamed without breaking parsing. Every parameter has a null
 * default, so Kotlin also emits a no-argument constructor; Gson uses it and leaves any key missing
 * from the JSON as null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check every field. The Boolean? flags have three states: null means the key
 * was absent or set to JSON null, which is not the same as false. Fields typed Any? receive
 * whatever Gson builds for that JSON value: a String, Boolean, List, map for objects, or Double
 * for numbers, so "savings": 120 arrives as 120.0 and needs a cast before use.
 */
data class InfinitiCouponTrayModel(
    @SerializedName("icon")         val icon                : Any?      = null,
    @SerializedName("logo")         val logo                : String?   = null,
    @SerializedName("widgetType")   val widgetType          : Any?      = null,
    @SerializedName("displaySubText")   val displaySubText  : String?   = null,
    @SerializedName("hasSubscription"  ) val hasSubscription: Boolean?  = null    ,
    @SerializedName("showInfiniti"     ) val showInfiniti   : Boolean?  = null    ,
    @SerializedName("benefitsMsg"      ) val benefitsMsg    : String?   = null    ,
    @SerializedName("subscriptionId"   ) val subscriptionId : Any?      = null    ,
    @SerializedName("position"          ) val position       : String?   = null,
    @SerializedName("endingOn"         ) val endingOn  :           Any?  = null  ,
    @SerializedName("endDate"          ) val endDate          :           Any?  = null   ,
    @SerializedName("startDate"        ) val startDate        :           Any?  = null   ,
    @SerializedName("savings"          ) val savings        :           Any?  = null   ,
    @SerializedName("lottieList"      ) val lottieList         :           Any?  = null  ,
    @SerializedName("variantId"        ) val variantId      : String?   = null     ,
    @SerializedName("productId"       ) val productId     :            Any?  = null   ,
    @SerializedName("state"            ) val state         :            Any?  = null    ,
    @SerializedName("ctaText"          ) val ctaText         :          String?  = null    ,
    @SerializedName("secondaryCtaText" ) val secondaryCtaText    :      Any?  = null  ,
    @SerializedName("displayText"      ) val displayText      :        String?  = null  ,
    @SerializedName("tag"              ) val tag            :           String?  = null   ,
    @SerializedName("plan"             ) val plan          : Plan?      = null      ,
    @SerializedName("savingsAmount"     ) val savingsAmount  :          Any?  = null  ,
    @SerializedName("persuasionMessage") val persuasionMessage:         Any?  = null  ,
    @SerializedName("themeType"        ) val themeType      :           Any?  = null,
    @SerializedName("experimentName"   ) val experimentName : String?   = null,
    @SerializedName("variantName"      ) val variantName    : String?   = null,
    @SerializedName("calculateBenefit" ) val calculateBenefit: Boolean?  = null,
)
