package com.syrizo.checkout.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.call
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.idle
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The legacy order status page opens for a placed order; its toolbar carries the title the code sets. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun aPlacedOrdersStatusPageOpens() {
        val key = guestWithCart("p1-500" to 2)
        val order = call("POST", "node2.example/api/order/create/v4", """{"customer_key":"$key","payments":[{"type":"COD","amount_to_deduct":"397.0"}]}""")
        val id = Regex("\"order_id\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        val status = Robolectric.buildActivity(OrderStatusActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), OrderStatusActivity::class.java).putExtra("orderId", id)).setup().get()
        idle()
        val toolbar = status.findViewById<android.view.ViewGroup>(com.syrizo.R.id.toolbar)
        assertTrue(texts(toolbar).toString(), "Thank you" in texts(toolbar))
    }
}
