/*
 * Opens ViewAllProductsActivity with the extras the home page's "view all" sends for the
 * Bestsellers block. It waits for the products to load, then checks the toolbar title and that the
 * list holds all six products of collection 3.
 */
package com.syrizo.catalog.activity.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ViewAllProductsActivityTest {

    @Test
    fun viewAllListsTheWholeCollectionOfAHomeBlock() {
        // As the home page's "view all" opens the Bestsellers block (collection 3).
        val intent = Intent(ShopHost.start(), ViewAllProductsActivity::class.java).putExtra("sectionTitle", "Bestsellers")
            .putExtra("productCollectionId", 3).putExtra("mappingType", "PRODUCT").putExtra("ruleId", 0).putExtra("kmlId", "kml-101")
            .putExtra("hpwidgetid", "w3").putExtra("previouspagesource", "homepage").putExtra("ppagesourceinfo", "Bestsellers")
            .putExtra("PRODUCTVIEWTYPE", "PRODUCT_WIDGET_VIEW_ALL")
        val activity = Robolectric.buildActivity(ViewAllProductsActivity::class.java, intent).setup().get()
        // The products arrive after setup, so the looper runs until the adapter reports at least
        // one item.
        ShopHost.idleUntil { (activity.findViewById<RecyclerView>(R.id.rvProducts)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Bestsellers", activity.findViewById<TextView>(R.id.toolbarText).text.toString())
        // Six is the full size of collection 3; the test does not wait for any further pages.
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.rvProducts).adapter?.itemCount)
    }
}
