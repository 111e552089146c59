/*
 * Defines the Room row for the favoriteRecipe table: one recipe's text fields as nullable strings,
 * each defaulting to null so a row can be built with no arguments.
 */
package com.syrizo.global.room.data.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This literal must match TABLE_NAME below; changing only one makes them name different tables.
 */
@Entity(tableName = "favoriteRecipe")
data class RecipeEntity(
    @PrimaryKey
    val id: Int? = null,

    @ColumnInfo(name = "recipeId")
    var recipeId: String? = null,

    @ColumnInfo(name = "recipeTitle")
    var recipeTitle: String? = null,

    @ColumnInfo(name = "recipeDescription")
    var recipeDescription: String? = null,

    @ColumnInfo(name = "prepTime")
    var prepTime: String? = null,

    @ColumnInfo(name = "recipeMethod")
    var recipeMethod: String? = null,

    @ColumnInfo(name = "recipeCookbook")
    var recipeCookbook: String? = null,

    @ColumnInfo(name = "recipeCategory")
    var recipeCategory: String? = null,

    @ColumnInfo(name = "recipeTags")
    var recipeTags: String? = null,

    @ColumnInfo(name = "recipeServes")
    var recipeServes: String? = null
) {
    companion object {
        /**
         * Offers the table name as a compile-time constant.
         */
        const val TABLE_NAME = "favoriteRecipe"
    }
}
