/*
 * Drives CartViewModel.updateQuantity for one product card and reads each outcome from
 * cartQuantityUpdateLiveData. The helper waits for a value that is both new and not LOADING, so an
 * intermediate loading state is skipped. The test then checks the quantity held by the view model
 * and the server cart's JSON. It also checks that 41, which is over the card's stock of 40, and 0
 * both come back as errors and leave the quantity at 3.
 */
package com.syrizo.cart

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.global.model.ApiResponse
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.network.STATUS
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A product card's quantity change: the server cart first, then the cart kept on the device. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    companion object {
        /**
         * Reuses the checkout test's backend setup, which serves the cart endpoints this test
         * calls.
         */
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    /**
     * stock_units is 40, which is why a request for 41 is expected to be refused.
     */
    private val card = Gson().fromJson("""{"id":"p1-500","name":"Chicken Curry Cut","stock_units":40,
        "price_after_discount":179.0,"base_price":199.0,"quantity":0}""", Product_details::class.java)

    /** The change's outcome, once the model has it (the server's, or its own refusal). */
    private fun change(cart: CartViewModel, quantity: Int): ApiResponse {
        // The previous value is compared by identity (!==), so any newly posted response counts,
        // even one equal to the old one.
        val before = cart.cartQuantityUpdateLiveData.value
        cart.updateQuantity(quantity, card, "add", "", "plp", null, false, null)
        assertTrue(Host.idleUntil { cart.cartQuantityUpdateLiveData.value.let { it !== before && it?.status != STATUS.LOADING } })
        return cart.cartQuantityUpdateLiveData.value!!
    }

    @Test
    fun addingAndChangingTheQuantityKeepsTheDeviceCartInStepWithTheServer() {
        // guestWithCart returns the customer key; it is used again below to query the server's
        // copy of the cart.
        val key = guestWithCart()
        val cart = ViewModelProvider(Robolectric.buildActivity(CheckoutActivity::class.java).setup().get())[CartViewModel::class.java]
        assertEquals(STATUS.SUCCESS, change(cart, 1).status)
        assertEquals(STATUS.SUCCESS, change(cart, 3).status)
        assertEquals(3, cart.getQuantity(card))
        // The server cart's raw JSON must show quantity 3, which proves the change reached the
        // server as well as the device.
        assertTrue(Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key").contains("\"quantity\":3"))

        // More than the card's stock, or nothing, is refused on the device and changes nothing.
        assertEquals("Stock unavailable", change(cart, 41).error)
        // Zero is refused with "invalid input", and the quantity of 3 set earlier stays unchanged.
        assertEquals("invalid input", change(cart, 0).error)
        assertEquals(3, cart.getQuantity(card))
    }
}
