/*
 * Deletes a recipe's images by handing its id unchanged to the image repository and returning
 * whatever that call returns.
 */
package com.syrizo.global.room.domain.usecase.images

import com.syrizo.global.room.data.images.ImageDBRepository
import javax.inject.Inject

class RemoveImageUseCase @Inject constructor(private val imageDBRepository: ImageDBRepository) {
    operator fun invoke(recipeId: String)  = imageDBRepository.removeImagesById(recipeId)
}
