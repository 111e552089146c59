/*
 * Maps five repository interfaces (cart, images, searched locations, recipes, notifications) to
 * their implementations for the Hilt singleton graph. Each @Binds is also @Singleton, so anyone
 * asking for an interface gets one shared instance. Hilt builds that instance from the
 * implementation's own binding, so each Impl class must be injectable.
 */
package com.syrizo.di

import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartDBRepositoryImpl
import com.syrizo.global.room.data.NotificationsDBRepository
import com.syrizo.global.room.data.NotificationsDBRepositoryImpl
import com.syrizo.global.room.data.images.ImageDBRepository
import com.syrizo.global.room.data.images.ImageDBRepositoryImpl
import com.syrizo.global.room.data.location.LocationSearchedRepository
import com.syrizo.global.room.data.location.LocationSearchedRepositoryImpl
import com.syrizo.global.room.data.recipe.RecipeDBRepository
import com.syrizo.global.room.data.recipe.RecipeDBRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModulesForDB {

    @Singleton
    @Binds
    abstract fun provideCartRepository(cartRepositoryImpl: CartDBRepositoryImpl): CartDBRepository

    @Singleton
    @Binds
    abstract fun provideImagesDBRepository(imageDBRepositoryImpl: ImageDBRepositoryImpl): ImageDBRepository

    @Singleton
    @Binds
    abstract fun provideLocationSearchedDBRepository(locationSearchedRepositoryImpl: LocationSearchedRepositoryImpl): LocationSearchedRepository

    @Singleton
    @Binds
    abstract fun provideRecipeDBRepository(recipeDBRepositoryImpl: RecipeDBRepositoryImpl): RecipeDBRepository

    @Singleton
    @Binds
    abstract fun provideNotificationsDBRepository(notificationsDBRepositoryImpl: NotificationsDBRepositoryImpl): NotificationsDBRepository
}
