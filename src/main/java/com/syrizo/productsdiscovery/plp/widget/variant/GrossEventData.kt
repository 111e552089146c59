/*
 * Parcelable holder for three nullable weight strings, each defaulting to an empty string.
 */
package com.syrizo.productsdiscovery.plp.widget.variant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrossEventData (
    val fnsGrossWtExp: String? = "",
    val netWeight: String? = "",
    val grossWeight: String? = "",
) : Parcelable
