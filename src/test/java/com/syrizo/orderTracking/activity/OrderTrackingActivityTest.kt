package com.syrizo.orderTracking.activity

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.testutil.ListRows.onScreen
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** After the order the app opens its details: shipments, address and the bill from the backend. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theOrderDetailsShowTheOrderAndItsBill() {
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1001", true))
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup().get()
        val orderId = { activity.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() }
        assertTrue(waitFor { orderId() == "ORD1001" })
        assertEquals("12, MG Road, Bengaluru", activity.findViewById<TextView>(R.id.tvAddress).text.toString())
        assertEquals("Cash on delivery", activity.findViewById<TextView>(R.id.tvPayMethod).text.toString())
        // 2 x 179 + 229 at sale prices; above the free-delivery mark, so no fee
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalAmount).text.endsWith("587"))
        // On the phone's screen the user reads the items and the bill, and no words made from ids
        val shown = Screens.texts(activity)
        assertTrue(shown.containsAll(listOf("Items ordered", "Chicken Curry Cut", "Bill details", "Total")))
        assertTrue(shown.none { it in listOf("Payment Status Heading", "Retry Payment Button", "Inf Amount", "Inf Title") })
        // The total is at the end of the bill: the user scrolls down to it
        activity.findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        assertTrue(waitFor { onScreen(activity.findViewById(R.id.tvTotalAmount)) })
    }
}
