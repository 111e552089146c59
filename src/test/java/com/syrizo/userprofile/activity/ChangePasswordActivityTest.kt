package com.syrizo.userprofile.activity

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrizo.backend.BackendStub
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Change password (legacy): a matching new password is saved; a mismatch never leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Firebase Sessions cannot bind its service on the host; its client then fails on a background
            // thread, and Crashlytics, finding no default handler, would end the JVM.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            System.setProperty("syrizo.backend", "http://127.0.0.1:${BackendStub.start(0)}/")
        }
    }

    @Test
    fun aRepeatedPasswordIsSavedAndAMismatchIsNot() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.etNewPassword.setText("secret12")
        screen.etRepeatNewPassword.setText("secret21")
        screen.tvUpdate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)

        screen.etRepeatNewPassword.setText("secret12")
        screen.tvUpdate.performClick()
        val deadline = System.currentTimeMillis() + 15_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        assertTrue(screen.isFinishing)
    }
}
