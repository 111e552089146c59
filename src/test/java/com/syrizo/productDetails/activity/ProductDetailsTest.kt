/*
 * Exercises the product details screen on a fixed 411 by 891 dp screen, with the
 * ShadowWritableNativeMap shadow installed. A product page must fill in and add to the cart, and
 * after recreation it must keep a single ProductDetailsFragment and its branding tab contents. A
 * signed-in user asks for a back-in-stock alert, and an unknown product id shows the no-result
 * view. ShopHost.start supplies the app used as the intent context, and ShopHost.guest stores a
 * guest key where a case needs one. ShopHost.idleUntil runs the app until a condition holds.
 */
package com.syrizo.productDetails.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.host.ShadowWritableNativeMap
import com.syrizo.productDetails.fragment.ProductDetailsFragment
import com.syrizo.productDetails.fragment.branding.Descriptions
import com.syrizo.productDetails.fragment.branding.NutritionOrderedList
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The size qualifier keeps layout-dependent checks, such as which rows are laid out or shown, on
 * the same screen size every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowWritableNativeMap::class])
class ProductDetailsTest {

    /**
     * Opens the page with only the productId extra.
     */
    private fun open(productId: String): ProductDetails {
        val intent = Intent(ShopHost.start(), ProductDetails::class.java).putExtra("productId", productId)
        return Robolectric.buildActivity(ProductDetails::class.java, intent).setup().get()
    }

    @Test
    fun aProductPageShowsTheProductAndAddsItToTheCart() {
        ShopHost.guest(ShopHost.start()) // the guest key the splash screen stores
        val activity = open("p1-500")
        // Waits until the product name appears anywhere in the window's texts before the rest is
        // read.
        ShopHost.idleUntil { "Chicken Curry Cut" in ShopHost.texts(activity.window.decorView) }
        val shown = ShopHost.texts(activity.window.decorView)
        // shown.toString() is the failure message, so a failing run prints every text found.
        assertTrue(shown.toString(), "Bone-in pieces for curries" in shown && "₹179" in shown && "₹199" in shown)

        // An item in stock offers the add button, not the notify-me one.
        assertTrue(activity.findViewById<View>(R.id.rlAddReduceQty).isShown)
        assertFalse(activity.findViewById<View>(R.id.rlNotifyMe).isShown)
        // Tapping the add area with nothing in the cart should set the count to 1. The count is
        // polled because it does not change at once.
        activity.findViewById<View>(R.id.rlAddReduceQty).performClick()
        val quantity = activity.findViewById<TextView>(R.id.tvQuantity)
        ShopHost.idleUntil { quantity.text.toString() == "1" }
        assertEquals("1", quantity.text.toString())
        // Further down the page: the product's branding tabs and the recipes that use it
        val page = activity.findViewById<RecyclerView>(R.id.rvParentRecyclerView)
        // Rows 4 and 5 of the page list are where the branding tabs and the recipes are expected.
        // mapNotNull drops a row that is not laid out yet, and the wait runs until all four texts
        // are present.
        assertTrue(ShopHost.idleUntil { listOf(4, 5).mapNotNull { ListRows.row(page, it) }.flatMap(ShopHost::texts)
                .containsAll(listOf("About", "Nutrition per 100 g", "Explore these recipes", "Chicken Curry")) })
    }

    @Test
    fun turningThePhoneKeepsASingleProductPage() {
        val intent = Intent(ShopHost.start(), ProductDetails::class.java).putExtra("productId", "p1-500")
        val screen = Robolectric.buildActivity(ProductDetails::class.java, intent).setup()
        ShopHost.idleUntil { "Chicken Curry Cut" in ShopHost.texts(screen.get().window.decorView) }
        // recreate destroys and rebuilds the activity as a configuration change does. The system
        // then restores the old fragments alongside anything the new activity adds.
        screen.recreate()
        assertTrue(ShopHost.idleUntil { "Chicken Curry Cut" in ShopHost.texts(screen.get().window.decorView) })
        // Exactly one is required: a count of 2 would mean both a restored fragment and a newly
        // added one exist.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is ProductDetailsFragment })
    }

    @Test
    fun turningThePhoneKeepsTheBrandingTabsContent() {
        ShopHost.guest(ShopHost.start())
        val intent = Intent(ShopHost.start(), ProductDetails::class.java).putExtra("productId", "p1-500")
        val screen = Robolectric.buildActivity(ProductDetails::class.java, intent).setup()
        val page = screen.get().findViewById<RecyclerView>(R.id.rvParentRecyclerView)
        // The test waits for the nutrition tab before recreating, so the tab fragments exist with
        // their data when the activity is rebuilt.
        ShopHost.idleUntil { listOf(4, 5).mapNotNull { ListRows.row(page, it) }.flatMap(ShopHost::texts).contains("Nutrition per 100 g") }
        screen.recreate()
        // The tab pages the system recreates keep the description and the nutrition rows they were made with.
        val pages = screen.get().supportFragmentManager.fragments
        // requireView throws if a restored tab has no view, which fails the case.
        val abouts = pages.filterIsInstance<Descriptions>().map { it.requireView().findViewById<TextView>(R.id.tvDescription).text.toString() }
        assertTrue(abouts.toString(), abouts.isNotEmpty() && abouts.all { it == "Bone-in pieces for curries" })
        val nutrition = pages.filterIsInstance<NutritionOrderedList>().map { it.requireView().findViewById<RecyclerView>(R.id.rvOrderedList).adapter?.itemCount }
        // Every restored nutrition list must still hold 3 rows, and at least one such list must
        // exist.
        assertTrue(nutrition.toString(), nutrition.isNotEmpty() && nutrition.all { it == 3 })
    }

    @Test
    fun aSignedInCustomerAsksToBeToldWhenAnItemIsBackInStock() {
        val app = ShopHost.start()
        // Login is set before the page opens, so the notify-me action runs as a signed-in user.
        SharedPrefsGetSet.setLoginStatus(app, true)
        val activity = open("p3-400")
        val notifyMe = activity.findViewById<View>(R.id.rlNotifyMe)
        // For p3-400 the notify-me view, not the add button, is expected to show.
        assertTrue(ShopHost.idleUntil { notifyMe.isShown })

        notifyMe.performClick()
        val message = activity.findViewById<TextView>(R.id.tvNotifyMsg)
        // Only the start of the confirmation message is waited on.
        ShopHost.idleUntil { message.text.startsWith("We will") }
        // The tap's result is read back through GlobalFunctions.isItemAvailable for the same
        // product id.
        assertTrue(GlobalFunctions.isItemAvailable(app, "p3-400"))
        assertTrue(activity.findViewById<View>(R.id.rlNotifiedMeEnabled).isShown)
    }

    @Test
    fun aProductTheBackendDoesNotKnowShowsTheNoResultViewAndNoCartButton() {
        val activity = open("p404")
        val noResult = activity.findViewById<View>(R.id.llNoResultLayout)
        // The no-result view shows from the start; the answer ends the shimmer.
        ShopHost.idleUntil { activity.findViewById<View>(R.id.shimmer_view_container).visibility == View.GONE }
        // This is checked only after the shimmer has ended, so it reflects the state after the
        // answer.
        assertEquals(View.VISIBLE, noResult.visibility)
        // The bottom container, which holds the cart button, stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llBottomContainer).visibility)
    }
}
