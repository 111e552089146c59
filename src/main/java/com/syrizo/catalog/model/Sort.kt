/*
 * Immutable Parcelable value holding a sort direction, path and target column.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sort(
    val direction: String,
    val path: String,
    val targetColumn: String,
) : Parcelable
