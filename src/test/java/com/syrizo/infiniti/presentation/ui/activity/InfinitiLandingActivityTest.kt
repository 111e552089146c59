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
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InfinitiLandingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private var screen: ActivityController<InfinitiLandingActivity>? = null

    private fun landing() = Robolectric.buildActivity(InfinitiLandingActivity::class.java,
            InfinitiLandingActivity.Contract().createIntent(app, InfinitiLandingActivity.Input("profile", "")))
            .also { screen = it }.setup().get()

    /**
     * The landing's animation loops forever, asking for a frame after each frame. The host's choreographer answers each
     * ask at once by moving the clock, so the main looper never runs empty and no idle() returns; paused, it gives
     * frames only as the test moves the clock (Host.idleUntil).
     */
    @Before
    fun framesAsTheClockMoves() = ShadowChoreographer.setPaused(true)

    /**
     * The frame still asked for when a test ends is dropped with the looper, while Compose's main dispatcher, which
     * outlives the test, waits for it and then shows nothing in the next test: the screen is closed and that frame runs.
     */
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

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
        assertTrue(Host.idleUntil { shadowOf(activity).nextStartedActivity?.also { payment = it } != null })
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
        assertTrue(ComposeScreen.waitFor("Join Infiniti"))
        ComposeScreen.click("Join Infiniti")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginPopupActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
