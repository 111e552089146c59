/*
 * Contract for recording throwables and wrapping suspend blocks into a Result.
 */
package com.syrizo.logger

interface ExceptionLogger {
    fun `catch`(e: Throwable)
    fun catchOrThrow(e: Throwable)
    suspend fun <T> runCatching(block: suspend () -> T): Result<T>
}
