/*
 * Nullable data holds HelpData; @Parcelize generates the Parcelable code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpPageModifyShipmentResponse(
    var data: HelpData?,

    ):Parcelable
