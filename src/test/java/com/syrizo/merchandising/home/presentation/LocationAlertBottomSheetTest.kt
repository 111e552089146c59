package com.syrizo.merchandising.home.presentation

import android.view.View
import com.syrizo.R
import com.syrizo.location.activity.LocationSearchActivity
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testutil.Backend
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class LocationAlertBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    private fun sheetTexts(activity: NavigationActivity): List<String> {
        val sheet = activity.homeFragment.childFragmentManager.findFragmentByTag("LOCATION_ALERT_BOTTOM_SHEET") as LocationAlertBottomSheet
        return HomeHost.composeTexts(sheet.binding.composeView)
    }

    @Test
    fun theHomeAsksForTheLocationPermissionAndThePillOpensLocationSearch() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        HomeHost.idle()
        // Without the location permission, home first asks for it.
        assertTrue(sheetTexts(activity).contains("Location permission is off"))
        (activity.homeFragment.childFragmentManager.findFragmentByTag("LOCATION_ALERT_BOTTOM_SHEET") as LocationAlertBottomSheet).dismiss()
        HomeHost.idle(500)
        // With an empty cart, a tap on the location pill goes straight to location search.
        activity.findViewById<View>(R.id.toolbar_address_layout).performClick()
        HomeHost.idle(1000)
        assertNull(activity.homeFragment.childFragmentManager.findFragmentByTag("LOCATION_ALERT_BOTTOM_SHEET"))
        assertEquals(LocationSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
