/*
 * Holds one filter attribute with its nested values, its selected and default flags, and a display
 * order.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class FilterAttribute(
        var id: Int?,
        var name: String?,
        var sub_attrbs: MutableList<FilterValue>?,
        var isFilterTypeBoolean: Boolean?,
        var isSelected: Boolean = false,
        var isDefault: Boolean = false,
        var display_order: Int = 0
) : Parcelable
