/*
 * Checks that a cart holding a regular product and an exotic one splits into two shipments, both
 * in CheckoutViewModel and on screen. It then sets a different slot for each shipment through
 * MultipleShipmentBottomSheet's tabs. Each tab is a ShipmentFragment whose date list holds a
 * nested list of times per date. After Proceed, the test polls the view model's shipment list and
 * the checkout's texts until both picks show. The guest's address is saved before the activity is
 * built.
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
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cart with an exotic item ships in two: checkout shows both, and the sheet of tabs sets each one's slot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MultipleShipmentBottomSheetTest {
    /**
     * Starts the shared backend once for the class, before any test builds an activity.
     */
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun eachShipmentGetsTheSlotPickedOnItsTab() {
        val key = guestWithCart("p1-500" to 2, "p8-250" to 1)   // Salmon Fillet is exotic: it ships apart
        saveAddress(key)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        val cards = activity.findViewById<RecyclerView>(R.id.rvShipmentItemsList)
        // Waits on both the view model's list and the adapter's item count, so the asserts below
        // do not race either one.
        assertTrue(Host.idleUntil { checkout.shipmentList.value?.size == 2 && cards.adapter?.itemCount == 2 })
        // Products are nullable in the model, hence the !!. The expected order puts the regular
        // item in shipment 1 and the exotic one in shipment 2.
        assertEquals(listOf(listOf("p1-500"), listOf("p8-250")), checkout.shipmentList.value!!.map { s -> s.products.map { it!!.productId } })
        assertEquals(listOf("Shipment 1", "Shipment 2"), ListRows.rows(cards).map { it.findViewById<TextView>(R.id.tv_express_type).text.toString() })

        // Clicking the second card's slot row opens the sheet on that shipment's tab, as the
        // currentItem check below confirms.
        ListRows.row(cards, 1)!!.findViewById<View>(R.id.itemCheckoutSlotLayout).performClick()
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("MultipleShipmentBottomSheet") as MultipleShipmentBottomSheet?
        assertTrue(Host.idleUntil { sheet()?.view != null && sheet()!!.binding.viewPager.adapter != null })
        val sheet = sheet()!!
        assertEquals(1, sheet.binding.viewPager.currentItem)
        fun pick(tab: Int, date: String, time: String) {
            sheet.binding.tabLayout.getTabAt(tab)!!.select()
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id,
            // which by default is the position, so this finds the tab's page. The page counts only
            // once its view exists.
            fun dates() = (sheet.childFragmentManager.findFragmentByTag("f$tab") as ShipmentFragment?)?.takeIf { it.view != null }?.binding?.rvDateSlots
            assertTrue(Host.idleUntil { (dates()?.adapter?.itemCount ?: 0) > 0 })
            // single fails the test unless exactly one date row matches the date.
            val day = ListRows.rows(dates()!!).single { "$date, " in texts(it) }
            val times = day.findViewById<RecyclerView>(R.id.rvSlots)
            ListRows.rows(times).map { it.findViewById<TextView>(R.id.tvSlotTime) }.single { it.text == time }.performClick()
        }
        // Tab 1 is picked first, since the sheet opened on it, then tab 0. Each tab's choice must
        // therefore survive switching to the other tab.
        pick(1, "day-after", "18:00-21:00")
        pick(0, "day-after", "07:00-09:00")
        // Proceed sends both shipments' picks at once.
        sheet.binding.tvProceed.performClick()
        // For each shipment, reads the one selected date and its one selected time; single throws
        // if a shipment has none or several selected.
        fun picked() = checkout.shipmentList.value!!.map { s -> s.slots.single { it.selected }.let { d -> d.date to d.slots.single { it.selected }.time } }
        // Listed in shipment order: shipment 1 (p1-500) gets tab 0's morning time, and shipment 2
        // (p8-250) gets tab 1's evening time.
        val chosen = listOf("day-after" to "07:00-09:00", "day-after" to "18:00-21:00")
        // The sheet closes once the server has the slots, and the checkout shows them.
        Host.idleUntil { sheet() == null && picked() == chosen && "day-after, 18:00-21:00" in Screens.texts(activity) }
        // The wait above is not asserted, so these three checks show which part failed.
        assertNull(sheet())
        assertEquals(chosen, picked())
        assertTrue(Screens.texts(activity).toString(), "day-after, 18:00-21:00" in Screens.texts(activity))
    }
}
