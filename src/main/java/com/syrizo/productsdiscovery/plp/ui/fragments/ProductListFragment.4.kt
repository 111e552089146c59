package com.syrizo.productsdiscovery.plp.ui.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.categoryListUtils.CategoryListAnalyticsHelper
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One fragment serves the PLP, view-all and all-time-great listings. viewType decides which
 * request loadProductList makes.
 */
@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners,
    ProductListListeners, ProductApiResponseInterface, ProductsAdapterInterfaceListing,
    ProductsAdapter.ProductClusterInterface, CouponResponseInterface, CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener, OnBottomSheetCloseListener, InfinitiListenerPlp, InfinitiPlanSectorListener {

    /**
     * Null or an unlisted type means loadProductList sends nothing.
     */
    private var viewType: ProductsActivity.FragmentViewType? = null
    private var totalProductCount = 0
    var parentCategoryId: Int? = null
        private set
    private var subCateId: Int? = null
    lateinit var mappingType: String
    private var filterCountRequest: FilterCountRequest? = null

    private var ruleId: Int? = null
    private var pageNo = 0

    private var kmlId: String? = null
    private var productCollectionId: Int? = null
    private var isPageLoading = false

    private var allTimeGreatCategoryName: String? = null
    private var mContext: Context? = null

    /**
     * Index into widgetsItemList of the row whose FBT data is awaited.
     */
    private var itemPosition = 0
    private var widgetsItemList: ArrayList<ListingPageWidgets> = ArrayList()
    private var fragmentIsVisible = false

    @Inject
    lateinit var cartUtils: CartUtils
    private var groupEnabled = false

    private var ruleDeeplink: String? = null
    /**
     * Sent as schedulerName in the merchandising request.
     */
    private var groupAlreadyCreated = ""
    /**
     * Fixed at 0 and passed unchanged as the page size of every filtered-product request.
     */
    private val pageSize = 0
    private var categoryFilterId: Int? = null
    private lateinit var deeplinkApiParams: String

    private fun loadProductList() {
        when (viewType) {
            ProductsActivity.FragmentViewType.PLP_FRAGMENT -> {
                // Without a filterCountRequest, no PLP request is sent at all. Kotlin renders a
                // null category id as the text "null".
                filterCountRequest?.let { filterCountRequest ->
                    if (SharedPrefsGetSet.getFlagFeaturePlpMerchandising(context)) {
                        plpViewModel.getFilteredProduct(
                            parentCategoryId.toString(),
                            subCateId.toString(),
                            categoryFilterId,
                            pageNo,
                            pageSize,
                            filterCountRequest,
                            deeplinkApiParams,
                            isGroupEnabled = groupEnabled,
                            schedulerName = groupAlreadyCreated
                        )
                    } else {
                        plpViewModel.getFilteredProductsList(
                            parentCategoryId.toString(), subCateId.toString(), categoryFilterId,
                            pageNo, pageSize, filterCountRequest, deeplinkApiParams
                        )
                    }
                }
            }
            ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT -> {
                // Both productCollectionId and kmlId must be set, or no request is made.
                productCollectionId?.let { int ->
                    kmlId?.let {
                        kmlId?.let { kmlId ->
                            plpViewModel.getProductWidgetListingData(
                                int, mappingType, ruleId, kmlId, ruleDeeplink
                            )
                        }
                    }
                }
            }
            ProductsActivity.FragmentViewType.ALL_TIME_GREAT -> {
                allTimeGreatCategoryName?.let {
                    // This local kmlId comes from shared prefs and shadows the field. The kmlId
                    // field is not used for this view type.
                    val kmlId = SharedPrefsGetSet.getKMLId(context)
                    plpViewModel.getAllTimeGreatResponse(
                        it, kmlId, groupEnabled, categoryFilterId
                    )
                }
            }
            else -> {}
        }
    }

    private fun onclickListener() {
        binding.lytCart.llCartView.setOnClickListener {
            // mContext must be set before the cart is tapped; the !! throws otherwise. It is also
            // cast to Activity for the login popup.
            CategoryListAnalyticsHelper.logCheckoutEvent(mContext!!, "listingpage")
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                GlobalFunctions.openLoginPopup(
                    mContext as Activity,
                    "cart",
                    "listingpage",
                    subCateId.toString()
                )
            } else {
                cartUtils.startCartActivity(activity as Context)
            }
        }
        binding.ivRefreshPlp.setOnClickListener{
            onRefresh()
        }
    }

    private fun observeFilteredList() {
        // This try only guards the observe registrations. Exceptions thrown later inside an
        // observer callback, such as a failed cast, are not caught here.
        try {
            plpViewModel.productListLiveData.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Shimmer stops on any success, visible or not.
                        binding.shimmerViewContainerListing?.visibility = View.GONE
                        binding.shimmerViewContainerListing?.stopShimmer()
                        val it = result.data
                        if (it != null) {
                            // Background and widget posts happen only while this fragment is
                            // visible. postValue delivers on the main thread later, and only the
                            // last of several quick posts is delivered.
                            if (fragmentIsVisible) {
                                //To set PLP Category Background
                                plpViewModel.categoryBgDetailsLiveData.postValue(it.categoryBgDetails)
                            }
                            it.layout?.let { layout ->
                                layout.data?.widgets?.let {
                                    if (it.isNotEmpty() && fragmentIsVisible) {
                                        // pageNo travels with the widgets so the receiver knows
                                        // which page they belong to.
                                        plpViewModel.widgetsParamLiveData.postValue(
                                            CatwidgetDetails(
                                                parentCategoryId.toString(),
                                                it,
                                                pageNo
                                            )
                                        )
                                    }
                                }
                            }
                            // A success without productData is shown as the empty-result state and
                            // also stops the refresh spinner.
                            if (it.productData == null) {
                                binding.plpSwipeRefresh?.isRefreshing = false
                                binding.rvProducts?.visibility = View.GONE
                                binding.llNoResultLayout?.visibility = View.VISIBLE
                            } else {
                                // The count is updated even when the fragment is hidden. A missing
                                // total becomes 0.
                                totalProductCount = it.totalCount?.toInt() ?: 0
                                if (fragmentIsVisible) {

                                    // Only a visible fragment renders the list. A hidden one keeps
                                    // just the count.
                                    handleProductListResponse(
                                        it.productData!!,
                                        false,
                                        pageLoading = isPageLoading,
                                        expData = it.experimentDetailsPlp,
                                        infinitiDetailsPlp = it.infinitiDetailsPlp
                                    )
                                }
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        // Errors stop the spinner and swap the list for the no-result view.
                        binding.plpSwipeRefresh?.isRefreshing = false
                        binding.rvProducts?.visibility = View.GONE
                        binding.llNoResultLayout?.visibility = View.VISIBLE
                    }
                    else->{}
                }



            })
            plpViewModel.bffFilterProductLiveData.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val it = result.data
                        // A null body changes nothing here. Unlike the observer above, shimmer and
                        // the empty state are left as they are.
                        it?.let {
                            if (fragmentIsVisible) {
                                plpViewModel.categoryBgDetailsLiveData.postValue(it.categoryBgDetails)
                            }
                            if (fragmentIsVisible) {
                                it.layout?.let {
                                    it.data?.widgets?.let {
                                        if (it.isNotEmpty() && fragmentIsVisible) {
                                            plpViewModel.widgetsParamLiveData.postValue(
                                                CatwidgetDetails(
                                                    parentCategoryId.toString(),
                                                    it,
                                                    pageNo
                                                )
                                            )
                                        }
                                    }
                                }

                            }

                            it.products?.let {
                                if (fragmentIsVisible) {
                                    handleCatalogueResponse(it, false, isPageLoading)
                                }
                            }

                        }
                    }
                    is ApiResult.Error -> {
                        binding.plpSwipeRefresh?.isRefreshing = false
                        binding.rvProducts?.visibility = View.GONE
                        binding.llNoResultLayout?.visibility = View.VISIBLE
                    }
                    else -> {}
                }

            })
            plpViewModel.filteredListLiveData.observe(viewLifecycleOwner, Observer {
                // Null emissions are ignored.
                if (it == null) return@Observer
                when (it.status) {
                    STATUS.SUCCESS -> {
                        // The result is cast unchecked. A value of another type throws inside the
                        // callback.
                        val data = it.result as CatalogData
                        if (fragmentIsVisible) {
                            handleCatalogueResponse(
                                data, false, isPageLoading
                            )
                        }
                    }

                    STATUS.ERROR -> {
                        binding.plpSwipeRefresh?.isRefreshing = false
                        binding.rvProducts?.visibility = View.GONE
                        binding.llNoResultLayout?.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeFbtList() {
        try {
            // Bound to the fragment's own lifecycle rather than viewLifecycleOwner, so this
            // observer stays registered while the view is destroyed and recreated.
            plpViewModel.fbtListLiveData.observe(this, Observer {
                if (it == null) return@Observer
                when (it.status) {
                    STATUS.SUCCESS -> {
                        try {
                            val fbtResponse = it.result as FbtResponse?
                            if (fbtResponse != null && fbtResponse.status.equals("success", true)) {
                                // Assumes itemPosition still points at the widget that asked for
                                // FBT data. An index or cast failure is swallowed by the catch
                                // below.
                                val filteredProductData =
                                    widgetsItemList[itemPosition].productListItems as FilteredProductData
                                // A non-empty FBT list replaces the row's products and redraws
                                // only that row. A null or empty list just clears checkFBTAdapter,
                                // without a redraw.
                                if (fbtResponse.productResponses != null && fbtResponse.productResponses.size > 0) {
                                    filteredProductData.productResponses =
                                        (fbtResponse.productResponses)
                                    listingWidgetsItemAdapter.notifyItemChanged(itemPosition)
                                } else {  //Reset fbt Check
                                    filteredProductData.checkFBTAdapter = false
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    STATUS.ERROR -> {
                        // Any FBT error is shown as a no-network toast.
                        GlobalFunctions.showToastShort(
                            mContext, resources.getString(com.syrizo.R.string.noNetwork)
                        )
                    }
                    else -> {}
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeLoyaltyDetails() {
        try {
            // Bound to the fragment lifecycle, not the view's, so it outlives a destroyed view.
            plpViewModel.loyaltyDetailsLiveData.observe(this, Observer {
                if (it == null) return@Observer
                when (it.status) {
                    STATUS.SUCCESS -> {
                        try {
                            val loyaltyResponse = it.result as LoyaltyResponse?
                            if (loyaltyResponse != null && loyaltyResponse.statusCode == 200 && loyaltyResponse.data != null) {
                                //Active subscribers get the Meatopia widget at position 2, others at position 1
                                if (loyaltyResponse.data.isSubscribed && !loyaltyResponse.data.subscribedUser.isExpired()) {
                                    meatopiaWidgetPosition = 2
                                } else if (!loyaltyResponse.data.isSubscribed) {
                                    meatopiaWidgetPosition = 1
                                } else if (loyaltyResponse.data.subscribedUser != null && loyaltyResponse.data.subscribedUser.isExpired()) {
                                    meatopiaWidgetPosition = 1
                                }
                                // Inserting needs at least two existing widgets. With fewer, the
                                // list is left unchanged.
                                if (widgetsItemList != null && widgetsItemList.size >= 2) {
                                    val meatopiaSubWidget = ListingPageWidgets()
                                    meatopiaSubWidget.viewTypeString =
                                        ListingConstants.WIDGET_MEATOPIA_TYPE
                                    meatopiaSubWidget.productListItems = loyaltyResponse.data
                                    // If the slot already holds a Meatopia widget, it is replaced
                                    // in place. Otherwise a new one is inserted and later widgets
                                    // shift down one place. This keeps repeated loyalty results
                                    // from stacking copies.
                                    if (widgetsItemList.get(meatopiaWidgetPosition).viewTypeString != null && widgetsItemList.get(
                                            meatopiaWidgetPosition
                                        ).viewTypeString == ListingConstants.WIDGET_MEATOPIA_TYPE
                                    ) {
                                        widgetsItemList.set(
                                            meatopiaWidgetPosition,
                                            meatopiaSubWidget
                                        )
                                        listingWidgetsItemAdapter.notifyItemChanged(
                                            meatopiaWidgetPosition
                                        )
                                    } else {
                                        widgetsItemList.add(
                                            meatopiaWidgetPosition,
                                            meatopiaSubWidget
                                        )
                                        listingWidgetsItemAdapter.notifyItemInserted(
                                            meatopiaWidgetPosition
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        } finally {
                            // Runs after every successful loyalty emission, even when building the
                            // widget throws. The error branch below calls it too, so a cart check
                            // always follows a loyalty result.
                            checkDisplayCartItems()
                        }
                    }
                    STATUS.ERROR -> {
                        checkDisplayCartItems()
                    }
                    else -> {}
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
