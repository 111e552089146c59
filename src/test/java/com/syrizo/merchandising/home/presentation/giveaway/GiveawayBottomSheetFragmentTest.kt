/*
 * Checks the giveaway bottom sheet that home shows in its child fragment manager, in three cases.
 * It is opened after the splash, opened from a banner tapped before the giveaway loaded, and
 * opened from data with no background colour. The loaded giveaway lives in static fields of
 * OnboardConstant, which the @Before method clears so no test sees another test's data. Each test
 * signs in, opens home, then waits through shownSheet for exactly one sheet whose Compose texts
 * are filled.
 */
package com.syrizo.merchandising.home.presentation.giveaway

import com.google.gson.Gson
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.navigation.NavigationActivity
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class GiveawayBottomSheetFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    /** The giveaway the splash loads is kept for the process: each test starts as a new process does, without it. */
    @Before
    fun noGiveawayLoaded() {
        OnboardConstant.homeGiveawayBottomSliderData = null
        OnboardConstant.isShowGiveawayAutoBottomSlider = false
    }

    /** The giveaway sheet over home, once it shows its texts. */
    private fun shownSheet(activity: NavigationActivity): GiveawayBottomSheetFragment {
        val sheet = { activity.homeFragment.childFragmentManager.fragments.filterIsInstance<GiveawayBottomSheetFragment>() }
        // singleOrNull gives null for zero or for several sheets, so the wait also needs exactly
        // one. Comparing with true turns a null into false.
        assertTrue(Host.idleUntil { sheet().singleOrNull()?.view?.let { HomeHost.composeTexts(it).isNotEmpty() } == true })
        // single throws if the number of sheets has changed since the wait ended.
        return sheet().single()
    }

    @Test
    fun aSignedInCustomerIsOfferedTheHubsGiveawayOnOpeningTheApp() {
        // Each test logs in with its own phone number.
        HomeHost.signIn(Backend.logIn("9000000021"))
        val activity = HomeHost.openFromSplash()
        // The stand-in's giveaway pops up a second after home opens.
        val sheet = shownSheet(activity)
        // Compares all texts in the order composeTexts returns them: the title, the description,
        // then the button text.
        assertEquals(listOf("A free pack of chicken wings", "Pick it up free with your next order this weekend", "Claim now"),
                HomeHost.composeTexts(sheet.requireView()))
    }

    @Test
    fun aGiveawayBannerTappedBeforeTheGiveawayLoadedOpensItOnceItHas() {
        HomeHost.signIn(Backend.logIn("9000000022"))
        // Home opened without the splash, so the giveaway is not loaded yet.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The widget detail is parsed from JSON with only appUrl set. Position 0 and a null third
        // argument are passed as they stand.
        activity.homeFragment.onDynamicItemClick(0, Gson().fromJson("""{"appUrl":"type=bottomsheet"}""", WidgetDetail::class.java), null)
        assertEquals("A free pack of chicken wings", HomeHost.composeTexts(shownSheet(activity).requireView()).first())
    }

    @Test
    fun aGiveawayWithoutABackgroundColourStillShows() {
        HomeHost.signIn(Backend.logIn("9000000023"))
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Loaded as the splash loads it, but with no background colour.
        OnboardConstant.homeGiveawayBottomSliderData = listOf(Gson().fromJson(
                """{"title":"A free pack of chicken wings","bgImage":"","iconImage":"","primaryCta":{"ctaText":"Claim now"}}""",
                HomeGiveawayBottomModel::class.java))
        // The same click as in the previous test; only the loaded data differs.
        activity.homeFragment.onDynamicItemClick(0, Gson().fromJson("""{"appUrl":"type=bottomsheet"}""", WidgetDetail::class.java), null)
        assertEquals("A free pack of chicken wings", HomeHost.composeTexts(shownSheet(activity).requireView()).first())
    }
}
