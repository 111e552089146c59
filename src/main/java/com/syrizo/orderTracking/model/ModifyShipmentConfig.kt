/*
 * Holds the settings for a modify-shipment section, Parcelable so it can be passed in an Intent or
 * Bundle.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifyShipmentConfig(
    var section_title: String?,
    var cta_label: String?,
    var message: String?,
    var message_type: String,
    var is_modify_shipment_shown: Boolean = false,
    var is_modify_shipment_disabled: Boolean = false,
    var backgroundColour: Int,
    var textColour: Int
) : Parcelable
