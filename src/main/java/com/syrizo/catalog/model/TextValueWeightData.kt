/*
 * Immutable Parcelable pair of a raw value string and its text.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextValueWeightData(
    val value: String,
    val text: String,
) : Parcelable
