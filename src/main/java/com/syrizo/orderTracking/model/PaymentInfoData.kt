/*
 * Parcelable payment display data where every field defaults to an empty string, and only
 * infoIconUrl may also be null.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfoData(
    val iconUrl: String = "",
    val message: String = "",
    val paymentLabel: String = "",
    val paymentSubLabel: String = "",
    val paymentStatus: String = "",
    val infoIconUrl: String? = "",
) : Parcelable
