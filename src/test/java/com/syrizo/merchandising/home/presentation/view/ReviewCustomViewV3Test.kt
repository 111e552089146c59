/*
 * Checks that home shows the rating nudge for the last delivered order once no order remains on
 * its way, and that a tap opens RatingActivity for that shipment. The backend call that cancels
 * the pending shipment runs before sign-in and before NavigationActivity is built. Because of that
 * order, home's first load already sees the cancellation. The test then reads the slot text, taps
 * the nudge and checks the started intent.
 */
package com.syrizo.merchandising.home.presentation.view

import android.view.View
import android.widget.TextView
import com.syrizo.R
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.navigation.NavigationActivity
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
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
class ReviewCustomViewV3Test {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun withNothingOnItsWayHomeAsksToRateTheLastDeliveredOrder() {
        // The demo customer's order still on its way is cancelled, which leaves the delivered one.
        Backend.call("POST", "api/customer/order/cancel", """{"order_id":"SH1001","reason":"Ordered by mistake"}""")
        HomeHost.signIn("cust-demo")
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val nudge = activity.findViewById<ReviewCustomViewV3>(R.id.cvReviewUIV3)
        val slot = nudge.findViewById<TextView>(R.id.tvRatingSlotView)
        // The slot text can arrive after the view turns visible, so the wait needs both.
        assertTrue(Host.idleUntil { nudge.visibility == View.VISIBLE && slot.text.isNotEmpty() })
        assertEquals("Delivered, 14 Dec, 8 PM - 10 PM", slot.text.toString())

        // The tap goes to the nudge view itself, not to a separate button.
        nudge.performClick()
        val rating = shadowOf(activity).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, rating.component?.className)
        // The shipment id of the delivered order, not that of the cancelled SH1001.
        assertEquals("SH1002", rating.getStringExtra("shipmentOrderId"))
    }
}
