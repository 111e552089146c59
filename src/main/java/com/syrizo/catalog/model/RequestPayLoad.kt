/*
 * Carries a filter list and sort settings; Parcelize generates its Parcelable implementation.
 */
package com.syrizo.catalog.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestPayLoad(
   val filter: List<Filter>,
    val sort: Sort,
) : Parcelable
