/*
 * Parcelable filter selection pairing a nullable id with a mutable, nullable sub_id list.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterRequestData(var id: Int?, var sub_id: MutableList<Int>?): Parcelable
