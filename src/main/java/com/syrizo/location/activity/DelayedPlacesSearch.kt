/*
 * After an 800 ms pause, queries places for text longer than two characters and processes results
 * only for the latest query; shorter text flags recent searches instead.
 */
package com.syrizo.location.activity

import kotlinx.coroutines.delay

private var latestPlacesQuery: String? = null

internal suspend fun LocationSearchActivity.searchPlacesAfterDelay(newText: String) {
    // wait before querying places for the typed text
    delay(800)
    if (newText.length > 2) {
        latestPlacesQuery = newText
        mLocationActivityViewModel.getPlacesData(newText).run {
            removeObservers(this@searchPlacesAfterDelay)
            observe(this@searchPlacesAfterDelay) {
                // Drops responses for text that a later call has replaced.
                if (latestPlacesQuery == newText) processPlacesSearchResponse(it)
            }
        }
    } else {
        isShowingRecentSearch = true
    }
}
