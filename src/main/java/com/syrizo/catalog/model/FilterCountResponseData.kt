/*
 * Parcelable reply holding status, message, cat_id and hub_id strings, plus a nullable
 * FilterCountData list.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCountResponseData(
    var status: String,
    var message: String,
    var cat_id: String,
    var hub_id: String,
    var data: List<FilterCountData>?
) : Parcelable
