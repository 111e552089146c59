/*
 * Checks what the splash screen leaves behind for experiments. After it starts, the active
 * customer key is a fresh guest key and login is off. The experiment repository holds fetched
 * allocations, and the use case's flags read from them. Those allocations are written to a JSON
 * file under the app's files directory. A second test extends the Remote Config defaults with an
 * app_assets JSON object and checks that the use case's asset lookup returns its values.
 */
package com.syrizo.bootstrap.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.onboarding.presentation.login.startBackend
import com.syrizo.onboarding.presentation.login.startFromSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The splash starts the user as a guest and fetches the experiments; the flags then follow the
 * allocated variants, and the allocations are kept on disk.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentUseCaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    @Test
    fun theSplashStartsAGuestAndFetchesTheExperimentsThatTheFlagsFollow() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val splash = startFromSplash()
        // The same guest key must also be the active customer key, so the splash has set up a
        // guest session rather than a logged-in one.
        val guest = SharedPrefsGetSet.getGuestCustomerKey(app)
        assertTrue(guest.startsWith("guest-"))
        assertEquals(guest, SharedPrefsGetSet.getCustomerKey(app))
        assertFalse(SharedPrefsGetSet.getLoginStatus(app))

        val storeFront = splash.experimentRepo.getExperiment("store_front")
        assertNotNull(storeFront)
        // Its Remote Config flag is on by default, so the variant decides.
        assertEquals(storeFront?.variant == "new_storefront_experience", splash.experimentUseCase.isStoreFrontEnabled())
        // An experiment whose flag is off enables nothing, whatever its variant.
        assertNotNull(splash.experimentRepo.getExperiment("new_cartpage_product_card"))
        assertFalse(splash.experimentUseCase.isCheckoutV3Enabled())
        // File.length() returns 0 for a missing file, so this one check fails both when the
        // allocations were never written and when they were written empty.
        assertTrue(File(app.filesDir, "datastore/experiments.json").length() > 0)
    }

    @Test
    fun theAppAssetsInTheRemoteConfigReplaceTheFixedOnes() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val splash = startFromSplash()
        // Adding a pair to the full default map keeps every other default and replaces only
        // app_assets; the asset lookup below then parses that JSON string into the two URL fields.
        Firebase.remoteConfig.setDefaultsAsync(RemoteConfigUtils(SharedPrefs(app)).REMOTE_CONFIG_DEFAULTS + ("app_assets" to
                """{"INFINITI_ADDED_TO_THE_CART_SUCCESS_ANIMATION":"https://assets.example/added.json","DARK_SHIPMENT_ICON":"https://assets.example/shipment.png"}"""))
        val assets = splash.experimentUseCase.getAppAssets()
        assertEquals("https://assets.example/added.json", assets.atcInfinitiAnimation)
        assertEquals("https://assets.example/shipment.png", assets.darkShipmentIcon)
    }
}
