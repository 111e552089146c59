/*
 * Checks the address the checkout delivers to. A guest with two saved addresses first sees the
 * Home one, which is the first saved, in the checkout's address box. Picking Work in the Compose
 * address sheet must reload the checkout, update the label and details, and store Work's id in
 * shared prefs as the selected address. With no address saved, the proceed button reads the
 * add-address text and opens the address form.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.testutil.ComposeScreen
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Checkout's address: the one the checkout service delivers to, and another picked in the address sheet. */
@RunWith(RobolectricTestRunner::class)
class AddressBottomSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun anAddressPickedInTheSheetIsTheOneTheCheckoutDeliversTo() {
        val key = guestWithCart("p1-500" to 2)
        saveAddress(key)
        // A second address with its own label and longitude gives the sheet a choice; its returned
        // id is checked against the stored selection at the end.
        val work = saveAddress(key, "3rd floor, Tech Park", "Work", 77.75)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val label = activity.findViewById<TextView>(R.id.tvCheckoutAddressLabel)
        val details = activity.findViewById<TextView>(R.id.tvCheckoutAddressDetails)
        // Waits for the first checkout load to fill in the default address, which is the first one
        // saved.
        Host.idleUntil { details.text.toString() == "12 Lake Road Bengaluru" }
        assertEquals("Home, " to "12 Lake Road Bengaluru", label.text.toString() to details.text.toString())

        activity.findViewById<android.view.View>(R.id.rlAddressParentLayout).performClick()
        // The address sheet is drawn with Compose, so its texts come through ComposeScreen rather
        // than the view tree.
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Tech Park"))
        ComposeScreen.click("Work")
        // The wait only needs the details to change; the assertEquals after it reports the actual
        // text if they changed to something else.
        Host.idleUntil { details.text.toString() != "12 Lake Road Bengaluru" }   // the checkout reloads for the new address
        assertEquals("Work, " to "3rd floor, Tech Park Bengaluru", label.text.toString() to details.text.toString())
        // The id in shared prefs must be the one saveAddress returned for the Work address.
        assertEquals(work, SharedPrefsGetSet.getSelectedAddressId(ApplicationProvider.getApplicationContext()))
    }

    @Test
    fun withNoSavedAddressTheButtonAddsOne() {
        guestWithCart("p1-500" to 2)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val proceed = activity.findViewById<TextView>(R.id.tvProceed)
        // Waits for the cart to load as well as for the button, so the check is not made against a
        // page still loading.
        Host.idleUntil { "Chicken Curry Cut" in Screens.texts(activity) && proceed.text.toString() == activity.getString(R.string.txt_add_address) }
        assertEquals(activity.getString(R.string.txt_add_address), proceed.text.toString())
        activity.findViewById<android.view.View>(R.id.clProceed).performClick()
        // With no address saved, proceed opens the address form instead of payment.
        assertEquals(UpdateAddressActivity::class.java.name, AppHost.nextScreen(activity)?.component?.className)
    }
}
