package com.syrizo.location.activity

import kotlinx.coroutines.delay

internal suspend fun LocationSearchActivity.searchPlacesAfterDelay(newText: String) {
    // wait before querying places for the typed text
    delay(800)
    // Only text of three or more characters is searched; shorter input shows recent searches.
    if (newText.length > 2) {
        mLocationActivityViewModel.getPlacesData(newText).run {
            removeObservers(this@searchPlacesAfterDelay)
            observe(this@searchPlacesAfterDelay) {
                processPlacesSearchResponse(it)
            }
        }
    } else {
        isShowingRecentSearch = true
    }
}
