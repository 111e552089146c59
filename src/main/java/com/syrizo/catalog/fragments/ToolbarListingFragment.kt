/*
 * Shows a category dropdown as a RecyclerView over a dimmed background and slides the list in from
 * above when the view is created. The host passes the categories through the constructor or
 * newInstance and registers a ToolbarListingItemClickListener. The fragment itself listens for
 * adapter item clicks and background taps, and forwards both to that listener. Clicks that arrive
 * before a listener is set are dropped.
 */
package com.syrizo.catalog.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.syrizo.R
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.adapter.CategoryListAdapter
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.productsdiscovery.plp.ui.fragments.ToolbarListingItemClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ToolbarListingFragment : Hilt_ToolbarListingFragment, CategoryListAdapter.ItemClickListener, View.OnClickListener {

    /**
     * Set by setOnToolbarListingClickListener; both click handlers check it for null, so they do
     * nothing until it is assigned.
     */
    private var mItemClickListener: ToolbarListingItemClickListener? = null

    /**
     * This and the other bound views are filled by ButterKnife.bind in onCreateView; reading them
     * earlier throws, because they are lateinit.
     */
    @BindView(R.id.rvCategoryList)
    lateinit var rvCategoryDropDown: RecyclerView

    @BindView(R.id.dimBackground)
    lateinit var dimBackground: View

    @BindView(R.id.categoryListParent)
    lateinit var categoryListParent: RelativeLayout

    fun setOnToolbarListingClickListener(itemClickListener: ToolbarListingItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    var handler = Handler()
    /**
     * Read only in onCreateView; a null or empty list leaves the RecyclerView without an adapter
     * and skips the slide-in.
     */
    private val categoryDataList: List<CategoryDatum>?
    fun animateLayout(visibilityMode: Int) {
    }

    /**
     * Delegates with a null list, so an instance built this way shows no categories.
     */
    constructor() : this(null)

    @SuppressLint("ValidFragment")
    constructor(categoryDataList: List<CategoryDatum>?) : super() {
        this.categoryDataList = categoryDataList
    }

    companion object {
        fun newInstance(categoryDataList: List<CategoryDatum>?): ToolbarListingFragment {
            return ToolbarListingFragment(categoryDataList)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.category_listing_dropdown_fragment, container, false)
        ButterKnife.bind(this, view)
        // The layout manager is set before any adapter is attached.
        rvCategoryDropDown.layoutManager = LinearLayoutManager(view.context)
        // Only the dim background is wired to onClick, so every onClick call here is a background
        // tap.
        dimBackground.setOnClickListener(this)
        try {
            if (!categoryDataList.isNullOrEmpty()) {
                // Alpha goes back to 1 in the same pass, right after the animation starts, so the
                // list stays visible during the slide.
                categoryListParent.alpha = 0f
                // The adapter receives the same list instance, because a cast does not copy.
                val adapter = CategoryListAdapter(categoryDataList as MutableList<CategoryDatum>)
                adapter.setClickListener(this)
                rvCategoryDropDown.adapter = adapter
                // Starts 1000 pixels above the laid-out position and moves down to it over the 300
                // ms set below.
                val animation: Animation = TranslateAnimation(0f, 0f, -1000f, 0f)
                animation.duration = 300
                categoryListParent.startAnimation(animation)
                categoryListParent.alpha = 1f
            }
        } catch (e: NullPointerException) {
        }
        return view
    }

    /**
     * Passes the view, position, item and view type to the registered listener unchanged.
     */
    override fun onItemClick(
        view: View,
        position: Int,
        categoryDatum: CategoryDatum,
        viewTypeEnum: ProductsTabActivity.ViewTypeEnum
    ) {
        if (mItemClickListener != null) {
            mItemClickListener!!.onItemClick(view, position, categoryDatum, viewTypeEnum)
        }
    }

    override fun onClick(v: View?) {
        if (v != null && mItemClickListener != null) {
            mItemClickListener!!.onBackgroundClick(v)
        }
    }
}
