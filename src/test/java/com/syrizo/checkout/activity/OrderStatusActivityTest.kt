/*
 * Places a cash-on-delivery order for a guest cart that has a saved address, then opens the order
 * status screen for that order's first shipment. It checks that the page shows the item, its
 * quantity, the placed status, the delivery fee, the total and the address. The companion starts
 * the shared backend once before the class. The cart, the address and the page polling all come
 * from the helpers in CheckoutActivityTest.
 */
package com.syrizo.checkout.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.testutil.Backend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy order status page of a placed order: its items, status, bill and delivery address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderStatusActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun aPlacedOrderShowsItsItemsStatusBillAndAddress() {
        // Two units of p1-500 come to 358 at 179 each, and with the delivery charge the order
        // totals 397, the amount paid below and shown as "₹ 397.00".
        val key = guestWithCart("p1-500" to 2)
        val address = saveAddress(key)
        val order = Backend.text("POST", "node2.example/api/order/create/v4",
                """{"customer_key":"$key","address_id":$address,"payments":[{"type":"COD","amount_to_deduct":"397.0"}]}""")
        // Takes the order id from the raw JSON reply with a regex; the !! fails the test at once
        // if the reply has no order_id.
        val id = Regex("\"order_id\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        // As the home nudge and the order history open it: by the shipment's id.
        val status = Robolectric.buildActivity(OrderStatusActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), OrderStatusActivity::class.java)
                        .putExtra("shipmentOrderId", "$id-1").putExtra("isFromPayment", 0)).setup().get()
        assertShows(status) { page -> page.containsAll(listOf("Thank you", "Chicken Curry Cut", "Qty: 2", "ORDER PLACED", "Delivery fee", "₹ 397.00", "12 Lake Road, Bengaluru")) }
    }
}
