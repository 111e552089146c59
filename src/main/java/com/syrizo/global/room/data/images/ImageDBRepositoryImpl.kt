/*
 * Implements the image repository by passing calls to ImageDBDao and wrapping each image string in
 * an ImageEntity before inserting it.
 */
package com.syrizo.global.room.data.images

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageDBRepositoryImpl @Inject constructor(private val imageDBDao: ImageDBDao):ImageDBRepository{

    override fun addToImages(images: List<String>, recipeId: String) {
        // Inserts one row per string, in list order, through separate DAO calls; an empty list
        // inserts nothing.
        for (image in images){
            imageDBDao.addToImages(ImageEntity(recipeImage = image, recipeId = recipeId))
        }
    }

    override fun removeImagesById(recipeId: String) {
        imageDBDao.removeImagesById(recipeId = recipeId)
    }

    override fun getRecipeImagesById(recipeId: String): List<ImageEntity> {
        return imageDBDao.getRecipeImagesById(recipeId = recipeId)
    }


}
