package com.syrizo.checkout.activity

import android.view.View
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testing.Host
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy slot page: the cart's shipment with its slot, a slot picked in the slot sheet, and the delivery message's popup. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShipmentsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    private fun pick(slots: ShipmentsActivity, date: String, time: String) {
        // What the slot sheet stores before it reports the choice.
        SharedPrefsGetSet.setSelectedShipmentId(slots, "1")
        SharedPrefsGetSet.setScheduleDate(slots, date)
        SharedPrefsGetSet.setScheduleTime(slots, time)
        slots.selectionDetails()
        // The page clears the chosen shipment once it has the server's answer, whichever it is.
        assertTrue(Host.idleUntil { SharedPrefsGetSet.getSelectedShipmentId(slots).isNullOrEmpty() })
    }

    @Test
    fun theShipmentShowsItsSlotAndAPickedSlotReplacesIt() {
        guestWithCart("p1-500" to 2)
        val slots = Robolectric.buildActivity(ShipmentsActivity::class.java).setup().get()
        assertShows(slots) { page -> "Chicken Curry Cut" in page && page.any { it.endsWith("07:00-09:00") } }

        // The page sends back the date the shipment offers it (dd-MM-yyyy).
        val dayAfter = java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        pick(slots, dayAfter, "18:00-21:00")
        assertShows(slots) { page -> page.any { it.endsWith("18:00-21:00") } }

        pick(slots, dayAfter, "03:00-04:00")   // not offered: the page keeps the slot it had
        assertShows(slots) { page -> page.any { it.endsWith("18:00-21:00") } }
    }

    @Test
    fun aShipmentOfferingNoDatesOpensItsSlotSheetEmpty() {
        guestWithCart("p1-500" to 2)
        val slots = Robolectric.buildActivity(ShipmentsActivity::class.java).setup().get()
        assertShows(slots) { page -> "Chicken Curry Cut" in page }
        // What the shipment's row hands the sheet when the server offers it no dates.
        slots.displaySlots("1 of 1", 1, arrayListOf(), "")
        assertShows(slots) { page -> "Slot for Delivery 1 of 1" in page && "Select a slot" in page }
    }

    @Test
    fun theDeliveryMessageTurnedWithThePhoneStillShowsItsWhy() {
        guestWithCart("p1-500" to 2, "p8-250" to 1)   // Salmon Fillet is exotic: the page warns of it
        val screen = Robolectric.buildActivity(ShipmentsActivity::class.java).setup()
        assertShows(screen.get()) { page -> "Exotic items come from another hub" in page }
        screen.get().findViewById<View>(R.id.rlMsgFlash).performClick()
        val why = listOf("Why two deliveries?", "Salmon Fillet ships from another hub")
        assertShows(screen.get()) { page -> page.containsAll(why) }
        // The system rebuilds the page, and the popup shown over it, as after a rotation
        screen.recreate()
        assertShows(screen.get()) { page -> page.containsAll(why) }
    }
}
