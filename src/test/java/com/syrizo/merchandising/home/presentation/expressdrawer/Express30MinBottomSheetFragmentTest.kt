/*
 * Checks that a hub delivering in 30 minutes shows the express drawer on home exactly once and
 * counts that showing. The drawer's settings go into the Remote Config defaults as a JSON string
 * whose media URL points at the backend base. A location and a customer key are stored, and then
 * home is opened through the splash. The test waits first for the header's delivery text, then for
 * the drawer to appear among home's child fragments.
 */
package com.syrizo.merchandising.home.presentation.expressdrawer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.R
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class Express30MinBottomSheetFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun aHubThatDeliversIn30MinutesGreetsTheUserWithTheExpressDrawer() {
        val c = ApplicationProvider.getApplicationContext<Context>()
        // The drawer's settings as Remote Config serves them.
        Firebase.remoteConfig.setDefaultsAsync(RemoteConfigUtils(SharedPrefs(c)).REMOTE_CONFIG_DEFAULTS + ("super_express_bottom_drawer_data" to
                """{"lottieUrl":"${Backend.base}media/express.json","sessionThreshold":1,"lifetimeThreshold":3}"""))
        HomeHost.storeLocation()
        // A customer in the store-front experiment's new experience.
        SharedPrefsGetSet.setCustomerKey(c, "customer-demo")
        val activity = HomeHost.openFromSplash()
        // A lambda, so each call counts the fragments as they are at that moment.
        val drawers = { activity.homeFragment.childFragmentManager.fragments.count { it is Express30MinBottomSheetFragment } }
        // The store front's answer for hub 11, in the header: delivery in 30 minutes.
        assertTrue(Host.idleUntil { HomeHost.texts(activity.findViewById(R.id.locationView)).contains("Delivery in 30 mins") })
        assertTrue(Host.idleUntil { drawers() > 0 })
        // Exactly one drawer, since the wait above only proved there was at least one.
        assertEquals(1, drawers())
        // After this one showing the lifetime counter in shared preferences reads 1. Zero is the
        // default returned when the key is absent.
        assertEquals(1, SharedPrefs(c).getPrefs<Int>("lifetime_drawer_count", 0))
    }
}
