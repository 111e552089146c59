package com.syrizo.productsdiscovery.plp.ui.fragments

import android.content.Context
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.addons.data.remote.model.remoteconfigresponse.AddOnRCResponse
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterRequestData
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(),
    ListingItemClickListeners,
    ProductApiResponseInterface,
    ProductsAdapterInterfaceListing,
    ProductsAdapter.ProductClusterInterface,
    CouponResponseInterface,
    CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener,
    IAddOnDataClickListener, OnBottomSheetCloseListener, ProductListListeners, InfinitiListenerPlp,
    InfinitiPlanSectorListener {
    private var mContext: Context? = null

    private var filterCountRequest: FilterCountRequest? = null
    private var fragmentIsVisible = false
    private var isListingEventRequired = false
    private var productDetailsData: Product_details? = null
    private var showTheAddOn = false
    private var parentCategoryId: Int? = null
    private var subCateId: Int? = null
    private var categoryFilterId: Int? = null
    private var previouspagesource: String? = null
    private var ppagesourceinfo: String? = null
    private var itemPosition = 0
    private var widgetsItemList = ArrayList<ListingPageWidgets>()
    private val disposableCoupon = CompositeDisposable()
    private var filterText = ""

    private var isFbtVisibleInView = false

    private fun checkDisplayCartItems() {
        // Only the "nudge_new" experience fetches coupon nudge data; any other value posts null to
        // the cart view.
        if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
            getCouponNudgeData("updateCartSeamlessView")
        } else {
            plpViewModel.cartUpdateInformation.postValue(null)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() keeps the CompositeDisposable usable, so coupon calls can be added again after
        // the next start.
        disposableCoupon.clear()
        // Stops loyalty updates from reaching this fragment while it is stopped.
        plpViewModel.loyaltyDetailsLiveData.removeObservers(this)
        filterText = ""
    }

    override fun onPause() {
        super.onPause()
        filterText = ""
        // Set both flags so the listing events fire again when the page is shown next.
        isListingEventRequired = true
        isEventRequired = true

        // If page is closed, don't show the add on
        showTheAddOn = false
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }

    // When user swipes the listing page for refresh
    override fun onRefresh() {
        // Stop the spinner before the visibility check so it never stays spinning when the refresh
        // is ignored.
        binding.plpSwipeRefresh.isRefreshing = false
        if (!fragmentIsVisible) {
            return
        }

        // If sub-category is "All products" then there will no filter sent by default to API.
        filterCountRequest = if ((subCateId!! > 0) && (categoryFilterId!! > 0) &&
            !(
                    subCateId != null &&
                            subCateId == parentCategoryId!!
                    )
        ) {
            FilterCountRequest(
                mutableListOf(
                    FilterRequestData(
                        categoryFilterId, mutableListOf(
                            subCateId!!
                        )
                    )
                )
            )
        } else {
            FilterCountRequest(ArrayList())
        }
        // Reset the selected filters before clearing and reloading, so the new load starts from
        // this default filter request.
        plpViewModel.clearFilterListLiveData.postValue(true)

        // Clear all the data and load again with all the filters.
        previouspagesource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
        ppagesourceinfo = subCateId.toString()
        clearDataAndLoadPage()
        loadProductList()
        isListingEventRequired = true
    }

    override fun productRemoved(msg: String?, variantId: String) {
        if (!TextUtils.isEmpty(msg)) {
            GlobalFunctions.snackMsg(mContext, msg, binding.plpSwipeRefresh)
        }

        if (fragmentIsVisible) {
            if (itemPosition != -1 && listingWidgetsItemAdapter != null) {
                // Clear the event flag before re-binding so the refreshed row does not fire the
                // listing event again.
                isEventRequired = false
                listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
            }
        }

        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            GlobalApiCalls.syncCart(mContext, this, null)
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }

        // Without a visible FBT section, the item's product list is emptied and its row re-bound.
        if (!isFbtVisibleInView) {
            (widgetsItemList[itemPosition].productListItems as FilteredProductData).setProductResponses(
                ArrayList()
            )
            listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
        }
        checkDisplayCartItems()
    }

    override fun productAdded(msg: String, variantId: String) {
        if (!TextUtils.isEmpty(msg)) {
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, msg, binding.cdLayout, false)
            if (fragmentIsVisible) {
                if (itemPosition != -1 && listingWidgetsItemAdapter != null) {
                    isEventRequired = false
                    listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
                }
            }
        }
        checkDisplayCartItems()
        openAddOn()
    }

    fun openAddOn() {
        val responseAddOn: AddOnRCResponse?
        if (SharedPrefsGetSet.getAddonJSON(requireContext()).isNullOrEmpty()) {
            return
        } else {
            responseAddOn = Gson().fromJson(
                SharedPrefsGetSet.getAddonJSON(requireContext()),
                AddOnRCResponse::class.java
            )
            if (responseAddOn == null) return
        }

        val isAddOnConfigExistOnProduct =
            responseAddOn.associationMap?.containsKey(productDetailsData?.id) ?: false
        // Add-ons load only when this product's id is in the association map, both add-on flags
        // are on and the page is still open.
        if (isAddOnConfigExistOnProduct) {
            if (SharedPrefsGetSet.isAddOnEnable(mContext) && SharedPrefsGetSet.isAddOnVariantEnable(
                    mContext
                ) && showTheAddOn
            ) {
                val mid = productDetailsData?.id ?: ""
                addOnViewmodel.getAllData(mid)
            }
        }
    }

    fun getFBTProducts(productData: FilteredProductData, itemPosition: Int) {
        // FBT products are requested only when the product has a non-empty pr_id.
        if (!TextUtils.isEmpty(productData.pr_id)) {
            plpViewModel.getTheFbtList(productData.pr_id!!)
        }
    }

    override fun displayMessage(errorMessage: String?) {
        // Only error text containing "400" is shown as out of stock; any other message is ignored
        // here.
        if (errorMessage != null && errorMessage.contains("400")) {
            if (listingWidgetsItemAdapter != null) {
                listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
            }
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext,
                resources.getString(R.string.stockUnavailable),
                binding.cdLayout,
                false
            )
        }
    }

    override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
        checkDisplayCartItems()
    }

    companion object {
        /**
         * Held in the companion, so this flag is shared by every ProductListFragment instance, not
         * kept per screen.
         */
        private var isEventRequired = false
    }
}
