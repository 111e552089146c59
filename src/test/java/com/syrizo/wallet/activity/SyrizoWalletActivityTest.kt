package com.syrizo.wallet.activity

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testutil.Backend
import com.syrizo.wallet.transactions.presentation.activity.WalletTransactionHistoryActivity
import com.syrizo.testing.Host
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyrizoWalletActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theWalletShowsItsBalancesAndLeadsToAddMoneyAndHistory() {
        SharedPrefsGetSet.setCustomerKey(app, "wallet-customer-1")
        val wallet = Robolectric.buildActivity(SyrizoWalletActivity::class.java).setup().get()
        val cash = wallet.findViewById<TextView>(R.id.tvSyrizoCash)
        Host.idleUntil { cash.text == "121" }
        // 120.5 in cash shows rounded half up; the cash-plus (promotional) balance beside it.
        assertEquals("121", cash.text)
        assertEquals("40", wallet.findViewById<TextView>(R.id.tvSyrizoCashPlus).text.toString())

        wallet.findViewById<TextView>(R.id.tvUploadMoney).performClick()
        val addMoney = shadowOf(wallet).nextStartedActivity
        assertEquals(SyrizoWalletAddMoney::class.java.name, addMoney.component?.className)
        assertEquals(120.5f, addMoney.getFloatExtra("previousBalance", 0f))

        // The history feature flag picks the Compose screen, else the legacy list.
        SharedPrefsGetSet.setLWTransactionHistoryFeatureFlag(app, false)
        wallet.findViewById<TextView>(R.id.tvTransactionHistory).performClick()
        assertEquals(SyrizoWalletTransHistory::class.java.name, shadowOf(wallet).nextStartedActivity.component?.className)
        SharedPrefsGetSet.setLWTransactionHistoryFeatureFlag(app, true)
        wallet.findViewById<TextView>(R.id.tvTransactionHistory).performClick()
        assertEquals(WalletTransactionHistoryActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component?.className)
    }
}
