/*
 * Gson-mapped subscription info: state, end dates, benefit and persuasion messages, nested
 * savings, widget type, and experiment and variant names.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so keys missing from the JSON leave it null.
 */
data class SubscriptionInfoApiModel(
    @SerializedName("state") val state:String?=null,
    @SerializedName("savings") val savings: SavingsApiModel?=null,
    @SerializedName("endDate") val endDate:String?=null,
    @SerializedName("endingOn") val endingOn:String?=null,
    @SerializedName("benefitsMsg") val benefitsMsg:String?=null,
    @SerializedName("persuasionMessage") val persuasionMessage:String?=null,
    @SerializedName("widgetType") val widgetType:String?=null,
    @SerializedName("variantName") val variantName:String?=null,
    @SerializedName("experimentName") val experimentName:String?=null,
)
