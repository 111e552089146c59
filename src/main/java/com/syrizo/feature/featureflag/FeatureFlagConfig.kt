/*
 * Composition local for the experiment use case. Reading it without a provider throws.
 */
package com.syrizo.feature.featureflag

import androidx.compose.runtime.staticCompositionLocalOf

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase

val LocalExperimentUseCase = staticCompositionLocalOf<ExperimentUseCase> {
    error("experiment use case not provided")
}
