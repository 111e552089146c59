/*
 * Mutable record of a widget view that can be written to a Parcel; every field is nullable, text
 * fields start empty and hasSavings starts false.
 */
package com.syrizo.infiniti.domain.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties, so any
 * property added there is carried along.
 */
@Parcelize
data class WidgetViewed(
    var categoryName: String? = "",
    var pageName: String? = "",
    var cName: String? = "",
    var source: String? = "",
    var sourceType: String? = "",
    var savingsText: String? = "",
    var savingsSubtext: String? = "",
    var hasSavings: Boolean? = false,
    var savingAmount: String? = "",
    var savingMessage: String? = "",
    var variantName: String? = "",
    var experimentName: String? = ""
): Parcelable
