/*
 * Robolectric tests that broadcast SMS Retriever results inside the app and check how the OTP
 * screen reacts. Each test opens OtpActivityNew for a phone number and taps resend, then reads the
 * code sent to that number and broadcasts a retriever intent with a status and a message. A
 * successful message with the code fills the boxes, finishes the screen and leaves the user logged
 * in. A timeout, or a message without a five-digit code, leaves the boxes empty and the screen
 * open.
 */
package com.syrizo.OTPRetriever.receiver

import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.onboarding.presentation.login.OtpActivityNew
import com.syrizo.onboarding.presentation.login.otpSentTo
import com.syrizo.onboarding.presentation.login.startBackend
import com.syrizo.onboarding.presentation.login.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The SMS Retriever's broadcast reaches the receiver the manifest names; the OTP it finds fills the OTP screen and logs in. */
@RunWith(RobolectricTestRunner::class)
class AutoReadSMSBroadcastRecieverTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The status travels as a Status parcelable under EXTRA_STATUS and the text under
     * EXTRA_SMS_MESSAGE, the extras a retriever result carries.
     */
    private fun sms(status: Int, message: String) = app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))

    /**
     * setup() drives the activity to resumed, and the resend tap happens before otpSentTo reads
     * the code for that number.
     */
    private fun otpScreen(phone: String) = Robolectric.buildActivity(OtpActivityNew::class.java,
            Intent(app, OtpActivityNew::class.java).putExtra("mobile", phone)).setup().get()
            .also { it.findViewById<android.view.View>(R.id.tvResend).performClick() }

    @Test
    fun theOtpInTheSmsIsReadAndLogsIn() {
        val screen = otpScreen("9000000011")
        val otp = otpSentTo("9000000011")
        sms(CommonStatusCodes.SUCCESS, "<#> $otp is your OTP to log in. Do not share it. FA+9qCX9VSu")
        // until waits for a non-null value, and takeIf gives null while the screen is not
        // finishing.
        until { screen.isFinishing.takeIf { it } }
        // editText5 must hold the code's last character.
        assertEquals(otp.last().toString(), screen.findViewById<EditText>(R.id.editText5).text.toString())
        assertTrue(SharedPrefsGetSet.getLoginStatus(app))
    }

    @Test
    fun aTimedOutRetrieverOrAnSmsWithoutAFiveDigitCodeFillsNothing() {
        val screen = otpScreen("9000000012")
        otpSentTo("9000000012")
        sms(CommonStatusCodes.TIMEOUT, "")
        // Neither number is five digits long: 18001234567 has eleven digits and 1234 has four.
        sms(CommonStatusCodes.SUCCESS, "Call 18001234567 or reply 1234 for help")
        until { true }
        // An empty first box shows that neither broadcast filled anything.
        assertEquals("", screen.findViewById<EditText>(R.id.editText1).text.toString())
        assertFalse(screen.isFinishing)
    }
}
