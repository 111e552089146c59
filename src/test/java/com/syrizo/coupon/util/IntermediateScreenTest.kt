package com.syrizo.coupon.util

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coupon tray's success screen: what the coupon saves, then on to payment once its animation ends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IntermediateScreenTest {
    @Test
    fun theSavingShowsThenThePaymentScreenTakesItsPlace() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IntermediateScreen::class.java)
                .putExtra("couponCode", "WELCOME50").putExtra("successMsg", "You save ₹50")
        val screen = Robolectric.buildActivity(IntermediateScreen::class.java, intent).setup().get()
        val page = Screens.texts(screen)
        assertTrue(page.toString(), "You save ₹50" in page && "with WELCOME50 coupon" in page)

        var next: Intent? = null
        // The animation loads off the main thread, then plays for a second. Robolectric's window never turns visible;
        // a device's window shows the animation's drawable.
        Host.idleUntil {
            screen.lottieAnimationView.drawable?.setVisible(true, false)
            shadowOf(screen).nextStartedActivity?.also { next = it } != null
        }
        assertEquals(PaymentActivity::class.java.name, next?.component?.className)
        assertTrue(screen.isFinishing)
    }
}
