/*
 * Builds a tabbed branding block on a product page. bind reads the branding entries and keeps only
 * those of type PACKAGING, SOURCING_COOKING, INGREDIENTS or NUTRITION whose status is 1 and whose
 * payload has the expected shape. For each kept entry it appends a title, an image URL and a type
 * to parallel lists and stores that entry's payload in a field. The titles become TabLayout tabs,
 * and the payloads and types go to a BrandingTabAdapter behind a ViewPager. Selecting a tab moves
 * the pager and swaps the header image by tab position.
 */
package com.syrizo.productDetails.viewholder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syrizo.R
import com.syrizo.databinding.ProductBrandingInfoBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.pdp.model.NutritionInfoContent
import com.syrizo.productDetails.adapter.BrandingTabAdapter
import com.syrizo.productDetails.domainModel.BrandingDTOS
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.ProsconsDTSO
import com.syrizo.productDetails.mapper.BrandingType

class ProductBrandingViewHolder(val mContext: Context, val itemBinding: ProductBrandingInfoBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Replaced with a new adapter on every bind, so no page state carries over between products.
     */
    private var brandingTabAdapter: BrandingTabAdapter? = null
    /**
     * Tab titles in entry order, one per kept entry that has a non-null title.
     */
    private var brandingAdapterList: ArrayList<String> = ArrayList()
    /**
     * Header image URLs, indexed by tab position when a tab is selected.
     */
    private var tabTitleImageList: ArrayList<String> = ArrayList()
    /**
     * Rows from the last kept NUTRITION entry; bind does not reset this field, so it keeps its
     * previous value until a matching entry replaces it.
     */
    private var nutritionInfoContent: ArrayList<NutritionInfoContent> = ArrayList()
    /**
     * Pros and cons from the last kept PACKAGING entry; bind does not reset this field either.
     */
    private var brandingBlockOneProsCons: List<ProsconsDTSO>? = null
    private var contentDescriptions: String = ""
    private var ingredientsList: ArrayList<String> = ArrayList()
    /**
     * One type per kept entry, in order, handed to the adapter with the payloads. For entries
     * [PACKAGING status 1, NUTRITION status 0, INGREDIENTS status 1], this holds [PACKAGING,
     * INGREDIENTS] and two tabs are built.
     */
    private var brandingType: ArrayList<BrandingType?> = ArrayList()
    fun bind(position: Int, brandingDTSO: BrandingDetailsDTOS, fragmentManager: FragmentManager) {
        try {
            // The holder is recycled, so the lists, tabs and listeners from a previous product are
            // cleared first; otherwise tabs and listeners would pile up on each bind.
            brandingAdapterList.clear()
            tabTitleImageList.clear()
            brandingType.clear()
            itemBinding.viewPagerBranding.invalidate()
            itemBinding.viewPagerBranding.clearOnPageChangeListeners()
            itemBinding.tbBrandingTab.clearOnTabSelectedListeners()
            itemBinding.tbBrandingTab.removeAllTabs()
            // An empty or null branding list leaves every list empty, so no tabs are added below.
            if (brandingDTSO.branding != null && brandingDTSO.branding?.size!! > 0) {

                for (brandingDTOS: BrandingDTOS in brandingDTSO.branding!!) {

                    if (brandingDTOS.brandingType != null) {

                        // PACKAGING counts only with a non-empty pros/cons list and status 1.
                        if (brandingDTOS.brandingType == BrandingType.PACKAGING) {
                            if (brandingDTOS.proscons != null && brandingDTOS.proscons!!.size > 0) {

                                if (brandingDTOS.status != null && brandingDTOS.status == 1) {
                                    if (brandingDTOS.title != null) {
                                        brandingAdapterList.add(brandingDTOS.title!!)
                                    }
                                    if (brandingDTOS.mobile_image_url != null) {
                                        tabTitleImageList.add(brandingDTOS.mobile_image_url!!)
                                    }
                                    brandingBlockOneProsCons = brandingDTOS.proscons
                                    brandingType.add(brandingDTOS.brandingType)


                                }
                            }
                        }

                        // SOURCING_COOKING counts only when content is a String that passes
                        // GlobalFunctions.validateString.
                        if (brandingDTOS.brandingType == BrandingType.SOURCING_COOKING && brandingDTOS.content != null && brandingDTOS.content is String && GlobalFunctions.validateString(
                                brandingDTOS.content as String
                            )
                        ) {
                            if (brandingDTOS?.status != null && brandingDTOS?.status == 1) {
                                if (brandingDTOS.title != null) {
                                    brandingAdapterList.add(brandingDTOS.title!!)
                                }
                                if (brandingDTOS?.mobile_image_url != null) {
                                    tabTitleImageList.add(brandingDTOS.mobile_image_url!!)
                                }
                                contentDescriptions = brandingDTOS.content as String

                                brandingType.add(brandingDTOS.brandingType)
                            }
                        }

                        if (brandingDTOS.brandingType == BrandingType.INGREDIENTS) {
                            // Only the container type is checked here; the cast below to
                            // ArrayList<String> is unchecked, so a wrong element type fails later
                            // where the elements are read.
                            if (brandingDTOS.content != null && brandingDTOS.content is ArrayList<*>) {
                                if (brandingDTOS?.status != null && brandingDTOS?.status == 1) {
                                    if (brandingDTOS.title != null) {
                                        brandingAdapterList.add(brandingDTOS.title!!)
                                    }
                                    if (brandingDTOS?.mobile_image_url != null) {
                                        tabTitleImageList.add(brandingDTOS.mobile_image_url!!)
                                    }
                                    ingredientsList = brandingDTOS.content as ArrayList<String>

                                    brandingType.add(brandingDTOS.brandingType)
                                }
                            }
                        }

                        if (brandingDTOS.brandingType == BrandingType.NUTRITION) {
                            // Same shape check as INGREDIENTS; the cast to
                            // ArrayList<NutritionInfoContent> is also unchecked.
                            if (brandingDTOS.content != null && brandingDTOS.content is ArrayList<*>) {
                                if (brandingDTOS?.status != null && brandingDTOS?.status == 1) {
                                    if (brandingDTOS.title != null) {
                                        brandingAdapterList.add(brandingDTOS.title!!)
                                    }
                                    if (brandingDTOS?.mobile_image_url != null) {
                                        tabTitleImageList.add(brandingDTOS.mobile_image_url!!)
                                    }
                                    nutritionInfoContent =
                                        brandingDTOS.content as ArrayList<NutritionInfoContent>

                                    brandingType.add(brandingDTOS.brandingType)

                                }
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
        }

        // The catch above swallows any exception, so the tabs are built from whatever was
        // collected before it was thrown.
        for (i in brandingAdapterList.indices) {
            itemBinding.tbBrandingTab.addTab(itemBinding.tbBrandingTab.newTab().setText(brandingAdapterList[i]))
        }

        // The adapter receives the latest payload of each type together with the ordered type
        // list.
        brandingTabAdapter = BrandingTabAdapter(fragmentManager, brandingBlockOneProsCons, nutritionInfoContent, contentDescriptions, ingredientsList, brandingType)
        itemBinding.viewPagerBranding.adapter = brandingTabAdapter
        // Page changes are driven from the tab listener below.
        itemBinding.viewPagerBranding.setPagingEnabled(false)
        itemBinding.viewPagerBranding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                // Re-selects the page and then re-measures the pager using its current measured
                // size.
                itemBinding.viewPagerBranding.setCurrentItem(position, true)
                itemBinding.viewPagerBranding.measure(
                    itemBinding.viewPagerBranding.getMeasuredWidth(),
                    itemBinding.viewPagerBranding.getMeasuredHeight()
                );
            }


            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Shows the first image until a tab is selected; the check keeps get(0) from throwing when
        // no entry had an image.
        if (tabTitleImageList.isNotEmpty()) {
            itemBinding.ivInfoImage.loadImage(tabTitleImageList.get(0))
        }
        itemBinding.tbBrandingTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position is used directly as an index into the image list.
                itemBinding.ivInfoImage.loadImage(tabTitleImageList.get(tab.position))
                itemBinding.viewPagerBranding.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Draw thin gray dividers between the tabs
        val root: View = itemBinding.tbBrandingTab.getChildAt(0)
        // The tab strip is the TabLayout's first child; the type check skips the divider styling
        // if that child is not a LinearLayout.
        if (root is LinearLayout) {
            val linearLayout = root
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(mContext.resources.getColor(R.color.bg_gray))
            // The divider is 2 px wide and 1 px high, with 10 px of padding set on the next line.
            drawable.setSize(2, 1)
            linearLayout.dividerPadding = 10
            linearLayout.dividerDrawable = drawable
        }

    }
}
