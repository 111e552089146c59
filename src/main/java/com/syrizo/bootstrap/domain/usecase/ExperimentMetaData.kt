/*
 * Runtime-visible function annotation pairing a feature flag key with an optional experiment name.
 */
package com.syrizo.bootstrap.domain.usecase

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentMetaData(

    val featureFlag: String,

    val experimentName: String = ""
)
