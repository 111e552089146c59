package com.syrizo.onboarding.presentation.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtpActivityNewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun anIncompleteOrWrongOtpIsRefusedWithItsMessageAndLogsNoOneIn() {
        val screen = Robolectric.buildActivity(OtpActivityNew::class.java,
                Intent(context, OtpActivityNew::class.java).putExtra("mobile", "9123456780")).setup().get()
        // The screen has sent no OTP itself: the resend asks the server for one.
        screen.findViewById<android.view.View>(R.id.tvResend).performClick()
        val otp = otpSentTo("9123456780")

        enterOtp(screen, otp.take(3))
        assertEquals("Please enter the 5 digit OTP", ShadowToast.getTextOfLatestToast())

        enterOtp(screen, otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertEquals("Incorrect OTP", until { ShadowToast.getTextOfLatestToast().takeIf { it != "Please enter the 5 digit OTP" } })
        assertFalse(screen.isFinishing)
        assertFalse(SharedPrefsGetSet.getLoginStatus(context))
    }
}
