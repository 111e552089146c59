/*
 * Checks the quick-pick screen, which lists products from the customer's earlier orders. Each test
 * builds a guest cart with CheckoutActivityTest.guestWithCart and saves an address. It then places
 * a COD order through the backend, so the product becomes a past order before
 * FavouriteProductActivity opens. The first test adds that product back and checks both the cart
 * service and the quick-checkout address under the list. The second test empties the cart through
 * the backend, cycles the activity's lifecycle and checks that the quick checkout hides.
 */
package com.syrizo.quickPick.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavouriteProductActivityTest {
    companion object {
        /**
         * Reuses the checkout test's backend setup, so that guestWithCart and saveAddress work
         * against the same data.
         */
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun whatTheCustomerOrderedBeforeIsListedAndAddsBackToTheCart() {
        // Two units of "p1-500" go into the cart before it is ordered.
        val key = guestWithCart("p1-500" to 2)
        CheckoutActivityTest.saveAddress(key)
        // The order turns the cart's product into a past order, which is what the list is built
        // from.
        Backend.text("POST", "node2.example/api/order/create/v4", """{"customer_key":"$key","payments":[{"type":"COD","amount_to_deduct":"397.0"}]}""")

        val activity = Robolectric.buildActivity(FavouriteProductActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvProductList)
        ShopHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val row = ListRows.row(list, 0)!!
        // There is exactly one row: the single product that was ordered.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Chicken Curry Cut", row.findViewById<TextView>(R.id.tvProductName).text.toString())
        // The filter chips show their titles, and no word made from an id.
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "All" in shown && "Chicken" in shown && "Filter" !in shown)

        row.findViewById<View>(R.id.tvAddtoCart).performClick()
        // Adding from the list puts one unit in the cart, not the two from the earlier order; the
        // cart service is polled until it shows this.
        ShopHost.idleUntil { "\"quantity\":1" in Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key") }
        assertTrue(Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key").contains("\"product_id\":\"p1-500\""))
        // The quick checkout under the list offers the customer's default address.
        ShopHost.idleUntil { Screens.texts(activity).any { it.startsWith("12 Lake Road") } }
        assertTrue(Screens.texts(activity).toString(), "Home" in Screens.texts(activity) && Screens.texts(activity).any { it.startsWith("12 Lake Road") })
    }

    @Test
    fun aCartEmptiedElsewhereHidesTheQuickCheckoutWhenTheCustomerComesBack() {
        val key = guestWithCart("p1-500" to 2)
        CheckoutActivityTest.saveAddress(key)
        Backend.text("POST", "node2.example/api/order/create/v4", """{"customer_key":"$key","payments":[{"type":"COD","amount_to_deduct":"397.0"}]}""")
        val screen = Robolectric.buildActivity(FavouriteProductActivity::class.java).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvProductList)
        ShopHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        ListRows.row(list, 0)!!.findViewById<View>(R.id.tvAddtoCart).performClick()
        // The checkout view is held before the lifecycle cycle, so the same view is checked after
        // the customer comes back.
        val checkout = activity.findViewById<View>(R.id.cvAddress)
        ShopHost.idleUntil { Screens.texts(activity).any { it.startsWith("12 Lake Road") } }
        // The cart is emptied elsewhere; the customer leaves the screen and comes back to a shipment summary with none
        Backend.text("PUT", "cart-service.example/external/v2/carts", """{"customer_key":"$key","product_id":"p1-500","quantity":0,"hub_id":11}""")
        // Pausing through to resuming stands for leaving and returning; the checkout can hide only
        // if the screen reloads the cart on return.
        screen.pause().stop().restart().start().resume()
        ShopHost.idleUntil { !checkout.isShown }
        assertFalse(checkout.isShown)
        // The past-order list stays as it was after the cart changes.
        assertEquals("Chicken Curry Cut", ListRows.row(list, 0)!!.findViewById<TextView>(R.id.tvProductName).text.toString())
    }
}
