/*
 * Holds one subcategory's image and name, listed inside a CategoryItem.
 */
package com.syrizo.catalog

data class SubCategoryItem(
   val sub_cat_image: String,
   val sub_cat_name: String
)
