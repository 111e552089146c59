/*
 * Opens the slot sheet for the only shipment of a one-item cart and picks the evening time on the
 * day-after date. It then checks that the selection lands in CheckoutViewModel's shipment list.
 * Control goes from the card's slot row to SingleShipmentBottomSheet, found by its fragment tag,
 * whose date RecyclerView holds a nested RecyclerView of times per date. The test then polls until
 * the sheet is gone and the model reports the pick.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.testing.Host
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout's slot sheet: the shipment's dates and times, and a time picked there becomes the shipment's slot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SingleShipmentBottomSheetTest {
    /**
     * Starts the shared backend once for the class, before any test builds an activity.
     */
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun aTimePickedInTheSheetIsTheShipmentsSlot() {
        val key = guestWithCart("p1-500" to 2)
        saveAddress(key)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val shipments = activity.findViewById<RecyclerView>(R.id.rvShipmentItemsList)
        // Waits for the first card's slot row before clicking it, as rows may bind after setup
        // returns.
        assertTrue(Host.idleUntil { ListRows.row(shipments, 0)?.findViewById<View>(R.id.itemCheckoutSlotLayout) != null })
        ListRows.row(shipments, 0)!!.findViewById<View>(R.id.itemCheckoutSlotLayout).performClick()
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("SingleShipmentBottomSheet") as SingleShipmentBottomSheet?
        assertTrue(Host.idleUntil { sheet()?.view != null && (sheet()!!.binding.rvDateSlots.adapter?.itemCount ?: 0) > 0 })
        val dates = sheet()!!.binding.rvDateSlots
        // single fails the test unless exactly one date row matches day-after.
        val dayAfter = ListRows.rows(dates).single { "day-after, " in texts(it) }
        val times = dayAfter.findViewById<RecyclerView>(R.id.rvSlots)
        ListRows.rows(times).map { it.findViewById<TextView>(R.id.tvSlotTime) }
                .single { it.text == "18:00-21:00" }.performClick()
        // Takes shipment 0's one selected date and its one selected time; single throws when none
        // or several are selected.
        fun picked() = ViewModelProvider(activity)[CheckoutViewModel::class.java].shipmentList.value!![0].slots.single { it.selected }
                .let { it.date to it.slots.single { slot -> slot.selected }.time }
        // The sheet closes once the server has the slot.
        Host.idleUntil { sheet() == null && picked() == ("day-after" to "18:00-21:00") }
        // The wait above is not asserted, so these checks report whether the sheet stayed open or
        // the slot differs.
        assertNull(sheet())
        assertEquals("day-after" to "18:00-21:00", picked())
    }
}
