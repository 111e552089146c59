/*
 * Wraps nullable slot-modification success data; @Parcelize generates its Parcel code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotSubmitResponse(
    var data: PostSlotModificationSuccessData?,
) : Parcelable
