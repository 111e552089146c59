package com.syrizo.loyalty.activity

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.fragment.LoyaltyLanding
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoyaltyActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun aNonMemberSeesTheMeatopiaPlansAndFaqs() {
        SharedPrefsGetSet.setCustomerKey(ApplicationProvider.getApplicationContext<Application>(), Backend.logIn("9000000017"))
        val activity = Robolectric.buildActivity(LoyaltyActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        fun plans() = activity.findViewById<RecyclerView?>(R.id.rvPlan)?.adapter
        while (plans() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(activity.fragmentManager.findFragmentByTag("LoyaltyLanding") is LoyaltyLanding)
        assertEquals(2, plans()?.itemCount)
        assertEquals("Meatopia members get", activity.findViewById<TextView>(R.id.tvBenefitsHeader).text.toString())
    }
}
