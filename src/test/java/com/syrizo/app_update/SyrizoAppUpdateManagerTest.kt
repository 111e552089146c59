package com.syrizo.app_update

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefs
import com.syrizo.onboarding.presentation.login.startBackend
import com.syrizo.onboarding.presentation.login.startFromSplash
import com.syrizo.onboarding.presentation.login.until
import com.syrizo.onboarding.presentation.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The update prompt rests on the splash's version check (`version/support`), which stores whether this
 * version is still supported and how the update is asked for: IMMEDIATE (forced) or FLEXIBLE. Play's
 * own update flow needs the Play Store, which this host lacks.
 */
@RunWith(RobolectricTestRunner::class)
class SyrizoAppUpdateManagerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    @Test
    fun anUnsupportedVersionIsStoredAsAForcedUpdateAndASupportedOneAsFlexible() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val splash = startFromSplash()
        val viewModel = ViewModelProvider(splash)[SplashViewModel::class.java]
        val prefs = SharedPrefs(app)

        viewModel.getVersionSupport("0", "400")
        assertEquals("IMMEDIATE", until { prefs.getPrefs("update_action", "").takeIf { it.isNotEmpty() } })
        assertEquals(false, prefs.getPrefs("is_supported", true))
        assertEquals(3, prefs.getPrefs<Int>("days_to_park", 0))

        viewModel.getVersionSupport("326", "400")
        assertEquals("FLEXIBLE", until { prefs.getPrefs("update_action", "").takeIf { it != "IMMEDIATE" } })
        assertEquals(true, prefs.getPrefs("is_supported", false))
    }
}
