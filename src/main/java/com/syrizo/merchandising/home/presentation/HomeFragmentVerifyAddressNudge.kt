/*
 * Handles the verify-address nudge API result. Loading and Error do nothing. On Success with nudge
 * data, it hands the nudge and the fragment's defaultAddress to the hosting NavigationActivity.
 * This happens only when the server asks for the nudge and a delivery address is selected.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.ApiResult

/**
 * Handle Verify Address Nudge result.
 */
fun HomeFragment.handleVerifyAddressNudgeResult(result: ApiResult<VerifyAddressNudgeResponse>) {
    when (result) {
        is ApiResult.Loading -> {
        }

        is ApiResult.Success -> {
            val response = result.data
            val nudgeData = response?.data
            if (nudgeData != null) {
                val deliveryAddressId = SharedPrefsGetSet.getSelectedAddressId(activity)
                
                // A stored address id that is null, empty or "-1" (any case) counts as no
                // selection, so no nudge is set. A null defaultAddress also skips the nudge.
                if (nudgeData.showNudge &&
                    deliveryAddressId != null &&
                    deliveryAddressId.isNotEmpty() &&
                    !"-1".equals(deliveryAddressId, ignoreCase = true) &&
                    defaultAddress != null) {
                    
                    val currentActivity = activity
                    // If the activity is null or not a NavigationActivity, the nudge is silently
                    // dropped.
                    if (currentActivity is NavigationActivity) {
                        currentActivity.setVerifyAddressNudgeInfo(nudgeData, defaultAddress)
                    }
                }
            }
        }

        is ApiResult.Error -> {
        }
    }
}
