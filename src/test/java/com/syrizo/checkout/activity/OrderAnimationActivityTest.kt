/*
 * Follows a cash-on-delivery order from the payment screen through the transaction state screen to
 * the order-placed animation. The animation screen finishes by starting a task stack of home with
 * the order's details on top. TaskStacks replaces the task service so that this stacked start is
 * recorded. The recorded tracking intent is then built into OrderTrackingActivity, which must show
 * the order id, the line, the address, the payment method and the amount.
 */
package com.syrizo.checkout.activity

import android.app.IActivityTaskManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.saveAddress
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.navigation.NavigationActivity
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/**
 * A cash-on-delivery order from the payment screen: the order-placed screen plays its animation, then opens the new
 * order's details over home. Native graphics: only there does the host show the animation's drawable, which Lottie
 * waits for before it plays.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [OrderAnimationActivityTest.TaskStacks::class])
class OrderAnimationActivityTest {
    /**
     * The checkout test's backend setup serves the cart, address, payment and order endpoints used
     * here.
     */
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    /** The host's task service, keeping what a task stack starts (the host records only single starts). */
    @Implements(className = "android.app.ActivityTaskManager", isInAndroidSdk = false)
    class TaskStacks {
        companion object {
            /**
             * Every intent array passed to startActivities is appended here, and the test reads
             * the first two entries.
             */
            val started = mutableListOf<Intent>()

            /**
             * Robolectric calls this in place of ActivityTaskManager.getService, so every activity
             * start goes through the proxy below.
             */
            @Implementation @JvmStatic
            fun getService(): IActivityTaskManager {
                val host = ReflectionHelpers.createDeepProxy(IActivityTaskManager::class.java)
                // startActivities is answered with 0 after its single Intent[] argument is
                // recorded. Every other method goes to a deep proxy that returns default answers.
                // orEmpty covers no-argument methods, for which the proxy receives null instead of
                // an empty array.
                return Proxy.newProxyInstance(IActivityTaskManager::class.java.classLoader, arrayOf(IActivityTaskManager::class.java)) { _, method, args ->
                    if (method.name == "startActivities") 0.also { started += args.filterIsInstance<Array<Intent>>().single() }
                    else method.invoke(host, *args.orEmpty())
                } as IActivityTaskManager
            }
        }
    }

    @Test
    fun aCashOnDeliveryOrderEndsOnItsDetails() {
        // The cart holds p1-500 at quantity 2, which matches the ₹397 passed as both amounts and
        // the "500 g x 2" line checked at the end.
        val key = guestWithCart("p1-500" to 2)
        SharedPrefsGetSet.setSelectedAddressId(ApplicationProvider.getApplicationContext(), saveAddress(key))
        val payment = Robolectric.buildActivity(PaymentActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PaymentActivity::class.java)
                        .putExtra("finalAmount", 397f).putExtra("finalAmountNewCheckout", 397f).putExtra("coupon", "")).setup().get()
        val methods = payment.findViewById<RecyclerView>(R.id.rvPayment)
        // Only the method rows currently laid out are scanned, and the first one showing "Cash on
        // delivery" is returned, or null while the methods are still loading.
        fun cod() = (0 until methods.childCount).map { methods.getChildAt(it) }.firstOrNull { "Cash on delivery" in texts(it) }
        assertTrue(waitFor { cod() != null })
        cod()!!.findViewById<View>(R.id.rlCODState).performClick()
        payment.findViewById<View>(R.id.rlProceed).performClick()
        // Proceeding starts the transaction state screen; it is built from the intent the payment
        // screen recorded.
        val state = Robolectric.buildActivity(TransactionStateActivity::class.java, shadowOf(payment).nextStartedActivity).setup().get()

        // The order-placed screen is built from the intent the state screen started, and that
        // intent carries the new order's id.
        val placed = Robolectric.buildActivity(OrderAnimationActivity::class.java, AppHost.nextScreen(state)).setup().get()
        val orderId = placed.intent.getStringExtra("orderId")!!
        // The animation has to finish before its screen starts the home and details stack.
        assertTrue(waitFor { placed.isFinishing })
        // Home, with the order's details over it
        val (home, tracking) = TaskStacks.started
        assertEquals(NavigationActivity::class.java.name to OrderTrackingActivity::class.java.name,
                home.component?.className to tracking.component?.className)
        val details = Robolectric.buildActivity(OrderTrackingActivity::class.java, tracking).setup().get()
        // The details arrive after setup, so the looper runs until the order id is on screen; only
        // then are the other fields checked.
        assertTrue(waitFor { orderId in Screens.texts(details) })
        val page = Screens.texts(details)
        for (shown in listOf("Chicken Curry Cut", "500 g x 2", "12 Lake Road, Bengaluru", "Cash on delivery", "₹397")) assertTrue("$shown in $page", shown in page)
    }
}
