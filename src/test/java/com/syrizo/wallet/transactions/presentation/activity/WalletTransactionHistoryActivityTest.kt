package com.syrizo.wallet.transactions.presentation.activity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testutil.Backend
import com.syrizo.testing.Host
import com.syrizo.testutil.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRedBarMarksTheTabChosen() {
        SharedPrefsGetSet.setCustomerKey(ApplicationProvider.getApplicationContext<Application>(), "wallet-customer-6")
        val activity = Robolectric.buildActivity(WalletTransactionHistoryActivity::class.java).setup().get()
        assertTrue(ComposeScreen.waitFor("T2"))
        ComposeScreen.click("Credited")
        Host.idleUntil(millis = 1000) { false }

        val screen = activity.window.decorView
        val drawn = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        // The pixel in the middle of a tab's bottom edge, where its bar is drawn
        fun barOf(tab: String): Int {
            val bounds = ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab &&
                    it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() }.any { t -> t.text == tab } }.boundsInWindow
            return drawn.getPixel(bounds.center.x.toInt(), (bounds.bottom - screen.resources.displayMetrics.density).toInt())
        }
        assertEquals(0xFFD11243.toInt(), barOf("Credited"))
        assertNotEquals(0xFFD11243.toInt(), barOf("All"))
    }
}
