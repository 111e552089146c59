/*
 * Pairs optional payment info with a required widget list; @Parcelize generates the Parcelable
 * implementation.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentData(val paymentInfo: PaymentInfoData?, val widgetInfo: List<WidgetInfo>) : Parcelable
