/*
 * Forwards a list of image strings and a recipe id unchanged to the image repository's add method,
 * returning its result.
 */
package com.syrizo.global.room.domain.usecase.images

import com.syrizo.global.room.data.images.ImageDBRepository
import javax.inject.Inject

class AddImageUseCase @Inject constructor(private val imageDBRepository: ImageDBRepository) {
    operator fun invoke(images : List<String>, recipeId: String)  = imageDBRepository.addToImages(images, recipeId)
}
