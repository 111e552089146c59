/*
 * Drives the payment screen the way checkout opens it. Each test seeds a guest cart and opens
 * PaymentActivity with the amount extras. It then selects a method row in the rvPayment list,
 * presses proceed, and reads the intent the screen started through Robolectric's shadow. From that
 * intent it checks the method, the amount or the gateway payload handed on. open builds the screen
 * at 397, and row waits for the cart's methods to load before it finds a row by its text. The
 * meal-card test also feeds its hand-off into the transaction screen to see where that screen goes
 * next.
 */
package com.syrizo.checkout.activity

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.texts
import com.syrizo.location.AppHost
import com.syrizo.testing.Host
import com.syrizo.testutil.ListRows
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        // Polls the main looper until the method list and the amount appear, since the backend
        // answers off the main thread.
        assertShows(payment) { page -> "Cash on delivery" in page && page.any { it.contains("397.00") } }

        payment.findViewById<android.view.View>(R.id.rlProceed).performClick()
        // Proceeding before any method is selected must launch nothing; nextStartedActivity is
        // null when no activity was started.
        assertNull(shadowOf(payment).nextStartedActivity)

        val methods = payment.findViewById<RecyclerView>(R.id.rvPayment)
        // first throws if no row shows the text, which fails the test at this step.
        val cod = ListRows.rows(methods).first { row -> "Cash on delivery" in texts(row) }
        cod.findViewById<android.view.View>(R.id.rlCODState).performClick()
        payment.findViewById<android.view.View>(R.id.rlProceed).performClick()
        val next = shadowOf(payment).nextStartedActivity
        assertEquals(TransactionStateActivity::class.java.name, next.component?.className)
        assertEquals("COD", next.getStringExtra("paymentMethod"))
        // The amount passes on unchanged as a float; the 0f default would show up here if the
        // extra were missing.
        assertEquals(397f, next.getFloatExtra("finalAmountRs", 0f))
    }

    /**
     * Builds the screen at 397 like the first test but without a coupon extra.
     */
    private fun open() = Robolectric.buildActivity(PaymentActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), PaymentActivity::class.java)
                    .putExtra("finalAmount", 397f).putExtra("finalAmountNewCheckout", 397f)).setup().get()

    private fun row(payment: PaymentActivity, name: String): View {
        val methods = payment.findViewById<RecyclerView>(R.id.rvPayment)
        // More than one row means the cart's methods have arrived, so the search below does not
        // run over a partial list; idleUntil returns false on timeout and assertTrue then fails.
        assertTrue(Host.idleUntil { (methods.adapter?.itemCount ?: 0) > 1 })   // the methods for this cart
        // Scans every adapter position and returns the first row whose visible texts contain name.
        // Each call looks the row up again, so callers get the current view after a rebind.
        return ListRows.row(methods, (0 until methods.adapter!!.itemCount).first { name in texts(ListRows.row(methods, it)!!) })!!
    }

    @Test
    fun anAppPickedInTheUpiSheetClosesItAndPaysThroughTheRowsGateway() {
        guestWithCart("p1-500" to 2)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")),
                ResolveInfo().apply {
                    nonLocalizedLabel = "PhonePe"
                    activityInfo = ActivityInfo().apply { packageName = "com.phonepe.app"; name = "com.phonepe.app.Pay" }
                })
        val payment = open()
        // more and sheet query their views afresh on each call, because list rows and the fragment
        // can be replaced between clicks.
        fun more() = ListRows.row(row(payment, "UPI").findViewById(R.id.rvUPI), 0)!!.findViewById<View>(R.id.cvGPay)
        fun sheet() = payment.supportFragmentManager.findFragmentByTag("UPIFragment")
        more().performClick()
        assertTrue(Host.idleUntil { sheet() != null })
        // The sheet's close icon must remove the fragment tagged UPIFragment.
        sheet()!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        assertTrue(Host.idleUntil { sheet() == null })

        // After the sheet is closed, the first click only clears the earlier UPI choice and the
        // second click opens the sheet again.
        more().performClick()   // the UPI choice cleared
        more().performClick()
        assertTrue(Host.idleUntil { sheet() != null })
        val apps = sheet()!!.requireView().findViewById<RecyclerView>(R.id.rvUPI)
        // Picking an app row closes the sheet by itself, with no separate close needed.
        ListRows.row(apps, 0)!!.findViewById<View>(R.id.rlUPIApp).performClick()
        assertTrue(Host.idleUntil { sheet() == null })
        payment.findViewById<View>(R.id.rlProceed).performClick()
        val handOff = shadowOf(payment).nextStartedActivity
        // The hand-off names the gateway in "pg" and carries a JSON payload whose method is upi
        // and whose package is the one registered above.
        assertEquals("RAZORPAY", handOff.getStringExtra("pg"))
        val payload = JSONObject(handOff.getStringExtra("payload")!!)
        assertEquals("upi", payload.getString("method"))
        assertEquals("com.phonepe.app", payload.getString("upi_app_package_name"))
    }

    @Test
    fun aNewMealCardGoesOnToTheGatewayWithTheCardTyped() {
        guestWithCart("p1-500" to 2)
        val payment = open()
        // Selecting the card row shows its fields; type looks the row up again for each field,
        // since the row may be rebound in between.
        row(payment, "Add new meal card").findViewById<View>(R.id.rlSodexoCardState).performClick()
        fun type(field: Int, text: String) = row(payment, "Add new meal card").findViewById<EditText>(field).setText(text)
        type(R.id.etSodexoCardNum, "6375 1234 5678 9012")
        type(R.id.etSodexoCardName, "Asha Rao")
        // The expiry is typed as MMYY, so "1230" becomes month "12" and year "30" in the payload
        // checked below.
        type(R.id.etSodexoCardExpiryMM, "1230")
        type(R.id.etSodexoCardCVV, "123")
        payment.findViewById<View>(R.id.rlProceed).performClick()
        val handOff = shadowOf(payment).nextStartedActivity
        val card = JSONObject(handOff.getStringExtra("payload")!!).getJSONObject("payload")
        // Spaces in the typed number are dropped: "6375 1234 5678 9012" reaches the gateway as
        // sixteen digits.
        assertEquals("6375123456789012", card.getString("cardNumber"))
        assertEquals("12", card.getString("cardExpMonth"))
        assertEquals("30", card.getString("cardExpYear"))
        assertEquals("123", card.getString("cardSecurityCode"))

        // Starts the transaction screen with exactly the intent the payment screen produced.
        val state = Robolectric.buildActivity(TransactionStateActivity::class.java, handOff).setup().get()
        // The order page, where the customer can pay again: the gateway had the card and did not charge it.
        assertEquals(OrderAnimationActivity::class.java.name, AppHost.nextScreen(state)?.component?.className)
    }
}
