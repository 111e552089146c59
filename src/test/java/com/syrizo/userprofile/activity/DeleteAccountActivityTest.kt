package com.syrizo.userprofile.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Deleting the account: an OTP to the account's phone, a wrong OTP refused, the right one deletes and signs out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {

    companion object {
        /**
         * Keeps every byte printed since the class started, shared by both tests and never
         * cleared.
         */
        private val sms = ByteArrayOutputStream()

        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
            // The stand-in prints the OTP as an SMS gateway would send it; the test reads it there.
            val out = System.out
            // Each byte goes to the buffer and to the original stream; autoflush pushes each
            // println through at once.
            System.setOut(PrintStream(object : java.io.OutputStream() {
                override fun write(b: Int) { sms.write(b); out.write(b) }
            }, true))
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The intent lambda lets a test add extras, such as the active-order flag, to the same
     * signed-in setup.
     */
    private fun open(intent: Intent.() -> Unit = {}): DeleteAccountActivity {
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        SharedPrefsGetSet.setMobile(context, "9876543210")
        return Robolectric.buildActivity(DeleteAccountActivity::class.java,
                Intent(context, DeleteAccountActivity::class.java).apply(intent)).setup().get()
    }

    private fun DeleteAccountActivity.view(id: Int) = findViewById<View>(id)
    private fun DeleteAccountActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theRightOtpDeletesTheAccountAndSignsOut() {
        val screen = open()
        screen.findViewById<TextView>(R.id.inputEmail).text = "asha@example.com"
        screen.view(R.id.tvContinueButton).performClick()
        // idleUntil returns false on timeout instead of failing, so the assertion on the next line
        // is what fails the test.
        Host.idleUntil { screen.text(R.id.tvContinueButton) == "Delete my account" }
        assertEquals("Delete my account", screen.text(R.id.tvContinueButton))
        assertTrue(screen.text(R.id.tvMessages).startsWith("OTP sent to 9876543210"))

        screen.findViewById<TextView>(R.id.inputOTP).text = "wrong"
        screen.view(R.id.tvContinueButton).performClick()
        Host.idleUntil { screen.text(R.id.tvMessages) == "Incorrect OTP, please try again" }
        assertEquals("Incorrect OTP, please try again", screen.text(R.id.tvMessages))
        // A refused OTP must leave the customer signed in.
        assertTrue(SharedPrefsGetSet.getLoginStatus(context))

        // last() takes the newest five-digit OTP in the buffer, so an older OTP printed in the
        // same JVM is not used.
        val otp = Regex("account deletion OTP is (\\d{5})").findAll(sms.toString()).last().groupValues[1]
        screen.findViewById<TextView>(R.id.inputOTP).text = otp
        screen.view(R.id.tvContinueButton).performClick()
        Host.idleUntil { screen.text(R.id.tvContinueButton) == "Done" }
        assertEquals("Done", screen.text(R.id.tvContinueButton))
        assertEquals(View.VISIBLE, screen.view(R.id.deleteSuccessLayout).visibility)
        assertEquals(View.GONE, screen.view(R.id.deleteAccountLayout).visibility)
        assertFalse(SharedPrefsGetSet.getLoginStatus(context))
    }

    @Test
    fun withAnActiveOrderTheScreenOnlyExplainsAndCloses() {
        // With the flag set, no backend wait is needed: the explanation shows at once and the
        // button finishes the activity.
        val screen = open { putExtra("IS_ACTIVE_ORDER", true) }
        assertEquals(View.VISIBLE, screen.view(R.id.activeOrderLayout).visibility)
        assertEquals(View.GONE, screen.view(R.id.deleteAccountLayout).visibility)
        screen.view(R.id.tvContinueButton).performClick()
        assertTrue(screen.isFinishing)
    }
}
