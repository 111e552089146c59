/*
 * Checks the onboarding questionnaire sheet that home shows over itself, driven by questions
 * stored in shared preferences. open writes the questions, builds NavigationActivity and shows a
 * non-cancelable sheet in home's child fragment manager. It returns the sheet for the test to
 * inspect. With questions stored, the tests look for the welcome text inside the sheet's dialog
 * window. With none stored, they check that the sheet removed itself.
 */
package com.syrizo.merchandising.questionnaire

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertFalse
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
class OnBoardingBottomSheetFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    /** Opens the questionnaire over home as HomeFragment does, with the questions remote config stored. */
    private fun open(questions: String): OnBoardingBottomSheetFragment {
        HomeHost.storeLocation()
        // Written straight to the preferences file named by SharedPrefs.PREF_NAME. commit writes
        // synchronously, so the value is in place before the activity starts.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(SharedPrefs.PREF_NAME, Context.MODE_PRIVATE)
            .edit().putString("ONBOARDING_QUESTIONS", questions).commit()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Not cancelable, so a back press or a tap outside does not close the sheet during the
        // test.
        val sheet = OnBoardingBottomSheetFragment().apply { isCancelable = false }
        // show commits its transaction asynchronously, so callers wait on the main looper before
        // checking the sheet.
        sheet.show(activity.homeFragment.childFragmentManager, null)
        return sheet
    }

    @Test
    fun withQuestionsInTheRemoteConfigTheQuestionnaireOpensOnItsWelcome() {
        val sheet = open("""{"couponData":{"couponTitle":"Get 100 off","coupon":"WELCOME50"},"preferences":[
            {"questionnaireTitle":"What do you cook most?","type":"multi","options":[{"name":"Chicken","identifier":1},{"name":"Fish","identifier":3}]},
            {"questionnaireTitle":"How often do you order?","type":"single","options":[{"name":"Weekly","identifier":7}]}]}""")
        // The sheet's content lives in its dialog's window, so texts are read from that decor
        // view. While the dialog is absent, the texts fall back to an empty list.
        assertTrue(Host.idleUntil { sheet.dialog?.window?.let { HomeHost.composeTexts(it.decorView) }.orEmpty().contains("Welcome Offer Unlocked!") })
        // Still added, so the stored questions did not make the sheet close itself.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun withASingleQuestionTheQuestionnaireStillOpensOnItsWelcome() {
        // A single preference holding a single option.
        val sheet = open("""{"couponData":{"couponTitle":"Get 100 off","coupon":"WELCOME50"},"preferences":[
            {"questionnaireTitle":"What do you cook most?","type":"multi","options":[{"name":"Chicken","identifier":1}]}]}""")
        assertTrue(Host.idleUntil { sheet.dialog?.window?.let { HomeHost.composeTexts(it.decorView) }.orEmpty().contains("Welcome Offer Unlocked!") })
    }

    @Test
    fun withNoQuestionsStoredTheSheetClosesItself() {
        val sheet = open("")
        // It reads the stored questions as it opens, and closes on finding none: no answer to wait for.
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded turns false once the sheet has removed itself.
        assertFalse(sheet.isAdded)
    }
}
