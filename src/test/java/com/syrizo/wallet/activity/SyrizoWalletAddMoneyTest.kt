package com.syrizo.wallet.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.razorpay.Razorpay
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SyrizoWalletAddMoneyTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun unpaid() = Razorpay.answerPaidForTests(false)

    private fun balance(key: String) = Backend.call("GET", "wallet/balance", customerKey = key)
            .getJSONObject("wallet").getDouble("transactional_balance")

    private fun idle(seconds: Long) = repeat((seconds * 10).toInt()) {
        Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    /** Fills the screen as a user does: 500, a new card, then Submit. */
    private fun payByCard(key: String): SyrizoWalletAddMoney {
        SharedPrefsGetSet.setCustomerKey(app, key)
        val screen = Robolectric.buildActivity(SyrizoWalletAddMoney::class.java).setup().get()
        idle(1)
        screen.findViewById<RadioButton>(R.id.rbAmount500).isChecked = true
        screen.findViewById<RadioButton>(R.id.rdbDCard).isChecked = true
        screen.findViewById<EditText>(R.id.etDCardName).setText("Test User")
        screen.findViewById<EditText>(R.id.etDebitCardNo).setText("4111111111111111")
        screen.findViewById<EditText>(R.id.etDCExpirationMonth).setText("12")
        screen.findViewById<EditText>(R.id.etDCExpirationYear).setText("45")
        screen.findViewById<EditText>(R.id.etDCCV).setText("123")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        idle(3)
        return screen
    }

    @Test
    fun aPaidTopUpIsCreditedOnceAndAnUnpaidOneIsNot() {
        val unpaid = payByCard("wallet-customer-2")
        // The gateway stand-in answers unpaid: the screen closes and the wallet stays as it was.
        assertTrue(unpaid.isFinishing)
        assertEquals(120.5, balance("wallet-customer-2"), 0.001)

        Razorpay.answerPaidForTests(true)
        payByCard("wallet-customer-3")
        assertEquals(620.5, balance("wallet-customer-3"), 0.001)
    }

    @Test
    fun submitAsksForAnAmountAndThenForAPaymentMode() {
        SharedPrefsGetSet.setCustomerKey(app, "wallet-customer-4")
        val screen = Robolectric.buildActivity(SyrizoWalletAddMoney::class.java).setup().get()
        val root = screen.findViewById<ViewGroup>(R.id.coordinatorLayout)
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertTrue(Host.idleUntil { shows(root, "Enter amount") })
        screen.findViewById<EditText>(R.id.etAddAmount).setText("250")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertTrue(Host.idleUntil { shows(root, "Choose a mode of payment") })
    }
}
