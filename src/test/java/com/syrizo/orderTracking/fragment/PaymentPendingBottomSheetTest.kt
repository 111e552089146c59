package com.syrizo.orderTracking.fragment

import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefs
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

/** An order whose online payment failed: its details open the sheet to pay again, pay on delivery or cancel. */
@RunWith(RobolectricTestRunner::class)
class PaymentPendingBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun aFailedPaymentOpensThePaymentPendingSheet() {
        // The retry feature, as Remote Config stores it
        SharedPrefs(ApplicationProvider.getApplicationContext()).setPrefsData("flag_feature_payment_pending_retry" to true)
        val intent = OrderTrackingActivity.Contract().createIntent(ApplicationProvider.getApplicationContext(),
                OrderTrackingActivity.Input("ORD1003", true))
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, intent).setup().get()
        val sheet = { activity.supportFragmentManager.findFragmentByTag("payment_pending") as? PaymentPendingBottomSheet }
        assertTrue(waitFor { sheet()?.dialog?.isShowing == true })
        // Behind the sheet the page says what happened to the payment
        assertTrue(Screens.texts(activity).containsAll(listOf("Payment failed", "Your payment did not go through")))
    }
}
