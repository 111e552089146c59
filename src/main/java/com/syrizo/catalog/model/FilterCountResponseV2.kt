/*
 * Holds one nullable FilterCountResData payload and, unlike its neighbours here, is not
 * Parcelable.
 */
package com.syrizo.catalog.model

data class FilterCountResponseV2(
    var data: FilterCountResData?
)
