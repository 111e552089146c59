/*
 * Fires a callback once tapThreshold taps arrive with no gap longer than resetTimeout ms; each tap
 * restarts a delayed job that clears the count.
 */
package com.syrizo.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnTapListener(
    private val tapThreshold: Int = 5,
    private val resetTimeout: Long = 1000,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val onThresholdReached: () -> Unit
) {
    private var tapCount = 0
    private var job: Job? = null

    fun onClick() {
        job?.cancel()

        job = coroutineScope.launch {
            delay(resetTimeout)
            tapCount = 0
        }

        // With threshold 5, the fifth quick tap fires the callback, and counting starts again from
        // 0.
        tapCount++
        if (tapCount == tapThreshold) {
            onThresholdReached.invoke()
            job?.cancel()
            tapCount = 0
        }
    }
}
