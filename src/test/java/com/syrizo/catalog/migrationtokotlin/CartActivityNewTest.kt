/*
 * Checks the legacy cart screen against a cart held on the server. It waits until the cart's
 * lines, the coupon nudge, a non-zero amount to pay, the saved address and a cross-sell product
 * have all appeared, since each comes in its own answer. A plus tap on a line must then raise that
 * line's quantity on the server. The second test serves a nudge that has only its cart part from a
 * local HTTP server and checks that the view model still reports success and saves it.
 */
package com.syrizo.catalog.migrationtokotlin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.repository.GlobalRepository
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.network.STATUS
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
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
import org.robolectric.shadows.ShadowToast

/** The legacy native cart: the server cart's lines, its address and cross-sell, and a quantity change sent back to it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartActivityNewTest {
    /**
     * The checkout test's backend setup also serves this screen's cart, address and nudge
     * endpoints.
     */
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun theCartListsItsLinesNudgesTheBestCouponAndAPlusRaisesTheServerQuantity() {
        // The cart starts with one line, product p1-500 at quantity 2, so a single plus tap should
        // make it 3.
        val key = guestWithCart("p1-500" to 2)
        saveAddress(key)
        // The coupon_persuasion_variant preference is set to nudge_new before the screen opens, so
        // the screen fetches and shows the coupon nudge.
        GlobalFunctions.setSharedPrefs(ApplicationProvider.getApplicationContext(), "coupon_persuasion_variant", "nudge_new")
        val cart = Robolectric.buildActivity(CartActivityNew::class.java).setup().get()
        // The cart's lines, its bill, the coupon nudge, the address and the cross-sell come in separate answers.
        val toPay = Regex("To pay: ₹[1-9][0-9.]*")
        val address = { Screens.texts(cart).any { it.startsWith("12 Lake Road,Bengaluru") } }
        // All five parts are awaited in one condition; waiting for them one at a time could pass a
        // check before a later answer redraws the screen.
        assertTrue(Host.idleUntil { cart.findViewById<RecyclerView>(R.id.rvCartItems).getChildAt(0)?.let { "Chicken Curry Cut" in texts(it) } == true
                && "Use WELCOME50 to save ₹50" in texts(cart.findViewById(R.id.couponNudgeView)) && Screens.texts(cart).any { it.matches(toPay) }
                && address() && "Chicken Breast Boneless" in Screens.texts(cart) })
        val line = cart.findViewById<RecyclerView>(R.id.rvCartItems).getChildAt(0)
        // The message argument prints the line's texts, so a failure shows what the row actually
        // held.
        assertTrue(texts(line).toString(), "Chicken Curry Cut" in texts(line) && "2" in texts(line))
        assertTrue(texts(cart.window.decorView).toString(), "Use WELCOME50 to save ₹50" in texts(cart.findViewById(R.id.couponNudgeView)))
        // The page shows the customer's address, what is ordered with the cart's lines, the bill and the proceed
        // button, no error toast, and no words made from ids.
        val shown = Screens.texts(cart)
        assertTrue(shown.toString(), "Home" in shown && address() && "Chicken Breast Boneless" in shown)
        assertFalse(ShadowToast.showedToast(cart.getString(R.string.badNetwork)))
        // These labels look like names built from view ids; none of them should be on screen once
        // real content has loaded.
        assertTrue(shown.toString(), "Bill details" in shown && "Proceed" in shown && shown.any { it.matches(toPay) } && shown.none { it in listOf("Tvcart Msg", "Referral Msg", "Items Quantity", "Empty") })

        // The plus tap sends the new quantity, 2 + 1 = 3, and the server cart is polled until its
        // JSON shows quantity 3.
        line.findViewById<View>(R.id.tvIncreaseQuantity).performClick()
        assertTrue(Host.idleUntil { Backend.text("GET", "cart-service.example/external/v2/carts?customer_key=$key").contains("\"quantity\":3") })
    }

    @Test
    fun aNudgeWithoutAListingPartIsStillSavedAndShown() {
        // A server that answers the nudge with the cart's part alone, as a cart page may get it.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A response length of 0 selects chunked transfer, so the body can be written without
        // stating its size; use closes the body and ends the response.
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write(
            """{"status":"success","data":{"cart":{"isCouponApplicable":true,"couponCode":"WELCOME50","nudgeMessage":"Use WELCOME50","nudgeState":"applicable"}}}""".toByteArray()) } }
        server.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        GlobalFunctions.setSharedPrefs(app, "coupon_persuasion_variant", "nudge_new")
        // The syrizo.backend system property is pointed at this server so the repository sends its
        // request here instead of to the shared backend.
        System.setProperty("syrizo.backend", "http://127.0.0.1:${server.address.port}/")
        try {
            // The view model is built directly with a fresh repository, so no activity or other
            // request takes part.
            val global = GlobalViewModel(GlobalRepository())
            global.getCouponNudgeResponse("cart")
            assertTrue(Host.idleUntil { global.couponNudgeResponse.value?.status.let { it != null && it != STATUS.LOADING } })
            assertEquals(STATUS.SUCCESS, global.couponNudgeResponse.value?.status)
            // The saved nudge data must keep the message even though the answer had no listing
            // part.
            assertEquals("Use WELCOME50", SharedPrefsGetSet.getCouponNudgeData(app)?.data?.cart?.nudgeMessage)
        } finally {
            // The finally block restores the shared backend address and stops the server even when
            // an assertion fails, so later tests reach the usual backend.
            System.setProperty("syrizo.backend", Backend.base)
            server.stop(0)
        }
    }
}
