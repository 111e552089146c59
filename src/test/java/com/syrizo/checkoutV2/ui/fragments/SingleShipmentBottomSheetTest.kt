package com.syrizo.checkoutV2.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.idle
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun aTimePickedInTheSheetIsTheShipmentsSlot() {
        val key = guestWithCart("p1-500" to 2)
        saveAddress(key)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        idle()
        val shipments = activity.findViewById<RecyclerView>(R.id.rvShipmentItemsList)
        ListRows.row(shipments, 0)!!.findViewById<View>(R.id.itemCheckoutSlotLayout).performClick()
        idle(1000)
        val sheet = activity.supportFragmentManager.findFragmentByTag("SingleShipmentBottomSheet") as SingleShipmentBottomSheet
        val dates = sheet.binding.rvDateSlots
        val dayAfter = ListRows.rows(dates).single { "day-after, " in texts(it) }
        val times = dayAfter.findViewById<RecyclerView>(R.id.rvSlots)
        ListRows.rows(times).map { it.findViewById<TextView>(R.id.tvSlotTime) }
                .single { it.text == "18:00-21:00" }.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("SingleShipmentBottomSheet"))
        val picked = ViewModelProvider(activity)[CheckoutViewModel::class.java].shipmentList.value!![0].slots.single { it.selected }
        assertEquals("day-after" to "18:00-21:00", picked.date to picked.slots.single { it.selected }.time)
    }
}
