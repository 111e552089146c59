/*
 * Checks that home starts TransparentReactNativeActivity with the server's sheet as JSON, once the
 * React Native bottom sheet is switched on and notifications are already granted. The Remote
 * Config defaults, the permission and the stored location are all set before NavigationActivity is
 * built. The test waits on the activity's queue of started intents, then reads the bottomSheet
 * extra.
 */
package com.syrizo.merchandising.home.presentation

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.navigation.NavigationActivity
import com.syrizo.react.presentation.TransparentReactNativeActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
class LaunchReactNativeBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun onceNotificationsAreAnsweredHomeOpensTheServersBottomSheet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The React Native sheet switched on in Remote Config; notifications already allowed.
        Firebase.remoteConfig.setDefaultsAsync(RemoteConfigUtils(SharedPrefs(app)).REMOTE_CONFIG_DEFAULTS + ("react_native_bottom_sheet" to true))
        // Granted on the shadow application, so permission checks report it as granted without any
        // system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // peek leaves the intent in the queue, so the next line can still take it.
        assertTrue(Host.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val sheet = shadowOf(activity).nextStartedActivity
        assertEquals(TransparentReactNativeActivity::class.java.name, sheet.component?.className)
        // The extra is a JSON string. The double bang fails the test with a NullPointerException
        // if the extra is missing.
        assertEquals("Never miss a deal", JSONObject(sheet.getStringExtra("bottomSheet")!!).getString("title"))
    }
}
