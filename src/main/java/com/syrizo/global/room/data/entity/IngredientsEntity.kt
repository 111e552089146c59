/*
 * Room row for one recipe ingredient, linked to its recipe by recipeId.
 */
package com.syrizo.global.room.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Quantity is stored as text, with measurement in its own column.
 */
@Entity(tableName = IngredientsEntity.TABLE_INGREDIENT)
data class IngredientsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?=null,
    var recipeId: String?=null,
    var ingredientName: String?=null,
    var ingredientQuantity: String ?=null,
    var ingredientMeasurement: String?=null
){
    companion object{
        const val TABLE_INGREDIENT = "ingredients"
    }
}
