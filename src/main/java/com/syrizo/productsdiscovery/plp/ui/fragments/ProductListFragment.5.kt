package com.syrizo.productsdiscovery.plp.ui.fragments

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.fragments.ListingAnalyticsHelper
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.RxBus
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(),
    ListingItemClickListeners,
    ProductApiResponseInterface,
    ProductsAdapterInterfaceListing,
    ProductsAdapter.ProductClusterInterface,
    CouponResponseInterface,
    CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener,
    IAddOnDataClickListener,
    OnBottomSheetCloseListener,
    ProductListListeners, InfinitiListenerPlp,
    InfinitiPlanSectorListener {

    private var fragmentIsVisible = false
    private var groupEnabled = false
    private var isGifSupport = false
    private var isLastPage = false
    private var isPageLoading = false
    private var mContext: Context? = null
    private var totalProductCount = 0
    private var viewType: ProductsActivity.FragmentViewType? = null
    private var fbtPosition = -1

    private var parentCategoryId: Int? = null
    private var subCateId: Int? = null
    private var categoryName: String? = null
    private var categoryFilterId: Int? = null
    private var widgetsItemList: ArrayList<ListingPageWidgets> = ArrayList()
    private var widgetsItemList1: ArrayList<ListingPageWidgets> = ArrayList()
    /**
     * A response with fewer items than this marks the last page.
     */
    private val pageSize = 10

    private var filterText: String = ""
    private var filterList: ArrayList<FilterAttribute> = ArrayList()
    private var isGroupsAvailable: Boolean? = null
    private var groupAlreadyCreated: String = ""
    private var sbGroup: StringBuffer = StringBuffer()

    lateinit var onScrollListener: RecyclerView.OnScrollListener

    /**
     * Shows the no-results view in place of the product list.
     */
    private fun handleProductListAPIError() {
        binding.rvProducts.visibility = View.GONE
        binding.llNoResultLayout.visibility = View.VISIBLE
        binding.tvErrorMessagePlp.text = "Oops, no results found!"
        binding.ivRefreshPlp.visibility = View.GONE
        if (filterText.isNotEmpty()) {
            filterList.count { it?.isSelected == true }
        }
    }

    private fun handleProductListResponse(
        productItemList: List<Any?>,
        isFilterHandling: Boolean,
        isLoadMore: Boolean,
        experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
    ) {
        // A page counts as the last only when it is non-empty and shorter than pageSize. For
        // example, 7 items against a size of 10 ends paging, and 10 items does not. An empty page
        // leaves isLastPage false.
        isLastPage = productItemList.isNotEmpty() && productItemList.size < pageSize
        isPageLoading = false
        // With no adapter yet, this is the first load and it builds the whole list. Later
        // responses either append a page or only rebind the existing rows.
        if (binding.rvProducts.adapter == null) {
            if (fragmentIsVisible) {
                // On a visible first load, subCateId, parentCategoryId and categoryFilterId must
                // already be set, because the !! throws if any of them is null.
                RxBus.getInstance().publishProductListCount(
                    SendProductData(
                        totalProductCount.toString(),
                        subCateId!!,
                        parentCategoryId!!,
                        categoryFilterId!!,
                        categoryName ?: ""
                    )
                )
            }
            if (productItemList.isNotEmpty()) {
                setDataForRecyclerAdapter(productItemList)
                // The loyalty lookup needs at least two rows and a visible fragment. The
                // cart-items check further down runs only when loyalty is disabled.
                if (SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)) {
                    if (widgetsItemList.size >= 2 && fragmentIsVisible) {
                        getLoyaltyUserDetail()
                    }
                }

                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                layoutManager.scrollToPosition(0)
                layoutManager.supportsPredictiveItemAnimations()
                binding.rvProducts.layoutManager = layoutManager
                binding.rvProducts.setHasFixedSize(true)
                // A fresh DefaultItemAnimator is a SimpleItemAnimator, so the cast below holds.
                // Turning off change animations stops rows from cross-fading when
                // notifyItemChanged rebinds them.
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                mContext?.let {
                    listingWidgetsItemAdapter = ProductListBaseAdapter(
                        it,
                        widgetsItemList,
                        this,
                        this,
                        this,
                        plpViewModel,
                        this, isGifSupport,
                        experimentDetailsPlp,
                        infinitiDetailsPlp,
                        this,
                        this
                    )
                }
                binding.rvProducts.adapter = listingWidgetsItemAdapter
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                listingWidgetsItemAdapter.notifyDataSetChanged()

                // Only these two view types get the paging scroll listener. It is added on the
                // first-load path, which runs once per adapter.
                if (viewType == ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT || viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT) {
                    binding.rvProducts.addOnScrollListener(onScrollListener)
                }

                binding.rvProducts.visibility = View.VISIBLE
                binding.llNoResultLayout.visibility = View.GONE
                if (!SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)) {
                    checkDisplayCartItems()
                }
            }
            else {
                handleProductListAPIError()
            }
            // The category-viewed event fires on the first load whether or not any results came
            // back.
            sendCategoryViewedEventSegment()
        } else {
            if (isLoadMore) {
                if (productItemList.isNotEmpty()) {
                    // Capture the size before appending, because setDataForRecyclerAdapter adds
                    // rows straight to widgetsItemList. With 10 rows and 8 new products, this
                    // notifies an insert of 8 rows starting at position 10.
                    val originalSize = widgetsItemList.size
                    widgetsItemList1.clear()
                    setDataForRecyclerAdapter(productItemList)
                    widgetsItemList.addAll(widgetsItemList1)
                    if (listingWidgetsItemAdapter != null) {
                        listingWidgetsItemAdapter.notifyItemRangeInserted(
                            originalSize,
                            widgetsItemList.size - originalSize
                        )
                        listingWidgetsItemAdapter.notifyItemChanged(widgetsItemList.size - 1)
                    }
                }
            } else {
                // Items in a response that is not a load-more are not added here. The existing
                // rows are only rebound.
                listingWidgetsItemAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun handleCatalogueResponse(
        it: CatalogData,
        isFilterHandling: Boolean,
        isLoadMore: Boolean
    ) {
        var productsList: List<Any?>?
        if (viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT && groupEnabled) {
            productsList = it.groupData
            // A missing is_groups_available flag is treated as false.
            if (it.is_groups_available != null) {
                isGroupsAvailable = it.is_groups_available
            } else {
                isGroupsAvailable = false
            }
        } else {
            productsList = it.data
            isGroupsAvailable = false
        }
        // Same last-page rule as the product-list path. A null or empty list never marks the last
        // page.
        isLastPage = productsList != null && !productsList.isEmpty() && productsList.size < pageSize
        isPageLoading = false
        // The shimmer is hidden on every response, including load-more pages.
        binding.shimmerViewContainerListing.visibility = View.GONE
        binding.shimmerViewContainerListing.stopShimmer()
        if (binding.rvProducts.adapter == null) {

            // The total count is taken only from the first-load response and is not updated by
            // later pages.
            totalProductCount = it.total_count
            if (fragmentIsVisible) {
                RxBus.getInstance().publishProductListCount(
                    SendProductData(
                        totalProductCount.toString(),
                        subCateId!!,
                        parentCategoryId!!,
                        categoryFilterId!!,
                        categoryName ?: ""
                    )
                )
            }
            if (productsList != null && !productsList.isEmpty()) {
                setDataForList(productsList)
                if (SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)){
                    if (widgetsItemList.size >= 2 && (fragmentIsVisible)){
                        getLoyaltyUserDetail()
                    }
                }

                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                layoutManager.scrollToPosition(0)
                layoutManager.supportsPredictiveItemAnimations()
                binding.rvProducts.layoutManager = layoutManager
                binding.rvProducts.setHasFixedSize(true)
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                mContext?.let {
                    listingWidgetsItemAdapter = ProductListBaseAdapter(
                        it,
                        widgetsItemList,
                        this,
                        this,
                        this,
                        plpViewModel,
                        this,isGifSupport, null, null, this,this
                    )
                }
                binding.rvProducts.adapter = listingWidgetsItemAdapter
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                listingWidgetsItemAdapter.notifyDataSetChanged()

                if (viewType == ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT || viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT) {
                    binding.rvProducts.addOnScrollListener(onScrollListener)
                }

                binding.rvProducts.visibility = View.VISIBLE
                binding.llNoResultLayout.visibility = View.GONE
                if (!SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)){
                    checkDisplayCartItems()
                }

            } else {
                binding.rvProducts.visibility = View.GONE
                binding.llNoResultLayout.visibility = View.VISIBLE
                binding.tvErrorMessagePlp.text = "Oops, no results found!"
                binding.ivRefreshPlp.visibility = View.GONE
                // The no-results analytics event is sent only when filter text is present, and it
                // carries the number of selected filters.
                if (filterText != null && filterText.isNotEmpty() && filterList != null) {
                    val filterSelectionCount = filterList.count { it?.isSelected == true }
                    ListingAnalyticsHelper.noItemsViewedInMainFilters(
                        requireContext(),
                        it,
                        categoryName,
                        filterList,
                        null,
                        filterSelectionCount
                    )
                }
            }
            sendCategoryViewedEventSegment()
        } else if (isLoadMore) {
            if (productsList != null && !productsList.isEmpty()) {
                // The size is taken before setDataForList appends, so the inserted range starts at
                // the old end of the list. For example, 20 rows plus 10 new gives an insert of 10
                // rows at position 20.
                val originalSize = widgetsItemList.size
                widgetsItemList1.clear()
                setDataForList(productsList)
                widgetsItemList.addAll(widgetsItemList1)
                if (listingWidgetsItemAdapter != null) {
                    listingWidgetsItemAdapter.notifyItemRangeInserted(
                        originalSize,
                        widgetsItemList.size - originalSize
                    )
                    listingWidgetsItemAdapter.notifyItemChanged(widgetsItemList.size - 1)
                }
            }
        } else {
            listingWidgetsItemAdapter?.notifyDataSetChanged()
        }
    }

    private fun setDataForRecyclerAdapter(productItemList: List<Any?>) {
        // Items that are not one of these three types are skipped, so the row count can be smaller
        // than the input size.
        for (item in productItemList) {
            val widgetsItem1  =  ListingPageWidgets()
            if (item is FilteredProductData) {
                widgetsItem1.viewTypeString = ListingConstants.WIDGET_PRODUCT_ITEM_TYPE
                widgetsItem1.productListItems = item
                widgetsItemList.add(widgetsItem1)
            } else if (item is DataFns) {
                widgetsItem1.viewTypeString = ListingConstants.WIDGET_PRODUCT_FNS_GROUP_TYPE
                widgetsItem1.productListItems = item
                widgetsItemList.add(widgetsItem1)
                // comma-separated list of the group ids added so far
                sbGroup.append("" + item.group_id)
                sbGroup.append(",")
                groupAlreadyCreated = sbGroup.toString()
            } else if (item is ProductListRMModel) {
                widgetsItem1.viewTypeString = ListingConstants.WIDGET_PRODUCT_RM_TYPE
                widgetsItem1.productListItems = item
                widgetsItemList.add(widgetsItem1)
            }
        }
    }

    private fun setDataForList(productsList: List<Any?>) {
        if (viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT && groupEnabled) {
            // In grouped mode every element is cast to DataFns. Only a product_type of exactly
            // "group" becomes a group row. Any other element becomes a product row that shows its
            // variant_info.
            for (dataFns in productsList as List<DataFns>) {
                val widgetsItem1 =  ListingPageWidgets()
                if (dataFns != null && dataFns.product_type != null && !dataFns.product_type!!.isEmpty() && dataFns.product_type == "group") {
                    widgetsItem1.viewTypeString = ListingConstants.WIDGET_PRODUCT_FNS_GROUP_TYPE
                    widgetsItem1.productListItems = dataFns
                    // groupIdStr is refreshed from group_id when present. If group_id is null,
                    // whatever groupIdStr already holds is appended to the id list.
                    if (dataFns.group_id != null) {
                        dataFns.groupIdStr = dataFns.group_id?.toString()
                    }
                    sbGroup.append("" + dataFns.groupIdStr)
                    sbGroup.append(",")
                    groupAlreadyCreated = sbGroup.toString()
                } else {
                    widgetsItem1.viewTypeString = ListingConstants.WIDGET_PRODUCT_ITEM_TYPE
                    widgetsItem1.productListItems = dataFns.variant_info
                }
                widgetsItemList.add(widgetsItem1)
            }
        } else {
            // In plain mode every element becomes a product row without a type check.
            for (variantInfo in productsList) {
                val widgetsItem1 = ListingPageWidgets()
                widgetsItem1.viewTypeString = ListingConstants.WIDGET_PRODUCT_ITEM_TYPE
                widgetsItem1.productListItems = variantInfo
                widgetsItemList.add(widgetsItem1)
            }
        }
    }

    
    private fun getProductsWithFilterToPagination() {
       
        // Pagination never loads more in VIEW_ALL_FRAGMENT. isPageLoading is set before the
        // request, and both response handlers clear it.
        if (viewType != ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT) {
            isPageLoading = true
            loadProductList()
        }
    }

    override fun addToCartClick(position: Int, prId: String) {
        // Stores the row after the tapped product, so a tap at position 3 gives 4.
        fbtPosition = position + 1
    }
    private fun getLoyaltyUserDetail(){
        plpViewModel.getTheLoyaltyDetails()
    }
}
