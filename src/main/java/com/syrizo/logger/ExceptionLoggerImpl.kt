/*
 * Sends throwables to Firebase Crashlytics as non-fatal reports. catchOrThrow only delegates to
 * catch, so it never rethrows. runCatching passes every failure other than cancellation through
 * catch too, so catch is the one place that calls Crashlytics.
 */
package com.syrizo.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * One shared instance serves every injection point in the singleton component.
 */
@Singleton
class ExceptionLoggerImpl @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlytics): ExceptionLogger {

    override fun `catch`(e: Throwable) {
        val errorMsg = e.message.orEmpty().lowercase()

        firebaseCrashlytics.recordException(e)
    }

    override fun catchOrThrow(e: Throwable) {
        `catch`(e)
    }

    /**
     * Any Throwable from block, other than cancellation, is recorded, then returned as a failure rather than rethrown.
     */
    override suspend fun <T> runCatching(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine still stops. Catching it would
            // make the cancellation look like an ordinary failure to the caller.
            throw e
        } catch (e: Throwable) {
            `catch`(e)
            Result.failure(e)
        }
    }
}
