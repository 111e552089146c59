package com.syrizo.productsdiscovery.plp.ui.fragments

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AppConstants
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.util.RxBus
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductModel
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners,
    ProductApiResponseInterface, ProductsAdapterInterfaceListing, ProductsAdapter.ProductClusterInterface,
    CouponResponseInterface, CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener,
    OnBottomSheetCloseListener, ProductListListeners, InfinitiListenerPlp,
    InfinitiPlanSectorListener {

    private var productDetailsData: Product_details? = null
    private var addOnsBasicData: AddOnsBasicData? = null
    var showTheAddOn = false
    private var cd: CategoryDatum? = null
    var isProductAddedFromFnS: Boolean = false
    var isProductAddedFromListing: Boolean = false
    var isProductAddedFromFBT: Boolean = false

    @Inject
    lateinit var discoveryListingAnalytics: DiscoveryListingAnalytics
    lateinit var listingWidgetsItemAdapter: ProductListBaseAdapter

    private var mContext: Context? = null
    private var grossEventData: GrossEventData? = null
    var groupId: String? = null
    var groupName: String? = null
    var horizontalPosition: String? = null
    var productCollectionId: Int? = null
    var subCateId: Int? = null
    var categoryName: String? = null
    var ruleId: Int? = null
    private var itemPosition = 0
    private var addedItemQuantity = 0
    private val disposable: CompositeDisposable = CompositeDisposable()
    var cartDataAdded: CartData = CartData()
    var itemPositionAdded: Int = 0
    var qtyAdded: Int = 0
    var clickedSource: String = ""
    var cartId: String = ""
    private val disposableFBT: CompositeDisposable = CompositeDisposable()
    private var isFbtVisibleInView: Boolean = false
    private var horizontalFnSGroupPosition: Int = 0

    private var isAddonBottomSheetLaunched: Boolean = false


    fun observeLiveData() {
        // Bound to viewLifecycleOwner, so this must run after the view exists, and the observer
        // stops when the view is destroyed.
        plpViewModel._isCartItemDeleteDone.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Boolean?> {
            if (it == true) {
                checkDisplayCartItems()
            }
        })
    }


    override fun removeItemFromLocalCart(productId: String?) {
        productId?.let { plpViewModel.deleteItemFromCart(it) }
    }

    override fun updateQuantity(
        cartId: String?,
        productId: String?,
        changedQuantity: Int,
        type: String?,
        position: Int
    ) {
        // Position and quantity are kept so updateMsg can refresh that row once the API responds.
        itemPosition = position
        addedItemQuantity = changedQuantity
        // Without a customer key, no request is made and the row is not refreshed.
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            val apiService = GlobalFunctions.initRetrofit_L2_API(mContext).create(
                CatalogAPI::class.java
            )
            GlobalApiCalls.updateQuantity(
                mContext,
                this,
                apiService,
                null,
                productId,
                changedQuantity,
                type,
                "",
                this,
                null
            )
        }
    }

    override fun removeProduct(
        productId: String?,
        quantity: Int,
        cartId: String?,
        type: String?,
        position: Int?
    ) {
        // position must not be null here; the !! throws otherwise.
        itemPosition = position!!
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(
                activity, this,
                GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                    .create(CatalogAPI::class.java), null, productId, quantity, type
            )
        }
    }

    override fun clickedPosition(position: Int) {
        itemPosition = position
    }

    override fun setDataForEvent(
        cartId1: String, position: Int, quantity: Int,
        cartDataMain: CartData?,
        isProductAddedFromListing1: Boolean,
        clickSource: String, horizontalPos: Int, dataFns: DataFns?, hasAddOns: Boolean,
        grossEventData: GrossEventData?
    ) {
        // "fns_product_list" is still reported as "listingpage", but it sets the FnS flag and
        // records the group. horizontalPos is 0-based, so 0 is stored as "1".
        if (clickSource == "listingpage") {
            clickedSource = clickSource
            this.isProductAddedFromListing = isProductAddedFromListing1
            horizontalPosition = null
            // -1 marks an add that did not come from an FnS group; fnsItemPosition uses the same
            // value for null.
            horizontalFnSGroupPosition = -1
        } else {
            if (clickSource == "fns_product_list") {
                clickedSource = "listingpage"

                this.isProductAddedFromFnS = isProductAddedFromListing1
                horizontalPosition = "${horizontalPos + 1}"
                horizontalPositionForFnS = horizontalPos
                horizontalFnSGroupPosition = horizontalPos
                groupId = "${dataFns?.group_id}"
                groupName = dataFns?.group_merchandise_name
                checkDisplayCartItems()

            } else {
                clickedSource = clickSource
                isProductAddedFromFBT = isProductAddedFromListing1
                horizontalPosition = null
                horizontalFnSGroupPosition = -1
            }
        }
        if (cartDataMain != null) {
            cartDataAdded = cartDataMain
        }
        itemPositionAdded = position
        qtyAdded = quantity
        this.cartId = cartId1
        this.grossEventData = grossEventData
    }

    override fun updateMsg(message: String?) {
        // isEventRequired lives in the companion object, so clearing it affects every instance of
        // this fragment.
        if (listingWidgetsItemAdapter != null && itemPosition >= 0) {
            isEventRequired = false
            listingWidgetsItemAdapter.notifyItemChanged(itemPosition)
        }
    }

    override fun noInternetError() {
        GlobalFunctionsKt.showErrorOnPopupWindow(
            mContext!!, resources.getString(R.string.noNetwork), binding.cdLayout, false
        )
    }

    override fun setFbtVisibility(fbtItemCount: Boolean) {
        isFbtVisibleInView = fbtItemCount
    }

    override fun fnsItemPosition(fnsItemPosition: Int?) {
        horizontalFnSGroupPosition = fnsItemPosition ?: -1
    }

    override fun updateCouponAndCartNudge() {
        globalViewModel.getCouponNudgeResponse(AppConstants.PRODUCT_LISTING_PAGE)
    }

    private fun initAddToCartObserver() {
        // Clearing first means a repeat call leaves only one live subscription, so each
        // add-to-cart emission is reported once.
        disposable.clear()
        RxBus.getInstance().listenAddToCart().subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onNext(categoryIdWithName: String) {
                // Reports only when setDataForEvent raised a listing or FnS flag. The flags are
                // cleared after one report, so a later emission without a new click sends nothing.
                if (isProductAddedFromListing || isProductAddedFromFnS) {
                    cartDataAdded.let {
                        // The payload must look like "id,name". For example, "12,Chicken" gives
                        // category id "12" and name "Chicken". A string without a comma makes
                        // index 1 throw.
                        val categoryId = categoryIdWithName.split(",").toTypedArray()

                        // Only when both collection id and rule id are exactly 0 is the
                        // subcategory id used as source info; otherwise the section title is used.
                        // A null subCateId becomes the text "null".
                        if (productCollectionId != null && productCollectionId == 0 &&
                            ruleId != null && ruleId == 0
                        ) {
                            cartSourceInfo = subCateId.toString()
                        } else {
                            cartSourceInfo = sectionTitle.toString()
                        }
                        it.categoryId = categoryId[0]
                        it.categoryName = categoryId[1]
                        AnalyticsManager.productAddedToCart(
                            mContext!!,
                            it.basePrice,
                            it.total.toString(),
                            it,
                            qtyAdded,
                            clickedSource,
                            false,
                            cartSourceInfo,
                            itemPositionAdded,
                            filterAttributeName,
                            filterSubAttributeName,
                            cartId,
                            "",
                            isProductAddedFromFnS,
                            horizontalPosition,
                            groupId,
                            groupName,
                            showTheAddOn,
                            "",
                            null,
                            null,
                            null,
                            null,
                            null,
                            "listingpage",
                            grossEventData
                        )
                    }
                    // Resets the source flags and FnS group so a later add from another source is
                    // not tagged with this group.
                    isProductAddedFromListing = false
                    isProductAddedFromFnS = false
                    groupId = null
                    groupName = null
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }


    private fun initAddToCartObserverFBT() {
        // Same rule as the listing observer: clear before subscribing so FBT adds are not reported
        // twice.
        disposableFBT.clear()
        RxBus.getInstance().listenAddToCartFBT().subscribe(object : Observer<CartData> {
            override fun onSubscribe(d: Disposable) {
                disposableFBT.add(d)
            }

            override fun onNext(cartData: CartData) {
                if (isProductAddedFromFBT) {
                    cartDataAdded.let {
                        if (productCollectionId != null && productCollectionId == 0 &&
                            ruleId != null && ruleId == 0
                        ) {
                            cartSourceInfo = subCateId.toString()
                        } else {
                            cartSourceInfo = sectionTitle.toString()
                        }
                        // For FBT, the category comes from the emitted CartData, not from a
                        // comma-separated string.
                        it.categoryId = cartData.categoryId
                        it.categoryName = cartData.categoryName
                        AnalyticsManager.productAddedToCart(
                            mContext!!,
                            it.basePrice,
                            it.total.toString(),
                            it,
                            qtyAdded,
                            clickedSource,
                            false,
                            cartSourceInfo,
                            itemPositionAdded,
                            filterAttributeName,
                            filterSubAttributeName,
                            cartId,
                            "",
                            false,
                            null,
                            null,
                            null,
                            showTheAddOn,
                            "", null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            grossEventData
                        )

                    }
                    // Only the FBT flag is reset; FnS fields are not used by this report.
                    isProductAddedFromFBT = false
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    override fun sendAddOnBasicData(addOnsBasicData: AddOnsBasicData?) {
        this.addOnsBasicData = addOnsBasicData
    }

    override fun showAddOn(hasAddOn: Boolean) {
        showTheAddOn = hasAddOn
    }

    override fun sendAddonProductDetails(productDetails: Product_details?) {
        this.productDetailsData = productDetails
    }

    /**
     * The launched flag is cleared before onResume is called directly, so the resume logic sees
     * the sheet as closed.
     */
    override fun onBottomSheetClose() {
        isAddonBottomSheetLaunched = false
        onResume()
    }

    override fun onRMProductCardClick(
        productListRMModel: ProductListRMModel?,
        interaction: String,
        primaryPosition: Int,
        secondaryPosition: Int,
        cta: String
    ) {
        productListRMModel?.let {
            discoveryListingAnalytics.sendRMInteracted(
                it,
                secondaryPosition,
                primaryPosition,
                interaction,
                cta,
                EventBusConstants.LISTING_PAGE,
                categoryName ?: ""
            )
        }


        var id = productListRMModel?.rmId
        StringBuilder().append(productListRMModel).append(" ").append(id)
        intentToProductDetails(
            productListRMModel?.rmId,
            productListRMModel?.merchandiseName,
            productListRMModel?.vernacularText
        )
    }

    override fun onRMShowSimilarClicked(
        cardPosition: Int, productListRMModel: ProductListRMModel?,
        interaction: String, primaryPosition: Int, secondaryPosition: Int
    ) {
        // On the last card there is no next row to inspect, so the similar-products row is
        // appended directly. Reading cardPosition + 1 here would be out of range.
        if (cardPosition == listingWidgetsItemAdapter.itemCount - 1) {
            //adding item at last
            productListRMModel?.let {
                it.similarRMs?.let {
                    listingWidgetsItemAdapter.addNewItemAtPosition(
                        cardPosition + 1,
                        ListingPageWidgets(
                            ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT,
                            it
                        )
                    )
                }
            }
        } else {
            val nextPosition = listingWidgetsItemAdapter.getItemAtPosition(cardPosition + 1)
                .viewTypeString
            // This works as a toggle. If card 3 is already followed by a similar-products row at
            // 4, that row is removed and card 3 is refreshed. Otherwise a new row is inserted at
            // 4.
            if (nextPosition == ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT) {
                //ITs already added, so remove this
                listingWidgetsItemAdapter.notifyItemAtPosition(cardPosition)
                listingWidgetsItemAdapter.removeItemAtPosition(cardPosition + 1)

            } else
                productListRMModel?.let {
                    it.similarRMs?.let {
                        listingWidgetsItemAdapter.addNewItemAtPosition(
                            cardPosition + 1,
                            ListingPageWidgets(
                                ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT,
                                it
                            )
                        )
                    }
                }
        }
        productListRMModel?.let {
            discoveryListingAnalytics.sendRMInteracted(
                it,
                secondaryPosition,
                primaryPosition,
                interaction,
                "similar fishes",
                categoryName ?: "",
                EventBusConstants.LISTING_PAGE
            )
        }

    }

    override fun onRMSimilarProductCardCancel(
        position: Int,
        productListRMModel: SimilarProductModel?
    ) {
        // A similar-products row is always inserted right after its card, so position - 1 is the
        // card to refresh once the row is gone.
        listingWidgetsItemAdapter.removeItemAtPosition(position)
        listingWidgetsItemAdapter.notifyItemAtPosition(position - 1)
    }

    override fun onRMSimilarProductCardClick(
        position: Int,
        productListRMModel: SimilarProductModel?,
        interaction: String,
        primaryPosition: Int,
        secondaryPosition: Int,
        cta: String
    ) {
        intentToProductDetails(
            productListRMModel?.id,
            productListRMModel?.merchandiseName,
            productListRMModel?.vernacularText
        )
        productListRMModel?.let {
            discoveryListingAnalytics.sendRMSimilarInteracted(
                it,
                secondaryPosition,
                primaryPosition,
                interaction,
                cta
            )
        }
    }

    private fun intentToProductDetails(
        rmId: String?,
        rmTitle: String?,
        rmVernacular: String?
    ) {
        val intent = Intent(activity, ProductDetails::class.java)
        intent.putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
        intent.putExtra("rm_title", rmTitle)
        intent.putExtra("rm_vernacular", rmVernacular)
        intent.putExtra("rmid", rmId)
        val bundle = Bundle()
        bundle.putString("categoryId", subCateId?.toString())
        bundle.putString("categoryName", categoryName)
        bundle.putString(
            "impressionsource",
            "listingpage"
        )
        bundle.putString("impsourceinfo", parentCategoryIdEvent.toString())
        // Impression position is 1-based: itemPosition 0 is sent as "1".
        bundle.putString("impressionposition", (itemPosition + 1).toString())
        bundle.putString("hpwidgetid", "")
        intent.putExtras(bundle)
        // Up to API 33 the transition is applied with overridePendingTransition after the start.
        // Above that, it is passed as ActivityOptions with the start call.
        if (Build.VERSION.SDK_INT <= 33) {
            startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.slide_left_enter,
                R.anim.slide_left_exit
            )
        } else {
            val bundleRes: Bundle = ActivityOptions.makeCustomAnimation(
                activity, R.anim.slide_left_enter,
                R.anim.slide_left_exit
            ).toBundle()
            startActivity(intent, bundleRes)
        }
    }

    override fun addPlan(variantId: String) {
        showDialogForInfinitiSuccess()
    }

    /**
     * These fields are shared by every instance of the fragment and keep their values after a
     * single instance is destroyed.
     */
    companion object {
        private var isEventRequired: Boolean = false


        private var parentCategoryIdEvent: Int? = 0
        private var horizontalPositionForFnS: Int? = null

    }
}
