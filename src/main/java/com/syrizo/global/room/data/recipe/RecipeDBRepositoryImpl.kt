/*
 * Implements the favorite-recipe repository by passing each call on to the injected RecipeDBDao.
 * Only adding a RecipeResponse.Recipe adds a step: the recipe is first mapped into a RecipeEntity,
 * then inserted through the same replacing insert.
 */
package com.syrizo.global.room.data.recipe

import com.syrizo.recipe.model.RecipeResponse
import javax.inject.Inject

class RecipeDBRepositoryImpl @Inject constructor(
    private val recipeDBDao: RecipeDBDao
) : RecipeDBRepository {

    /**
     * Each read calls the DAO again, so the count is never cached here.
     */
    override val recipesCount: Int
        get() = recipeDBDao.recipesCount

    override val completeFavoriteRecipes: List<RecipeEntity>
        get() = recipeDBDao.completeFavoriteRecipes

    override fun removeFromFavorite(recipeId: String) {
        recipeDBDao.removeFromFavorite(recipeId)
    }

    override fun isFavoriteRecipeExist(recipeId: String): Boolean {
        return recipeDBDao.isFavoriteRecipeExist(recipeId)
    }

    override fun addToFavoriteRecipe(recipeEntity: RecipeEntity) {
        recipeDBDao.addToFavoriteRecipe(recipeEntity)
    }

    override fun addToFavoriteRecipe(recipe: RecipeResponse.Recipe) {

        // Any RecipeEntity field not named here takes its default value.
        val recipeEntity = RecipeEntity(
            recipeId = recipe.id,
            recipeTitle = recipe.title,
            prepTime = recipe.prepTime,
            recipeMethod = recipe.recipeMethod,
            recipeCookbook = recipe.cookbook,
            recipeCategory = recipe.category,
            recipeTags = recipe.tags,
            recipeServes = recipe.serves
        )
        recipeDBDao.addToFavoriteRecipe(recipeEntity)
    }
}
