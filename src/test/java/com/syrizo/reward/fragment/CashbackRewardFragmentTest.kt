/*
 * Opens order ORD1001's tracking screen with the cashback flag on. It publishes the
 * order-animation-completed event and checks that the cashback card shows the won amount with its
 * label. The win sound's media info and the flag are both set before the activity is built. The
 * card is looked up by fragment tag only after the event, since nothing is expected before it.
 */
package com.syrizo.reward.fragment

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.RxBus
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.testutil.Screens
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** With cashback rewards on, the first order's details show the cashback its milestone won. */
@RunWith(RobolectricTestRunner::class)
class CashbackRewardFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theFirstOrderShowsItsCashback() {
        // The win sound the card plays, which Robolectric's media player only knows once it is told about it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.syrizo/${R.raw.spin_reward_won}"),
                ShadowMediaPlayer.MediaInfo(1000, 0))
        // Written to shared preferences before the activity exists, so the flag is already set
        // when the screen starts.
        SharedPrefsGetSet.setCashbackFeatureFlag(ApplicationProvider.getApplicationContext<SyrizoApplication>(), true)
        // The intent is built through the activity's own Contract from an Input, as a caller would
        // launch it.
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1001", true))
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup().get()
        // The order id appearing marks the order details as loaded; only then is the animation
        // event published.
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() == "ORD1001" })
        // What the order animation screen publishes as it closes
        RxBus.getInstance().publishOrderAnimationCompleted(true)
        // Looked up again on each poll because the fragment is added only after the event; null
        // until then.
        val card = { activity.supportFragmentManager.findFragmentByTag("CashbackRewardFragment")?.view }
        assertTrue(waitFor { card() != null })
        // Screens.texts reads every window made from the activity, so the check holds whether the
        // card sits in the activity or in a dialog over it.
        assertTrue(Screens.texts(activity).containsAll(listOf("You won 50 cashback", "Cashback on your first order")))
    }
}
