/*
 * Wraps a nullable modify_shipment_config; @Parcelize generates the Parcelable code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpData(
    var modify_shipment_config: ModifyShipmentConfig?
):Parcelable
