/*
 * Models one catalog response page: filtered products, paging fields, status, error, request
 * payload, per-kind counts and optional group data.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so every property
 * type must itself be parcelable.
 */
@Parcelize
data class CatalogData(
    var cat_id: Int,
    val city_id: Int,
    var data: MutableList<FilteredProductData>,
    val error: Error,
    val hub_id: Int,
    val message: String,
    val page_no: Int,
    val requestPayLoad: RequestPayLoad,
    val size: Int,
    val status: String,
    var total_count: Int,
    var express_count: Int,
    var oos_count: Int,
    var scheduled_count: Int,
    var groupData: MutableList<DataFns>?,
    var is_groups_available: Boolean?
) : Parcelable
