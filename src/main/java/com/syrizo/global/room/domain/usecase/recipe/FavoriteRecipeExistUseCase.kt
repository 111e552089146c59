/*
 * Checks whether a favorite recipe with the given id exists and returns the repository's answer
 * unchanged.
 */
package com.syrizo.global.room.domain.usecase.recipe

import com.syrizo.global.room.data.recipe.RecipeDBRepository
import javax.inject.Inject

class FavoriteRecipeExistUseCase @Inject constructor(
    private val recipeDBRepository: RecipeDBRepository,
) {

    operator fun invoke(
        recipeId: String,
    ) = recipeDBRepository.isFavoriteRecipeExist(recipeId)
}
