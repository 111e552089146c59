/*
 * Holds one filter option as a Parcelable, unselected unless isSelected is passed.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterValue(

    var sub_id: Int?,

    var sub_name: String?,

    var isSelected: Boolean = false
) : Parcelable
