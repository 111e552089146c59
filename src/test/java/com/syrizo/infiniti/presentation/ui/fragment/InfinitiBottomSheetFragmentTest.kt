/*
 * Starts checkout for a guest cart that also holds the 3-month plan, changes the plan through the
 * plan sheet, and checks the checkout's amountPayable and plan label before and after. It shares
 * the backend setup and the guestWithCart helper with CheckoutActivityTest. Checkout loads
 * asynchronously, so each check waits with Host.idleUntil until both the amount and the label have
 * settled.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.syrizo.R
import com.syrizo.testutil.ComposeScreen
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Checkout's plan sheet: the membership plan in the cart changed for another, which the bill then charges. */
@RunWith(RobolectricTestRunner::class)
class InfinitiBottomSheetFragmentTest {
    companion object {
        /**
         * Delegates to CheckoutActivityTest so that both classes start the backend the same way.
         */
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun anotherPlanPickedInTheSheetReplacesTheOneInTheCart() {
        val key = guestWithCart("p1-500" to 2)
        // Adds the plan to the cart as a digital product of quantity 1 for hub 11, before checkout
        // is opened.
        Backend.text("PUT", "checkout-service.example/checkout-service/product/v1/update",
                """{"customer_key":"$key","product_id":"inf-3m","quantity":1,"product_type":"digital","hub_id":11}""")
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        // Read anew on each call; the result stays empty until the plan row is bound.
        val plan = { activity.findViewById<TextView>(R.id.tvMeatopiaPlanDuration)?.text?.toString().orEmpty() }
        // Waits for both values, since the amount and the plan row can arrive at different times.
        assertTrue(Host.idleUntil { checkout.amountPayable > 0 && plan().isNotEmpty() })
        // 358 + 129 keeps the 358 base and adds the 3-month plan's 129; the 39 a plain cart pays
        // in IntrusiveBottomSheetFragmentTest is absent.
        assertEquals(358 + 129, checkout.amountPayable)   // the plan's free delivery
        assertEquals("3 months", plan())

        // The plan row is a classic view found by id, and the sheet it opens is Compose content.
        activity.findViewById<View>(R.id.llInfinitiPlanDuration).performClick()
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("1 month"))
        // Picking 1 month and then confirming sends the change to the cart.
        ComposeScreen.click("1 month")
        ComposeScreen.click("Join Infiniti")
        // The checkout reloads with the cart's answer.
        assertTrue(Host.idleUntil { checkout.amountPayable != 358 + 129 && plan() != "3 months" })
        // 358 + 49: the 1-month plan's price now stands where the 129 was.
        assertEquals(358 + 49, checkout.amountPayable)
        assertEquals("1 month", plan())
    }
}
