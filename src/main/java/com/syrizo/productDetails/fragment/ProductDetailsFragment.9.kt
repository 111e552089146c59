package com.syrizo.productDetails.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.viewHolder.NudgeState
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CartUpdate
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.util.RxBus
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.syrizo.reactNative.nativeModules.PreviousPageModule
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
class ProductDetailsFragment : Fragment(),  WidgetClickListener,
    View.OnClickListener, CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners,
    ProductApiResponseInterface, CouponResponseInterface, ProductsAdapterInterfaceListing,
    OnBottomSheetCloseListener, OnImageTouchListener, InfinitiPlanSectorListener {
    private var mContext: Context? = null
    private var productId: String? = null
    private var productTitle: String? = null
    private var qtyAdded = 0
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var cartData = CartData()
    private var hasAddons = false
    private var showTheAddOn = false
    private lateinit var addOnsBasicData: AddOnsBasicData
    private lateinit var dbHelper: DbHelper
    private var isFbtVisibleInView = false
    /**
     * One-shot flag; onResume skips a single cart fetch and then resets it.
     */
    private var skipGetCartOnResume = false
    private var isProductAddedFromPdp = false
    private var clickedSource: String = ""
    /**
     * Last Infiniti eligibility seen in onResume, used to detect a change.
     */
    private var isInfinitiAddedToCart = false
    private var disposableCoupon = CompositeDisposable()
    private fun listenCouponNudgeData() {
        // Clearing first disposes any earlier subscription, so calling this again leaves one live
        // bus subscription; the composite stays usable after clear().
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object : Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }

            override fun onNext(couponNudgeResponse: CouponNudgeResponse) {
                // The event payload is ignored; the nudge is always re-read from shared
                // preferences.
                observeCouponNudgeResponse()
            }

            override fun onError(e: Throwable) {
                // On a bus error the cart view's coupon is hidden; the nudge strip itself is left
                // as it was.
                _layoutBinding.cartView.setCouponVisibilityGone()
            }

            override fun onComplete() {}
        })
    }

    private fun observeCouponNudgeResponse() {
        try {
            if (context != null) {
                val couponNudgeResponse =
                    SharedPrefsGetSet.getCouponNudgeData(context)
                val couponNudgeData = couponNudgeResponse.data
                if (couponNudgeData != null) {
                    val couponObject = couponNudgeData.pdp
                    if (couponObject != null) {
                        if (GlobalFunctions.validateString(couponObject.nudgeMessage)) {
                            try {
                                // Loyalty nudges use the Infiniti colour with white text; every
                                // other state uses yellow with dark grey text.
                                if (couponObject.nudgeState.equals(NudgeState.LOYALTY.toString())) {
                                    _layoutBinding.tvCouponNudge.setBackgroundColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.infiniti_coupon_nudge_color
                                        )
                                    )
                                    _layoutBinding.tvCouponNudge.setTextColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.white
                                        )
                                    )
                                } else {
                                    _layoutBinding.tvCouponNudge.setBackgroundColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.yolk_yellow
                                        )
                                    )
                                    _layoutBinding.tvCouponNudge.setTextColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.smokeyGreyDark
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                            }
                            _layoutBinding.tvCouponNudge.setText(couponObject.nudgeMessage)
                            setCouponNudgeVisibility()
                        }
                        // Uses the same check as the display block, so the nudge event fires only
                        // when a message is shown.
                        if (GlobalFunctions.validateString(couponObject.nudgeMessage)) {
                            AnalyticsManager.sendNudgeEvent(
                                context,
                                "pdp",
                                couponObject.couponCode ?: "",
                                couponObject.isCouponApplicable
                            )
                        }
                        // The cart view gets the stored response whenever a pdp object exists,
                        // even when its message is empty and the nudge strip was left untouched.
                        _layoutBinding.cartView.setCouponData(couponNudgeResponse)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The nudge strip shows only for an empty cart with the "nudge_new" persuasion value; any
     * other combination hides it.
     */
    private fun setCouponNudgeVisibility() {
        if (SharedPrefsGetSet.getIsCartEmpty(mContext) &&
            SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                mContext
            ) == "nudge_new"
        ) visible(_layoutBinding.llCouponNudge) else gone(
            _layoutBinding.llCouponNudge
        )
    }

    private lateinit var productDetailsAdapter: ProductDetailsAdapter
    private var widgetsItemList: ArrayList<ProductDetailsPageWidgets> = ArrayList()
    lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS

    private fun observeCartToastListener() {
        catalogViewModel.getCartToastUpdate()
            .observe(this) { cartUpdate: CartUpdate? ->
                try {
                    _layoutBinding.cartView.setData(catalogViewModel.getCompleteCartCount())
                    // A null count throws here and is swallowed below, leaving the empty-cart flag
                    // unchanged.
                    if (catalogViewModel.getCompleteCartCount()!! > 0) {
                        // This flag drives setCouponNudgeVisibility, so it must be written before
                        // the nudge is rendered below.
                        SharedPrefsGetSet.setIsCartEmpty(
                            SyrizoApplication.getInstance(),
                            false
                        )
                    } else {
                        SharedPrefsGetSet.setIsCartEmpty(
                            SyrizoApplication.getInstance(),
                            true
                        )
                    }
                    if (context != null && SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                            context
                        ) == "nudge_new"
                    ) {
                        globalViewModel.getCouponNudgeResponse("pdp")
                        // This renders whatever is stored now; it does not wait for the request
                        // above to finish.
                        observeCouponNudgeResponse()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    var infinitidetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
    private fun addToCart(quantity: Int) {
        qtyAdded = quantity
        GlobalApiCalls.updateQuantity(
            mContext,
            this,
            GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI::class.java),
            null,
            productId,
            quantity,
            "",
            "",
            null,
            null
        )
        // These flags are set right after the update request is issued; productAdded reads
        // showTheAddOn to decide on the add-on fetch.
        isProductAddedFromPdp = true
        showTheAddOn = true
        // A null categoryId becomes the text "null" through string concatenation.
        cartData.categoryId = categoryId + ""
        clickedSource = "productpage"
        try {
            AnalyticsGACleverTap.pushAddedToCartEvent(
                mContext,
                cartData.basePrice,
                pdpViewModel.cartTotal.toString(),
                cartData,
                quantity,
                "ProductDetail"
            )
            AnalyticsGACleverTap.sendProductAddedToCartevent(
                mContext,
                cartData.basePrice,
                pdpViewModel.cartTotal.toString(),
                cartData,
                quantity, "pdp", "main", false, "", 0
            )
            AnalyticsFireBase.fireCartEvent(
                "ProductAddedToCart",
                cartData,
                quantity
            )
            AnalyticsFireBase.facebookEventAddToCart(cartData)
            addToCartTriggersAnalytics()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addToCartTriggersAnalytics() {
        //Analytics for Trigger on product added to cart.
        AnalyticsGACleverTap.setGAEvent(
            "Cart",
            categoryName + "PDPProductAddedToCart",
            productTitle,
            "" + Math.round(cartData.basePrice)
        )
    }

    override fun onStart() {
        super.onStart()
        // The ID is refreshed only when the app returns from the background, not on every start.
        if (SyrizoApplication.isAppInBackground) refreshKMLID()
    }

    override fun onResume() {
        super.onResume()
        EventBusSingletonData.setPageName(EventBusConstants.PRODUCT_PAGE)
        EventBusSingletonData.setPageInfo(productTitle + " " + EventBusConstants.PRODUCT_PAGE)
        // Set Previous Page Source
        PreviousPageModule.setPreviousPageSource("productpage")
        // Set Previous Page Source Info
        PreviousPageModule.setPreviousPageSourceInfo(productId.toString())
        initializeBottomView()
        try {
            // A null productId throws here; the catch lets the rest of onResume still run.
            val cartItem = pdpViewModel.getCartItemById(productId!!)
            if (cartItem != null) {
                cartData = CartEntity.toCartData(cartData, cartItem)
                if (cartData != null) {
                    // Frequently-bought-together products load only when this product is already
                    // in the cart and has no add-ons.
                    if (cartData.quantity.toInt() > 0 && !hasAddons) {
                        getFBTProducts(mContext, productId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // findViewHolderForLayoutPosition returns null when that position is not laid out, so
            // the nested list is refreshed only while it is on screen.
            val holder =
                _layoutBinding.rvParentRecyclerView.findViewHolderForLayoutPosition(7)
            if (holder != null && holder is ProductWidgetViewHolder) {
                holder.productRecyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        activity?.let {
            if (!skipGetCartOnResume) {
                catalogViewModel.getCart(
                    SharedPrefsGetSet.getHubId(activity)
                )
            }
        }

        // The skip is one-shot: it is cleared on every resume whether or not the cart fetch ran.
        skipGetCartOnResume = false
        var response = dbHelper.getCartItemById(productId)

        // Reading a lateinit property before assignment throws, so the widget update waits until
        // product details have loaded.
        if (::productDetailsInfoDTOS.isInitialized) {
            // throws if the adapter has not been set up yet
            productDetailsAdapter
            // A null result means the product is not in the cart. widgetsItemList needs at least
            // two entries for index 1.
            if (!isFbtVisibleInView && response == null) {
                widgetsItemList[1].viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
                productDetailsAdapter.notifyItemChanged(1)
            }
        }
        callSegment()
        // The bottom container is rebuilt only when Infiniti eligibility changed since the last
        // resume; storing the new value stops a repeat rebuild.
        if (isInfinitiAddedToCart != AppData.getInstance().isInfinitiPriceEligible)
        {
            isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
            bottomContainerUI(productDetailsInfoDTOS, infinitidetailsPlp)
        }
    }
    override fun productRemoved(msg: String?, variantId: String) {
        if (!TextUtils.isEmpty(msg)) GlobalFunctions.snackMsg(mContext, msg, _layoutBinding.rlDeliveryType)
        // Offline, the cart is not synced and only a no-network popup is shown.
        if (isConnected()) {
            GlobalApiCalls.syncCart(mContext, this, null)
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext!!,
                resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout,
                false
            )
        }
        // throws if the adapter has not been set up yet
        productDetailsAdapter
        if (!isFbtVisibleInView) {
            widgetsItemList[1].setViewTypeString(ListingConstants.WIDGET_ONE_DP_LAYOUT)
            productDetailsAdapter.notifyItemChanged(1)
        }
        checkDisplayCartItems()
    }

    override fun productAdded(msg: String?, variantId: String) {
        if (!TextUtils.isEmpty(msg)) GlobalFunctionsKt.showErrorOnPopupWindow(
            mContext!!,
            msg!!,
            _layoutBinding.cdLayout,
            false
        )
        productDetailsAdapter.notifyItemChanged(1)
        checkDisplayCartItems()
        // Add-ons are fetched only after an add from this page (showTheAddOn) and when both add-on
        // flags are on. addOnsBasicData must be set whenever hasAddons is true, or this throws.
        if (SharedPrefsGetSet.isAddOnEnable(mContext) &&
            SharedPrefsGetSet.isAddOnVariantEnable(mContext) &&
            showTheAddOn &&
            hasAddons
        ) {
            val prId = addOnsBasicData.pr_id
            addOnViewmodel.getAllData(prId)
        }
    }

    override fun displayMessage(message: String?) {
        // Only messages containing "400" are handled, as out of stock; the bottom view is reset
        // before the popup shows.
        if (message != null && message.contains("400")) {
            initializeBottomView()
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext,
                resources.getString(R.string.stockUnavailable),
                _layoutBinding.cdLayout
            )
        }
    }

    override fun updateCouponAndCartNudge() {
        // This only requests a new response; it does not render anything.
        globalViewModel.getCouponNudgeResponse("pdp")
    }

    private fun checkDisplayCartItems() {
        observeCartToastListener()
        initializeBottomView()
    }
}
