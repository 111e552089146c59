/*
 * Checks tab switching in NavigationActivity by setting the home view model's current destination
 * directly. It also checks that back from a non-home tab returns to home without finishing the
 * activity. Each step is verified through the hidden state of the fragments the activity holds and
 * through its tab-selection checks.
 */
package com.syrizo.navigation

import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.navigation.model.Destination
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class NavigationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun aTabShowsItsPageAndBackReturnsHome() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        assertTrue(Host.idleUntil { activity.homeFragment.isVisible && activity.categoryFragment.isHidden })

        // A tap on a tab of the bottom bar sets the current destination.
        activity.homeViewModel.currentDestination.value = Destination.Categories
        // Both halves are needed: the category page shown and home hidden.
        assertTrue(Host.idleUntil { !activity.categoryFragment.isHidden && activity.homeFragment.isHidden })
        assertTrue(activity.isCategoryTabSelected())

        activity.homeViewModel.currentDestination.value = Destination.Profile
        // Leaving Categories hides its fragment, and the profile check follows once that has
        // happened.
        assertTrue(Host.idleUntil { activity.categoryFragment.isHidden })
        assertTrue(activity.isProfileFragmentVisible())

        // Back from any other tab goes home instead of leaving the app.
        activity.onBackPressed()
        assertTrue(Host.idleUntil { !activity.homeFragment.isHidden })
        assertTrue(activity.isHomePageSelected())
        // Back did not finish the activity.
        assertFalse(activity.isFinishing)
    }
}
