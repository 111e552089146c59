/*
 * Hilt module that builds one Room database and hands out each DAO from it. The database is built
 * lazily on the first call and cached in a field, and buildDatabase routes Hilt through the same
 * method, so direct callers and injected code share the same instance.
 */
package com.syrizo.global.room.data

import android.content.Context
import androidx.room.Room
import com.syrizo.global.room.data.images.ImageDBDao
import com.syrizo.global.room.data.location.LocationSearchedDao
import com.syrizo.global.room.data.notifications.NotificationsDao
import com.syrizo.global.room.data.recipe.RecipeDBDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseInst {

    /**
     * File name of the database on the device.
     */
    private const val DATABASE_NAME = "syrizo"
    private var databaseInstance: SyrizoDatabase? = null

    @Synchronized
    fun provideSingletonDataBase(context: Context): SyrizoDatabase {
        if (databaseInstance == null) {
            databaseInstance =
                Room.databaseBuilder(context, SyrizoDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
        // Cannot be null here, because the field was set above while holding the lock.
        return databaseInstance!!
    }

    @Singleton
    @Provides
    fun buildDatabase(@ApplicationContext context: Context): SyrizoDatabase {
        return provideSingletonDataBase(context)
    }

    @Singleton
    @Provides
    fun provideYourDao(syrizoDatabase: SyrizoDatabase): CartDao {
        return syrizoDatabase.cartDao()
    }

    @Singleton
    @Provides
    fun provideNotificationsDao(notificationDatabase: SyrizoDatabase): NotificationsDao {
        return notificationDatabase.notificationsDao()
    }

    @Singleton
    @Provides
    fun provideLocationSearchedDao(locationSearchedDatabase: SyrizoDatabase): LocationSearchedDao {
        return locationSearchedDatabase.locationSearchedDao()
    }

    @Singleton
    @Provides
    fun provideImagesDao(imagesDatabase: SyrizoDatabase): ImageDBDao {
        return imagesDatabase.imagesDao()
    }

    @Singleton
    @Provides
    fun provideRecipeDao(recipeDatabase: SyrizoDatabase): RecipeDBDao {
        return recipeDatabase.recipeDao()
    }

}
