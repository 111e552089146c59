/*
 * Gson-parsed coupon tray widget with its show flag and type.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable and default to null.
 */
data class InfinitiCouponWidgetData(@SerializedName("widget") val widget: InfinitiCouponTrayModel? = null,
                                    @SerializedName("showWidget") val showWidget: Boolean? = null,
                                    @SerializedName("widgetType") val widgetType: String? = null)
