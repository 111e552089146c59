/*
 * Exercises the spin-the-wheel fragment on the order tracking screen. It appears after the
 * order-animation event and still shows its rewards after a recreate. Closing it releases both of
 * its media players. After a wrong quiz answer it still removes itself, even when the activity is
 * stopped before the close is due. Each test uses its own order id because the backend hands out
 * one wheel per order, and all three share a backend prepared once for the class.
 */
package com.syrizo.reward.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.util.RxBus
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** After the order animation, the order details offer the order's spin of the reward wheel. */
@RunWith(RobolectricTestRunner::class)
class SpinRewardFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theWheelOpensWithItsSixRewards() {
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1001", true))
        val controller = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() == "ORD1001" })
        // What the order animation screen publishes as it closes
        RxBus.getInstance().publishOrderAnimationCompleted(true)
        // Looks the fragment up by type, not by tag; firstOrNull gives null until it has been
        // added.
        val wheel = { controller.get().supportFragmentManager.fragments.filterIsInstance<SpinRewardFragment>().firstOrNull()?.view }
        assertTrue(waitFor { wheel() != null })
        assertTrue(Screens.texts(activity).containsAll(listOf("Spin the wheel", "10 cashback", "100 cashback", "Spin Now")))

        // Rebuilt as after a rotation, the wheel still has its rewards to spin
        controller.recreate()
        // recreate replaces the activity, so the texts are read from controller.get() anew and
        // polled until the rebuilt wheel shows them.
        assertTrue(waitFor { Screens.texts(controller.get()).containsAll(listOf("Spin the wheel", "10 cashback", "100 cashback", "Spin Now")) })
    }

    @Test
    fun closingTheWheelReleasesItsSounds() {
        // Gives every data source empty media info, so the shadow media player accepts whatever
        // sounds the fragment loads.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Another order: the backend hands out one wheel per order
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1002", true))
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup().get()
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() == "ORD1002" })
        RxBus.getInstance().publishOrderAnimationCompleted(true)
        // Returns the fragment itself rather than its view, so the test can keep it and inspect
        // its players after the view is gone.
        val wheel = { activity.supportFragmentManager.fragments.filterIsInstance<SpinRewardFragment>().firstOrNull() }
        assertTrue(waitFor { wheel()?.view != null })
        val fragment = wheel()!!

        fragment.binding.ivCross.performClick()
        // A null view means the fragment has been torn down; only then are the players checked.
        assertTrue(waitFor { fragment.view == null })
        // END is the state a MediaPlayer enters after release, so both sounds must have been
        // released when the wheel closed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fragment.spiningSound).state)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fragment.rewardWon).state)
    }

    @Test
    fun aWrongAnswerClosesTheWheelAfterTheAppWentToTheBackground() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1003", true))
        val controller = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup()
        assertTrue(waitFor { controller.get().findViewById<TextView>(R.id.tvOrderId)?.text?.toString() == "ORD1003" })
        RxBus.getInstance().publishOrderAnimationCompleted(true)
        val wheel = { controller.get().supportFragmentManager.fragments.filterIsInstance<SpinRewardFragment>().firstOrNull() }
        assertTrue(waitFor { wheel()?.view != null })
        val fragment = wheel()!!
        fragment.binding.buttonSpinNow.performClick()
        assertTrue(waitFor { fragment.binding.rlQuestionPage.visibility == View.VISIBLE })
        // The second option is the wrong answer the test's name refers to.
        fragment.binding.rbOp2.performClick()
        fragment.binding.buttonSubmit.performClick()

        // Home is pressed before the wheel closes itself two seconds on
        controller.pause().stop()
        // Three seconds of looper time while stopped covers the two-second close delay, so the
        // close falls due while the activity is in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        controller.start().resume()
        // Passes only when the fragment has left the fragment manager after resume, not merely
        // when it is hidden.
        assertTrue(waitFor { wheel() == null })
    }
}
