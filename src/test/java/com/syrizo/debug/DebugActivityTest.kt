/*
 * Opens DebugActivity after a normal start from the splash screen and checks its flag list through
 * DebugViewModel. The flags must be sorted by name, ignoring case. The store-front flag must carry
 * the experiment the splash fetched, and be enabled only for the new storefront variant. The test
 * then turns on the override switch, checks that it reached shared preferences, and pauses the
 * screen to show that it finishes.
 */
package com.syrizo.debug

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefs
import com.syrizo.onboarding.presentation.login.startBackend
import com.syrizo.onboarding.presentation.login.startFromSplash
import com.syrizo.onboarding.presentation.login.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The debug screen lists every flag with its state and experiment, and keeps the override switch. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    /**
     * startBackend runs once for the class, before any test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    @Test
    fun theDebugScreenListsTheFlagsWithTheirExperimentsAndKeepsTheOverrideSwitch() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The splash start fetches the experiments, so experimentRepo holds the one compared
        // below.
        val splash = startFromSplash()

        // SecretDialog opens it through its contract once the password matches.
        val debug = Robolectric.buildActivity(DebugActivity::class.java, DebugActivity.Contract().createIntent(app, null)).setup()
        val viewModel = ViewModelProvider(debug.get())[DebugViewModel::class.java]
        // until returns the block's first non-null value; takeIf turns an empty list into null, so
        // the wait goes on until flags load.
        val features = until { viewModel.features.value.takeIf { it.isNotEmpty() } }
        // Comparing the list with its own sorted copy checks the case-insensitive name order.
        assertEquals(features.map { it.featureFlag.lowercase() }.sorted(), features.map { it.featureFlag.lowercase() })
        val storeFront = features.single { it.featureFlag == "ANDROID_STORE_FRONT_ENABLED" }
        assertEquals(splash.experimentRepo.getExperiment("store_front"), storeFront.experiment)
        // enabled must equal whether the variant is new_storefront_experience; a missing
        // experiment gives null there, so the flag must be off.
        assertEquals(storeFront.experiment?.variant == "new_storefront_experience", storeFront.enabled)

        viewModel.setOverrideEnabled(true)
        // The false default means this passes only once the switch has written true.
        assertTrue(SharedPrefs(app).getPrefs("hardcode_overrides", false))
        // Leaving the screen closes it, so each opening starts afresh.
        debug.pause()
        assertTrue(debug.get().isFinishing)
    }
}
