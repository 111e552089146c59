/*
 * Hilt singleton bindings for the bottom-sheet feature: the repository interface resolves to its
 * implementation, the Retrofit service is built from a fixed base URL, and a private preferences
 * file holds the cross-session display counts the repository reads and writes.
 */
package com.syrizo.bottomsheet

import android.content.Context
import android.content.SharedPreferences
import com.syrizo.network.RetrofitApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BottomSheetModule {

    @Binds
    abstract fun bindsBottomSheetRepository(bottomSheetRepositoryImpl: BottomSheetRepositoryImpl): BottomSheetRepository

    companion object {

        /**
         * Preferences file name; changing it would start every stored global count from zero.
         */
        private const val KEY_BOTTOM_SHEET = "bottom_sheet"

        @Provides
        fun providesBottomSheetService(): BottomSheetService {
            val retrofit = RetrofitApiService.getRetrofit("https://nightswatch.example/")
            return retrofit.create(BottomSheetService::class.java)
        }

        @Provides
        fun providesBottomSheetPreferences(
            @ApplicationContext context: Context,
        ): SharedPreferences {
            return context.getSharedPreferences(KEY_BOTTOM_SHEET, Context.MODE_PRIVATE)
        }
    }

}
