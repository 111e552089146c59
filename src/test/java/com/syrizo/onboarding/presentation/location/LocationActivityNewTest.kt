/*
 * Feeds LocationActivityNew a hand-built Location through getAddressFromGeoCoder, without the
 * fused client, and checks where the screen routes. A fix in a served area ends on
 * NavigationActivity and stores the hub, label, city and serviceable flag. A fix outside every
 * area ends on NonServiceableLocation, and the serviceable flag stays false. The backend is
 * started once for the class, and AppHost.start runs before each test.
 */
package com.syrizo.onboarding.presentation.location

import android.location.Location
import com.syrizo.location.AppHost
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.presentation.non_service.NonServiceableLocation
import com.syrizo.navigation.NavigationActivity
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** First start: the device fix is reverse geocoded and checked against the served areas. */
@RunWith(RobolectricTestRunner::class)
class LocationActivityNewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()

    // The fused client's callback hands its first fix to getAddressFromGeoCoder.
    private fun fix(lat: Double, lng: Double) = Location("gps").apply { latitude = lat; longitude = lng }

    @Test
    fun aFixInAServedAreaStoresItsHubAndOpensHome() {
        val activity = Robolectric.buildActivity(LocationActivityNew::class.java).setup().get()
        // A first visit shows the permission page's words; its buttons wait until the page was seen.
        val shown = listOf("Allow location access", "Your location tells us which products and delivery slots are available near you")
        // runUntil keeps going until the visible texts equal exactly these two strings, in order.
        // The assertEquals that follows then fails with the actual texts if the wait gave up.
        AppHost.runUntil { Screens.texts(activity) == shown }
        assertEquals(shown, Screens.texts(activity))
        // The fix is passed in only after the permission page was seen, because the page's buttons
        // stay inactive until then.
        activity.getAddressFromGeoCoder(fix(12.9719, 77.6412))

        assertEquals(NavigationActivity::class.java.name, AppHost.nextScreen(activity)?.component?.className)
        assertEquals("11", SharedPrefsGetSet.getHubId(activity))
        assertEquals("Indiranagar", SharedPrefsGetSet.getLabelName(activity))
        assertEquals("Bengaluru", SharedPrefsGetSet.getCityName(activity))
        assertTrue(SharedPrefsGetSet.getIsServiceable(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFixOutsideEveryAreaGoesToTheNotServiceableScreen() {
        val activity = Robolectric.buildActivity(LocationActivityNew::class.java).setup().get()
        // Here no page-seen wait comes first, so this path must route even when the fix arrives
        // right after setup().
        activity.getAddressFromGeoCoder(fix(28.6139, 77.2090))

        val next = AppHost.nextScreen(activity)
        assertEquals(NonServiceableLocation::class.java.name, next?.component?.className)
        // The expected locationName is the fix itself, written as latitude and longitude with five
        // decimals and a comma: 28.6139 becomes "28.61390" and 77.2090 becomes "77.20900".
        assertEquals("28.61390, 77.20900", next?.getStringExtra("locationName"))
        assertEquals("onboarding", next?.getStringExtra("source"))
        assertFalse(SharedPrefsGetSet.getIsServiceable(activity))
    }
}
