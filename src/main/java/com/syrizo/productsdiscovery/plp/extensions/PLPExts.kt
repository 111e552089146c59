/*
 * Builds the category tabs of a products tab fragment and their pager. createTabs first returns if
 * the activity is finishing or destroyed, then installs a pager adapter built from the fragment's
 * fields, links tabLayout to the pager with a TabLayoutMediator, and finally calls setupTabIcon.
 * setupTabIcon swaps each mediator-created tab for an inflated custom view chosen by viewTypeEnum,
 * spaces the tabs, and selects positionValue after a short delay. The order matters because
 * setupTabIcon reads tabLayout.tabCount, which is only filled once the adapter is set and the
 * mediator is attached.
 */
package com.syrizo.productsdiscovery.plp.extensions

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.syrizo.R
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductsTabViewPagerAdapter
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment

internal fun ProductsTabFragment.createTabs(viewType: ProductsActivity.FragmentViewType?) {
    // Returns before any view is touched or inflated, so nothing is set up for a dying activity.
    if(requireActivity().isFinishing || requireActivity().isDestroyed) return
    val vpCategoryTab = binding.vpCategoryTab
    setUpViewPager(viewType, vpCategoryTab)
    // The empty lambda gives tabs no text or icon, because setupTabIcon supplies custom views for
    // them afterwards.
    TabLayoutMediator(tabLayout, binding.vpCategoryTab){tab,position->}.attach()
    setupTabIcon(viewType)
}

internal fun ProductsTabFragment.setUpViewPager(
    viewType: ProductsActivity.FragmentViewType?,
    categoryViewPager: ViewPager2
) {
    try {
        // catId is copied in only while parentCategoryId is null, so the first value is kept on
        // later calls; if both are null the adapter gets "".
        if (parentCategoryId == null) {
            parentCategoryId = catId
        }
        // sectionTitle must be non-null here.
        categoryViewPager.adapter = ProductsTabViewPagerAdapter(
            viewType,
            requireActivity(),
            catalogList,
            isFilterText,
            catId,
            positionValue,
            filterText,
            parentCategoryId ?: "",
            sectionTitle!!,
            ruleId,
            kmlId,
            hpWidgetId,
            productCollectionId,
            mappingType,
            parentCategoryName,
            ruleDeeplink,
            deeplinkApiParams,
            segmentPosition,
            allTimeGreatCategoryName
        )
    } catch (e: IllegalStateException) {
        e.localizedMessage
    }
}


/**
 * Styles existing tabs from catalogList, or, when that list is null or empty, colours the toolbar
 * and hides the tabs; any exception is printed and ends the setup.
 */
