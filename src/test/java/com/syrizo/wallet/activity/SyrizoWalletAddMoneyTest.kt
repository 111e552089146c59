package com.syrizo.wallet.activity

import android.app.Application
import android.net.ConnectivityManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SyrizoWalletAddMoneyTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The screens a test opened, closed after it, so that nothing they leave (a snackbar in Material's process-wide queue, a late answer) reaches the next test. */
    private val opened = mutableListOf<ActivityController<SyrizoWalletAddMoney>>()

    private fun open() = Robolectric.buildActivity(SyrizoWalletAddMoney::class.java).also { opened += it }.setup().get()

    @After
    fun unpaid() {
        Razorpay.answerPaidForTests(false)
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun balance(key: String) = Backend.call("GET", "wallet/balance", customerKey = key)
            .getJSONObject("wallet").getDouble("transactional_balance")

    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    /** Fills the screen as a user does: 500, a new card, then Submit. */
    private fun payByCard(key: String, cardNo: String = "4111111111111111"): SyrizoWalletAddMoney {
        SharedPrefsGetSet.setCustomerKey(app, key)
        val screen = open()
        screen.findViewById<RadioButton>(R.id.rbAmount500).isChecked = true
        screen.findViewById<RadioButton>(R.id.rdbDCard).isChecked = true
        screen.findViewById<EditText>(R.id.etDCardName).setText("Test User")
        screen.findViewById<EditText>(R.id.etDebitCardNo).setText(cardNo)
        screen.findViewById<EditText>(R.id.etDCExpirationMonth).setText("12")
        screen.findViewById<EditText>(R.id.etDCExpirationYear).setText("45")
        screen.findViewById<EditText>(R.id.etDCCV).setText("123")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        return screen
    }

    @Test
    fun aPaidTopUpIsCreditedOnceAndAnUnpaidOneIsNot() {
        val unpaid = payByCard("wallet-customer-2")
        // The gateway stand-in answers unpaid: the screen closes and the wallet stays as it was.
        assertTrue(Host.idleUntil { unpaid.isFinishing })
        assertEquals(120.5, balance("wallet-customer-2"), 0.001)

        Razorpay.answerPaidForTests(true)
        payByCard("wallet-customer-3")
        // The screen says so once the wallet service has answered.
        assertTrue(Host.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvMsg)?.text?.toString() == "You have successfully loaded your wallet" } })
        assertEquals(620.5, balance("wallet-customer-3"), 0.001)
    }

    @Test
    fun aTopUpPaidAsTheNetworkDropsIsCreditedOnTryAgain() {
        Razorpay.answerPaidForTests(true)
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        payByCard("wallet-customer-7")
        // The network is gone when the gateway answers paid: the screen asks to try again.
        network.setActiveNetworkInfo(null)
        val popup = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvTryAgain) != null } }
        assertTrue(Host.idleUntil { popup() != null })
        network.setActiveNetworkInfo(online)
        popup()!!.findViewById<View>(R.id.tvTryAgain).performClick()
        assertTrue(Host.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvMsg)?.text?.toString() == "You have successfully loaded your wallet" } })
        assertEquals(620.5, balance("wallet-customer-7"), 0.001)
    }

    @Test
    fun aCardNumberTypedInGroupsGoesToTheGateway() {
        // As printed on the card, with spaces: the gateway stand-in answers unpaid and the screen closes.
        val screen = payByCard("wallet-customer-2", "4111 1111 1111 1111")
        assertTrue(Host.idleUntil { screen.isFinishing })
    }

    @Test
    fun submitAsksForAnAmountAndThenForAPaymentMode() {
        SharedPrefsGetSet.setCustomerKey(app, "wallet-customer-4")
        val screen = open()
        val root = screen.findViewById<ViewGroup>(R.id.coordinatorLayout)
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertTrue(Host.idleUntil { shows(root, "Enter amount") })
        // The user types once the message has gone: a snackbar queued behind a showing one is held only weakly by
        // Material's one queue, and is lost if the JVM collects it before its turn.
        assertTrue(Host.idleUntil { !shows(root, "Enter amount") })
        screen.findViewById<EditText>(R.id.etAddAmount).setText("250")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertTrue(Host.idleUntil { shows(root, "Choose a mode of payment") })
    }
}
