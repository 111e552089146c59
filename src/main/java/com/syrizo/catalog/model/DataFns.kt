/*
 * Holds one product group with its member products and an optional variant.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; groupIdStr is the only mutable field and defaults to
 * null.
 */
@Parcelize
data class DataFns(
    val group_img: String,
    val group_id: Int? = null,
    val group_merchandise_name: String,
    val group_products: List<FilteredProductData>,
    val variant_info: FilteredProductData?,
    val group_title: String,
    val group_usp_desc: String,
    val product_type: String,
    var groupIdStr: String? = null
):Parcelable
