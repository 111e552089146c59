/*
 * Holds a category's id, its parent category's id and its name, all required and non-null.
 */
package com.syrizo.productDetails.domainModel

data class CategoryDetailsDTOS(
    val categoryId:Int,
    val parentCategoryId:Int,
    val categoryName:String
)
