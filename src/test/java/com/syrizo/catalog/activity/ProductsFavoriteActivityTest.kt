package com.syrizo.catalog.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.catalog.model.CartData
import com.syrizo.global.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsFavoriteActivityTest {

    @Test
    fun theFavouritesListShowsStoredProductsAndRemovingTheLastShowsTheEmptyView() {
        val db = DbHelper(ShopHost.start())
        db.addToFavoriteProduct(CartData().apply { productId = "p2-450"; productName = "Chicken Breast Boneless"; hubId = "11" })
        val activity = Robolectric.buildActivity(ProductsFavoriteActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvProducts)
        list.measure(0, 0); list.layout(0, 0, 400, 2000)
        assertEquals(listOf("Chicken Breast Boneless"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tvProductName).text.toString() })
        assertEquals(View.GONE, activity.rlEmpty.visibility)

        list.getChildAt(0).findViewById<View>(R.id.tvFavorites).performClick()
        assertEquals(0, db.favoriteProductsCount)
        assertEquals(View.VISIBLE, activity.rlEmpty.visibility)
    }
}
