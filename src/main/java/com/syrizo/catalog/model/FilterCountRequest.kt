/*
 * Carries a nullable list of filter request entries as a Parcelable value.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCountRequest(
        var filter: MutableList<FilterRequestData>?
) : Parcelable