internal fun ProductsTabFragment.setupTabIcon(viewType: ProductsActivity.FragmentViewType?) {
    try {
        // A null viewType is treated as PLP_FRAGMENT.
        val finalViewType = viewType ?: ProductsActivity.FragmentViewType.PLP_FRAGMENT
        if (catalogList != null && catalogList!!.size > 0) {
            tabLayout.visibility =
                if (finalViewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT && catalogList!!.size > 1) View.VISIBLE else View.GONE
            binding.idToolbarContainer.visible()

            GlobalFunctions.setTabLayoutMode(tabLayout, catalogList!!.size)

            // Counts tabs that have received a custom view; categories beyond tabLayout.tabCount
            // build views that are never attached.
            var position = 0
            for (category in catalogList!!) {
                val tabView : View
                if (viewTypeEnum == ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                    tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.category_tab_rectangle, null)
                    tabLayout.clipToPadding = true
                    // In L1 mode tabConfiguration and its white indicator colour must be non-null.
                    tabLayout.setSelectedTabIndicatorColor(tabConfiguration?.tabIndicatorColorWhite!!)
                    // The L1 indicator image is visible only on the tab at positionValue.
                    if (position == positionValue) {
                        tabView.findViewById<ImageView>(R.id.ivIndicator).visible()
                    } else {
                        tabView.findViewById<ImageView>(R.id.ivIndicator).gone()
                    }
                } else {
                    // Every non-L1 viewTypeEnum takes this branch: a text-only layout with a
                    // full-width indicator 12 px high.
                    tabLayout.clipToPadding = true
                    tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.cat_tab_text,null)
                    tabLayout.setTabIndicatorFullWidth(true)
                    tabLayout.setSelectedTabIndicatorHeight(12)
                    tabLayout.setSelectedTabIndicatorColor(tabConfiguration?.tabIndicatorColor!!)
                    tabLayout.setSelectedTabIndicator(tabConfiguration?.getTabIndicatorDrawable!!)
                }

                val txtTitle = tabView.findViewById<TextView>(R.id.tabTitle)

                if (viewTypeEnum == ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                    val imgTab = tabView.findViewById<ImageView>(R.id.tabImage)
                    // Glide shows the placeholder while loading and the fallback when mobileIcon
                    // is null.
                    Glide.with(requireActivity())
                        .load(category.mobileIcon)
                        .placeholder(R.drawable.category_placeholder_l1)
                        .fallback(R.drawable.category_fallback_l1)
                        .into(imgTab)
                }

                var tabName = category.subTitle

                // The trimmed title is used unless the L2 branch below overwrites it.
                txtTitle.text = tabName.trim()
                if (viewTypeEnum == ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L2_CATEGORY) {
                    // Padding uses the untrimmed length: "Tea" (3) gets four spaces on each side,
                    // "Shoes" (5) gets two, and names of six or more characters are unchanged.
                    if (tabName.length < 4) {
                        tabName = "    $tabName    "
                    } else if (tabName.length < 6) {
                        tabName = "  $tabName  "
                    }

                    if (position == positionValue) {
                        tabView.findViewById<ImageView>(R.id.ivIndicator).invisible()
                    } else {
                        tabView.findViewById<ImageView>(R.id.ivIndicator).invisible()
                    }
                    txtTitle.text = tabName
                }

                // Position advances only after a view is attached, which is why the check below
                // compares against positionValue + 1.
                if (tabLayout.tabCount > position) {
                    val tab = tabLayout.getTabAt(position)
                    tab!!.customView = tabView
                    position++
                }

                val tabItemParentLayout =
                    tabView.findViewById<ConstraintLayout>(R.id.tab_item_parent_layout)
                try {
                    // With positionValue 2, the third category's view is attached, position
                    // becomes 3, and that tab gets the selected colour and style; a null colour
                    // throws inside this try and only skips the styling.
                    if (position == (positionValue + 1)) {
                        // Ui Updates
                        txtTitle.setTextColor(tabConfiguration?.tabSelectedTextColor!!)
                        TextViewCompat.setTextAppearance(txtTitle, R.style.Title6)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // L1 tabs get relative padding: start 40 on the first tab and 24 on the others, and
            // end 40 on the last; three tabs get (40,0), (24,0), (24,40).
            if (tabLayout.tabCount > 0 && viewTypeEnum == ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                tabLayout.clipToPadding = true
                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    if (tab != null) {
                        ViewCompat.setPaddingRelative(
                            tab.view,
                            if (i == 0) 40 else 24,
                            0,
                            if (i == tabLayout.tabCount - 1) 40 else 0,
                            0
                        )
                    }
                }
            } else {
                for (i in 0 until tabLayout.tabCount) {
                    // The first child of tabLayout is cast as the strip that holds the tab views;
                    // each tab gets start margin 40, and the last also gets end margin 40.
                    val root = tabLayout.getChildAt(0) as ViewGroup
                    val tabView = root.getChildAt(i)
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        40,
                        0,
                        if (i == tabLayout.tabCount - 1) 40 else 0,
                        0
                    )
                    // Needed so the changed margins take effect.
                    tabView.requestLayout()
                }
            }
            // Jumps the pager to the initial page without animation.
            binding.vpCategoryTab.setCurrentItem(positionValue, false)
            binding.vpCategoryTab.offscreenPageLimit = 1
            // The fragment itself receives tab selection events, registered only after the custom
            // views are in place.
            tabLayout.addOnTabSelectedListener(this)
            tabLayout.setSmoothScrollingEnabled(true)
            val handler = Handler(Looper.getMainLooper())
            // Selection is posted 100 ms later on the main looper, and only if a tab exists at
            // positionValue when it is scheduled; the runnable looks the tab up again when it
            // runs.
            if (tabLayout.getTabAt(positionValue) != null) {
                handler.postDelayed(Runnable {
                    val tab = tabLayout.getTabAt(positionValue)
                    tab!!.select()
                }, 100)
            }
            "#Position setUpTab $positionValue"
        } else {
            // UI Updates
            if (fragmentViewType == ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT) {
                // With no categories, VIEW_ALL uses a fixed light pink toolbar colour and all
                // other types use l1BG from tabConfiguration.
                binding.layoutToolbar.toolbarNew.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.tabbgcolor_lightpink
                    )
                )
            } else {
                binding.layoutToolbar.toolbarNew.setBackgroundColor(
                    tabConfiguration?.l1BG!!.toInt()
                )
            }

            tabLayout.visibility = View.GONE
            "#Position setUpTab else $positionValue"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Prevents a [RecyclerView] from scrolling in multiple directions, such as vertically and
 * horizontally, at the same time. Only one scroll direction is able to scroll at a time.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    // One enforcer instance is registered both as a touch listener and as a scroll listener, so
    // the same object receives both kinds of callback.
    with(SingleScrollDirectionEnforcer()) {
        addOnItemTouchListener(this)
        addOnScrollListener(this)
    }
}
