/*
 * Hilt module in the singleton component that makes every injected LifecycleEventEmitter a
 * LifecycleEventEmitterImpl.
 */
package com.syrizo.reactNative

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ReactNativeModule {
    @Binds
    abstract fun bindsLifecycleEventEmitter(lifecycleEventEmitterImpl: LifecycleEventEmitterImpl): LifecycleEventEmitter
}
