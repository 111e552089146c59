package com.syrizo.merchandising.widgets.coupon

import com.syrizo.merchandising.home.HomeHost
import androidx.lifecycle.viewModelScope
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import kotlinx.coroutines.job
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        // The sheet asks for the coupon as it shows; the view model's lookup ends with the answer.
        assertTrue(Host.idleUntil { sheet.view?.isAttachedToWindow == true && sheet.viewModel.viewModelScope.coroutineContext.job.children.none() })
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
