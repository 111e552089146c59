/*
 * Holds one category's image, name, description and its subcategories.
 */
package com.syrizo.catalog

data class CategoryItem(
    val cat_image: String,
    val cat_name: String,
    val cat_description: String,
    val sub_categories: ArrayList<SubCategoryItem>
)
