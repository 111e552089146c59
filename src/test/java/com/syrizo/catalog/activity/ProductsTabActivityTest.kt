package com.syrizo.catalog.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.catalog.fragments.ProductsFragment
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import com.syrizo.testing.Host
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Drawn with native graphics: the pager slides to a chosen tab's page as the screen draws its frames, and only then
 * are that page's rows on the screen. The host draws no frames of its own, so the test draws one as a device would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductsTabActivityTest {

    /** The names the current tab's list shows, scrolling through it. */
    private fun shownNames(activity: ProductsTabActivity): List<String> {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().firstOrNull { it.isResumed }
        val list = (page?.view ?: return emptyList()).findViewById<RecyclerView>(R.id.rvProducts)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { ListRows.row(list, it)?.findViewById<TextView>(R.id.tvProductName)?.text?.toString() }
    }

    @Test
    fun aCategoryOpensWithATabPerSubCategoryAndEachTabListsItsProducts() {
        // As the home page's category block opens it (the legacy listing, phase-3 list off).
        val categories = arrayListOf(CategoryDatum().apply { id = 1; catName = "Chicken" })
        val intent = Intent(ShopHost.start(), ProductsTabActivity::class.java).putParcelableArrayListExtra("categories", categories)
            .putExtra("id", "1").putExtra("position", 0).putExtra("segment_position", 1).putExtra("parentPosition", 0)
            .putExtra("sectionTitle", "Chicken").putExtra("previouspagesource", "home").putExtra("ppagesourceinfo", "Categories")
        val activity = Robolectric.buildActivity(ProductsTabActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.L1_tabs)
        ShopHost.idleUntil { tabs.tabCount == 3 && shownNames(activity).isNotEmpty() }
        assertEquals("Chicken", activity.findViewById<TextView>(R.id.toolbarText).text.toString())
        assertEquals(listOf("All", "Curry cuts", "Boneless"), (0 until 3).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabTitle).text.toString() })
        assertEquals(4, shownNames(activity).size)

        tabs.getTabAt(2)!!.select()
        // The slide's time passes, then a frame is drawn and the pager stands on the chosen page.
        Host.idleUntil(millis = 1000) { false }
        val screen = activity.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        ShopHost.idleUntil { shownNames(activity) == listOf("Chicken Breast Boneless") }
        assertEquals(listOf("Chicken Breast Boneless"), shownNames(activity))
    }

    @Test
    fun addingTheMembershipFromTheListKeepsEachProductOnce() {
        val categories = arrayListOf(CategoryDatum().apply { id = 1; catName = "Chicken" })
        val intent = Intent(ShopHost.start(), ProductsTabActivity::class.java).putParcelableArrayListExtra("categories", categories)
            .putExtra("id", "1").putExtra("position", 0).putExtra("parentPosition", 0).putExtra("sectionTitle", "Chicken")
        val activity = Robolectric.buildActivity(ProductsTabActivity::class.java, intent).setup().get()
        val details = ViewModelProvider(activity)[LoyaltyViewModel::class.java].loyaltyUserDetails
        ShopHost.idleUntil { details.value != null && shownNames(activity).size == 4 }
        val shown = shownNames(activity)

        // The plan sheet has put the membership in the cart; the list fetches the user's details again.
        val before = details.value
        EventBus.getDefault().post(LoyaltyPlanSelectorPopup.MessageEventInCart("LoyaltyAddedToCart"))
        ShopHost.idleUntil { details.value !== before }
        assertEquals(shown, shownNames(activity))
    }

    @Test
    fun aDeepLinkWhoseListingQueryIsNotJsonEndsOnTheRefreshView() {
        val categories = arrayListOf(CategoryDatum().apply { id = 1; catName = "Chicken" })
        val intent = Intent(ShopHost.start(), ProductsTabActivity::class.java).putParcelableArrayListExtra("categories", categories)
            .putExtra("id", "1").putExtra("position", 0).putExtra("segment_position", 1).putExtra("parentPosition", 0)
            .putExtra("sectionTitle", "Chicken").putExtra("api_params", "sort=price")
        val activity = Robolectric.buildActivity(ProductsTabActivity::class.java, intent).setup().get()
        assertTrue(ShopHost.idleUntil { "Refresh" in Screens.texts(activity) })
    }
}
