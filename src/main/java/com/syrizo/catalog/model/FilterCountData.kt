/*
 * Wraps one non-null count as a Parcelable value.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCountData(
        var count: Int
) : Parcelable
