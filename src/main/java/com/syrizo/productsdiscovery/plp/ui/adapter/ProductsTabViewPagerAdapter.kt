/*
 * Supplies a ViewPager2 with one ProductListFragment page per entry in categoryDataList, or a
 * single page when that list is empty. createFragment builds each page's arguments Bundle from the
 * constructor values and the category at the requested position. Filter text goes only to the page
 * at positionValue. addFrag fills a separate pair of fragment and title lists, which the paging
 * methods never read.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment

class ProductsTabViewPagerAdapter(
    private val viewType: ProductsActivity.FragmentViewType?,
    manager: FragmentActivity,
    private var categoryDataList: List<CategoryDatum>,
    private var isFilter: Boolean,
    val categoryId: String?,
    private var positionValue: Int,
    val filtersData: String,
    val parentCategoryId: String,
    val sectionTitle: String,
    private val ruleId: Int?,
    private val kmlId: String?,
    private val hpWidgetId: String?,
    private val productCollectionId: Int?,
    private val mappingType: String?,
    private val parentCategoryName: String?,
    private val ruleDeeplink: String?,
    private val deeplinkApiParams: String?,
    private val segmentPosition: Int,
    private val allTimeGreatCategoryName: String? = "",
) : FragmentStateAdapter(manager) {

    private val TAG = "ViewPagerAdapter"
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()


    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        categoryDataList?.let {
            // With an empty list, the one page counted by getItemCount gets no subCatId,
            // categoryFilterId or category_name; otherwise position indexes the list directly.
            if (it.size > 0) {
                bundle.putInt("subCatId", it[position].id)
                bundle.putInt("categoryFilterId", it[position].filterId)
                bundle.putString("category_name", it[position].catName)
            }
        }
        bundle.putString("parentCategoryId", parentCategoryId)

        // Example: with isFilter true and positionValue 2, only the third page's bundle gets
        // filter_text.
        if ((isFilter) && position == positionValue) bundle.putString(
            "filter_text", filtersData
        )
        // This replaces the string stored under the same key above, since a Bundle holds one value
        // per key. An empty id stores 0, and a non-numeric id makes toInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(parentCategoryId)) {
            bundle.putInt("parentCategoryId", parentCategoryId.toInt())
        } else {
            bundle.putInt("parentCategoryId", 0)
        }
        bundle.putString("section_title", sectionTitle)
        bundle.putString("L0Category_name", parentCategoryName)
        bundle.putSerializable(
            "FRAGMENTTYPE",
            viewType
        )
        // Nullable Ints are put only when present, so their key is absent rather than defaulted;
        // Strings are put even when null.
        ruleId?.let { bundle.putInt("ruleId", it) }
        bundle.putString("kmlId", kmlId)
        bundle.putString("mappingType", mappingType)
        bundle.putString("ruleDeeplink", ruleDeeplink)
        bundle.putString("hpwidgetid", hpWidgetId)
        productCollectionId?.let { bundle.putInt("productCollectionId", it) }
        bundle.putString("api_params", deeplinkApiParams)
        bundle.putString("all_time_great_category_name",allTimeGreatCategoryName)
        bundle.putInt("segment_position", segmentPosition)
        val fragment: Fragment =
            ProductListFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        // Example: 0 categories still give 1 page, and 3 categories give 3 pages.
        return if (categoryDataList != null && categoryDataList.size > 0) categoryDataList.size else 1
    }

    fun addFrag(
        fragment: Fragment,
        title: String
    ) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    val fragmentList: List<Fragment>
        get() = mFragmentList

    val fragmentTitleList: List<String>
        get() = mFragmentTitleList
}
