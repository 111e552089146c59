/*
 * Loads the legacy cart for a guest holding two units of one product and checks the item and a
 * nonzero to-pay line. It then presses proceed and asserts that ShipmentsActivityOld is the next
 * screen. That screen is built from the same intent and must show the item, tomorrow's first slot
 * and a to-pay line matching the same pattern.
 */
package com.syrizo.checkout.activity

import com.syrizo.R
import com.syrizo.catalog.migrationtokotlin.CartActivityNew
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.location.AppHost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy cart's proceed opens the older slot screen (unless the stored flag asks for the Kotlin one), with the cart's shipment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShipmentsActivityOldTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun proceedingFromTheLegacyCartShowsItsShipmentAndSlot() {
        guestWithCart("p1-500" to 2)
        val cart = Robolectric.buildActivity(CartActivityNew::class.java).setup().get()
        // The first digit must be 1 to 9, so "To pay: ₹0" or a missing amount fails; the same
        // pattern is reused on the slot screen.
        val toPay = Regex("To pay: ₹[1-9][0-9.]*")
        assertShows(cart) { page -> "Chicken Curry Cut" in page && page.any { it.matches(toPay) } }
        cart.findViewById<android.view.View>(R.id.rlProceed).performClick()
        // nextScreen gives the intent the cart started, or null, hence the safe calls on it.
        val next = AppHost.nextScreen(cart)
        assertEquals(ShipmentsActivityOld::class.java.name, next?.component?.className)

        val slots = Robolectric.buildActivity(ShipmentsActivityOld::class.java, next).setup().get()
        // The slot box names tomorrow's date, and the order bar the total to pay.
        val tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM", java.util.Locale.ENGLISH))
        assertShows(slots) { page -> "Chicken Curry Cut" in page && page.any { it.endsWith("($tomorrow) 07:00-09:00") }
                && page.any { it.matches(toPay) } }
    }
}
