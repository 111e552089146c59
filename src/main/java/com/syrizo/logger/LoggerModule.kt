/*
 * Hilt module in the singleton component. It binds ExceptionLogger to ExceptionLoggerImpl and
 * provides the FirebaseCrashlytics instance that the implementation takes in its constructor.
 */
package com.syrizo.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LoggerModule {

    @Binds
    abstract fun bindsExceptionLogger(
        exceptionLoggerImpl: ExceptionLoggerImpl
    ): ExceptionLogger

    companion object {
        /**
         * The provider has no scope of its own, so each request reads Firebase.crashlytics again.
         */
        @Provides
        fun providesFirebaseCrashlytics(): FirebaseCrashlytics = Firebase.crashlytics
    }
}
