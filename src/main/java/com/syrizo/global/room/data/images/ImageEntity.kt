/*
 * Room entity for the images table that links one image string to a recipe id in each row.
 */
package com.syrizo.global.room.data.images

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ImageEntity.TABLE_NAME)
data class ImageEntity(
    @PrimaryKey
    val id: Int? = null,
    val recipeId: String? = null,
    val recipeImage: String? = null
) {
    companion object {
        const val TABLE_NAME = "images"
    }
}
