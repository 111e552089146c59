/*
 * Marks a customer as signed in through shared preferences, then drives the change-password screen
 * twice. A repeat that differs must leave the screen open, and a matching one must finish it. The
 * backend is started once for the class, before the screen's clients are created.
 */
package com.syrizo.userprofile.activity

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change password (legacy): a matching new password is saved; a mismatch never leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun aRepeatedPasswordIsSavedAndAMismatchIsNot() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both values are set before the activity is built, so the screen starts as this signed-in
        // customer.
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.etNewPassword.setText("secret12")
        screen.etRepeatNewPassword.setText("secret21")
        screen.tvUpdate.performClick()
        // idle runs the main looper's pending tasks without moving the clock; after that the
        // mismatched pair must still leave the screen open.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)

        screen.etRepeatNewPassword.setText("secret12")
        screen.tvUpdate.performClick()
        // The save goes out on another thread, so the screen is polled for up to the 20 seconds
        // Host.idleUntil allows by default.
        assertTrue(Host.idleUntil { screen.isFinishing })
    }
}
