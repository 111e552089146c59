/*
 * Drives the order-help screen through a delivery-slot change. The activity is built with the
 * extras the tracking page's help link sends, and the test waits for the modify-slot block before
 * opening SlotModificationBottomSheet. It then picks the first offered slot, confirms it and waits
 * for the new slot text. The backend is started once per class before the app makes any client,
 * and each case first drains the main looper. Every later wait goes through waitFor, which keeps
 * running the looper because the app's calls come back from IO threads.
 */
package com.syrizo.orderTracking.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.testutil.ListRows.onScreen
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.fragment.SlotModificationBottomSheet
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Help for a placed shipment: the delivery slot is moved to one the backend offers. */
@RunWith(RobolectricTestRunner::class)
class OrderHelpActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theDeliverySlotIsChanged() {
        // As the tracking page's help link opens it
        val activity = Robolectric.buildActivity(OrderHelpActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), OrderHelpActivity::class.java)
                        .putExtra("shipmentId", "SH1001").putExtra("parentOrderId", "ORD1001")
                        .putExtra("shipmentStatus", "ORDER_PLACED").putExtra("prevPageSource", "shipment details page")
                        .putExtra("deliverySlot", "Today, 10 AM - 12 PM").putExtra("shipmentType", "express")
                        .putExtra("slaStatus", "on-time")).setup().get()
        val modify = activity.findViewById<View>(R.id.clModifyOrderSlot)
        // The block is polled rather than checked at once because its visibility is set by work
        // that runs on the looper after setup.
        assertTrue(waitFor { modify.visibility == View.VISIBLE })
        modify.findViewById<View>(R.id.tvModifySlotButton).performClick()

        // These are lambdas rather than values so that each poll looks the sheet up again.
        // firstOrNull with ?.view gives null until the sheet has been added and has a view.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<SlotModificationBottomSheet>().firstOrNull()?.view }
        val times = { sheet()?.findViewById<RecyclerView>(R.id.rvSlots) }
        // Both parts matter. An itemCount of 2 says the adapter holds the slots, and a non-null
        // row 0 says a row is laid out to be clicked. A missing list counts as 0.
        assertTrue(waitFor { (times()?.adapter?.itemCount ?: 0) == 2 && times()?.let { ListRows.row(it, 0) } != null })
        // Chooses the first of the two slots; the !! operators are backed by the wait just above.
        ListRows.row(times()!!, 0)!!.performClick()
        val confirm = sheet()!!.findViewById<View>(R.id.tvConfirmButton)
        // The confirm button must pass ListRows.onScreen before it is clicked.
        assertTrue(onScreen(confirm))
        confirm.performClick()
        // A missing sheet or text view gives a string that cannot match, so the poll simply goes
        // on.
        val newSlot = { sheet()?.findViewById<TextView>(R.id.tvNewSlotTime)?.text?.toString().orEmpty() }
        // Only the time range after the comma is matched, so any day part passes.
        assertTrue(waitFor { newSlot().endsWith(", 08:00 AM - 10:00 AM") })
    }
}
