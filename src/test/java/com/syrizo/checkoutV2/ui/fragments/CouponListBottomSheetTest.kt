/*
 * Runs the checkout's coupon bottom sheet under Robolectric against the backend that
 * CheckoutActivityTest starts. The guest cart is seeded before the checkout activity is built. The
 * view-all CTA then opens the sheet, which is found by its fragment tag, and each RecyclerView row
 * is read through ListRows. Applying a coupon is checked twice: in the screen's texts, and in
 * CheckoutViewModel's payable amount.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.assertShows
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.testing.Host
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout's coupon sheet: the coupons for this cart, each available or not, and one applied from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CouponListBottomSheetTest {
    /**
     * Starts the shared backend once for the class, before any test builds an activity, using the
     * same setup as CheckoutActivityTest.
     */
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    @Test
    fun theSheetListsTheCouponsForTheCartAndAppliesOneFromTheList() {
        guestWithCart("p1-500" to 2)   // ₹358 and ₹39 delivery: a first order under SAVE10's ₹499
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        // The checkout offers the coupon that saves most.
        assertShows(activity) { "View all coupons" in it && "WELCOME50" in it }
        val viewAll = activity.findViewById<View>(R.id.clViewAllCouponsCTA)
        assertTrue(ListRows.onScreen(viewAll))
        viewAll.performClick()
        // idleUntil returns whether its condition came true, so this assert fails with a clear
        // message instead of requireView throwing below when the sheet never attaches a view.
        assertTrue(Host.idleUntil { activity.supportFragmentManager.findFragmentByTag("CouponListBottomSheet")?.view != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag("CouponListBottomSheet")!!.requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.rvCouponList)
        // Reads each row's code by its position; checkNotNull fails the test when ListRows.row
        // yields no view for an index. The codes are then compared as a set, so the sheet's order
        // is left free.
        val codes = (0 until list.adapter!!.itemCount).map { checkNotNull(ListRows.row(list, it)).findViewById<TextView>(R.id.tvCouponCode).text.toString() }
        assertEquals(setOf("WELCOME50", "FREEDEL", "SAVE10"), codes.toSet())
        // Rows are looked up by code through the codes list, so the helpers below do not depend on
        // where the sheet puts each coupon.
        fun row(code: String) = checkNotNull(ListRows.row(list, codes.indexOf(code)))
        fun benefit(code: String) = row(code).findViewById<TextView>(R.id.tvCouponSubText).text.toString()
        fun apply(code: String) = row(code).findViewById<TextView>(R.id.tvApply)
        // WELCOME50 shows its saving. SAVE10's ₹499 minimum is above the ₹358 cart, so it shows
        // what to add instead, and its Apply stays disabled.
        assertEquals("You save ₹50" to "Add items worth ₹499 to use SAVE10", benefit("WELCOME50") to benefit("SAVE10"))
        assertFalse(apply("SAVE10").isEnabled)

        apply("WELCOME50").performClick()
        assertTrue(Host.idleUntil { "Remove" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), "WELCOME50" in Screens.texts(activity))
        // Worked: ₹358 of items plus ₹39 delivery minus ₹50 off gives ₹347 payable.
        assertEquals(358 + 39 - 50, ViewModelProvider(activity)[CheckoutViewModel::class.java].amountPayable)
    }
}
