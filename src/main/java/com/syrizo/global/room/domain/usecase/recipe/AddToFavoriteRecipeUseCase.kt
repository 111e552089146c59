/*
 * Saves a favorite recipe, then stores its image strings keyed by that recipe's id.
 */
package com.syrizo.global.room.domain.usecase.recipe

import com.syrizo.global.room.data.images.ImageDBRepository
import com.syrizo.global.room.data.recipe.RecipeDBRepository
import com.syrizo.global.room.data.recipe.RecipeEntity
import javax.inject.Inject

class AddToFavoriteRecipeUseCase @Inject constructor(
    private val recipeDBRepository: RecipeDBRepository,
    private val imageDBRepository: ImageDBRepository
) {

    operator fun invoke(
        recipeEntity: RecipeEntity,
        images: List<String>
    ) {
        recipeDBRepository.addToFavoriteRecipe(recipeEntity)
        // A null recipeId makes !! throw after the recipe write above has already run.
        imageDBRepository.addToImages(images, recipeEntity.recipeId!!)
    }
}
