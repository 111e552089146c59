/*
 * Carries one payment call-to-action click as a mutable record that can travel between Android
 * components in a Bundle or Intent.
 */
package com.syrizo.checkoutV2.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor; only mcvInfo lacks a default, so
 * callers must pass it.
 */
@Parcelize
data class PaymentCTAClickData(
    var eventtype: String? = "",
    var pagename: String? = "",
    var clickname: String? = "",
    var clicktype: String? = "",
    var source: String? = "",
    var shipmentCount: Int? = 0,
    var isLoyaltyAdded: Boolean? = false,
    var couponCode: String? = "",
    var sourcetype: String? = "",
    var cartValue: String = "",
    var attr2: String? = "",
    var sourceInfo: String? = "",
    var mcvInfo: String,
    var leverId: String = "",
) : Parcelable
