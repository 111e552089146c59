package com.syrizo.orderTracking.activity

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** After the order the app opens its details: shipments, address and the bill from the backend. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            System.setProperty("syrizo.backend", "http://127.0.0.1:${BackendStub.start(0)}/")
        }
    }

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun theOrderDetailsShowTheOrderAndItsBill() {
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1001", true))
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup().get()
        val orderId = { activity.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() }
        waitFor { orderId() == "ORD1001" }
        assertEquals("ORD1001", orderId())
        assertEquals("12, MG Road, Bengaluru", activity.findViewById<TextView>(R.id.tvAddress).text.toString())
        assertEquals("Cash on delivery", activity.findViewById<TextView>(R.id.tvPayMethod).text.toString())
        // 2 x 179 + 229 at sale prices; above the free-delivery mark, so no fee
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalAmount).text.endsWith("587"))
    }
}
