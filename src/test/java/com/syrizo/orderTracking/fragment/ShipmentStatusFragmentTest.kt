/*
 * Covers the shipment tracking screen in four cases. A placed shipment is cancelled through the
 * reason dialog, and a shipment cancelled on the backend before it is opened shows as cancelled.
 * The screen brings its content back once the network returns, and a delivered shipment leads to
 * the rating screen. Every case opens OrderTrackingActivity through tracking, then polls with
 * waitFor because the screen fills in from backend answers run on the main looper. The backend is
 * started once for the class, and the looper is drained before each case.
 */
package com.syrizo.orderTracking.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefs
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.testutil.ListRows.onScreen
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Tracking a shipment shows its status; the user cancels it with a reason, or rates it once delivered. */
@RunWith(RobolectricTestRunner::class)
class ShipmentStatusFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    /** As the React Native ORDER_TRACKING action opens it. */
    private fun tracking(shipmentId: String) = Robolectric.buildActivity(OrderTrackingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), OrderTrackingActivity::class.java)
                    .putExtra("shipmentId", shipmentId).putExtra("parentOrderId", "ORD1001")
                    .putExtra("paymentStatus", "CREATED_WITH_SUCCESS")).setup()

    /**
     * Use this when a case needs only the activity; tracking returns the controller for cases that
     * drive lifecycle steps.
     */
    private fun track(shipmentId: String) = tracking(shipmentId).get()

    @Test
    fun aPlacedShipmentIsTrackedAndCancelledWithAReason() {
        val activity = track("SH1001")
        val status = { activity.findViewById<TextView>(R.id.tvOrderDetailsFirstLine)?.text?.toString() }
        // The status line is filled in from the backend answer, so it is polled. Once it reads
        // "Order placed", the toolbar title is read directly.
        assertTrue(waitFor { status() == "Order placed" })
        assertEquals("Order ID: ORD1001", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())

        // The user scrolls down to the cancel button
        activity.findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        val cancel = activity.findViewById<TextView>(R.id.tvCancelButton)
        assertTrue(waitFor { onScreen(cancel) })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the button's double-tap guard
        cancel.performClick()
        // The cancel tap opens a dialog rather than an activity, and getLatestDialog returns that
        // dialog.
        val dialog = ShadowDialog.getLatestDialog()
        // No reason picked yet: nothing is sent and the user is asked for one
        dialog.findViewById<TextView>(R.id.tvCancelOrder).performClick()
        assertEquals("Please select any reason", ShadowToast.getTextOfLatestToast())
        val reasons = dialog.findViewById<RecyclerView>(R.id.rvCancellationList)
        // Reason rows appear only once the dialog's list is filled, so the test waits for row 0
        // before tapping its radio.
        assertTrue(waitFor { ListRows.row(reasons, 0) != null })
        ListRows.row(reasons, 0)!!.findViewById<TextView>(R.id.rbRadio).performClick()
        dialog.findViewById<TextView>(R.id.tvCancelOrder).performClick()
        // With a reason chosen, the second tap on the same button leads to the status changing to
        // "Order cancelled".
        assertTrue(waitFor { status() == "Order cancelled" })
    }

    @Test
    fun aShipmentCancelledBeforeItIsTrackedNoLongerCountsAsAnActiveOrder() {
        // The cancellation is sent straight to the backend before the screen exists, so the
        // screen's first answer already has SH1003 cancelled.
        Backend.call("POST", "api/customer/order/cancel", """{"order_id":"SH1003","reason":"Ordered by mistake"}""")
        val activity = track("SH1003")
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvOrderDetailsFirstLine)?.text?.toString() == "Order cancelled" })
        // A default of true means a missing key fails this check; the screen itself has to write
        // false.
        assertEquals(false, SharedPrefs(activity).getPrefs("isActiveOrder", true))
    }

    @Test
    fun theTrackingShowsAgainOnceThePhoneIsBackOnline() {
        // The controller is kept, not just the activity, so the lifecycle can be driven below.
        val screen = tracking("SH1001")
        // The view is looked up once. The same instance is checked after the restart, because the
        // controller keeps the activity through pause to resume.
        val content = screen.get().findViewById<View>(R.id.srlSwipeRefresh)
        assertTrue(waitFor { screen.get().findViewById<View>(R.id.scrollView).isShown })
        // The user leaves the app and comes back with no network: the page hides its content
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Saved so that the same network info can be put back later.
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        // With no active network info, the app sees the phone as offline.
        network.setActiveNetworkInfo(null)
        // The GONE check follows with no wait, so the content has to be hidden within these
        // lifecycle calls.
        screen.pause().stop().restart().start().resume()
        assertEquals(View.GONE, content.visibility)
        // Back online, the page's own timed refresh brings the content back
        network.setActiveNetworkInfo(online)
        // Nothing else is triggered here: waitFor only runs the main looper until the content
        // shows or the limit passes.
        assertTrue(waitFor { content.visibility == View.VISIBLE })
    }

    @Test
    fun aDeliveredShipmentAsksForItsRating() {
        val activity = track("SH1002")
        val rate = activity.findViewById<TextView>(R.id.tvRateOrderCta)
        assertTrue(waitFor { onScreen(rate) })
        // The product names are matched as one text, joined by a comma and a space.
        assertTrue(Screens.texts(activity).containsAll(listOf("Delivered", "How was your order?", "Chicken Curry Cut, Chicken Breast Boneless")))
        // The order's wheel is still to spin: its reward card shows
        assertTrue(waitFor { "Spin the wheel" in Screens.texts(activity) })
        rate.performClick()
        // The rate tap's target is read from Robolectric's started-activity record. Its class and
        // its shipment id extra are then checked.
        val rating = shadowOf(activity).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, rating.component!!.className)
        assertEquals("SH1002", rating.getStringExtra("shipmentOrderId"))
    }
}
