/*
 * Mutable holder for a product count string, category and filter ids, and a category name.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

public data class SendProductData(var productCount: String, var catId: Int, var parentCategoryId: Int, var filterID: Int, var categoryName: String = "")
