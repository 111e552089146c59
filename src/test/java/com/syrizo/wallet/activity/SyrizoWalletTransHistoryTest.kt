package com.syrizo.wallet.activity

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testutil.Backend
import com.syrizo.testing.Host
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyrizoWalletTransHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun theLegacyHistoryListsTheWalletsTransactions() {
        SharedPrefsGetSet.setCustomerKey(ApplicationProvider.getApplicationContext<Application>(), "wallet-customer-5")
        val screen = Robolectric.buildActivity(SyrizoWalletTransHistory::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvTransactionHistory)
        Host.idleUntil { list.adapter != null }
        assertEquals(2, list.adapter?.itemCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvEmpty).visibility)
    }
}
