/*
 * Groups filtered products with the group's image, names, title, description and product type.
 */
package com.syrizo.productsdiscovery.domain.model

import com.syrizo.catalog.model.FilteredProductData

/**
 * Only group_id and groupIdStr default to null; variant_info is nullable with no default, and
 * groupIdStr can be reassigned.
 */
data class ProductListGroupModel(
    val group_img: String,
    val group_id: Int? = null,
    val group_merchandise_name: String,
    val group_products: List<FilteredProductData>,
    val variant_info: FilteredProductData?,
    val group_title: String,
    val group_usp_desc: String,
    val product_type: String,
    var groupIdStr: String? = null
)
