/*
 * Declares the favorite-recipe storage operations. A favorite can be added either as a ready
 * RecipeEntity or straight from a RecipeResponse.Recipe.
 */
package com.syrizo.global.room.data.recipe

import com.syrizo.recipe.model.RecipeResponse
import javax.inject.Singleton

@Singleton
interface RecipeDBRepository {
    val recipesCount: Int
    val completeFavoriteRecipes: List<RecipeEntity>
    fun removeFromFavorite(recipeId: String)
    fun isFavoriteRecipeExist(recipeId: String): Boolean
    fun addToFavoriteRecipe(recipeEntity: RecipeEntity)
    fun addToFavoriteRecipe(recipe: RecipeResponse.Recipe)
}
