package com.syrizo.infiniti.presentation.ui.fragment

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testutil.ComposeScreen
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.global.GlobalFunctions
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Checkout tells an Infiniti member whose plan is ending that its renewal was put in the cart, and lets them take it out. */
@RunWith(RobolectricTestRunner::class)
class AutoAddBottomSheetFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /** Signs in a member of data.json "infinitiMembers" with a cart and opens checkout once the sheet shows. */
    private fun checkoutOfMember(phone: String): Pair<String, CheckoutActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val key = Backend.logIn(phone)
        GlobalFunctions.setSharedPrefs(app, "customerKey", key)
        GlobalFunctions.setSharedPrefs(app, "hubId", "11")
        Backend.call("PUT", "cart-service.example/external/v2/carts", """{"customer_key":"$key","product_id":"p1-500","quantity":2,"hub_id":11}""")
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Remove from my cart"))
        return key to activity
    }

    @Test
    fun aPlanDueForRenewalIsAddedToTheCartAndTheSheetRemovesIt() {
        val (key, activity) = checkoutOfMember("9000000030")   // their 3-month plan ends in 3 days
        val sheet = activity.supportFragmentManager.findFragmentByTag("AutoAddBottomSheetFragment") as AutoAddBottomSheetFragment
        val shown = ComposeScreen.texts() + texts(sheet.dialog!!.window!!.decorView)   // the headline is an HTML TextView
        assertTrue(shown.toString(), listOf("Your Infiniti plan ends in 3 days", "Expiring soon", "We added its renewal to your cart",
                "3 months", "₹129", "Keep it in my cart").all { it in shown })
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        assertEquals(358 + 129, checkout.amountPayable)   // the plan, and its free delivery

        ComposeScreen.click("Remove from my cart")
        // The sheet closes, and the checkout reloads with the cart's answer.
        assertTrue(Host.idleUntil { activity.supportFragmentManager.findFragmentByTag("AutoAddBottomSheetFragment") == null && checkout.amountPayable != 358 + 129 })
        assertEquals(358 + 39, checkout.amountPayable)
        assertTrue(Backend.call("GET", "cart-service.example/external/v2/carts?customer_key=$key").getJSONObject("data")
                .getJSONObject("isLoyaltyCustomer").getBoolean("isLoyaltyAddedToCart").not())
    }

    @Test
    fun keepingItClosesTheSheetAndTheRenewalStaysInTheCart() {
        val (_, activity) = checkoutOfMember("9000000031")   // their 1-month plan ends in 6 days
        ComposeScreen.click("Keep it in my cart")
        assertTrue(Host.idleUntil { activity.supportFragmentManager.findFragmentByTag("AutoAddBottomSheetFragment") == null })
        assertEquals(358 + 49, ViewModelProvider(activity)[CheckoutViewModel::class.java].amountPayable)
    }
}
