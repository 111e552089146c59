/*
 * Supplies the pages of a branding pager whose count and order come from brandingType, building a
 * fresh fragment for each page from the matching constructor data. setPrimaryItem detects when a
 * different page becomes current and asks a WrappingViewPager to measure that page's view, so the
 * pager can size itself to the page.
 */
package com.syrizo.productDetails.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syrizo.pdp.model.NutritionInfoContent
import com.syrizo.productDetails.domainModel.ProsconsDTSO
import com.syrizo.productDetails.fragment.branding.Descriptions
import com.syrizo.productDetails.fragment.branding.IngredientOrderedList
import com.syrizo.productDetails.fragment.branding.NutritionOrderedList
import com.syrizo.productDetails.fragment.branding.ProsCons
import com.syrizo.productDetails.mapper.BrandingType
import com.syrizo.productDetails.utils.WrappingViewPager

class BrandingTabAdapter(
    fragmentManager: FragmentManager,
    private val brandingBlockOneProsCons: List<ProsconsDTSO>?,
    private val nutritionListItem: ArrayList<NutritionInfoContent>,
    private val description: String,
    private val ingredientsList: ArrayList<String>,
    private val brandingType: ArrayList<BrandingType?>?,
) : FragmentStatePagerAdapter(fragmentManager) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()
    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        // A null brandingType gives zero pages, so getItem is never asked for a page in that case.
        return brandingType?.size ?: 0
    }

    /**
     * Starts at -1 so the first page shown is always measured.
     */
    private var mCurrentPosition = -1

    // By overriding this setPrimaryItem() method, we detect when a page is swiped unto.
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (position != mCurrentPosition) {
            if (container is WrappingViewPager) {
                val fragment = obj as Fragment
                val pager = container
                // If the page's view is not created yet, mCurrentPosition is left unchanged, so a
                // later call for the same position measures it again.
                if (fragment.view == null) return
                mCurrentPosition = position
                pager.measureCurrentView(fragment.requireView())
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (brandingType != null) {
            // Position indexes brandingType directly; a null entry or an unlisted type yields an
            // empty Descriptions page.
            when (brandingType[position]) {
                BrandingType.PACKAGING -> ProsCons.newInstance(brandingBlockOneProsCons)
                BrandingType.INGREDIENTS -> IngredientOrderedList.newInstance(ingredientsList)
                BrandingType.NUTRITION -> NutritionOrderedList.newInstance(nutritionListItem)
                BrandingType.SOURCING_COOKING -> Descriptions.newInstance(description)
                else -> Descriptions.newInstance("")
            }
        } else {
            Descriptions.newInstance("")
        }
    }
}
