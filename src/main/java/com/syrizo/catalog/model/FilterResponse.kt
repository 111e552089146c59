/*
 * Parcelable filter reply whose fields all default to null, so FilterResponse() builds an empty
 * instance.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterResponse(
    var status: String? = null,
    var message: String? = null,
    var data: FilterData? = null
) : Parcelable
