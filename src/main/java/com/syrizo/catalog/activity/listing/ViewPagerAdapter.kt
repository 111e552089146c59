/*
 * Serves a fragment pager whose pages are fragments registered through addFrag, each paired with a
 * tab title at the same index. When the pager asks for a page, getItem builds an arguments bundle
 * from the category datum at that index and attaches it to the registered fragment. The fragment
 * list and categoryDataList are therefore expected to line up by position. The page count comes
 * from the fragment list alone, and getItemPosition makes the pager rebuild every page on a data
 * change.
 */
package com.syrizo.catalog.activity.listing

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syrizo.catalog.model.CategoryDatum

class ViewPagerAdapter(
    manager: FragmentManager, private val categoryDataList: List<CategoryDatum>,
    private val isFilter: Boolean, private val categoryId: String?, private val positionValue: Int,
    private val filtersData: String, private val parentCategoryId: String,
    sectionTitle: String,
    private val deeplinkApiParam: String = "") : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val TAG = "ViewPagerAdapter"

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    private val sectionName: String = sectionTitle

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        try {
            // Any index or other exception in this block is caught and ignored, so the fragment
            // still receives the bundle with only the keys put before the failure.
            val id =
                categoryDataList[position].id
            bundle.putInt("catId", id)
            // The "All" tab shows the section title instead of its own name
            if (categoryDataList[position].catName.equals("All", ignoreCase = true))
                bundle.putString("categoryName", sectionName)
            else bundle.putString("categoryName", categoryDataList[position].catName)
            bundle.putString("categoryDesc", categoryDataList[position].catDesc)
            bundle.putInt(
                "categoryFilterId",
                categoryDataList[position].filterId
            )
            // Filter and deep-link keys are added only when a categoryId is given. The filter text
            // goes only to the tab at positionValue: with isFilter true and positionValue 2, only
            // page 2 gets it. api_params go to every page.
            if (categoryId!=null){
                if (isFilter && positionValue == position) {
                    bundle.putString("filter_text", filtersData)
                    bundle.putString("categoryId", categoryId)
                }
                if (deeplinkApiParam.isNotEmpty()){
                    bundle.putString("api_params", deeplinkApiParam)
                    bundle.putString("categoryId", categoryId)
                }
            }

            bundle.putString("parentCategoryId", parentCategoryId)
        } catch (e: ArrayIndexOutOfBoundsException) {

            " $e"
        } catch (e: IndexOutOfBoundsException) {
            " $e"
        } catch (e: NullPointerException) {
            " $e"
        } catch (e: Exception) {
            " $e"
        }
        // This lookup is outside the try, so a position past the registered fragments throws.
        val fragment = mFragmentList[position]
         "#Position  getItem$position"
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    fun getFragmentList(): List<Fragment> {
        return mFragmentList
    }

    fun getFragmentTitleList(): List<String> {
        return mFragmentTitleList
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so notifyDataSetChanged
     * recreates all of them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


}
