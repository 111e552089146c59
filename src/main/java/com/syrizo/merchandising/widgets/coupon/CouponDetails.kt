/*
 * Holds one coupon's code, description, validity, tnc list and tncHtml string; @Parcelize
 * generates the Parcelable code.
 */
package com.syrizo.merchandising.widgets.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetails(
    val code: String,
    val description: String,
    val validity: String,
    val tnc: List<String>,
    val tncHtml: String
) : Parcelable
