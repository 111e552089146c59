package com.syrizo.infiniti.presentation.ui.activity

import android.content.Intent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.onboarding.presentation.login.LoginPopupActivity
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ComposeScreen
import com.syrizo.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfinitiLandingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private fun landing() = Robolectric.buildActivity(InfinitiLandingActivity::class.java,
            InfinitiLandingActivity.Contract().createIntent(app, InfinitiLandingActivity.Input("profile", ""))).setup().get()

    @Test
    fun aMemberPicksThePlanAndGoesToPayForIt() {
        val key = Backend.logIn("9000000015")
        SharedPrefsGetSet.setCustomerKey(app, key)
        SharedPrefsGetSet.setLoginStatus(app, true)
        val activity = landing()
        assertTrue(ComposeScreen.waitFor("Join Infiniti"))
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().containsAll(listOf("1 month", "3 months")))

        ComposeScreen.click("Join Infiniti")
        var payment: Intent? = null
        Host.idleUntil { shadowOf(activity).nextStartedActivity?.also { payment = it } != null }
        assertEquals(PaymentActivity::class.java.name, payment?.component?.className)
        // The plan the backend marks autoSelect is the one picked when the user taps no other.
        assertEquals("inf-3m", payment!!.getStringExtra("variantId"))
        assertEquals(129f, payment.getFloatExtra("finalAmount", 0f))
        assertEquals(1, payment.getIntExtra("isFromLoyalty", 0))
    }

    @Test
    fun aGuestIsAskedToLogInFirst() {
        SharedPrefsGetSet.setLoginStatus(app, false)
        val activity = landing()
        ComposeScreen.waitFor("Join Infiniti")
        ComposeScreen.click("Join Infiniti")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginPopupActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
