package com.syrizo.wallet.transactions.presentation.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ComposeScreen
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTransactionHistoryActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun theAllTabListsTheWalletsTransactions() {
        SharedPrefsGetSet.setCustomerKey(ApplicationProvider.getApplicationContext<Application>(), "wallet-customer-6")
        Robolectric.buildActivity(WalletTransactionHistoryActivity::class.java).setup()
        // Newest first: the order paid from the wallet heads the list.
        assertTrue(ComposeScreen.waitFor("T2"))
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().containsAll(listOf("Transaction id \nT2", "- ₹80.0", "02 Nov, 06:20 AM")))
    }
}
