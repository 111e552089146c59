/*
 * Hilt module that gives the whole app one HyperServices instance, built from the application
 * context so it is tied to no activity.
 */
package com.syrizo.checkout.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import `in`.juspay.services.HyperServices
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object JuspayModule {
    @Singleton
    @Provides
    fun providesHyperServices(@ApplicationContext context: Context): HyperServices {
        return HyperServices(context)
    }
}
