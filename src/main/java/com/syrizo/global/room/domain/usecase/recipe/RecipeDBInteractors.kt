/*
 * Bundles the five recipe use cases into one injectable holder; as a data class, its equality
 * compares those held instances.
 */
package com.syrizo.global.room.domain.usecase.recipe

import javax.inject.Inject

data class RecipeDBInteractors @Inject constructor(
    val addToFavoriteRecipeUseCase: AddToFavoriteRecipeUseCase,
    val favoriteRecipeExistUseCase: FavoriteRecipeExistUseCase,
    val getCompleteFavoriteUseCase: GetCompleteFavoriteUseCase,
    val getRecipeCountUseCase: GetRecipeCountUseCase,
    val removeFavoriteUseCase: RemoveFavoriteUseCase
)
