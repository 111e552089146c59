/*
 * Room DAO for the images table that inserts single rows and reads or deletes every row sharing
 * one recipeId.
 */
package com.syrizo.global.room.data.images

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ImageDBDao {

    /**
     * Uses Room's default ABORT strategy, so inserting an existing id fails.
     */
    @Insert
    fun addToImages(imageEntity: ImageEntity)

    @Query("DELETE FROM images WHERE recipeId=:recipeId")
    fun removeImagesById(recipeId:String)

    @Query("SELECT * FROM images WHERE recipeId=:recipeId")
    fun getRecipeImagesById(recipeId:String):List<ImageEntity>

}
