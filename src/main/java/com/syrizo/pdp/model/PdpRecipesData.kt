package com.syrizo.pdp.model

import com.google.gson.annotations.SerializedName

/**
 * Recipes that use a product (`recipe_ids` lookup), shown on the product detail page.
 */
data class PdpRecipesData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val recipesDatum: List<RecipesDatum>? = null
) {
    data class RecipesDatum(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("images") val images: List<String>? = null
    )
}
