package com.syrizo.merchandising.widgets.coupon

import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testutil.Backend
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class CouponDetailsBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    /** Opens the sheet for the code as the home coupon widget does and returns the details it holds to show. */
    private fun open(code: String): CouponDetails? {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val sheet = CouponDetailsBottomSheet().apply { setCouponCode(code) }
        sheet.show(activity.homeFragment.childFragmentManager)
        HomeHost.idle(2000)
        return sheet.viewModel.couponDetails.value
    }

    @Test
    fun theSheetLoadsTheCouponAndItsTerms() {
        val details = open("WELCOME50")!!
        assertEquals("Flat 50 off on your first order", details.description)
        assertEquals("Valid on orders of 299 or more, on the first order only", details.validity)
    }

    @Test
    fun aCouponTheServerDoesNotKnowShowsNothing() {
        assertNull(open("NOSUCH"))
    }
}
