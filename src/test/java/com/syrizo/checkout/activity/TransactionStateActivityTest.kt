/*
 * Opens the transaction screen directly with the method and amount extras, as the payment screen
 * hands them on. It then checks which screen comes next and what the backend cart holds
 * afterwards. Cash on delivery must place the order and empty the cart. A net-banking hand-off
 * goes to the order page and leaves the cart. A refused order or a blank method must show a
 * failure and start nothing.
 */
package com.syrizo.checkout.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.location.AppHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Order placement with the method the payment screen hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TransactionStateActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    /**
     * Sends only the method and the amount, with no gateway extras, so this helper fits the cash
     * and no-method cases.
     */
    private fun place(method: String, amount: Float) = Robolectric.buildActivity(TransactionStateActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), TransactionStateActivity::class.java)
                    .putExtra("paymentMethod", method).putExtra("finalAmountRs", amount)).setup().get()

    @Test
    fun cashOnDeliveryPlacesTheOrderAndEmptiesTheCart() {
        val key = guestWithCart("p1-500" to 2)
        val state = place("COD", 397f)
        val next = AppHost.nextScreen(state)
        assertEquals(OrderAnimationActivity::class.java.name, next?.component?.className)
        // The screen finishes itself after starting the order page, so back does not return to it.
        assertTrue(state.isFinishing)
        // An empty products array in the backend cart shows that placing the order emptied the
        // cart.
        assertTrue(Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key").contains("\"products\":[]"))
    }

    @Test
    fun aNetBankingPaymentGoesToTheGatewayWhichDoesNotPaySoTheOrderKeepsWaiting() {
        val key = guestWithCart("p1-500" to 2)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PaymentActivity::class.java)
                        .putExtra("finalAmount", 397f).putExtra("finalAmountNewCheckout", 397f)).setup().get()
        val methods = payment.findViewById<RecyclerView>(R.id.rvPayment)
        assertTrue(Host.idleUntil { (methods.adapter?.itemCount ?: 0) > 1 })   // the methods for this cart
        // Row 1 of this cart's method list holds the net-banking control; tapping it expands the
        // popular-banks list inside the row.
        ListRows.row(methods, 1)!!.findViewById<View>(R.id.rlNetBankNew).performClick()
        fun banks() = ListRows.row(methods, 1)?.findViewById<RecyclerView>(R.id.rvPopularBanks)
        // The banks list fills after the row expands, so the test waits until its first row exists
        // before tapping it.
        assertTrue(Host.idleUntil { banks()?.let { ListRows.row(it, 0) } != null })
        ListRows.row(banks()!!, 0)!!.findViewById<View>(R.id.rlView).performClick()
        payment.findViewById<View>(R.id.rlProceed).performClick()
        val handOff = shadowOf(payment).nextStartedActivity
        // The first popular bank in the list is the one handed on in the bank extra.
        assertEquals("HDFC", handOff.getStringExtra("bank"))

        val state = Robolectric.buildActivity(TransactionStateActivity::class.java, handOff).setup().get()
        // The order page, where the customer can pay again; the cart stays until a payment succeeds.
        assertEquals(OrderAnimationActivity::class.java.name, AppHost.nextScreen(state)?.component?.className)
        // Quantity 2 still in the cart shows that a gateway that did not charge leaves the cart
        // untouched.
        assertTrue(Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key").contains("\"quantity\":2"))
    }

    @Test
    fun anOrderTheServerRefusesOrNoMethodShowsTheFailure() {
        // With no lines the new guest's cart is empty, so the server refuses to create the order.
        guestWithCart()   // an empty cart
        val refused = place("COD", 397f)
        assertShows(refused) { "We could not place your order" in it }
        // On refusal the screen stays where it is and launches nothing.
        assertNull(shadowOf(refused).nextStartedActivity)

        // This creates a new guest whose key replaces the stored one, so the no-method case does
        // not reuse the empty cart.
        guestWithCart("p1-500" to 1)
        val noMethod = place("", 179f)   // fails at once, asking no server
        // The page's texts become the assertion message, so a failing run shows what the screen
        // held.
        assertTrue(Screens.texts(noMethod).toString(), "Payment failed" in Screens.texts(noMethod))
        assertNull(shadowOf(noMethod).nextStartedActivity)
    }
}
