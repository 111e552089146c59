/*
 * Opens the loyalty screen as a signed-in non-member and follows it from the plan list to payment.
 * The customer key has to be stored before the activity is built, because the screen loads the
 * plans for that key. The test waits for the plan adapter and checks the landing fragment, the
 * plan count and the benefits. It then selects the first plan and expects a payment screen that
 * carries that plan's id and price.
 */
package com.syrizo.loyalty.activity

import android.content.Intent
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.fragment.LoyaltyLanding
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoyaltyActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun aNonMemberPicksAMeatopiaPlanAndGoesToPayForIt() {
        SharedPrefsGetSet.setCustomerKey(ApplicationProvider.getApplicationContext<Application>(), Backend.logIn("9000000017"))
        val activity = Robolectric.buildActivity(LoyaltyActivity::class.java).setup().get()
        fun plans() = activity.findViewById<RecyclerView?>(R.id.rvPlan)?.adapter
        // The wait's result is not asserted here. The count check below fails instead if the plans
        // never come.
        Host.idleUntil { plans() != null }
        // Looks the landing up by tag in the framework fragmentManager, not in
        // supportFragmentManager.
        assertTrue(activity.fragmentManager.findFragmentByTag("LoyaltyLanding") is LoyaltyLanding)
        assertEquals(2, plans()?.itemCount)
        assertEquals("Meatopia members get", activity.findViewById<TextView>(R.id.tvBenefitsHeader).text.toString())
        // The recommended plan's benefits are listed under that header.
        assertEquals(listOf("Free delivery", "Members-only prices"), ListRows.rows(activity.findViewById(R.id.rvBenefits))
            .map { it.findViewById<TextView>(R.id.tvBenefits).text.toString() })

        // Tapping the plan's layout selects it and fills the selected-plan bar with its name.
        ListRows.row(activity.findViewById(R.id.rvPlan), 0)!!.findViewById<View>(R.id.clPlanLayout).performClick()
        assertEquals("Buy Meatopia 3 months", activity.findViewById<TextView>(R.id.tvPlanSelected).text.toString())
        activity.findViewById<View>(R.id.rlSelectedPlan).performClick()
        var payment: Intent? = null
        // nextStartedActivity removes the start it returns, so the intent is kept in payment.
        Host.idleUntil { shadowOf(activity).nextStartedActivity?.also { payment = it } != null }
        assertEquals(PaymentActivity::class.java.name, payment?.component?.className)
        // With defaults of 0 and 0f, a missing extra fails these checks instead of passing.
        assertEquals(11, payment!!.getIntExtra("subProgramId", 0))
        assertEquals(199f, payment.getFloatExtra("finalAmount", 0f))
    }
}
