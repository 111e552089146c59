/*
 * Drives the product list and the product page under Robolectric to check the member-price row on
 * a card and the bottom sheet that the row opens. memberPricesOn writes prefs, feature flags and
 * Remote Config defaults, and it has to run before an activity is built, because the screens read
 * those values as they load. firstCard builds the list activity and waits for its first row. sheet
 * finds the window of the bottom sheet fragment's dialog, and nodes and texts search that window
 * through both plain views and Compose semantics. Every wait goes through ShopHost.idleUntil, and
 * its result is asserted, so a timeout fails the test.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.firebase.domain.RemoteConfigValue
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The qualifiers run each test on a 411 by 891 dp screen configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlpInfinitiBottomSheetFragmentTest {
    companion object {
        // Before the app starts, so that its injected clients reach the stand-in too
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /** The Compose nodes under a view: the sheet lives in a dialog window of its own. */
    private fun nodes(v: View): List<SemanticsNode> = (if (v is RootForTest) v.semanticsOwner.getAllSemanticsNodes(true) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A Compose node's Text property can hold several strings, and all of them are kept. A node
     * with no text adds nothing, through orEmpty. These are joined with what ShopHost.texts finds
     * among the plain views, so one list covers both kinds of UI.
     */
    private fun texts(v: View) = nodes(v).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } + ShopHost.texts(v)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A signed-in customer at hub 11, with the discovery answers and their member-price cards on, as Remote Config turns them on. */
    private fun memberPricesOn(phone: String) {
        SharedPrefsGetSet.setHubId(app, "11")
        // Backend.logIn returns the customer key for this phone. Each test passes its own phone,
        // so each signs in as a separate customer.
        SharedPrefsGetSet.setCustomerKey(app, Backend.logIn(phone))
        // Sets each of the five flags to true in the shared prefs that the screens read.
        for (flag in listOf("feature_flag_plp_merchandising", "flag_feature_plp_v2_discovery", "ANDROID_PDP_BFF",
                "flag_feature_infiniti_plp_adoption", "flag_feature_infiniti_pdptouchpoint_adoption")) GlobalFunctions.setSharedPrefs(app, flag, true)
        // Only defaults are set and nothing is fetched, so Remote Config returns this JSON. Its
        // member_price variant carries the two labels the card shows: "Member price" before the
        // plan is in the cart and "Your price" after.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("android_plp_card_infiniti_data" to
                """{"variants":[{"name":"member_price","infinitiNotInCartPrefix":"Member price","infinitiInCartPrefix":"Your price"}]}"""))
        // Runs after setDefaultsAsync so that it picks up the variant just set.
        RemoteConfigValue.setInfinitiPLPTextData() // as the home page does on start
        AppData.getInstance().isInfinitiPriceEligible = false // as in a new process, whatever an earlier test left
    }

    /**
     * Returns the decor view of the sheet fragment's dialog window. It returns null while no such
     * fragment is attached or its dialog is gone, and that null is what the tests wait for once
     * the sheet closes.
     */
    private fun sheet(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PlpInfinitiBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView

    /** Opens the Chicken list and returns its first card as it shows (Chicken Curry Cut, sold at 179; members get 10% back). */
    private fun firstCard(): Pair<ProductsActivity, View> {
        // The extras open the list for category id 1, titled Chicken, in its PLP fragment view.
        val intent = Intent(app, ProductsActivity::class.java).putExtra("id", "1").putExtra("sectionTitle", "Chicken")
            .putExtra("segment_position", 1).putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first wait.
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        // This is a lambda that is re-read on each poll. It gives null until the RecyclerView and
        // its first row have been bound.
        val card = { activity.findViewById<RecyclerView>(R.id.rvProducts)?.let { ListRows.row(it, 0) } }
        assertTrue(ShopHost.idleUntil { card() != null })
        return activity to card()!!
    }

    @Test
    fun aListCardShowsTheMemberPriceAndItsSheetPutsTheMembershipInTheCart() {
        memberPricesOn("9000000021")
        val (activity, card) = firstCard()
        assertEquals("Member price", card.findViewById<TextView>(R.id.tvInfinitiPriceLabel).text.toString())
        // 179 less 10% back is 161.1, which shows as ₹161.
        assertEquals("₹161", card.findViewById<TextView>(R.id.tvInfinitiPrice).text.toString())

        // The sheet shows in a dialog window of its own, so it is searched through sheet() and not
        // through the activity's views.
        card.findViewById<View>(R.id.clInfinitiPriceLayout).performClick()
        val sheet = { sheet(activity) }
        // Waits until the sheet's texts include the button label, as the sign that its content is
        // drawn.
        assertTrue(ShopHost.idleUntil { sheet()?.let { "Add Infiniti to cart" in texts(it) } == true })
        val shown = texts(sheet()!!)
        // The 17.9 saved on 179 shows as ₹18. The assertion message carries the texts seen, so a
        // failure prints them.
        assertTrue(shown.toString(), "Save ₹18 on this product" in shown && "Extra 5% off on all products" in shown)

        // Picks the node that both shows the label and has an OnClick action, because a text node
        // can carry the label without being clickable. It then invokes that action directly, as a
        // tap would.
        nodes(sheet()!!).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add Infiniti to cart" } &&
                n.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The plan is in the cart: the sheet closed on the cart's answer and the success animation plays.
        assertTrue(ShopHost.idleUntil { sheet() == null })
        // The success animation is in another dialog, the latest one Robolectric saw, and not in
        // the sheet that just closed.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ltAnimInfinitiAddedSuccess))

        // With the plan in the cart the list shows the customer's own price, and the card offers no sheet.
        val (again, paid) = firstCard()
        // A fresh list activity reads the cart again and now labels the price with the in-cart
        // prefix.
        assertEquals("Your price", paid.findViewById<TextView>(R.id.tvInfinitiPriceLabel).text.toString())
        paid.findViewById<View>(R.id.clInfinitiPriceLayout).performClick()
        // Runs the queued main-thread work, so that any sheet the click opened would be attached
        // before the check below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, sheet(again))
    }

    @Test
    fun aProductPageShowsTheMemberPriceAndOpensTheSameSheet() {
        memberPricesOn("9000000022")
        val activity = Robolectric.buildActivity(ProductDetails::class.java, Intent(app, ProductDetails::class.java)
                .putExtra("productId", "p2-450")).setup().get()
        // Stays null until the price view exists and is shown along with its parents, so the wait
        // cannot pass on a hidden row.
        val price = { activity.findViewById<TextView>(R.id.tvInfinitiPrice)?.takeIf { it.isShown }?.text?.toString() }
        assertTrue(ShopHost.idleUntil { price() != null })
        // 229 less 10% back
        assertEquals("₹206", price())
        activity.findViewById<View>(R.id.clInfinitiPriceLayout).performClick()
        // 229 less 10% is 206.1, which shows as ₹206, and the 22.9 saved shows as ₹23.
        assertTrue(ShopHost.idleUntil { sheet(activity)?.let { "Save ₹23 on this product" in texts(it) } == true })
        // The same add-to-cart label as on the list confirms that the product page opens the same
        // sheet.
        assertTrue(texts(sheet(activity)!!).toString(), "Add Infiniti to cart" in texts(sheet(activity)!!))
    }
}
