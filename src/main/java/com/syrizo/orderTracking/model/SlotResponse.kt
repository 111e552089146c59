/*
 * Wraps a nullable slot payload; @Parcelize generates the code that writes it to and reads it from
 * a Parcel.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotResponse(
    var data: SlotData?,
) : Parcelable
