/*
 * Tests a category's product list. The cases cover the count line and cards, loading a second page
 * when the page size is smaller than the list, and the no-result view when the backend refuses the
 * hub. open builds ProductsActivity with a category tile's extras, including the PLP_FRAGMENT view
 * type, and each case then waits on the list with ShopHost.idleUntil. HomeHost.textsWhileScrolling
 * collects the texts of cards below the first screen.
 */
package com.syrizo.productsdiscovery.plp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.global.Constants
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductsActivityTest {

    /** Opens a category's list as the home page's category tiles do. */
    private fun open(categoryId: String, title: String): ProductsActivity {
        // segment_position 1 is part of the tile's extras; the refusal case below builds its
        // intent without it.
        val intent = Intent(ShopHost.start(), ProductsActivity::class.java)
            .putExtra("id", categoryId).putExtra("sectionTitle", title).putExtra("segment_position", 1)
            .putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
        return Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCategoryListShowsItsCountAndProducts() {
        val activity = open("1", "Chicken")
        // childCount counts laid-out rows, so this waits for at least one card to be on screen,
        // not just for data.
        ShopHost.idleUntil { (activity.findViewById<RecyclerView>(R.id.rvProducts)?.childCount ?: 0) > 0 }
        val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
        assertEquals("Chicken", activity.findViewById<TextView>(R.id.toolbarText).text.toString())
        assertEquals("4 items", activity.findViewById<TextView>(R.id.tvTotalProductCount).text.toString())
        // The adapter must hold all four products, even if fewer are laid out.
        assertEquals(4, products.adapter?.itemCount)
        // The first card shows on the screen with its weight (the unit once), and an empty cart shows no cart bar.
        val screen = Screens.texts(activity)
        // The cart check uses startsWith, so any shown text beginning with "Cart" fails it.
        assertTrue(screen.toString(), "Chicken Curry Cut" in screen && "500 g" in screen && screen.none { it.startsWith("Cart") })
        // The other cards as the list shows them, scrolling through it.
        val shown = HomeHost.textsWhileScrolling(activity, products)
        assertTrue(shown.toString(), "Chicken Curry Cut" in shown && "Chicken Drumsticks" in shown)
    }

    @Test
    fun aListLongerThanAPageLoadsItsNextPage() {
        // The list reads this global page size. At 2, the four chicken items arrive in two pages.
        // The finally block sets it back to 10 for later cases in the same process.
        Constants.PLP_PAGINATION_PAGESIZE = 2 // as Remote Config's plp_pagination_pagesize sets it
        try {
            val activity = open("1", "Chicken")
            val products = { activity.findViewById<RecyclerView>(R.id.rvProducts)?.adapter?.itemCount ?: 0 }
            // Four items means the second page arrived on top of the first two.
            ShopHost.idleUntil { products() == 4 }
            assertEquals(4, products())
            val shown = HomeHost.textsWhileScrolling(activity, activity.findViewById(R.id.rvProducts))
            assertTrue(shown.toString(), "Chicken Breast Boneless" in shown && "Chicken Drumsticks" in shown)
        } finally {
            Constants.PLP_PAGINATION_PAGESIZE = 10
        }
    }

    @Test
    fun aListTheBackendRefusesShowsTheNoResultView() {
        val intent = Intent(ShopHost.start(), ProductsActivity::class.java).putExtra("id", "1").putExtra("sectionTitle", "Chicken")
            .putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
        // The hub is set after the intent is made but before the activity is built, so the list's
        // request uses hub 99.
        SharedPrefsGetSet.setHubId(ShopHost.start(), "99") // a hub the stand-in does not serve
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        ShopHost.idleUntil { activity.findViewById<View>(R.id.llNoResultLayout)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llNoResultLayout).visibility)
        // The list itself is hidden while the no-result view shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvProducts).visibility)
    }
}
