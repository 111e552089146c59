/*
 * Callbacks for recipe items: open a video or a recipe by id, and report that a recipe at a
 * position was shown.
 */
package com.syrizo.productDetails.listeners

import android.content.Context
import com.syrizo.productDetails.domainModel.RecipeDTOS

interface ProductDetailsItemClickListeners {
    fun openYouTube(mContext: Context, recipeId: String)
    fun openRecipe(position : Int,recipeId : String, recipeName : String)
    /**
     * recipesDatum is nullable, so implementations must handle a missing recipe.
     */
    fun sendRecipeImpressionEvents(recipesDatum: RecipeDTOS?, position : Int)

}
