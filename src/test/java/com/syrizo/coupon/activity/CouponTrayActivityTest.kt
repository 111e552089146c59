/*
 * Exercises CouponTrayActivity, built from an Intent that carries a CouponData extra, through both
 * its view model and its Compose screen. The first test calls CouponTrayViewModel.applyCoupon
 * directly. It reads apiState for a refusal, then AppHost for the screen started on success. The
 * other tests find Compose semantics nodes through ComposeScreen to click Apply, close the error
 * sheet and type a code. The guest cart is seeded before the tray is built, so each coupon is
 * checked against that cart.
 */
package com.syrizo.coupon.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.coupon.model.CouponData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.coupon.util.IntermediateScreen
import com.syrizo.coupon.viewModel.CouponTrayViewModel
import com.syrizo.location.AppHost
import com.syrizo.testing.Host
import com.syrizo.testutil.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The coupon tray: a coupon the cart meets goes on to the success screen; one it doesn't says why, in a sheet that stays
 * closed once closed; no coupons says so.
 */
@RunWith(RobolectricTestRunner::class)
class CouponTrayActivityTest {
    /**
     * Starts the shared backend once for the class, before any test builds an activity.
     */
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun applyingFromTheTrayTellsWhatTheCartMissesOrGoesOnToTheSuccessScreen() {
        guestWithCart("p1-500" to 2)
        // Two offers: WELCOME50, which the two-item cart meets, and SAVE10, which needs ₹499 of
        // items.
        val offers = CouponData(available = listOf(CouponItem(coupon = "WELCOME50"), CouponItem(coupon = "SAVE10")), is_available = true)
        val tray = Robolectric.buildActivity(CouponTrayActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), CouponTrayActivity::class.java).putExtra("CouponData", offers)).setup().get()
        val coupons = ViewModelProvider(tray)[CouponTrayViewModel::class.java]

        // A refused coupon shows up in apiState as UNSUCCESS, carrying the reason text the user
        // sees.
        coupons.applyCoupon("SAVE10", tray, true)
        Host.idleUntil { coupons.apiState.value is CouponTrayViewModel.State.UNSUCCESS }
        assertEquals(CouponTrayViewModel.State.UNSUCCESS("Add items worth ₹499 to use SAVE10"), coupons.apiState.value)
        // No activity may start on a refusal; nextStartedActivity is null only when none was
        // started.
        assertNull(shadowOf(tray).nextStartedActivity)

        coupons.applyCoupon("WELCOME50", tray, true)
        // On success, the code and its saving message go to IntermediateScreen as extras, the same
        // extras IntermediateScreenTest supplies.
        val success = AppHost.nextScreen(tray)
        assertEquals(IntermediateScreen::class.java.name, success?.component?.className)
        assertEquals("WELCOME50", success?.getStringExtra("couponCode"))
        assertEquals("You save ₹50", success?.getStringExtra("successMsg"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTrayWithNoCouponsSaysSo() {
        // An empty CouponData stands for a cart with no coupons at all.
        Robolectric.buildActivity(CouponTrayActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), CouponTrayActivity::class.java).putExtra("CouponData", CouponData())).setup()
        // The app's own one-line message: the empty state shows it without a second line.
        assertTrue(ComposeScreen.waitFor("No coupon available"))
    }

    /** The bottom sheet offers Dismiss only while it shows. */
    private fun sheetShown() = ComposeScreen.nodes().any { it.config.contains(SemanticsActions.Dismiss) }

    /**
     * A sheet the user closed must not come back when the later typing changes the screen's state.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aClosedErrorSheetStaysClosedWhileTheUserTypesACode() {
        guestWithCart("p1-500" to 2)
        val offers = CouponData(available = listOf(CouponItem(coupon = "WELCOME50"), CouponItem(coupon = "SAVE10")), is_available = true)
        Robolectric.buildActivity(CouponTrayActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), CouponTrayActivity::class.java).putExtra("CouponData", offers)).setup()
        ComposeScreen.click("Apply", 2) // SAVE10's card, after the field's own Apply and WELCOME50's
        assertTrue(Host.idleUntil { sheetShown() })
        // Clicking the sheet's LOGIN button closes it, which the next poll confirms.
        ComposeScreen.click("LOGIN")
        assertTrue(Host.idleUntil { !sheetShown() })

        // Types into the first node that accepts text, by calling its SetText action directly.
        ComposeScreen.nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("WEL"))
        // idleUntil waits up to the given limit and returns false if the sheet never shows; true
        // here would mean typing reopened the old error.
        assertFalse(Host.idleUntil(2_000) { sheetShown() })
    }
}
