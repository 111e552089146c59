/*
 * Shows categories as a dialog list that slides down over a transparent dim background and relays
 * taps to a caller. The list comes from the constructor if one was given, else from the arguments,
 * and an optional ViewType argument picks the adapter's row type. onCreateView binds the views
 * with ButterKnife, makes this fragment the adapter's click listener and registers background
 * clicks, and both kinds of tap go to the stored listener. setBackgroundColor later fades the dim
 * background out.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import butterknife.BindView
import butterknife.ButterKnife
import com.syrizo.R
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.adapter.CategoryListAdapter
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.productsdiscovery.plp.ui.adapter.CategoryListAdapterNew
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dropdown dialog of categories. newInstance puts the list in the arguments, beside the view type,
 * so a recreated dialog shows it again. Row taps and taps on the dim background go to the listener
 * set through setOnToolbarListingClickListener, or, once recreated, to the fragment that shows it.
 */
@AndroidEntryPoint(DialogFragment::class)
class ToolbarListingFragmentNew @JvmOverloads constructor(private val categoryDataListParam: List<CategoryDatum>? = null)
    : Hilt_ToolbarListingFragmentNew(), CategoryListAdapter.ItemClickListener,
    View.OnClickListener {
    /**
     * Set by ButterKnife.bind in onCreateView; like the other bound views it is lateinit, so
     * reading it before then throws.
     */
    @BindView(R.id.DropdownListFragment)
    lateinit var dropdownListFragment: ConstraintLayout

    @BindView(R.id.categoryListParent)
    lateinit var categoryListParent: RelativeLayout

    @BindView(R.id.rvCategoryList)
    lateinit var rvCategoryDropDown: RecyclerView

    @BindView(R.id.dimBackground)
    lateinit var dimBackground: View

    /**
     * Null until the setter or onAttach fills it; while it is null, row and background taps are
     * dropped.
     */
    private var toolbarListingItemClickListener: ToolbarListingItemClickListener? = null


    var handler = Handler()
    
    /**
     * A listener set before attach wins over the parent fragment, since onAttach only falls back
     * while this is still null.
     */
    fun setOnToolbarListingClickListener(toolbarListingItemClickListenerParam: ToolbarListingItemClickListener) {
        toolbarListingItemClickListener = toolbarListingItemClickListenerParam
    }

    fun animateLayout(visibility: Int) {}
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (toolbarListingItemClickListener == null) {
            // The safe cast gives null if there is no parent fragment or it does not implement the
            // interface.
            toolbarListingItemClickListener = parentFragment as? ToolbarListingItemClickListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.category_listing_dropdown_fragment, container, false)
        ButterKnife.bind(this, rootView)
        rvCategoryDropDown.setLayoutManager(LinearLayoutManager(rootView.context))
        dimBackground.setOnClickListener(this)
        dimBackground
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparentplain))
        try {
            // With a null or empty list no adapter is set, and only the dim background shows.
            if (categoryDataList != null && !categoryDataList!!.isEmpty()) {
                categoryListParent.setAlpha(0f)
                val categoryListAdapter: CategoryListAdapterNew
                var viewTypeEnum: ProductsTabActivity.ViewTypeEnum = ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY
                // Defaults to L1 categories; newInstance never writes ViewType, so the row type
                // changes only if a caller adds it to the arguments.
                if (getArguments() != null && getArguments()!!.containsKey("ViewType")) {
                    viewTypeEnum = getArguments()!!.getSerializable("ViewType") as ProductsTabActivity.ViewTypeEnum
                }
                categoryListAdapter = CategoryListAdapterNew(
                    categoryDataList as MutableList<CategoryDatum>,
                    viewTypeEnum)
                categoryListAdapter.setClickListener(this)
                rvCategoryDropDown.setAdapter(categoryListAdapter)
                // Slide the list in from above
                val anim = TranslateAnimation(0F, 0F, -1000f, 0f)
                // The list starts 1000 pixels above its laid-out place and slides down to it over
                // 300 ms.
                anim.setDuration(300)
                categoryListParent.startAnimation(anim)
                categoryListParent.setAlpha(1f)
            }
        } catch (npe: NullPointerException) {
        }

        return rootView
    }

    /**
     * Read on each access: the constructor list wins, else the ArrayList stored under
     * categoryDataList, so after newInstance(listOf(a, b)) it returns the two-item copy from the
     * bundle.
     */
    private val categoryDataList: List<CategoryDatum>?
        private get() = categoryDataListParam ?: arguments?.getParcelableArrayList<CategoryDatum>("categoryDataList")

    override fun onItemClick(v: View, position: Int, categoryDatum: CategoryDatum, viewTypeEnum: ProductsTabActivity.ViewTypeEnum
    ) {
        if (toolbarListingItemClickListener != null) {
            toolbarListingItemClickListener!!.onItemClick(v, position, categoryDatum, viewTypeEnum)
        }
    }

    /**
     * Only runs toggle; an exception there, such as one from views not yet bound, is printed and
     * swallowed.
     */
    fun setBackgroundColor() {
        try {
            toggle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateParentList(parentList: ArrayList<CategoryDatum>) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        if (v != null && toolbarListingItemClickListener != null) {
            toolbarListingItemClickListener!!.onBackgroundClick(v)
        }
    }

    /**
     * beginDelayedTransition must come before the visibility change so the 100 ms fade is
     * captured; the target limits the fade to the dim background.
     */
    private fun toggle() {
        val transition: Transition = Fade()
        transition.duration = 100
        transition.addTarget(dimBackground)
        TransitionManager.beginDelayedTransition(dropdownListFragment, transition)
        dimBackground.gone()
    }

    companion object {
        /**
         * The no-argument constructor leaves categoryDataListParam null, so the list is read back
         * from the arguments; a null list is stored as null, and then no adapter is set.
         */
        fun newInstance(categoryDataListParam: List<CategoryDatum>?): ToolbarListingFragmentNew {
            return ToolbarListingFragmentNew().apply {
                arguments = Bundle().apply { putParcelableArrayList("categoryDataList", categoryDataListParam?.let { ArrayList(it) }) }
            }
        }
    }
}
