package com.syrizo.merchandising.home.presentation

import com.syrizo.global.SharedPrefsGetSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Updates the stored hub id and opens the 30 minute express bottom sheet when the
 * delivery type is super express and the sheet may be shown.
 */
internal suspend fun HomeFragment.updateHubAndEta() = with(HomeFragment) {
    if (isLocationPermissionEnabled() && isGPSEnabled()) {
        // Wait two seconds on the IO dispatcher before reading the hub id
        withContext(Dispatchers.IO) {
            delay(2000)
        }
    }

    // A missing hub id becomes 0, which fails the hubId > 0 check below.
    hubId = SharedPrefsGetSet.getHubId(context)?.toInt() ?: 0

    // Stored values "-1" and "0" mean no hub, so the express sheet is skipped.
    if (!SharedPrefsGetSet.getHubId(mContext).equals("-1") && !SharedPrefsGetSet.getHubId(mContext).equals("0")) {
        val etaDetailData = homeViewModel.etaDetailResponseData
        if (etaDetailData?.deliveryType.equals("SUPER_EXPRESS", ignoreCase = true)
            && hubId > 0 && shouldShowExpressBottomSheet()
        ) {
            open30MinExpressBottomSheet()
            express30MinOpenCount++
            prefs.setPrefsData("lifetime_drawer_count" to prefs.getPrefs("lifetime_drawer_count", 0) + 1)
            splashViewModel.setFirstLaunchComplete()
        }
    }
    // Recorded on every call, whether or not the sheet opened.
    previousHubId = hubId
}
