/*
 * Seeds favourites straight into the local database through DbHelper, then opens the favourites
 * list and checks its rows. Tapping a row's favourite toggle deletes that product from the
 * database and from the list. When the last favourite goes, the empty view appears. The second
 * test checks that a row which has shifted position still removes its own product.
 */
package com.syrizo.catalog.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.catalog.model.CartData
import com.syrizo.global.DbHelper
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductsFavoriteActivityTest {

    @Test
    fun theFavouritesListShowsStoredProductsAndRemovingTheLastShowsTheEmptyView() {
        val db = DbHelper(ShopHost.start())
        // The favourite is written to the database before the activity is built, so the activity
        // reads it when it sets up.
        db.addToFavoriteProduct(CartData().apply { productId = "p2-450"; productName = "Chicken Breast Boneless"; hubId = "11" })
        val activity = Robolectric.buildActivity(ProductsFavoriteActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvProducts)
        val row = ListRows.row(list, 0)!!
        assertEquals("Chicken Breast Boneless", row.findViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals(1, list.adapter?.itemCount)
        assertEquals(View.GONE, activity.rlEmpty.visibility)

        // Tapping the toggle on the only row must empty both the database count and the list, and
        // that flips rlEmpty from GONE to VISIBLE.
        row.findViewById<View>(R.id.tvFavorites).performClick()
        assertEquals(0, db.favoriteProductsCount)
        assertEquals(View.VISIBLE, activity.rlEmpty.visibility)
    }

    @Test
    fun removingAFavouriteAfterAnEarlierOneTakesOutItsOwnRow() {
        val db = DbHelper(ShopHost.start())
        val names = listOf("Chicken Breast Boneless", "Chicken Curry Cut", "Mutton Curry Cut", "Rohu Fish Steaks")
        // Four products are added with ids p2-460 to p2-463, in the order the list is expected to
        // show them.
        names.forEachIndexed { i, name -> db.addToFavoriteProduct(CartData().apply { productId = "p2-46$i"; productName = name; hubId = "11" }) }
        val activity = Robolectric.buildActivity(ProductsFavoriteActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvProducts)
        // The row view at position 2 is held on to; after the first removal it still shows its own
        // product, even though that product moves up to position 1.
        val third = ListRows.row(list, 2)!!
        assertEquals("Mutton Curry Cut", third.findViewById<TextView>(R.id.tvProductName).text.toString())

        // Removing row 0 shifts the others up; fetching row 0 again lets the list lay out its new
        // rows.
        ListRows.row(list, 0)!!.findViewById<View>(R.id.tvFavorites).performClick()
        ListRows.row(list, 0)
        // If the stale view acted on its old position, this click would remove Rohu Fish Steaks.
        // The expected result, Chicken Curry Cut and Rohu Fish Steaks, shows that Mutton Curry Cut
        // was the one removed.
        third.findViewById<View>(R.id.tvFavorites).performClick()
        assertEquals(listOf("Chicken Curry Cut", "Rohu Fish Steaks"), ListRows.rows(list).map { it.findViewById<TextView>(R.id.tvProductName).text.toString() })
    }
}
