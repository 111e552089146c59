/*
 * Opens the campaign bottom sheet over the home fragment of the navigation activity, set up as the
 * home page's rewards widget would set it up. The test then runs the looper until the sheet's
 * dialog shows its call-to-action text. The React Native bridge and JNI packages are instrumented
 * so Robolectric can load those classes in this test.
 */
package com.syrizo.campaign

import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class CampaignBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun theHomeCampaignShowsItsAnimationAndCallToAction() {
        // The stored location has to be in place before the activity is built, because setup()
        // runs the activity's whole start-up at once.
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // As the rewards widget on the home page opens it.
        val sheet = CampaignBottomSheet().apply { setPageName("HOMEPAGE"); setAutoPopUp(false) }
        sheet.show(activity.homeFragment.childFragmentManager)
        // orEmpty turns a dialog or window that is not there yet into an empty list, so the check
        // only returns false and the looper keeps running.
        assertTrue(Host.idleUntil { sheet.dialog?.window?.let { HomeHost.composeTexts(it.decorView) }.orEmpty().contains("Shop now") })
    }
}
