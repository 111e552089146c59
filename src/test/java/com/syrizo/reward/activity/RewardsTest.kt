package com.syrizo.reward.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rewards hub: what the customer's orders have won, and the milestones still locked. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            PostOrderHost.backend()
        }
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theHubShowsWonAndLockedRewards() {
        val activity = Robolectric.buildActivity(Rewards::class.java,
                Intent(ApplicationProvider.getApplicationContext(), Rewards::class.java)).setup().get()
        val won = activity.findViewById<TextView>(R.id.tvrewardWoncount)
        // Two orders in the data reach the first two milestones: 50 cashback and a coupon
        assertTrue(waitFor { won.text.toString() == "2" })
        assertEquals("\u20B9 50", activity.findViewById<TextView>(R.id.tvcashWonCount).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.tvvoucherWonCount).text.toString())
        // The counts as the user reads them, each over its label.
        assertTrue(Screens.texts(activity).joinToString("|").contains("2|All rewards|\u20B9 50|Cashback|1|Vouchers"))
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.rvLockedRewards).adapter?.itemCount == 1 })
    }
}
