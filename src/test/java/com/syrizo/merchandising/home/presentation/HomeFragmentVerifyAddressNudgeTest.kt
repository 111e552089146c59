/*
 * Checks that home shows the verify-address nudge for a delivery address flagged on the server,
 * and that the nudge's button opens address verification. The test signs a customer in and stores
 * the selected address id and the verify-address flag in shared preferences. Only after that does
 * it build NavigationActivity, so home sees those values as it starts. Each assertion waits on the
 * main looper through Host.idleUntil before it reads any view.
 */
package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.navigation.NavigationActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class HomeFragmentVerifyAddressNudgeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun aSuspiciousDeliveryAddressIsShownOnHomeForVerifying() {
        val c = ApplicationProvider.getApplicationContext<Context>()
        // The demo customer delivers to address 501, whose last delivery was away from its pin.
        HomeHost.signIn("customer-demo")
        // Written before the activity is built, so that its start sees the address id and the flag
        // below.
        SharedPrefsGetSet.setSelectedAddressId(c, "501")
        // Set on every start by the splash.
        SharedPrefsGetSet.setVerifyAddressStatus(c, true)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val nudge = activity.findViewById<View>(R.id.verified_address_nudge)
        val title = nudge.findViewById<TextView>(R.id.tv_verified_address)
        // The nudge can turn visible before its title is filled, so the wait also requires
        // non-empty text before the title is compared.
        assertTrue(Host.idleUntil { nudge.visibility == View.VISIBLE && title.text.isNotEmpty() })
        assertEquals("Is your Home address right?", title.text.toString())

        nudge.findViewById<View>(R.id.btn_verify_now).performClick()
        // nextStartedActivity takes the intent the click started off Robolectric's queue of
        // started activities.
        val verify = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyAddressActivity::class.java.name, verify.component?.className)
        assertEquals("Verify address", verify.getStringExtra("clickSource"))
    }
}
