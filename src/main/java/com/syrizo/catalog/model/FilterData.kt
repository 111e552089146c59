/*
 * Parcelable filter set with a nullable default FilterAttribute list and nullable
 * FilterCategorySpecific.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    var default: List<FilterAttribute>?,
    var cat_spec: FilterCategorySpecific?
) : Parcelable
