/*
 * Mutable bag of string attributes describing one event; every field defaults to empty, so calling
 * the constructor with no arguments yields a complete instance.
 */
package com.syrizo.checkoutV2.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can pass through Bundle or Intent extras;
 * only sourcetype and leverId accept null.
 */
@Parcelize
data class GiveawayEventData(
    var eventtype: String = "",
    var clickname: String = "",
    var clicktype: String = "",
    var attr2: String = "",
    var mcvError: String = "",
    var sourceinfo: String = "",
    var clickDestination: String = "",
    var giftStatus: String = "",
    var giftMcvError: String = "",
    var giftSelectionType: String = "",
    var cartValue: String = "",
    var sourcetype: String? = "",
    var leverId: String? = ""
) : Parcelable
