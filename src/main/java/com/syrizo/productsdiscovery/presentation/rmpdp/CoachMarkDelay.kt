/*
 * Waits 100 ms and then starts the coach mark sequence, so it must be called from a coroutine.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import com.syrizo.coachmark.CoachMarkSequence
import kotlinx.coroutines.delay

suspend fun startCoachMarkAfterDelay(coachMarkSequence: CoachMarkSequence) {
    delay(100)
    coachMarkSequence.start()
}
