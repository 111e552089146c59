package com.syrizo.productsdiscovery.plp.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.FragmentProductListingBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.util.RxBus
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners,
    ProductApiResponseInterface, ProductsAdapterInterfaceListing,
    ProductsAdapter.ProductClusterInterface, CouponResponseInterface,
    CartSeamlessListener, SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener,
    OnBottomSheetCloseListener, ProductListListeners, InfinitiListenerPlp,
    InfinitiPlanSectorListener {

    private var _layoutBinding: FragmentProductListingBinding? = null

    lateinit var listingWidgetsItemAdapter: ProductListBaseAdapter

    private var mContext: Context? = null

    private var subCateId: Int? = 0
    private var categoryName: String? = ""
    private var parentCategoryId: Int? = null
    private var widgetsItemList: ArrayList<ListingPageWidgets> = ArrayList()
    private var widgetsItemList1: ArrayList<ListingPageWidgets> = ArrayList()

    private var pageNo = 0
    private var totalProductCount = 0
    private var hpWidgetId: String? = null
    private var categoryFilterId: Int? = null
    private var meatopiaWidgetPosition = 1
    private var couponPersuasionWidgetPosition = 2
    private var cd: CategoryDatum? = null
    private var ruleId: Int? = null
    private var deeplinkApiParams: String = ""
    private var impressionPosition: Int = 0
    private var productCollectionId: Int? = null
    private var fragmentIsVisible: Boolean = false
    private var isGifSupport: Boolean = false
    private var showTheAddOn: Boolean = false
    private var productsListEvents: ArrayList<FilteredProductData> = ArrayList()
    var filterAttributeName: String = ""
    var filterAttributeId: String = ""
    var filterSubAttributeName: String = ""
    var filterSubAttributeId: String = ""
    private var isGroupsAvailable: Boolean? = null
    private var groupAlreadyCreated: String = ""

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBinding = null
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        isGifSupport = sharedPrefs.getPrefs("flag_feature_discovery_gif", false)

        // Updates are ignored while fragmentIsVisible is false, so only the visible listing
        // reloads when a filter request is posted.
        plpViewModel.filterCountRequestLiveData.observe(viewLifecycleOwner) { filterRequest ->
            filterRequest.toString()
            filterRequest?.let { it ->
                if (fragmentIsVisible) {

                    "$it $categoryName"

                    // Paging and widget state are reset before the new request is stored, so the
                    // load that follows starts from page 0 with an empty list.
                    clearDataAndLoadPage()

                    filterCountRequest = null

                    if (!it.filter.isNullOrEmpty()) {
                        filterCountRequest = it
                        loadProductList()

                    } else {
                        // A null or empty filter becomes an explicit request with an empty list,
                        // so loadProductList always runs with a request object.
                        filterCountRequest = FilterCountRequest(filter = arrayListOf())
                        loadProductList()
                    }

                }
            }
        }
        plpViewModel.filterListLiveDataToPrdListFragment.observe(viewLifecycleOwner) {
            if (fragmentIsVisible) {
                filterList.clear()
                // The posted list is copied, so later changes to it do not reach this fragment's
                // filterList.
                filterList = ArrayList(it)
            }
        }

        plpViewModel.sendfilterAttributeInfo.observe(viewLifecycleOwner) {
            if (fragmentIsVisible) {
                filterAttributeName = it?.filterAttributeName ?: ""
                filterAttributeNameEvent = it?.filterAttributeName ?: ""
                filterAttributeId = it?.filterAttributeId ?: ""
                filterAttributeIdEvent = it?.filterAttributeId ?: ""
                filterSubAttributeName = it?.filterSubAttributeName ?: ""
                filterSubAttributeNameEvent = it?.filterSubAttributeName ?: ""
                filterSubAttributeId = it?.filterSubAttributeId ?: ""
                filterSubAttributeIdEvent = it?.filterSubAttributeId ?: ""
                filterAttributeNameCountEvent = it?.filterAttributeNameCountEvent ?: 0
                filterSubAttributeNameCountEvent = it?.filterSubAttributeNameCount ?: 0
            }
        }

        observeFilteredList()
        observeInfinitiAddToCartResponse()
        observeAddonListData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun sendCategoryViewedEventSegment() {
        if (fragmentIsVisible)
            // A null sub category id counts as 0 here, so no event is sent without a positive id.
            if (subCateId ?: 0 > 0 && categoryName != null) {
                // Falls back to the parent category when no sub category id was passed in
                var parentCatId = arguments?.getInt("subCatId", 0)
                if (parentCatId == 0) {
                    parentCatId = parentCategoryId
                }
                subCateIdEvent = subCateId
                // hpWidgetId, subCateId and mContext must be non-null by now; the non-null
                // assertions throw otherwise.
                AnalyticsManager.listingPageViewed(
                    mContext!!,
                    subCateId!!,
                    categoryName!!, AppData.getInstance()
                        .previousPageSource, AppData.getInstance()
                        .previousPageSourceInfo, hpWidgetId!!, impressionPosition,
                    filterAttributeName,
                    filterSubAttributeName,
                    isGroupsAvailable,
                    parentCatId,
                    ruleId,
                    deeplinkApiParams,
                    productCollectionId,
                    filterAttributeNameCountEvent,
                    filterSubAttributeNameCountEvent
                )
                // This runs after listingPageViewed, which reads the previous page source, so the
                // event still carries the page the user came from.
                AppData.getInstance()
                    .setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING)
                AppData.getInstance()
                    .setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING)
                // Only a sub category id of exactly 0 falls back to the category name.
                if (subCateIdEvent == null || subCateIdEvent != 0) {
                    AppData.getInstance().previousPageSourceInfo = "" + subCateIdEvent
                } else {
                    AppData.getInstance().previousPageSourceInfo = categoryName
                }


                AnalyticsGACleverTap.sendCategoryPageViewedEvent(
                    mContext,
                    cd,
                    "",
                    productsListEvents
                )
            }
    }

    private fun clearDataAndLoadPage() {
        isEventRequired = true
        pageNo = 0
        totalProductCount = 0
        widgetsItemList.clear()
        widgetsItemList1.clear()
        groupAlreadyCreated = ""
        horizontalPositionForFnS = 0
        showTheAddOn = false

        // The adapter is detached so the old rows disappear while the list is rebuilt.
        if (binding.rvProducts.adapter != null) {
            binding.rvProducts.adapter = null
        }

        // When visible, subCateId, parentCategoryId and categoryFilterId must all be set, or the
        // assertions throw.
        if (fragmentIsVisible)
            RxBus.getInstance().publishProductListCount(
                SendProductData(
                    "",
                    subCateId!!,
                    parentCategoryId!!,
                    categoryFilterId!!
                )
            )

        binding.shimmerViewContainerListing.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.llNoResultLayout.visibility = View.GONE
        binding.shimmerViewContainerListing.startShimmer()

    }

    fun removeCouponViewInListing() {
        if (widgetsItemList != null) {
            if (widgetsItemList.size > couponPersuasionWidgetPosition) {
                val item_status: String? = widgetsItemList.get((couponPersuasionWidgetPosition)).viewTypeString
                if (item_status == ListingConstants.WIDGET_COUPON_PERSUSION_TYPE) {
                    "removeCouponViewInListing: $couponPersuasionWidgetPosition"
                    // Replaces the coupon widget with an empty placeholder instead of removing the row
                    val widgets = ListingPageWidgets()
                    widgets.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
                    widgetsItemList.set((couponPersuasionWidgetPosition), widgets)
                    isEventRequired = false
                    listingWidgetsItemAdapter.notifyItemChanged((couponPersuasionWidgetPosition))
                }
            }
        }
    }

    fun addCouponViewInListing(couponNudgeResponse: CouponNudgeResponse?) {
        couponNudgeResponse?.data?.plp?.let { plp ->
            if (widgetsItemList.size >= 2) {
                // With the default meatopiaWidgetPosition of 1 the coupon goes at index 2; lists
                // with fewer than two widgets use index 1.
                couponPersuasionWidgetPosition = meatopiaWidgetPosition + 1
            } else {
                couponPersuasionWidgetPosition = 1
            }
            // Calls that arrive before the adapter is set are dropped.
            if (this::listingWidgetsItemAdapter.isInitialized) {
                // The slot must already exist, so the coupon is never appended at the end; a list
                // of size 2 with position 2 gets nothing.
                if (widgetsItemList != null && widgetsItemList.size > couponPersuasionWidgetPosition) {
                    val widgets = ListingPageWidgets()
                    widgets.viewTypeString = ListingConstants.WIDGET_COUPON_PERSUSION_TYPE
                    widgets.productListItems = plp
                    // A coupon is inserted only when the slot holds some other widget; an existing
                    // coupon or placeholder is replaced in place so repeated calls do not stack
                    // coupons.
                    if (!widgetsItemList.get(couponPersuasionWidgetPosition).viewTypeString
                            .equals(ListingConstants.WIDGET_COUPON_PERSUSION_TYPE)
                        && !widgetsItemList.get(couponPersuasionWidgetPosition).viewTypeString
                            .equals(ListingConstants.WIDGET_ONE_DP_LAYOUT)
                    ) {
                        widgetsItemList.add(couponPersuasionWidgetPosition, widgets)
                        listingWidgetsItemAdapter.notifyItemInserted(couponPersuasionWidgetPosition)
                        "addCouponViewInListing : inserted : $couponPersuasionWidgetPosition"
                    } else {
                        widgetsItemList.set(couponPersuasionWidgetPosition, widgets)
                        listingWidgetsItemAdapter.notifyItemChanged(couponPersuasionWidgetPosition)
                        "addCouponViewInListing : changed: $couponPersuasionWidgetPosition"
                    }
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getCouponNudgeData(from: String) {

        var couponNudgeData = SharedPrefsGetSet.getCouponNudgeData(mContext)

        // Only a "success" status with a non-empty nudge message counts; data is asserted non-null
        // once the status matches.
        if (couponNudgeData != null && couponNudgeData.status != null && couponNudgeData.status == "success"
            && couponNudgeData.data!!.plp != null && !couponNudgeData.data!!.plp?.nudgeMessage.isNullOrEmpty()
        ) {
            // The coupon row is shown only for the "nudge_new" experience and an empty cart;
            // otherwise it is swapped for the placeholder.
            if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new" && SharedPrefsGetSet.getIsCartEmpty(
                    mContext
                )
            ) {
                addCouponViewInListing(couponNudgeData)
                // The nudge event is sent only for the "onNext" and "onResume" callers, not for
                // other refreshes.
                if (from == "onNext" || from == "onResume")
                    AnalyticsManager.sendNudgeEvent(
                        mContext, "plp", couponNudgeData.data!!.plp!!.couponCode!!,
                        couponNudgeData.data!!.plp!!.isCouponApplicable
                    )
            } else {
                removeCouponViewInListing()
            }

            // The plp data is posted even when the coupon row was removed.
            plpViewModel.cartUpdateInformation.postValue(couponNudgeData.data?.plp)
            return
        }

        removeCouponViewInListing()
        // Invalid or missing nudge data clears cartUpdateInformation with null.
        plpViewModel.cartUpdateInformation.postValue(null)

    }

    /**
     * These values live in the companion, so they are shared by every instance and survive view
     * destruction.
     */
    companion object {
        private var isEventRequired = false
        private var subCateIdEvent: Int? = null
        private var horizontalPositionForFnS: Int? = null
        var filterAttributeNameCountEvent = 0
        var filterSubAttributeNameCountEvent = 0
    }

}
