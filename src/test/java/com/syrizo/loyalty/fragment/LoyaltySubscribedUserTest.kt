/*
 * Opens the loyalty screen as a signed-in member and cancels the plan's auto-renewal through the
 * cancel dialog. The key and the login status are stored before the activity is built. The test
 * waits for the subscribed fragment and checks the savings and a count. It then tries to cancel
 * without a reason, picks the second reason and cancels again. It expects the screen to start
 * itself anew and the backend to record the renewal as off.
 */
package com.syrizo.loyalty.fragment

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.activity.LoyaltyActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoyaltySubscribedUserTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun aMemberSeesTheirPlanAndCancelsItsAutoRenewalOnceTheyGiveAReason() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This phone's Meatopia plan is paid in the backend's records (data.json "meatopiaMembers").
        val key = Backend.logIn("9000000020")
        SharedPrefsGetSet.setCustomerKey(app, key)
        SharedPrefsGetSet.setLoginStatus(app, true)
        val activity = Robolectric.buildActivity(LoyaltyActivity::class.java).setup().get()
        // Waits for the subscribed fragment by tag, not for the landing.
        assertTrue(Host.idleUntil { activity.fragmentManager.findFragmentByTag("LoyaltySubscribedUser") is LoyaltySubscribedUser })
        assertEquals("₹240", activity.findViewById<TextView>(R.id.tvSavings).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tvOC).text.toString())

        activity.findViewById<View>(R.id.llAutoRenew).performClick()
        // The popup is the latest dialog Robolectric saw, which the auto-renew tap opened.
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.tvCancelAR).performClick()
        // Cancelling with no reason picked only shows this toast.
        assertEquals("Please select any reason", ShadowToast.getTextOfLatestToast())
        // Row index 1 is the second reason. Its radio button is tapped, not the row.
        ListRows.row(popup.findViewById(R.id.rvCancellationList), 1)!!.findViewById<View>(R.id.rbRadio).performClick()
        popup.findViewById<View>(R.id.tvCancelAR).performClick()

        // peekNextStartedActivity leaves the start in place, so the next line can take it and
        // check it.
        assertTrue(Host.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(LoyaltyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Reads the backend's own record, so this check does not depend on what the screen shows.
        val renewal = Backend.call("GET", "loyalty/user-details?customer_key=$key").getJSONObject("data").getJSONObject("auto_renewal")
        assertFalse(renewal.getBoolean("is_user_subscribed"))
    }
}
