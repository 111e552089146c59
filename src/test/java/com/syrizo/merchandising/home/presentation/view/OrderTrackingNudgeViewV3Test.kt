/*
 * Checks the order-tracking nudge that home shows for a signed-in customer with an order on its
 * way, and that its button opens OrderTrackingActivity for that order. The test signs in before
 * building NavigationActivity and waits for the nudge to turn visible. It then compares the
 * nudge's three texts, taps the call-to-action and reads the intent that was started.
 */
package com.syrizo.merchandising.home.presentation.view

import android.view.View
import android.widget.TextView
import com.syrizo.R
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.navigation.NavigationActivity
import com.syrizo.orderTracking.activity.OrderTrackingActivity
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
class OrderTrackingNudgeViewV3Test {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun theOrderOnItsWayShowsOnHomeAndATapTracksIt() {
        // The stand-in's demo customer, whose order ORD1001 is placed and not yet delivered.
        HomeHost.signIn("cust-demo")
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val nudge = activity.findViewById<OrderTrackingNudgeViewV3>(R.id.cvOrderTrackNudgeV3)
        assertTrue(Host.idleUntil { nudge.visibility == View.VISIBLE })
        // Reads one of the nudge's TextViews by id as a string, so the three texts can be compared
        // as one list.
        val text = { id: Int -> nudge.findViewById<TextView>(id).text.toString() }
        // A single list comparison reports all three texts at once if any of them differs.
        assertEquals(listOf("Order placed", "Today, 10 AM - 12 PM", "2 items: "),
                listOf(text(R.id.tvOrderTitleView), text(R.id.tvOrderSlotView), text(R.id.tvOrderDescriptionView)))

        nudge.findViewById<View>(R.id.tvActiveOrderCta).performClick()
        val tracking = shadowOf(activity).nextStartedActivity
        assertEquals(OrderTrackingActivity::class.java.name, tracking.component?.className)
        // Pairing the two extras checks the order id and the shipment id in one assertion.
        assertEquals("ORD1001" to "SH1001", tracking.getStringExtra("parentOrderId") to tracking.getStringExtra("shipmentId"))
    }
}
