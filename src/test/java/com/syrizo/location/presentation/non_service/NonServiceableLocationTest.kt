/*
 * Opens the not-serviceable screen under Robolectric with the extras that a location screen sends
 * for an unserved place, and checks what the screen shows. A tap on change location must start the
 * search screen for a result, tagged with this page as its source. The test then hands a result
 * back through Robolectric and expects the screen to store the new place and open navigation.
 */
package com.syrizo.location.presentation.non_service

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.location.activity.LocationSearchActivity
import com.syrizo.navigation.NavigationActivity
import com.syrizo.testutil.Screens
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Not serviceable here: the place and message, then changing the location. */
@RunWith(RobolectricTestRunner::class)
class NonServiceableLocationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()

    @Test
    fun itNamesThePlaceAndAnotherLocationLeadsHome() {
        // As LocationActivityNew opens it for an unserved fix.
        val intent = Intent(ApplicationProvider.getApplicationContext(), NonServiceableLocation::class.java)
            .putExtra("message", "Oops! We are not serving here yet")
            .putExtra("locationName", "Connaught Place, New Delhi")
            .putExtra("locationMainTitle", "Connaught Place")
            .putExtra("locationMainSubTitle", "New Delhi, Delhi, India")
            .putExtra("source", "onboarding").putExtra("locationType", "app_tracking")
        val activity = Robolectric.buildActivity(NonServiceableLocation::class.java, intent).setup().get()
        // The place, the message and the advice, once the screen is laid out; a guest may only change the location.
        val shown = listOf("Connaught Place", "New Delhi, Delhi, India", "Oops! We are not serving here yet",
                "We will be there soon. Try another location nearby.", "Change location")
        // The wait's result is not asserted. The next line compares the lists itself, so a timeout
        // reports the texts that were on screen.
        AppHost.runUntil { Screens.texts(activity) == shown }
        // List equality needs the same texts in the same order, with no extras.
        assertEquals(shown, Screens.texts(activity))

        activity.findViewById<View>(R.id.tvChangeLocationButton).performClick()
        // nextStartedActivityForResult removes the recorded start as it returns it, so it can be
        // read only once.
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, search.intent.component?.className)
        assertEquals("nonserviceablepage", search.intent.getStringExtra("source"))

        // receiveResult delivers this result to the activity as if the search screen had finished
        // with these extras.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("latitude", 12.9352f).putExtra("longitude", 77.6245f).putExtra("locationName", "Koramangala"))
        // The result leads to navigation, not back to search.
        assertEquals(NavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("Koramangala", SharedPrefsGetSet.getLocationName(activity))
        assertEquals(12.9352f, SharedPrefsGetSet.getLatitude(activity))
    }
}
