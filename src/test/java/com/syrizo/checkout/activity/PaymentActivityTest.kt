package com.syrizo.checkout.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The payment screen as checkout opens it: the methods for this cart, a choice, then order placement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaymentActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun cashOnDeliveryGoesOnToPlaceTheOrderAndNoChoiceStaysHere() {
        guestWithCart("p1-500" to 2)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentActivity::class.java)
                .putExtra("finalAmount", 397f).putExtra("finalAmountNewCheckout", 397f).putExtra("coupon", "")
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        assertShows(payment) { page -> "Cash on delivery" in page && page.any { it.contains("397.00") } }

        payment.findViewById<android.view.View>(R.id.rlProceed).performClick()
        assertNull(shadowOf(payment).nextStartedActivity)

        val methods = payment.findViewById<RecyclerView>(R.id.rvPayment)
        val cod = ListRows.rows(methods).first { row -> "Cash on delivery" in texts(row) }
        cod.findViewById<android.view.View>(R.id.rlCODState).performClick()
        payment.findViewById<android.view.View>(R.id.rlProceed).performClick()
        val next = shadowOf(payment).nextStartedActivity
        assertEquals(TransactionStateActivity::class.java.name, next.component?.className)
        assertEquals("COD", next.getStringExtra("paymentMethod"))
        assertEquals(397f, next.getFloatExtra("finalAmountRs", 0f))
    }
}
