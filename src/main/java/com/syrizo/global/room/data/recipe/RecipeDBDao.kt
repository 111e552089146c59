/*
 * Room access to the favoriteRecipe table: look up and delete rows by recipeId, count rows through
 * the id column, list every row, and insert with replace on conflict.
 */
package com.syrizo.global.room.data.recipe

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecipeDBDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addToFavoriteRecipe(recipeEntity: RecipeEntity)

    @get:Query("SELECT COUNT(id) FROM favoriteRecipe")
    val recipesCount: Int

    @get:Query("SELECT * FROM favoriteRecipe")
    val completeFavoriteRecipes: List<RecipeEntity>

    /**
     * Returns true if any row has this recipeId, however many rows match.
     */
    @Query("SELECT EXISTS(SELECT * FROM favoriteRecipe WHERE recipeId=:recipeId)")
    fun isFavoriteRecipeExist(recipeId: String): Boolean

    @Query("DELETE FROM favoriteRecipe WHERE recipeId=:recipeId")
    fun removeFromFavorite(recipeId: String)
}
