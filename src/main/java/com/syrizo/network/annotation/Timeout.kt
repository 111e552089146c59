/*
 * Declares a documented, value-free marker annotation for functions, retained at runtime so
 * reflection can find it.
 */
package com.syrizo.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout
