/*
 * Groups branding entries and recipes for one product id and city id.
 */
package com.syrizo.productDetails.model


import java.util.ArrayList

data class BrandingData(
    val branding: ArrayList<BrandingX>,
    val city_id: Int,
    val product_id: String,
    val recipes: Recipes
)
