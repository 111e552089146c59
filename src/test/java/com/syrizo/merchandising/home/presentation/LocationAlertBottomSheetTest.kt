/*
 * Covers the location alert bottom sheet that home adds to its child fragment manager under the
 * tag LOCATION_ALERT_BOTTOM_SHEET. The tests cover three things: the permission prompt, the
 * permission request it makes, and the change-location confirmation when the cart holds items.
 * Each test stores a location, builds NavigationActivity and waits for home's widget list or the
 * sheet's Compose texts before it drives taps. The sheet helper looks the fragment up afresh on
 * every call, because the sheet is added and removed while a test runs. A result from location
 * search is handed back through Robolectric's receiveResult, with the place also written into
 * shared preferences.
 */
package com.syrizo.merchandising.home.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.activity.LocationSearchActivity
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ComposeScreen
import com.syrizo.testutil.ListRows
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

    /**
     * Casting to a nullable type lets a missing fragment come back as null. A fragment of another
     * type under this tag would throw ClassCastException.
     */
    private fun sheet(activity: NavigationActivity) =
        activity.homeFragment.childFragmentManager.findFragmentByTag("LOCATION_ALERT_BOTTOM_SHEET") as LocationAlertBottomSheet?

    @Test
    fun theHomeAsksForTheLocationPermissionAndThePillOpensLocationSearch() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val widgets = activity.findViewById<RecyclerView>(R.id.catalogRecyclerview)
        // Without the location permission, home first asks for it, over the hub's home page.
        assertTrue(Host.idleUntil { (widgets.adapter?.itemCount ?: 0) > 0 &&
                sheet(activity)?.view?.let { HomeHost.composeTexts(it) }.orEmpty().contains("Location permission is off") })
        sheet(activity)!!.dismiss()
        // dismiss removes the fragment through a transaction that runs later on the main looper,
        // so the test waits until the tag no longer resolves.
        assertTrue(Host.idleUntil { sheet(activity) == null })
        // With an empty cart, a tap on the location pill goes straight to location search.
        activity.findViewById<View>(R.id.toolbar_address_layout).performClick()
        // Runs the work the click posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // No change alert was added, which is what an empty cart leads to.
        assertNull(activity.homeFragment.childFragmentManager.findFragmentByTag("LOCATION_ALERT_BOTTOM_SHEET"))
        assertEquals(LocationSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSheetsButtonAsksForFineAndCoarseLocationTogether() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        assertTrue(Host.idleUntil { sheet(activity)?.view?.let { HomeHost.composeTexts(it) }.orEmpty().contains("Enable location permission") })
        ComposeScreen.click("Enable location permission")
        // Android 12 and newer ignore a request for fine location alone, so the user is asked for both.
        val asked = shadowOf(activity).lastRequestedPermission
        // Both permissions go out in one request, fine first and coarse second.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // Approximate location alone leaves the home without the permission it checks, so it says so.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        // This dialog lives in the activity's own fragment manager, not in home's child manager.
        assertTrue(Host.idleUntil { activity.supportFragmentManager.findFragmentByTag("LOCATION_ALERT_DIALOG") != null })
    }

    @Test
    fun withItemsInTheCartThePlaceChosenThroughTheChangeAlertMovesTheHome() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val widgets = activity.findViewById<RecyclerView>(R.id.catalogRecyclerview)
        // Waits for both the widgets and the permission sheet, so the dismiss below finds a sheet
        // to close.
        assertTrue(Host.idleUntil { (widgets.adapter?.itemCount ?: 0) > 0 && sheet(activity) != null })
        sheet(activity)!!.dismiss()
        // A bestseller goes into the cart, so the pill first asks before the location changes.
        (0 until widgets.adapter!!.itemCount).firstNotNullOf { ListRows.row(widgets, it)?.findViewById<View>(R.id.addToCart) }.performClick()
        // The condition never holds, so the call just idles for up to 3000 milliseconds and its
        // result is ignored. This gives the cart update time to land before the pill is tapped.
        Host.idleUntil(millis = 3000) { false }
        activity.findViewById<View>(R.id.toolbar_address_layout).performClick()
        assertTrue(Host.idleUntil { sheet(activity)?.view?.let { HomeHost.composeTexts(it) }.orEmpty().contains("Change delivery location?") })
        ComposeScreen.click("Change")
        // Started for a result, which receiveResult below needs in order to deliver one.
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, search.intent.component?.className)
        // The search page stores the chosen place and hands its name back.
        SharedPrefsGetSet.setLatitude(activity, 12.9352f)
        SharedPrefsGetSet.setLongitude(activity, 77.6245f)
        SharedPrefsGetSet.setLocationName(activity, "Koramangala")
        // Passing the same intent back matches the result to the pending request.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("latitude", 12.9352f).putExtra("longitude", 77.6245f).putExtra("locationName", "Koramangala"))
        assertTrue(Host.idleUntil { activity.findViewById<TextView>(R.id.tvLocationName).text.toString() == "Koramangala" })
    }
}
