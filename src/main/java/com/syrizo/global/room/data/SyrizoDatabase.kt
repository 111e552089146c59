/*
 * Declares the Room database, its nine entity tables and its schema version. Room generates the
 * implementation and each abstract DAO getter. DatabaseInst builds the instance and calls each
 * getter to provide the DAOs for injection.
 */
package com.syrizo.global.room.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.syrizo.global.room.data.entity.AddOnEntity
import com.syrizo.global.room.data.entity.FavoriteProductEntity
import com.syrizo.global.room.data.entity.IngredientsEntity
import com.syrizo.global.room.data.entity.OutOfStockEntity
import com.syrizo.global.room.data.images.ImageDBDao
import com.syrizo.global.room.data.images.ImageEntity
import com.syrizo.global.room.data.location.LocationSearchedDao
import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.data.notifications.NotificationsDao
import com.syrizo.global.room.data.notifications.NotificationsEntity
import com.syrizo.global.room.data.recipe.RecipeDBDao
import com.syrizo.global.room.data.recipe.RecipeEntity

@Database(
    entities = [CartEntity::class,
        RecipeEntity::class, ImageEntity::class,
        LocationSearchedEntity::class, NotificationsEntity::class,
        AddOnEntity::class,
        FavoriteProductEntity::class,IngredientsEntity::class,OutOfStockEntity::class],
    version = 23,
    exportSchema = false
)
/**
 * Only five of the entities have a DAO getter here.
 */
abstract class SyrizoDatabase : RoomDatabase() {
    abstract fun cartDao(): CartDao
    abstract fun notificationsDao(): NotificationsDao
    abstract fun locationSearchedDao(): LocationSearchedDao
    abstract fun imagesDao(): ImageDBDao
    abstract fun recipeDao(): RecipeDBDao
}
