/*
 * Checks the cancellation-policy path on the tracking page. A feature flag is written to
 * SharedPrefs before the activity starts, and the activity opens with shipment extras. The test
 * waits for the policy block, taps "Know why", waits for the CancellationPolicyBottomSheet's view
 * and reads its heading. Tapping the sheet's policy link must then start an activity whose "url"
 * extra is the policy page, which is read back through Robolectric's record of started activities.
 */
package com.syrizo.orderTracking.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefs
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tracking page's cancellation policy: "Know why" opens the sheet, which links to the full policy. */
@RunWith(RobolectricTestRunner::class)
class CancellationPolicyBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun knowWhyOpensThePolicy() {
        // The cancellation flow, as Remote Config stores it
        SharedPrefs(ApplicationProvider.getApplicationContext()).setPrefsData("flag_feature_cancellation_flow" to true)
        // The activity is built only after the flag is stored, so its setup can read it.
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), OrderTrackingActivity::class.java)
                        .putExtra("shipmentId", "SH1001").putExtra("parentOrderId", "ORD1001")
                        .putExtra("paymentStatus", "CREATED_WITH_SUCCESS")).setup().get()
        assertTrue(waitFor { activity.findViewById<View>(R.id.clCancellationPolicy)?.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.tvKnowWhy).performClick()
        // Each call searches the fragment list again; the result is null until the sheet is added
        // and has a view.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<CancellationPolicyBottomSheet>().firstOrNull()?.view }
        assertTrue(waitFor { sheet() != null })
        assertEquals("Why a fee after packing?", sheet()!!.findViewById<TextView>(R.id.tvWhyFees).text.toString())
        sheet()!!.findViewById<View>(R.id.tvCancellationPolicy).performClick()
        // Robolectric records the intents an activity starts instead of launching them. The link's
        // intent is taken from that record and its url extra compared.
        assertEquals("https://www.shop.example/cancel-and-reschedule-policy",
                shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
