/*
 * Contract for storing, listing and deleting image strings grouped under a recipe id.
 */
package com.syrizo.global.room.data.images

import javax.inject.Singleton

@Singleton
interface ImageDBRepository{

    fun addToImages(images:List<String>, recipeId:String)

    fun removeImagesById(recipeId:String)

    fun getRecipeImagesById(recipeId:String):List<ImageEntity>

}
