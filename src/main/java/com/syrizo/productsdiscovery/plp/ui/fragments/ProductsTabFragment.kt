/*
 * Arguments read in onCreate fix which list this is, and onViewCreated wires the toolbar, takes
 * the product count from RxBus and relays filter LiveData. For a PLP, categories load first and
 * placeCategory sets catalogList, parentCategoryId, positionValue and viewTypeEnum before showTabs
 * picks a tab strip and calls createTabs; other view types call showTabs at once. The filter sheet
 * opens only after a product list has reported through RxBus, and it gets the last applied filters
 * back through the shared PlpViewModel. Picking a dropdown category asks the activity to launch a
 * new instance of this fragment for that category.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.activity.home.CategoryViewModel
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.CategoryResponse
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.databinding.ToolbarPlpBinding
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.util.RxBus
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration
import com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.FilterBottomSheetDialog
import com.syrizo.productsdiscovery.plp.extensions.createTabs
import com.syrizo.productsdiscovery.plp.ui.activity.ILaunchProductFragment
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The product list screen of ProductsActivity: the toolbar with the category title, one tab per
 * sub-category over a pager of ProductListFragments, the product count, the filter sheet and the
 * category dropdown. A PLP finds its category ("id") in the hub's category tree and shows the
 * sub-categories of its parent as tabs; "view all" and all-time-great lists show a single page.
 */
