/*
 * Drives OrderTrackingActivity for shipment SH1001 of order ORD1001 through its NPS nudge. Both
 * tests first store order_tracking under android_nps_api_call_page_list. They then wait for the
 * nudge to become visible, tap its rate button and find the NPSFragment among
 * ShipmentStatusFragment's child fragments. The first test answers the survey through to the
 * thank-you text. The second recreates the activity while the survey is open and checks that the
 * tracking page comes back. Each step waits with waitFor instead of asserting at once, because the
 * pages change only after later work on the looper.
 */
package com.syrizo.nps.presentation.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefs
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.orderTracking.fragment.ShipmentStatusFragment
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The NPS nudge on the tracking page opens the survey: a score, then the follow-up question, then thanks. */
@RunWith(RobolectricTestRunner::class)
class NPSFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theSurveyIsAnsweredFromTheTrackingPageNudge() {
        // The pages that may call the survey service, as Remote Config stores them
        SharedPrefs(ApplicationProvider.getApplicationContext()).setPrefsData("android_nps_api_call_page_list" to "order_tracking")
        // The three extras name the shipment, its parent order and a payment status, and the
        // tracking page is built from these.
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), OrderTrackingActivity::class.java)
                        .putExtra("shipmentId", "SH1001").putExtra("parentOrderId", "ORD1001")
                        .putExtra("paymentStatus", "CREATED_WITH_SUCCESS")).setup().get()
        assertTrue(waitFor { activity.findViewById<View>(R.id.customNpsNudge)?.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.tvRateNpsCta).performClick()

        val tracking = activity.supportFragmentManager.fragments.filterIsInstance<ShipmentStatusFragment>().first()
        // survey is a lambda rather than a stored view, so each call looks the NPSFragment up
        // again instead of holding on to a view that a later page could replace.
        val survey = { tracking.childFragmentManager.fragments.filterIsInstance<NPSFragment>().firstOrNull()?.view }
        assertTrue(waitFor { survey()?.findViewById<View>(R.id.customSeekBar) != null })
        // The slider starts at 9; a promoter is asked what they loved
        survey()!!.findViewById<View>(R.id.tvNextButton).performClick()
        // Like survey, question is read again on each call, so waitFor sees the title change after
        // the Next tap.
        val question = { survey()?.findViewById<TextView>(R.id.tvQuestionTitle)?.text?.toString() }
        assertTrue(waitFor { question() == "What did you love?" })
        val options = survey()!!.findViewById<RecyclerView>(R.id.rvReviewItems)
        // Waits for both the three options and a bound first row, because ListRows.row can return
        // null for a position that is not laid out yet.
        assertTrue(waitFor { options.adapter!!.itemCount == 3 && ListRows.row(options, 0) != null })
        // Selecting the first option's ring comes before the single button, so the submit carries
        // one chosen option.
        ListRows.row(options, 0)!!.findViewById<View>(R.id.flRing).performClick()
        survey()!!.findViewById<View>(R.id.singleButtonSetup).performClick()
        assertTrue(waitFor { survey()?.findViewById<TextView>(R.id.tvThankYouText)?.text?.toString() == "Thank you for the feedback" })
    }

    @Test
    fun theTrackingPageIsRebuiltWithTheSurveyOpen() {
        SharedPrefs(ApplicationProvider.getApplicationContext()).setPrefsData("android_nps_api_call_page_list" to "order_tracking")
        // A customer of its own: the stand-in asks each customer once
        SharedPrefs(ApplicationProvider.getApplicationContext()).setPrefsData("customerKey" to "rotating-customer")
        // The controller is kept, not just the activity, because recreate() needs it. After
        // recreate() the controller holds a new activity instance, which is why every later lookup
        // goes through controller.get().
        val controller = Robolectric.buildActivity(OrderTrackingActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), OrderTrackingActivity::class.java)
                        .putExtra("shipmentId", "SH1001").putExtra("parentOrderId", "ORD1001")
                        .putExtra("paymentStatus", "CREATED_WITH_SUCCESS")).setup()
        assertTrue(waitFor { controller.get().findViewById<View>(R.id.customNpsNudge)?.visibility == View.VISIBLE })
        controller.get().findViewById<View>(R.id.tvRateNpsCta).performClick()
        val tracking = controller.get().supportFragmentManager.fragments.filterIsInstance<ShipmentStatusFragment>().first()
        // The survey's seek bar must exist before recreating, so that it is the survey's own
        // fragments that have to be restored from saved state.
        assertTrue(waitFor { tracking.childFragmentManager.fragments.filterIsInstance<NPSFragment>().firstOrNull()?.view?.findViewById<View>(R.id.customSeekBar) != null })
        // The system rebuilds the page, and the survey's screens in it, from their saved state, as after a rotation
        controller.recreate()
        // A substring match: it passes if any text on the rebuilt page contains "Order placed".
        assertTrue(waitFor { Screens.texts(controller.get()).any { "Order placed" in it } })
    }
}
