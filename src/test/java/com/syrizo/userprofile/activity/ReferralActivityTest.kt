package com.syrizo.userprofile.activity

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Refer a friend: the customer's code and texts from the backend, shared by the invite button. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun theCodeIsShownAndTheInviteSharesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        val screen = Robolectric.buildActivity(ReferralActivity::class.java,
                Intent(context, ReferralActivity::class.java).putExtra("Referral_Banner_Touch_Point", "Account")).setup().get()
        // The code arrives from another thread; the wait ends once the prefix shows, and the regex
        // then needs three digits after it, as in ASHA123.
        Host.idleUntil { screen.tvReferralCode.text.startsWith("ASHA") }
        val code = screen.tvReferralCode.text.toString()
        assertTrue(code, code.matches(Regex("ASHA\\d{3}")))
        assertEquals("Invite friends and get Rs. 200 when they place their first order.", screen.tvReferMessage.text.toString())
        assertEquals("Note: The reward is credited after your friend's first delivery.", screen.tvReferralTerms.text.toString())

        screen.tvInvite.performClick()
        // nextStartedActivity takes the earliest started intent not yet read, so nothing else may
        // have been started since setup.
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Use my code $code"))
    }
}
