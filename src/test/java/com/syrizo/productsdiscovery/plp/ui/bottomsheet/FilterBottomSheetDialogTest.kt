/*
 * Opens the product listing for one section, waits for its full count, then opens the filter sheet
 * from the filter icon, picks a value and applies it. The sheet is shown by the activity's first
 * fragment, so the test finds it in that fragment's child fragment manager under the tag
 * "filterBottomSheet". Every step polls with ShopHost.idleUntil until the screen reaches the
 * expected state, and only then asserts, so each step depends on the one before it having settled.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterBottomSheetDialogTest {

    @Test
    fun aChosenFilterCountsAndNarrowsTheList() {
        // The extras pick the listing: section id "1", titled "Chicken", shown as the PLP
        // fragment.
        val intent = Intent(ShopHost.start(), ProductsActivity::class.java).putExtra("id", "1")
            .putExtra("sectionTitle", "Chicken").putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.tvTotalProductCount)
        // "4 items" is the unfiltered total, so the later "1 item" proves that the filter narrowed
        // a loaded list.
        ShopHost.idleUntil { count.text.toString() == "4 items" }

        activity.findViewById<TextView>(R.id.ivFilters).performClick()
        val tab = activity.supportFragmentManager.fragments.first()
        // The as? cast and the ?: 0 fallback make the poll return false, rather than throw, while
        // the sheet, its dialog or its values list does not exist yet.
        ShopHost.idleUntil { ((tab.childFragmentManager.findFragmentByTag("filterBottomSheet") as? FilterBottomSheetDialog)?.dialog?.findViewById<RecyclerView>(R.id.rvSubAttribute)?.childCount ?: 0) > 0 }
        val sheet = tab.childFragmentManager.findFragmentByTag("filterBottomSheet") as FilterBottomSheetDialog
        val values = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvSubAttribute)
        assertTrue(ShopHost.texts(values).containsAll(listOf("Boneless", "With bone")))

        // Picking the first value's name narrows the match count shown on the sheet's button from
        // 4 to 1.
        values.getChildAt(0).findViewById<TextView>(R.id.tvSubAttributeName).performClick()
        val view = sheet.dialog!!.findViewById<TextView>(R.id.tvItemCount)
        ShopHost.idleUntil { view.text.trim() == "View 1 item" }
        assertEquals("View 1 item", view.text.toString().trim())

        // Tapping the count button applies the filter, so the listing adapter drops to one row.
        view.performClick()
        ShopHost.idleUntil { activity.findViewById<RecyclerView>(R.id.rvProducts)?.adapter?.itemCount == 1 }
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvProducts).adapter?.itemCount)
    }
}
