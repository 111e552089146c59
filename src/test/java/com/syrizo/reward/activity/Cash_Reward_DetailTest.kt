/*
 * Drives the rewards hub as a user does. Tapping the view button on a reward not yet opened shows
 * a win dialog. Tapping that reward again on a fresh hub starts Cash_Reward_Detail, which is then
 * built from the captured intent and its texts read. tapReward builds a new hub on each call and
 * returns it, so the second tap's started activity is read from that hub.
 */
package com.syrizo.reward.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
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

/** A won reward is opened (scratched) from the hub, and then shows its details. */
@RunWith(RobolectricTestRunner::class)
class Cash_Reward_DetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            PostOrderHost.backend()
        }
    }

    @Before
    fun start() = PostOrderHost.settle()

    /**
     * Waits for both won rewards before tapping. ListRows.row returns null when the row gets no
     * room on screen, and !! turns that into a failure.
     */
    private fun tapReward(position: Int): Rewards {
        val hub = Robolectric.buildActivity(Rewards::class.java,
                Intent(ApplicationProvider.getApplicationContext(), Rewards::class.java)).setup().get()
        val rewards = hub.findViewById<RecyclerView>(R.id.rvRewards)
        assertTrue(waitFor { rewards.adapter?.itemCount == 2 })
        ListRows.row(rewards, position)!!.findViewById<android.view.View>(R.id.btnView).performClick()
        return hub
    }

    @Test
    fun anOpenedRewardShowsItsDetails() {
        tapReward(0)
        // Takes the newest dialog's title only while it is showing, so a dismissed or absent
        // dialog gives null and keeps the wait going.
        val won = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvtitle)?.text?.toString() }
        assertTrue(waitFor { won() == "You won 50 cashback" })
        // After the first reward is opened it moves behind the unopened one, so position 1 on a
        // new hub is that same reward.
        val hub = tapReward(1) // the hub lists rewards not yet opened first
        val next = { shadowOf(hub).nextStartedActivity }
        var detail: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // detail rather than asked for again.
        assertTrue(waitFor { detail = detail ?: next(); detail != null })
        assertEquals(Cash_Reward_Detail::class.java.name, detail!!.component!!.className)
        val screen = Robolectric.buildActivity(Cash_Reward_Detail::class.java, detail).setup().get()
        assertTrue(Screens.texts(screen).containsAll(listOf("Reward details", "You won 50 cashback", "50 cashback")))
    }
}
