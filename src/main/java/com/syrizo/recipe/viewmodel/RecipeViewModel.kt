/*
 * A Hilt-injected view model that keeps favourite recipes in the local database through use cases.
 * Adding copies fields from a RecipeResponse.Recipe into a RecipeEntity and passes its images
 * alongside. Reading back maps each stored entity to a RecipeItemData and looks up its images by
 * recipe id.
 */
package com.syrizo.recipe.viewmodel

import androidx.lifecycle.ViewModel
import com.syrizo.global.room.data.recipe.RecipeEntity
import com.syrizo.global.room.domain.usecase.images.GetRecipeImageByIdUseCase
import com.syrizo.global.room.domain.usecase.recipe.RecipeDBInteractors
import com.syrizo.recipe.model.RecipeItemData
import com.syrizo.recipe.model.RecipeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecipeViewModel @Inject constructor(
    private val recipeDBInteractors: RecipeDBInteractors,
    private val getRecipeImageByIdUseCase: GetRecipeImageByIdUseCase
    ) : ViewModel() {

    fun addToFavoriteRecipeDB(recipe: RecipeResponse.Recipe) {
        val favoriteRecipeEntity = RecipeEntity(
            recipeId = recipe.id,
            recipeTitle = recipe.title,
            prepTime = recipe.prepTime,
            recipeMethod = recipe.recipeMethod,
            recipeCookbook = recipe.cookbook,
            recipeCategory = recipe.category,
            recipeTags = recipe.tags,
            recipeServes = recipe.serves
        )
        // Images go to the use case apart from the entity, and getCompleteFavoriteRecipes reads
        // them back by recipe id.
        recipeDBInteractors.addToFavoriteRecipeUseCase.invoke(favoriteRecipeEntity, recipe.images)
    }

    fun removeFromFavoriteDB(recipeID: String) {
        recipeDBInteractors.removeFavoriteUseCase.invoke(recipeID)
    }

    fun isFavoriteRecipeExist(recipeID: String) : Boolean {
        return recipeDBInteractors.favoriteRecipeExistUseCase.invoke(recipeID)
    }

    /**
     * Does the same as removeFromFavoriteDB; both call removeFavoriteUseCase with the given id.
     */
    fun removeFromFavoriteRecipe(recipeID: String) {
        recipeDBInteractors.removeFavoriteUseCase.invoke(recipeID)
    }

    fun getRecipesCount() : Int {
        return recipeDBInteractors.getRecipeCountUseCase.invoke()
    }

    fun getCompleteFavoriteRecipes() : List<RecipeItemData> {
        return recipeDBInteractors.getCompleteFavoriteUseCase.invoke().map {
            // Arguments are positional, so their order must match RecipeItemData's constructor.
            RecipeItemData(it.recipeId,
                it.recipeTitle,
                it.recipeDescription,
                it.prepTime,
                it.recipeMethod,
                it.recipeCookbook,
                it.recipeCategory,
                it.recipeTags,
                it.recipeServes,
                null,
                null,
                null,
                getRecipeImageByIdUseCase.invoke(it.recipeId!!).map { it.recipeImage!! })
        }
     }

}
