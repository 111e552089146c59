/*
 * Fetches the image entities for one recipe id by delegating straight to the image repository; no
 * filtering, sorting or mapping happens here.
 */
package com.syrizo.global.room.domain.usecase.images

import com.syrizo.global.room.data.images.ImageDBRepository
import com.syrizo.global.room.data.images.ImageEntity
import javax.inject.Inject

class GetRecipeImageByIdUseCase @Inject constructor(private val imageDBRepository: ImageDBRepository) {
    operator fun invoke(recipeId: String) : List<ImageEntity> = imageDBRepository.getRecipeImagesById(recipeId)
}
