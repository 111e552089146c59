/*
 * Groups a nullable list of filter attributes under a string category id.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCategorySpecific(
        var cat_id: String?,
        var attrbs: MutableList<FilterAttribute>?
) : Parcelable
