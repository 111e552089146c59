/*
 * Opens the membership payment status screen for an order id and reads the state it shows from its
 * Compose texts. The first test creates a real order through the add-loyalty call, which the
 * backend never pays, so the screen shows it as awaiting; an id the backend does not know shows as
 * failed. The second test first makes the status request fail with an expired token. It then
 * replaces the token before tapping retry, so the same screen reaches the failed state on its
 * second fetch.
 */
package com.syrizo.infiniti.presentation.ui.activity

import android.content.Intent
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
class InfinitiPaymentStatusActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * Each call builds a fresh screen; the texts come from whatever Compose content is showing, so
     * each state is waited for after its own call.
     */
    private fun status(orderId: String) = Robolectric.buildActivity(InfinitiPaymentStatusActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), InfinitiPaymentStatusActivity::class.java)
                    .putExtra("orderId", orderId)).setup().get()

    @Test
    fun aMembershipOrderAwaitsItsPaymentAndAnUnknownOneHasFailed() {
        val key = Backend.logIn("9000000016")
        // The cart id in the add-loyalty response serves as the order id the screen asks about.
        val order = Backend.call("POST", "loyalty/v1/add-loyalty",
                """{"customer_key":"$key","program_id":"1","subprogram_id":"inf-3m","direct_purchase":true}""")
                .getJSONObject("cart").getString("cart_id")
        // The gateway stand-in never pays, so the order stays created and the screen keeps waiting.
        status(order)
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Awaiting payment"))

        // A second screen, opened on an id the backend has no order for.
        status("no-such-order")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Payment failed"))
    }

    @Test
    fun aStatusThatCannotBeFetchedSaysSoAndIsAskedForAgain() {
        // The server refuses a session token it no longer knows, so the status request fails.
        SharedPrefsGetSet.setAuthToken(ApplicationProvider.getApplicationContext(), "at-expired")
        status("no-such-order")
        // The failed fetch shows the retry text rather than a payment state.
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Tap to Retry"))
        // Replaced before the retry so that the second request is answered and the screen moves on
        // to a real status.
        SharedPrefsGetSet.setAuthToken(ApplicationProvider.getApplicationContext(), "")
        ComposeScreen.click("Tap to Retry")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Payment failed"))
    }
}
