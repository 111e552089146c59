/*
 * Parcelable pairing of a required PaymentData payload with message text.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentStatusAPIModel(
    val data: PaymentData,
    val message: String
) : Parcelable
