/*
 * Shows the giveaway bottom sheet, but only while the fragment is attached and its
 * NavigationActivity reports the home page as selected. Before showing, it clears the
 * OnboardConstant auto-slider flag. It passes isFromWidget to the sheet through its arguments
 * bundle and adds the sheet to the fragment's child fragment manager.
 */
package com.syrizo.merchandising.home.presentation

import android.os.Bundle
import com.syrizo.merchandising.home.presentation.giveaway.GiveawayBottomSheetFragment
import com.syrizo.navigation.NavigationActivity
import com.syrizo.onboarding.util.OnboardConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Show Giveaway Bottom Sheet
 */
suspend fun HomeFragment.showGiveawayBottomSheet(isFromWidget: Boolean) {
    // Switches to the main dispatcher because fragment transactions and the activity checks must
    // run on the UI thread, whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        if (activity != null && (activity as NavigationActivity).isHomePageSelected()) {
            OnboardConstant.isShowGiveawayAutoBottomSlider = false
            val giveawayBottomSheetFragment = GiveawayBottomSheetFragment()
            val giveawayBundle = Bundle()
            giveawayBundle.putBoolean("isFromWidget", isFromWidget)
            giveawayBottomSheetFragment.arguments = giveawayBundle
            giveawayBottomSheetFragment.show(childFragmentManager, giveawayBottomSheetFragment.tag)
        }
    }
}
