/*
 * Checks where the Meatopia banner sits in a product listing and what tapping it opens. openList
 * logs a phone number in through the test Backend and writes the hub id, customer key, login
 * status and loyalty flag to shared preferences before it builds ProductsActivity, so the activity
 * reads that state on setup. Which account logs in decides membership. A non-member's banner opens
 * LoyaltyActivity. A member whose auto-renewal was cancelled through the backend gets the
 * LoyaltyPlanPopup plan picker, and choosing a plan there starts PaymentActivity with that plan's
 * id and price.
 */
package com.syrizo.productsdiscovery.plp.widget.meatopia

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.activity.LoyaltyActivity
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.fragments.LoyaltyPlanPopup
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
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
@Config(qualifiers = "w411dp-h891dp")
class ListingMeatopiaViewHolderTest {
    companion object {
        /**
         * The backend starts once for the whole class; each test then logs in again through
         * openList.
         */
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * Builds the listing for section id and title as the logged-in customer with the given phone
     * number. The preferences must be written before buildActivity, or the activity starts without
     * them.
     */
    private fun openList(phone: String, id: String, title: String): ProductsActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefsGetSet.setHubId(app, "11")
        SharedPrefsGetSet.setCustomerKey(app, Backend.logIn(phone))
        SharedPrefsGetSet.setLoginStatus(app, true)
        GlobalFunctions.setSharedPrefs(app, "android_plp_loyalty_enabled", true) // as Remote Config turns it on
        val intent = Intent(app, ProductsActivity::class.java).putExtra("id", id).putExtra("sectionTitle", title)
            .putExtra("segment_position", 1).putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
        return Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCategoryListOffersMeatopiaToANonMemberAndOpensItsPlans() {
        val activity = openList("9000000023", "1", "Chicken")
        val products = { activity.findViewById<RecyclerView>(R.id.rvProducts)?.adapter }
        // The banner goes in second place for one who is not a member: 4 products and the banner
        ShopHost.idleUntil { products()?.itemCount == 5 }
        val list = activity.findViewById<RecyclerView>(R.id.rvProducts)
        // Index 1 is the second row, after the first product.
        val banner = ListRows.row(list, 1)!!
        assertEquals("Join now", banner.findViewById<TextView>(R.id.tvJoinNowBtn).text.toString())

        banner.performClick()
        // nextStartedActivity takes the intent Robolectric recorded, so the tap must start
        // LoyaltyActivity directly rather than through another screen.
        assertEquals(LoyaltyActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aMembersTwoProductListShowsTheMeatopiaBannerAfterTheProducts() {
        val activity = openList("9000000020", "2", "Mutton")
        val products = { activity.findViewById<RecyclerView>(R.id.rvProducts)?.adapter }
        // A member's banner goes in third place: the 2 products and the banner, with the plan's days left
        ShopHost.idleUntil { products()?.itemCount == 3 }
        assertEquals(3, products()?.itemCount)
        val banner = ListRows.row(activity.findViewById(R.id.rvProducts), 2)!!
        // The logo and the join text must both be visible on screen, not only present in the row.
        assertTrue(ListRows.onScreen(banner.findViewById(R.id.ivMeatyLogo)))
        assertTrue(ListRows.onScreen(banner.findViewById(R.id.tvLoyaltyJoinText)))
    }

    /** Taps the banner, which opens the plan picker for a member who can extend the plan; returns the picker's plans. */
    private fun openPlans(activity: ProductsActivity): RecyclerView {
        // The wait for 3 rows ties this helper to the member's Mutton list: 2 products and the
        // banner.
        ShopHost.idleUntil { activity.findViewById<RecyclerView>(R.id.rvProducts)?.adapter?.itemCount == 3 }
        ListRows.row(activity.findViewById(R.id.rvProducts), 2)!!.performClick()
        // The lambda looks the popup up again on every poll, because the popup is added only after
        // the tap.
        val plans = { popup(activity)?.view?.findViewById<RecyclerView>(R.id.rvPlanSelection) }
        // A member who can extend is offered exactly two plans.
        ShopHost.idleUntil { plans()?.adapter?.itemCount == 2 }
        return plans()!!
    }

    /**
     * Returns the first LoyaltyPlanPopup among the activity's fragments, or null while none is
     * shown.
     */
    private fun popup(activity: ProductsActivity) = activity.supportFragmentManager.fragments.filterIsInstance<LoyaltyPlanPopup>().firstOrNull()

    /** The list of a member who has turned auto-renewal off, so the plan can be extended. */
    private fun renewableMember(): ProductsActivity {
        // The cancellation must reach the backend before openList, so that the list loads with
        // renewal already off; openList then logs the same phone in again.
        Backend.call("POST", "loyalty/auto-renewal/cancel", """{"reason":"Too costly"}""", Backend.logIn("9000000020"))
        return openList("9000000020", "2", "Mutton")
    }

    @Test
    fun aMemberWhoseAutoRenewalIsOffOpensThePlansFromTheBanner() {
        val plans = openPlans(renewableMember())
        assertEquals(listOf("Meatopia 3 months", "Meatopia 6 months"), ListRows.rows(plans).map { it.findViewById<TextView>(R.id.tvplanType).text.toString() })
    }

    @Test
    fun aMemberExtendingWithAnotherPlanPaysThatPlansPrice() {
        val activity = renewableMember()
        // The member's 6-month plan comes chosen; the 3-month plan at 199 is chosen instead
        ListRows.row(openPlans(activity), 0)!!.findViewById<View>(R.id.clPlanLayout).performClick()
        // The extend button is checked on screen before it is tapped, after another plan has been
        // chosen.
        val extend = popup(activity)!!.requireView().findViewById<View>(R.id.rlSelectedPlan)
        assertTrue(ListRows.onScreen(extend))
        extend.performClick()
        // peekNextStartedActivity waits without consuming the intent, so nextStartedActivity can
        // still read it on the next line.
        ShopHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val payment = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component?.className)
        // The sub-program id and the final amount carry the chosen plan, not the member's current
        // 6-month plan.
        assertEquals(11, payment.getIntExtra("subProgramId", 0))
        assertEquals(199f, payment.getFloatExtra("finalAmount", 0f))
    }
}
