/*
 * Waits the given milliseconds in viewModelScope, then reloads the storefront timings, and is
 * cancelled if the view model is cleared first.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun HomeViewModel.scheduleStoreFrontApiReload(remainingTime: Long) {
    viewModelScope.launch {
        delay(remainingTime)
        getStoreFrontTimings()
    }
}