@AndroidEntryPoint(Fragment::class)
class ProductsTabFragment : Hilt_ProductsTabFragment(), TabLayout.OnTabSelectedListener,
    ToolbarListingItemClickListener {

    @Inject
    lateinit var cartUtils: CartUtils

    @Inject
    lateinit var themeConfiguration: ThemeConfiguration

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var eventBusViewModel: EventBusViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window the binding getter
     * throws NullPointerException, which is why showTabs checks _binding first.
     */
    private var _binding: ToolbarPlpBinding? = null
    internal val binding: ToolbarPlpBinding get() = _binding!!
    /**
     * Assigned by showTabs to either L1Tabs or L2Tabs; reading it before showTabs runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var tabLayout: TabLayout
    /**
     * Null when index 0 does not give a TabLayoutConfiguration; the tab colour callbacks then
     * leave the text colours unchanged.
     */
    internal var tabConfiguration: TabLayoutConfiguration? = null
    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Scoped to the activity, so the filter sheet, the product list fragments and this fragment
     * all see the same filter LiveData.
     */
    private val plpViewModel: PlpViewModel by activityViewModels()
    /** The filters as the sheet last applied them; the sheet gets them back when it opens again. */
    private var chosenFilters = ArrayList<FilterAttribute>()
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take the next view's
     * subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only PLP_FRAGMENT triggers the category lookup; any other type, or none, builds tabs from an
     * empty catalogList.
     */
    internal var fragmentViewType: ProductsActivity.FragmentViewType? = null
    /**
     * Stays L1 unless placeCategory finds catId at the third level; it selects the tab strip and
     * goes to the dropdown.
     */
    internal var viewTypeEnum = ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY
    /** The tabs: sub-categories of the parent category, or empty for a single-page list. */
    internal var catalogList: List<CategoryDatum> = ArrayList()
    /** The top-level categories, for the dropdown under the title. */
    private var parentList: List<CategoryDatum> = ArrayList()
    /**
     * Kept as text from the "id" argument and parsed to Int only in placeCategory.
     */
    internal var catId: String? = null
    internal var parentCategoryId: String? = null
    internal var parentCategoryName: String? = null
    /**
     * Index of the tab to start on, then of the tab last selected.
     */
    internal var positionValue = 0
    internal var isFilterText = false
    internal var filterText = ""
    internal var sectionTitle: String? = ""
    internal var ruleId: Int? = null
    internal var kmlId: String? = null
    internal var hpWidgetId: String? = null
    internal var productCollectionId: Int? = null
    internal var mappingType: String? = null
    internal var ruleDeeplink: String? = null
    internal var deeplinkApiParams: String? = null
    internal var segmentPosition = 1
    internal var allTimeGreatCategoryName: String? = ""
    /** The list the pager shows now, as its ProductListFragment last reported it. */
    private var shownProducts: SendProductData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast yields null when index 0 maps to anything other than a TabLayoutConfiguration.
        tabConfiguration = themeConfiguration.getThemeConfiguration(0) as? TabLayoutConfiguration
        arguments?.let { args ->
            fragmentViewType = args.getSerializable("FRAGMENTTYPE") as? ProductsActivity.FragmentViewType
            sectionTitle = args.getString("sectionTitle", "")
            catId = args.getString("id")
            parentCategoryId = args.getString("parentCategoryId")
            filterText = args.getString("filters").orEmpty()
            // A missing "filters" argument becomes "" through orEmpty, so isFilterText is false.
            isFilterText = filterText.isNotEmpty()
            deeplinkApiParams = args.getString("api_params")
            hpWidgetId = args.getString("hpwidgetid")
            segmentPosition = args.getInt("segment_position", 1)
            // getInt returns 0 for an absent key, so the containsKey checks keep ruleId and
            // productCollectionId null when they were not passed.
            if (args.containsKey("ruleId")) ruleId = args.getInt("ruleId")
            if (args.containsKey("productCollectionId")) productCollectionId = args.getInt("productCollectionId")
            mappingType = args.getString("mappingType")
            kmlId = args.getString("kmlId")
            ruleDeeplink = args.getString("ruleDeeplink")
            allTimeGreatCategoryName = args.getString("all_time_great_category_name", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = ToolbarPlpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutToolbar.toolbarText.text = sectionTitle
        // Goes through the dispatcher, so any back callbacks the activity registered still run.
        binding.ivToolbarBackImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Both the arrow and the title open the dropdown, which does nothing until parentList has
        // been loaded.
        binding.layoutToolbar.ivListingArrow.setOnClickListener { showCategoryDropDown() }
        binding.layoutToolbar.toolbarText.setOnClickListener { showCategoryDropDown() }
        binding.ivFilters.setOnClickListener { showFilters() }
        // Subscribed per view and observed on the main thread because the handler writes to views;
        // each event replaces shownProducts.
        disposables.add(
            RxBus.getInstance().listenProductListCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { productData ->
                    shownProducts = productData
                    // A count of 24 shows "24 items".
                    binding.tvTotalProductCount.text = "${productData.productCount} items"
                }
        )
        // A null value is ignored and not forwarded; otherwise the copy is kept for reopening the
        // sheet and passed on to the product list fragments.
        plpViewModel.filterListLiveData.observe(viewLifecycleOwner) { filters ->
            chosenFilters = filters ?: return@observe
            plpViewModel.filterListLiveDataToPrdListFragment.postValue(filters)
        }
        // Only a true value resets the kept filters, so the next time the sheet opens it starts
        // empty.
        plpViewModel.clearFilterListLiveData.observe(viewLifecycleOwner) { if (it == true) chosenFilters = ArrayList() }
        if (fragmentViewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT) {
            loadCategories()
        } else {
            showTabs()
        }
    }

    private fun loadCategories() {
        // Any status other than SUCCESS or ERROR, or a null response, changes nothing.
        categoryViewModel.getAllCategory().observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                STATUS.SUCCESS -> {
                    // A result of another type or with null data gives an empty list;
                    // placeCategory then finds nothing and falls back to a single tab for a
                    // numeric catId.
                    val categories = (response.result as? CategoryResponse)?.data.orEmpty()
                    categoryViewModel.add_category_level_in_category_list(categories)
                    // Storing the full top-level list is what enables the dropdown.
                    parentList = categories
                    placeCategory(categories)
                    showTabs()
                }
                // On failure, tabs are still built from whatever catalogList holds, which is empty
                // unless set earlier, on the L1 strip.
                STATUS.ERROR -> showTabs()
                else -> Unit
            }
        }
    }

    /**
     * Finds catId in the tree. An L1 category shows its children as tabs, starting at the first;
     * an L2 category shows its siblings with itself selected; an L3 category shows the children of
     * its L2 parent. A category not in the tree gets a single "All" tab of its own.
     */
    private fun placeCategory(categories: List<CategoryDatum>) {
        // A null or non-numeric catId leaves catalogList unchanged, with no fallback tab.
        val id = catId?.toIntOrNull() ?: return
        // Searched depth first, and the first match wins. For L1 5 with children 7 and 9, where 9
        // has children 11 and 12: catId "5" gives tabs [7, 9] at 0, "9" gives [7, 9] at 1, and
        // "11" switches to the L2 view with tabs [11, 12] at 0.
        for (l1 in categories) {
            val l2List = l1.subCategoriesList.orEmpty()
            if (l1.id == id) {
                // An L1 category with no children becomes its own only tab.
                showLevel(l1, if (l2List.isNotEmpty()) l2List else listOf(l1), 0)
                return
            }
            l2List.forEachIndexed { l2Position, l2 ->
                if (l2.id == id) {
                    showLevel(l1, l2List, l2Position)
                    return
                }
                val l3Position = l2.subCategoriesList.orEmpty().indexOfFirst { it.id == id }
                if (l3Position >= 0) {
                    viewTypeEnum = ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L2_CATEGORY
                    // indexOfFirst found a match, so this sub-category list is not empty.
                    showLevel(l2, l2.subCategoriesList, l3Position)
                    return
                }
            }
        }
        // The fallback leaves parentCategoryId as passed in and positionValue at its current
        // value.
        catalogList = listOf(CategoryDatum().apply {
            setId(id)
            catName = sectionTitle
            subTitle = "All"
        })
    }

    private fun showLevel(parent: CategoryDatum, tabs: List<CategoryDatum>, position: Int) {
        // The found parent replaces the "parentCategoryId" argument.
        parentCategoryId = parent.id.toString()
        parentCategoryName = parent.catName
        catalogList = tabs
        positionValue = position
    }

    private fun showTabs() {
        if (_binding == null) return
        // A third-level match uses the L2Tabs strip and hides L1Tabs; every other case does the
        // opposite.
        tabLayout = if (viewTypeEnum == ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L2_CATEGORY) {
            binding.L1Tabs.gone()
            binding.L2Tabs
        } else {
            binding.L2Tabs.gone()
            binding.L1Tabs
        }
        // Runs after tabLayout is assigned.
        createTabs(fragmentViewType)
    }

    private fun showFilters() {
        // The sheet's category and filter ids come from the list that last reported, not from this
        // fragment's own arguments.
        val products = shownProducts ?: return
        FilterBottomSheetDialog().apply {
            arguments = bundleOf(
                "CatId" to products.parentCategoryId.toString(),
                "subCatId" to products.catId,
                "filterId" to products.filterID,
                "catName" to products.categoryName,
                "api_params" to deeplinkApiParams.orEmpty()
            )
        }.show(childFragmentManager, "filterBottomSheet")
        // Posted after show, so the sheet receives the earlier selection once it is observing.
        plpViewModel.sendfilterListToFilterBottomSHeetLiveData.postValue(chosenFilters)
    }

    private fun showCategoryDropDown() {
        // parentList is filled only by a successful PLP category load, so other view types never
        // open the dropdown.
        if (parentList.isEmpty()) return
        ToolbarListingFragmentNew.newInstance(parentList).apply {
            // Adds the view type to the bundle that newInstance built; requireArguments throws if
            // newInstance set none.
            requireArguments().putSerializable("ViewType", viewTypeEnum)
            setOnToolbarListingClickListener(this@ProductsTabFragment)
        }.show(childFragmentManager, "listingFragment")
    }

    /**
     * A category picked in the dropdown replaces this list with the list of that category.
     */
    override fun onItemClick(
        v: View,
        position: Int,
        categoryDatum: CategoryDatum,
        viewTypeEnum: ProductsTabActivity.ViewTypeEnum
    ) {
        (childFragmentManager.findFragmentByTag("listingFragment") as? ToolbarListingFragmentNew)?.dismiss()
        // Only the type, id and title are carried over; filters, rule and collection arguments of
        // this list are not. The title prefers subTitle over catName. An activity that does not
        // implement ILaunchProductFragment ignores the pick.
        val bundle = bundleOf(
            "FRAGMENTTYPE" to ProductsActivity.FragmentViewType.PLP_FRAGMENT,
            "id" to categoryDatum.id.toString(),
            "sectionTitle" to (categoryDatum.subTitle ?: categoryDatum.catName)
        )
        (activity as? ILaunchProductFragment)?.launchProductsTabFragment(bundle, false, this)
    }

    override fun onBackgroundClick(v: View) {
        (childFragmentManager.findFragmentByTag("listingFragment") as? ToolbarListingFragmentNew)?.dismiss()
    }

    /**
     * Colours change only when tabConfiguration is present and the tab has a custom view
     * containing tabTitle.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        positionValue = tab.position
        tabTitle(tab)?.setTextColor(tabConfiguration?.tabSelectedTextColor ?: return)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabTitle(tab)?.setTextColor(tabConfiguration?.tabUnSelectedTextColor ?: return)
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    /**
     * Null for a tab without a custom view.
     */
    private fun tabTitle(tab: TabLayout.Tab): TextView? =
        tab.customView?.findViewById(R.id.tabTitle)

    override fun onDestroyView() {
        // Cleared before the binding is nulled, so no late count event writes through a null
        // binding.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }
}
