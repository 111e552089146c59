/*
 * Declares a documented annotation for functions, kept at runtime for reflection, holding any
 * number of strings.
 */
package com.syrizo.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class APITimeout(vararg val value: String)
