/*
 * Backs a debug screen that lists experiment-driven feature flags and offers an override switch.
 * The switch is read from OverrideRepo once, kept in a StateFlow and changed through
 * setOverrideEnabled. Each change of that flow rebuilds the feature list by reflecting over the
 * experiment use case.
 */
package com.syrizo.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.bootstrap.domain.repo.OverrideRepo
import com.syrizo.bootstrap.domain.usecase.ExperimentMetaData
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.reflect.full.memberFunctions

@HiltViewModel
class DebugViewModel @Inject constructor(
    experimentUseCase: ExperimentUseCase,
    overrideUseCase: OverrideUseCase,
    private val overrideRepo: OverrideRepo
) : ViewModel() {
    /**
     * Read from the repo only here; afterwards only setOverrideEnabled changes it.
     */
    private val _isOverrideEnabled = MutableStateFlow<Boolean>(overrideRepo.isEnabled())
    private val isOverrideEnabled: StateFlow<Boolean> = _isOverrideEnabled.asStateFlow()

    fun isOverrideEnabled(): StateFlow<Boolean> {
        return isOverrideEnabled
    }

    fun setOverrideEnabled(enabled: Boolean) {
        overrideRepo.setEnabled(enabled)
        // Updating the flow after the repo write makes features rebuild with the new setting
        // already stored.
        _isOverrideEnabled.value = enabled
    }

    // Lists every use-case function tagged with ExperimentMetaData together with its current value,
    // recomputed whenever the override switch changes.
    val features: StateFlow<List<ExperimentalFeature>> = combine(
        isOverrideEnabled
    ) {
        // Reflects on the runtime class, so inherited annotated functions are included too.
        experimentUseCase::class.memberFunctions.filter {
            it.annotations.any { annotation -> annotation is ExperimentMetaData }
        }.map {
            val meta = it.annotations.firstOrNull { a -> a is ExperimentMetaData } as ExperimentMetaData?
            val experiment = overrideUseCase.getExperiment(meta?.experimentName.orEmpty())

            ExperimentalFeature(
                featureFlag = meta?.featureFlag.orEmpty(),
                enabled = it.call(experimentUseCase) as? Boolean ?: false,
                experiment = experiment
            )
        }.sortedBy { f -> f.featureFlag.lowercase() }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())
}
