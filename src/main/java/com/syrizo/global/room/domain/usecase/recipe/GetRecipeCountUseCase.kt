/*
 * Returns the repository's recipesCount, read from that property each time the use case is
 * invoked.
 */
package com.syrizo.global.room.domain.usecase.recipe

import com.syrizo.global.room.data.recipe.RecipeDBRepository
import javax.inject.Inject

class GetRecipeCountUseCase @Inject constructor(
    private val recipeDBRepository: RecipeDBRepository,
) {

    operator fun invoke() =recipeDBRepository.recipesCount

}
