package com.syrizo.reward.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** All locked rewards (the "all-locked-rewards-won" link): the milestones the orders have not reached yet. */
@RunWith(RobolectricTestRunner::class)
class AllLockedRewardsTest {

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
    fun theLockedMilestonesAreListed() {
        val activity = Robolectric.buildActivity(AllLockedRewards::class.java,
                Intent(ApplicationProvider.getApplicationContext(), AllLockedRewards::class.java)).setup().get()
        // Three orders in the data: only the fifth-order milestone is still ahead
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.rvLockedRewards).adapter?.itemCount == 1 })
    }
}
