/*
 * Exposes the repository's completeFavoriteRecipes, read afresh from that property on each invoke
 * call.
 */
package com.syrizo.global.room.domain.usecase.recipe

import com.syrizo.global.room.data.recipe.RecipeDBRepository
import javax.inject.Inject

class GetCompleteFavoriteUseCase @Inject constructor(
    private val recipeDBRepository: RecipeDBRepository,
) {

    operator fun invoke() =
        recipeDBRepository.completeFavoriteRecipes


}
