/*
 * Holds a recipe that Gson reads from JSON, with each field bound to its same-named key.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON leave the strings null and images
 * empty.
 */
data class RecipeDetails(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("cookbook")
    var cookbook: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("tags")
    var tags: String? = null,
    @SerializedName("serves")
    var serves: String? = null,
    @SerializedName("images")
    var images: ArrayList<String> = ArrayList(),
    @SerializedName("id")
    var id: String? = null,
)
