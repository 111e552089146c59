/*
 * Drops a recipe from favorites, then deletes its stored images, passing the same recipe id to
 * both repository calls in the same order the add use case writes them.
 */
package com.syrizo.global.room.domain.usecase.recipe

import com.syrizo.global.room.data.images.ImageDBRepository
import com.syrizo.global.room.data.recipe.RecipeDBRepository
import javax.inject.Inject

class RemoveFavoriteUseCase @Inject constructor(
    private val recipeDBRepository: RecipeDBRepository,
    private val imageDBRepository: ImageDBRepository,
) {

    operator fun invoke(
        recipeId: String,
    ) {
        recipeDBRepository.removeFromFavorite(recipeId)
        imageDBRepository.removeImagesById(recipeId)
    }


}
