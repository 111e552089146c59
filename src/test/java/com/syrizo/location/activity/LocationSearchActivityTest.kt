/*
 * Runs the area search screen under Robolectric, with the backend started once per class and
 * AppHost.start pausing frames before each test. The first test types a query, waits for results,
 * taps the first row, and reads the result the activity hands back and the hub it stores. It then
 * opens the screen again to see the recent searches and a query with no match. The second test
 * feeds a location fix straight to LocationResultCallback. It then polls the backend's recorded
 * events until the locate-me event arrives, and compares that event's counts with the list sizes
 * shown.
 */
package com.syrizo.location.activity

import android.app.Activity
import android.location.Location
import android.view.View
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search an area: autocomplete, place details, serviceability, and the recent searches it keeps. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()


    @Test
    fun aPickedPlaceIsHandedBackServedAndJoinsTheRecentSearches() {
        val controller = Robolectric.buildActivity(LocationSearchActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<android.widget.EditText>(R.id.etAreaSearch).setText("whitefield")
        val results = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLocationResult)
        // Polls because the rows come from the autocomplete answer. A null adapter counts as zero
        // rows.
        assertTrue(AppHost.runUntil { (results.adapter?.itemCount ?: 0) > 0 })
        // Tapping the first suggestion leads, through place details and serviceability, to the
        // screen finishing.
        ListRows.row(results, 0)!!.performClick()

        assertTrue(AppHost.runUntil { activity.isFinishing })
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The float extra is compared exactly, so it must match to float precision.
        assertEquals(12.9698f, result.getFloatExtra("latitude", 0f))
        assertEquals("Whitefield, Bengaluru, Karnataka", result.getStringExtra("locationName"))
        // Hub 12 is stored, the hub the serviceability answer gives for this place.
        assertEquals("12", SharedPrefsGetSet.getHubId(activity))

        // The next visit lists it under the recent searches; a query with no match says so.
        val again = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        // Checked right after setup, with no wait.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.rlRecentSearch).visibility)
        again.findViewById<android.widget.EditText>(R.id.etAreaSearch).setText("atlantis")
        assertTrue(AppHost.runUntil { again.findViewById<View>(R.id.llNoResultFound).visibility == View.VISIBLE })
    }

    @Test
    fun locateMeReportsTheCountsOfTheListsShown() {
        // Stores the same longitude as the fix that is fed in below.
        SharedPrefsGetSet.setLongitude(androidx.test.core.app.ApplicationProvider.getApplicationContext(), 77.6412f)
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        // The fix that the device's location client hands the screen after a tap on locate me
        LocationResultCallback(LocationServices.getFusedLocationProviderClient(activity), activity)
                .onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = 12.9719; longitude = 77.6412 })))
        var context: JSONObject? = null
        assertTrue(AppHost.runUntil {
            // Each poll re-reads all recorded events and keeps the last locate-me event, so an
            // older match is not used when a newer one exists.
            val events = JSONArray(Backend.text("GET", "events-api/api/ext/v1/e/s"))
            context = (0 until events.length()).map { events.getJSONObject(it) }
                    .lastOrNull { it.optString("clickName") == "gpscurrentlocation" }?.let { JSONObject(it.getString("context")) }
            context != null
        })
        // A list with no adapter counts as zero. optInt also gives 0 for a missing key.
        val rows = { list: Int -> activity.findViewById<androidx.recyclerview.widget.RecyclerView>(list).adapter?.itemCount ?: 0 }
        assertEquals(rows(R.id.rvRecentSearch), context!!.optInt("recentsearchcount"))
        assertEquals(rows(R.id.rvSavedAddress), context!!.optInt("addresscount"))
    }
}
