/*
 * Tests the one-page checkout and holds the shared helpers the other checkout tests import. The
 * helpers start the backend, create a guest with a cart, save addresses, poll the page until
 * expected text appears, and flatten a view tree into its visible texts. The tests read
 * CheckoutViewModel.amountPayable to check the coupon and wallet arithmetic. They also type a code
 * in the coupon tray and change item quantities, then confirm the changes in the backend cart. One
 * test checks that an unknown customer gets the failure page.
 */
package com.syrizo.checkoutV2.activity

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.global.GlobalFunctions
import com.syrizo.location.AppHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one-page cart and checkout: items and bill from the checkout service, coupon and wallet on the same page (slots: SingleShipmentBottomSheetTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutActivityTest {
    companion object {
        /**
         * Starts the backend for the class; every other checkout test class calls this same
         * function from its own BeforeClass.
         */
        @BeforeClass @JvmStatic fun backend() = Backend.start()

        /** A guest of the backend stand-in with the given cart lines, stored as the app's customer. */
        fun guestWithCart(vararg lines: Pair<String, Int>): String {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The key is the first "data" string in the reply; the !! fails the test if there is
            // none.
            val key = Regex("\"data\":\"([^\"]+)\"").find(Backend.text("GET", "node2.example/guest/user"))!!.groupValues[1]
            GlobalFunctions.setSharedPrefs(app, "customerKey", key)
            GlobalFunctions.setSharedPrefs(app, "hubId", "11")
            for ((id, qty) in lines) Backend.text("PUT", "cart-service.example/external/v2/carts",
                    "{\"customer_key\":\"$key\",\"product_id\":\"$id\",\"quantity\":$qty,\"hub_id\":11}")
            return key
        }

        /** Saves an address in the stand-in's Bengaluru area for the customer and returns its id. */
        fun saveAddress(key: String, line1: String = "12 Lake Road", label: String = "Home", lng: Double = 77.6412): String =
            Regex("\"address_id\":(\\d+)").find(Backend.text("POST", "userprofile.example/customer-address/saveOrUpdate",
                    """{"customer_key":"$key","line1":"$line1","line2":"Bengaluru","label":"$label","lat":12.97,"lng":$lng}"""))!!.groupValues[1]

        /** Runs the main looper until the activity shows what [shown] looks for (the stand-in answers on other threads), and asserts it. */
        fun assertShows(activity: Activity, shown: (List<String>) -> Boolean) {
            // idleUntil reports whether the check came true; the texts read again afterwards
            // become the assertion message, so a failure prints the page.
            val seen = Host.idleUntil { shown(Screens.texts(activity)) }
            assertTrue(Screens.texts(activity).toString(), seen)
        }

        /**
         * Collects the text of visible TextViews depth-first in child order. A hidden group hides
         * everything under it, and other leaf views add nothing. EditText is a TextView, so typed
         * text counts.
         */
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun theCartShowsItsItemsAndTheCouponAndWalletChangeWhatIsToPay() {
        guestWithCart("p1-500" to 2)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        assertShows(activity) { "Chicken Curry Cut" in it && "₹358" in it && "Wallet balance ₹100" in it }
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        // Two units at 179 give 358, and a further 39 makes the payable 397.
        assertEquals(358 + 39, checkout.amountPayable)

        // The cart's 358 is below SAVE10's 499 minimum, so the page shows the shortfall message
        // and the payable stays at 397.
        checkout.applyCoupon("SAVE10")   // needs a cart of 499
        assertShows(activity) { "Add items worth ₹499 to use SAVE10" in it }
        assertEquals(397, checkout.amountPayable)

        checkout.applyCoupon("WELCOME50")
        // The wait's result is not asserted; the assertEquals after it reports the actual amount
        // if the coupon never lands.
        Host.idleUntil { checkout.amountPayable == 397 - 50 }
        assertEquals(397 - 50, checkout.amountPayable)
        checkout.applyWallet()
        // The wallet takes its 100 balance off as well: 397 - 50 - 100 = 247.
        Host.idleUntil { checkout.amountPayable == 397 - 50 - 100 }
        assertEquals(397 - 50 - 100, checkout.amountPayable)
    }

    @Test
    fun aCodeTypedInTheCouponTrayIsApplied() {
        guestWithCart("p1-500" to 2)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        // Waiting for 397 makes sure the checkout has loaded, with its coupon widget, before the
        // tray is opened.
        assertTrue(Host.idleUntil { checkout.amountPayable == 397 })   // the checkout with its coupon widget
        activity.findViewById<View>(com.syrizo.R.id.clViewAllCouponsCTA).performClick()
        assertShows(activity) { "Apply" in it }
        val tray = activity.supportFragmentManager.findFragmentByTag("CouponListBottomSheet")!!.requireView()
        tray.findViewById<android.widget.EditText>(com.syrizo.R.id.etCouponCode).setText("WELCOME50")
        tray.findViewById<View>(com.syrizo.R.id.tvApplyCoupon).performClick()
        Host.idleUntil { checkout.amountPayable == 397 - 50 }
        assertEquals(397 - 50, checkout.amountPayable)
    }

    @Test
    fun aPlusAndAMinusOnItemsAndProceedingOpenPaymentForWhatIsToPay() {
        val key = guestWithCart("p1-500" to 2, "p9-6" to 1)
        saveAddress(key)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        // The bar at the bottom shows the address, the slot and what is to pay.
        assertShows(activity) { "12 Lake Road Bengaluru" in it && "tomorrow, 07:00-09:00" in it && "Pay ₹472" in it }
        // Returns every direct child of any RecyclerView in the tree and descends through all
        // groups, so rows of nested lists appear after the outer row that holds them.
        fun rows(v: View): List<View> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }
                .flatMap { (if (g is RecyclerView) listOf(it) else emptyList()) + rows(it) } } ?: emptyList()
        // The innermost list row that names the item.
        fun lines(name: String) = rows(activity.window.decorView).filter { name in texts(it) && it.findViewById<View>(com.syrizo.R.id.ivReduceQuantity) != null }
        // Outer rows come before their descendants, so last picks the innermost row naming the
        // item.
        fun line(name: String) = lines(name).last()
        line("Chicken Curry Cut").findViewById<View>(com.syrizo.R.id.ivIncreaseQuantity).performClick()
        // The page shows the server's cart again once it answers.
        assertTrue(Host.idleUntil { lines("Chicken Curry Cut").lastOrNull()?.findViewById<TextView>(com.syrizo.R.id.tvQuantity)?.text.toString() == "3" })
        // Classic Eggs has quantity 1, so reducing it removes the line from the page and the cart.
        line("Classic Eggs").findViewById<View>(com.syrizo.R.id.ivReduceQuantity).performClick()   // its last unit
        assertTrue(Host.idleUntil { lines("Classic Eggs").isEmpty() })
        val cart = Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key")
        assertTrue(cart, cart.contains("\"quantity\":3") && !cart.contains("Classic Eggs"))
        activity.findViewById<View>(com.syrizo.R.id.clProceed).performClick()
        val payment = AppHost.nextScreen(activity)
        assertEquals(PaymentActivity::class.java.name, payment?.component?.className)
        // Three units at 179 make 537, which clears the ₹499 free-delivery threshold, so the
        // amount passed to payment is 537 with no delivery charge.
        assertEquals(3 * 179f, payment!!.getFloatExtra("finalAmount", 0f))   // free delivery from ₹499
    }

    @Test
    fun anUnansweredCheckoutShowsTheTechnicalHiccup() {
        guestWithCart()
        // Overwrites the stored key with one the backend has no cart for, so the checkout load
        // gets no usable answer.
        GlobalFunctions.setSharedPrefs(ApplicationProvider.getApplicationContext(), "customerKey", "unknown")
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        assertShows(activity) { "Technical hiccup" in it }
    }
}
