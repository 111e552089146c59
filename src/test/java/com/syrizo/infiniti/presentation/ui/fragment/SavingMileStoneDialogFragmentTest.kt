/*
 * Opens order tracking for an order under Robolectric and checks whether the savings milestone
 * dialog appears. afterPayment builds the activity and waits until the order id is on screen. Then
 * it publishes the order-animation-completed event on RxBus, which the screen reacts to. popup
 * looks for the dialog fragment among the activity's fragments and their child fragments.
 * PostOrderHost.backend runs once per class and settle runs before each test.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.util.RxBus
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** After a paid order's animation, the order details pop up what the order saved, once it reaches the milestone. */
@RunWith(RobolectricTestRunner::class)
class SavingMileStoneDialogFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    private fun afterPayment(orderId: String): OrderTrackingActivity {
        // Builds the intent through the activity's own result contract, as a caller would.
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input(orderId, true))
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup().get()
        // Waits for the order id text, so the screen has loaded this order before the event below
        // is published.
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() == orderId })
        // What the order animation screen publishes as it closes
        RxBus.getInstance().publishOrderAnimationCompleted(true)
        return activity
    }

    /**
     * Also searches one level of child fragment managers, so the dialog is found whether the
     * activity showed it or one of its fragments did.
     */
    private fun popup(activity: OrderTrackingActivity) =
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                    .filterIsInstance<SavingMileStoneDialogFragment>().firstOrNull()

    @Test
    fun anOrderThatSavedEnoughShowsItsSavingsAndOneThatDidNotShowsNothing() {
        val saved = afterPayment("ORD1001")
        // Waits for the dialog's view and not just the fragment, so its binding is ready to read.
        assertTrue(waitFor { popup(saved)?.view != null })
        // 2 x (199 - 179) + (249 - 229)
        assertEquals("You saved ₹60 on this order", popup(saved)!!.binding.tvAmountSaved.text.toString())

        // 199 - 179 is below the milestone: the answer comes, and no popup with it.
        val little = afterPayment("ORD1003")
        // ViewModelProvider with the activity returns the same ViewModel instance the screen uses,
        // so this is the screen's own answer.
        val answer = ViewModelProvider(little)[OrderTrackingViewModel::class.java].savingMileStoneData
        assertTrue(waitFor { answer.value != null })
        // The answer holds a list of zero items. A null list also fails this check, because null
        // is not 0.
        assertEquals(0, answer.value!!.data.data?.size)
        assertNull(popup(little))
    }
}
