/*
 * Starts checkout for a guest cart with a saved address and the intrusive sheet flag on, then taps
 * proceed and adds the offered plan from the sheet. The amount is checked at two points: 358 + 39
 * for the plain cart, then 358 + 129 once the plan is in it, with the 39 no longer charged. Every
 * wait uses Host.idleUntil, because checkout answers arrive after setup returns.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.testutil.ComposeScreen
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.global.GlobalFunctions
import com.syrizo.testing.Host
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Checkout's membership sheet on the way to payment: the recommended plan, and adding it to the cart. */
@RunWith(RobolectricTestRunner::class)
class IntrusiveBottomSheetFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun proceedingOffersThePlanAndAddingItFreesTheDelivery() {
        val key = guestWithCart("p1-500" to 2)
        // The address is saved for this customer before the screen is built, so checkout loads
        // with it.
        saveAddress(key)
        // Turns on the flag this test relies on for the sheet to appear when proceeding.
        GlobalFunctions.setSharedPrefs(ApplicationProvider.getApplicationContext(), "flag_feature_infiniti_intrusive_bottom_sheet", true)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        // The bill's total shows on the page once the checkout answers.
        assertTrue(Host.idleUntil { checkout.amountPayable > 0 && Screens.texts(activity).any { it.endsWith("₹${checkout.amountPayable}") } })
        // 358 + 39: the cart's amount before any plan is added.
        assertEquals(358 + 39, checkout.amountPayable)

        // Proceed is a classic view found by id, while the sheet it shows is Compose, read through
        // ComposeScreen.
        activity.findViewById<android.view.View>(R.id.clProceed).performClick()
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Add for ₹129"))
        assertTrue("Free delivery on this order" in ComposeScreen.texts())
        // The button label carries the plan's price, 129, which the new total then includes.
        ComposeScreen.click("Add for ₹129")
        // The checkout reloads with the cart's answer.
        assertTrue(Host.idleUntil { checkout.amountPayable != 358 + 39 })
        // 358 + 129: with the plan added, the 39 drops out of the total and the plan's 129 takes
        // its place.
        assertEquals(358 + 129, checkout.amountPayable)
    }
}
