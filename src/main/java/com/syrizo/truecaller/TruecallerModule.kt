/*
 * Hilt bindings in the singleton component: any TruecallerRepository request gets
 * TruecallerRepositoryImpl, and TruecallerService is a Retrofit implementation built on a fixed
 * backend base URL.
 */
package com.syrizo.truecaller

import com.syrizo.network.RetrofitApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class TruecallerModule {
    @Binds
    abstract fun bindsTruecallerRepository(truecallerRepository: TruecallerRepositoryImpl): TruecallerRepository

    companion object {
        @Provides
        fun providesTruecallerService(): TruecallerService {
            return RetrofitApiService.getRetrofit("https://node2.backend.example/api/").create(
                TruecallerService::class.java
            )
        }
    }
}
