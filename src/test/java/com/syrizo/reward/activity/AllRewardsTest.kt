/*
 * Opens the all-rewards-won screen through Robolectric's full lifecycle and checks that its list
 * holds one row per milestone the orders in the data have reached. The backend is prepared once
 * for the class and settled before each test.
 */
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

/** All rewards won (the "all-rewards-won" link): every milestone the orders have reached. */
@RunWith(RobolectricTestRunner::class)
class AllRewardsTest {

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
    fun theWonRewardsAreListed() {
        // setup drives create, start and resume, so the screen's loading has begun before the list
        // count is polled.
        val activity = Robolectric.buildActivity(AllRewards::class.java,
                Intent(ApplicationProvider.getApplicationContext(), AllRewards::class.java)).setup().get()
        // Three orders in the data reach the first- and second-order milestones
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.rvRewards).adapter?.itemCount == 2 })
    }
}
