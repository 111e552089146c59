/*
 * Parcelable holder for a widget's label, icon, message and name; eventCtaText stays mutable.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetInfo(
    val ctaLabel: String,
    val iconUrl: String,
    val message: String,
    val name: String,
    var eventCtaText: String = ""

) : Parcelable
