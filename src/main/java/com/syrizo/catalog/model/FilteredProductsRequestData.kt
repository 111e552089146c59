/*
 * Wraps a nullable, mutable list of FilterRequestData in a Parcelable holder.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilteredProductsRequestData(

    var filter: MutableList<FilterRequestData>?

) : Parcelable
