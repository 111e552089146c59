/*
 * Tests LoginPopupActivity, built from its Contract's intent with Input "auth". In the main path a
 * number is typed, the OTP screen that the sheet starts is built from that intent, and the OTP is
 * read from the SMS copy with otpSentTo. The test then checks the login prefs and RESULT_OK on
 * both screens. The other tests check that a recreated sheet holds one LoginPopupFragment whose
 * dismissal gives RESULT_CANCELED, and that a number with letters shows an error and starts
 * nothing. until drives the looper while network calls finish on other threads.
 */
package com.syrizo.onboarding.presentation.login

import android.app.Activity
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login sheet sends the number for an OTP and hands it on to the OTP screen, which logs the user in. */
@RunWith(RobolectricTestRunner::class)
class LoginPopupActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Returns the controller rather than the activity, so a test can pause, resume or recreate the
     * sheet.
     */
    private fun sheet() = Robolectric.buildActivity(LoginPopupActivity::class.java,
            LoginPopupActivity.Contract().createIntent(context, LoginPopupActivity.Input("auth"))).setup()

    private fun requestOtp(sheet: LoginPopupActivity, phone: String) {
        // single() fails the test if the sheet holds no LoginPopupFragment or more than one.
        val view = sheet.supportFragmentManager.fragments.filterIsInstance<LoginPopupFragment>().single().requireView()
        view.findViewById<EditText>(R.id.etMobile).setText(phone)
        view.findViewById<android.view.View>(R.id.tvLoginProceed).performClick()
    }

    @Test
    fun aPhoneNumberAndItsOtpLogTheUserInAndTheAskingScreenGetsItsResult() {
        val sheet = sheet()
        requestOtp(sheet.get(), "9876543210")
        // nextStartedActivity stays null until the sheet starts the OTP screen, and until waits
        // for that.
        val otpIntent = until { shadowOf(sheet.get()).nextStartedActivity }
        assertEquals(OtpActivityNew::class.java.name, otpIntent.component?.className)
        assertEquals("9876543210", otpIntent.getStringExtra("mobile"))

        val otpScreen = Robolectric.buildActivity(OtpActivityNew::class.java, otpIntent).setup().get()
        enterOtp(otpScreen, otpSentTo("9876543210"))
        // takeIf turns false into null, so until keeps waiting until isFinishing is true.
        until { otpScreen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(otpScreen).resultCode)
        assertTrue(SharedPrefsGetSet.getLoginStatus(context))
        assertTrue(SharedPrefsGetSet.getCustomerKey(context).startsWith("cust-"))
        assertTrue(SharedPrefsGetSet.getAuthToken(context).startsWith("Bearer at-"))
        // The account listed for this number greets the customer by name (the rewards hub's "Hi Asha ,").
        assertEquals("Asha", SharedPrefsGetSet.getFirstName(context))

        // Back on the sheet, the login is seen: it closes and tells its caller the user logged in.
        sheet.pause().resume()
        // The sheet finishes only after its resume, which is when it sees the login that the OTP
        // screen made.
        until { sheet.get().isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(sheet.get()).resultCode)
    }

    @Test
    fun aTurnedPhoneShowsOneSheetAndClosingItClosesTheScreen() {
        // recreate() runs before get(), so the test works on the rebuilt instance. single() then
        // checks that restoring state did not add a second sheet fragment.
        val sheet = sheet().recreate().get()
        sheet.supportFragmentManager.fragments.filterIsInstance<LoginPopupFragment>().single().dismiss()
        until { sheet.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).resultCode)
    }

    @Test
    fun aNumberTheServerRefusesShowsItsMessageAndOpensNoOtpScreen() {
        val sheet = sheet().get()
        requestOtp(sheet, "98765abcde")
        // This lookup assumes the login fragment is the only fragment in the sheet's manager.
        val error = sheet.supportFragmentManager.fragments.single().requireView()
                .findViewById<android.widget.TextView>(R.id.tvMobileNumberErrorMsg)
        // The server's message arrives after a network call, so the test waits for text containing
        // "valid 10 digit".
        until { error.text.toString().takeIf { it.contains("valid 10 digit") } }
        // A null here means the refused number started no activity, so no OTP screen opened.
        assertEquals(null, shadowOf(sheet).nextStartedActivity)
    }
}
