/*
 * Hilt module in the app-wide component that supplies OverrideRepoImpl wherever an OverrideRepo is
 * injected.
 */
package com.syrizo.bootstrap

import com.syrizo.bootstrap.data.repo.OverrideRepoImpl
import com.syrizo.bootstrap.domain.repo.OverrideRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MockModule {
    @Binds
    abstract fun bindsMockModule(mockRepoImpl: OverrideRepoImpl): OverrideRepo
}
