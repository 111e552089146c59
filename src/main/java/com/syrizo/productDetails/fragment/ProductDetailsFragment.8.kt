package com.syrizo.productDetails.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.syrizo.R
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.databinding.ProductDetailsFragmentBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), WidgetClickListener,
    View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners,
    ProductApiResponseInterface, CouponResponseInterface, ProductsAdapterInterfaceListing,
    OnBottomSheetCloseListener, OnImageTouchListener, InfinitiPlanSectorListener {

    //region Fields -------------------------------------------------------------------------------
    private var productId: String? = null
    private var productTitle: String? = null
    private var categoryName: String? = null
    private var mContext: Context? = null
    private var isFbtVisibleInView = false
    private var hasAddons = false
    private var disposableCoupon = CompositeDisposable()
    private var showTheAddOn: Boolean = false

    private var cartId: String = ""
    private var widgetsItemList = ArrayList<ProductDetailsPageWidgets>()
    private var itemPositionAdded = 0
    private var isProductAddedFromPdpFbt = false
    private var clickedSource: String = ""
    private var qtyAdded = 0
    private lateinit var dbHelper: DbHelper
    private var cartData = CartData()
    /**
     * Defaults to doing nothing so callers that never set it can still invoke it safely.
     */
    private var dismiss: () -> Unit = {}
    @Inject
    lateinit var cartUtils: CartUtils
    private lateinit var productDetailsAdapter: ProductDetailsAdapter
    /**
     * Non-null only between view creation and onDestroyView.
     */
    private var layoutBinding: ProductDetailsFragmentBinding? = null
    //endregion

    //region Cart quantity actions ----------------------------------------------------------------
    private fun addToCartClicked(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            val productInCart = dbHelper.getCartItemById(productId)
            val count: Int = if (productInCart != null) productInCart.quantity else 0
            // Frequently-bought-together products are fetched only on the first add and only when
            // the product has no add-ons.
            if (count == 0 && !hasAddons) {
                getFBTProducts(mContext, productId)
            }

            // The new quantity is built from the local cart database, so a stale local row sends a
            // stale count.
            addToCart(count + 1)
            _layoutBinding.llAddButton.tvReduceQuantity.isClickable = true
            _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = true
            _layoutBinding.llAddButton.tvReduceQuantity.visible()
            _layoutBinding.llAddButton.tvIncreaseQuantity.visible()
            // The quantity text is hidden and the loader shown until the cart callback refreshes
            // the button.
            _layoutBinding.llAddButton.tvQuantity.gone()
            _layoutBinding.llAddButton.tvQuantity.text = qtyAdded.toString()
            _layoutBinding.llAddButton.tvAddtoCart.gone()
            _layoutBinding.llAddButton.pbLoading.visible()
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), _layoutBinding.cdLayout)
        }
    }

    private fun increaseQty(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            val productInCart = dbHelper.getCartItemById(productId)
            val newQuantity = (if (productInCart != null) productInCart.quantity else 0) + 1
            addToCart(newQuantity)
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext, resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout
            )
        }
    }

    private fun decreaseQty(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            // Any decrease resets the add-on flag, even when the product is not in the cart.
            showTheAddOn = false

            val productInCart = dbHelper.getCartItemById(productId)
            var productQuantity: Int = if (productInCart != null) productInCart.quantity else 0
            // A zero count means the product is not in the local cart, so nothing is sent and no
            // removal analytics fire.
            if (productQuantity != 0) {
                if (productQuantity == 1) {
                    // Last unit: remove the product from the cart instead of updating its quantity
                    _layoutBinding.llAddButton.pbLoading.visible()
                    _layoutBinding.llAddButton.tvReduceQuantity.visible()
                    _layoutBinding.llAddButton.tvIncreaseQuantity.visible()
                    _layoutBinding.llAddButton.tvQuantity.gone()
                    _layoutBinding.llAddButton.tvAddtoCart.gone()
                    _layoutBinding.llAddButton.tvQuantity.text = "0"
                    // Read before the removal calls so the analytics event can carry the cart
                    // total from before the change alongside the current one.
                    val cartTotal = dbHelper.cartTotal.toDouble()
                    // A missing product id is sent as an empty string rather than skipping the
                    // call.
                    removeProduct(productData.prId ?: "", productQuantity, cartId)
                    removeItemFromLocalCart(productData.prId)
                    isFbtVisibleInView = false
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext, cartTotal.toFloat(),
                        dbHelper.cartTotal.toDouble().toFloat(), cartData, "ProductCatalog",
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart", cartData,
                        productQuantity
                    )
                } else {
                    _layoutBinding.llAddButton.pbLoading.visible()
                    _layoutBinding.llAddButton.tvQuantity.gone()
                    // Decremented before the call because updateQuantity sends the new absolute
                    // quantity, not a delta.
                    productQuantity--
                    val cartTotal = dbHelper.cartTotal.toDouble()
                    updateQuantity(cartId, productData.prId ?: "", productQuantity, "remove")
                    tvQuantity.text = productQuantity.toString()
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext, cartTotal.toFloat(),
                        dbHelper.cartTotal.toDouble().toFloat(), cartData, "ProductCatalog"
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart", cartData,
                        productQuantity
                    )
                }

                var productPrice = 0f
                if(cartData.discount > 0){
                    // The discount is treated as a percentage of basePrice; with no positive
                    // discount the base price is used as is.
                    productPrice = cartData.basePrice - (cartData.discount / 100 * cartData.basePrice)
                }else{
                    productPrice = cartData.basePrice
                }
                // productQuantity is still 1 on the last-unit path but already decremented on the
                // other path, so this event carries different meanings per branch.
                AnaFire.removeFromCart(EventBusAddToProduct(
                    productId,
                    productTitle,
                    categoryName,
                    productPrice,
                    productQuantity
                ))
            }
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext, resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout
            )
        }
    }

    private fun updateQuantity(
        cartId: String,
        productId: String,
        quantity: Int,
        type: String
    ) {
        // Remembers the quantity last sent so the add button can show it later.
        qtyAdded = quantity
        // Without a customer key no request is made at all.
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(
                mContext,
                this,
                GlobalFunctions.initRetrofit_L2_API(mContext)
                    .create(CatalogAPI::class.java),
                null,
                productId,
                quantity,
                type, "", null, null
            )

        }
    }

    private fun removeProduct(id: String, quantity: Int, cartId: String?) {
        // Same bookkeeping as updateQuantity: qtyAdded tracks the quantity in the last request.
        qtyAdded = quantity
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            // Removal goes through the cached Retrofit instance, while quantity updates use the
            // uncached one.
            GlobalApiCalls.removeProduct(
                activity,
                this,
                GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                    .create(CatalogAPI::class.java),
                null,
                id,
                quantity,
                ""
            )

        }
    }
    //endregion

    //region Cart callbacks -----------------------------------------------------------------------
    override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
        // The callback's arguments are ignored; the cart display is always rebuilt from current
        // state.
        checkDisplayCartItems()
    }

    override fun removeItemFromLocalCart(productId: String?) {
        // Failures while deleting from the local cart are only printed, so the server and local
        // cart can diverge silently.
        try {
            if (productId != null) {
                plpViewModel.deleteItemFromCart(productId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateQuantity(
        cartId: String?,
        productId: String?,
        changedQuantity: Int,
        type: String?,
        position: Int
    ) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(
                mContext,
                this,
                GlobalFunctions.initRetrofit_L2_API(mContext)
                    .create(CatalogAPI::class.java),
                null,
                productId,
                changedQuantity,
                type, "", null, null
            )
        }
    }

    override fun fnsItemPosition(s: Int?) {
        productDetailsAdapter.let {
            // Index 1 is fixed here, so widgetsItemList must already hold at least two widgets
            // when this is called, or the lookup throws.
            widgetsItemList[1].viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
            productDetailsAdapter.notifyItemChanged(1)
        }
    }

    override fun removeProduct(
        productId: String?,
        quantity: Int,
        cartId: String?,
        type: String?,
        mainPos: Int?
    ) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(
                activity,
                this,
                GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                    .create(CatalogAPI::class.java),
                null,
                productId,
                quantity,
                type
            )
            productDetailsAdapter.let {
                productDetailsAdapter.notifyItemChanged(1)
            }
        }
    }

    override fun setDataForEvent(
        cartId: String,
        position: Int,
        quantity: Int,
        cartDataMain: CartData?,
        isProductAddedFromListing: Boolean,
        sourcePage: String,
        horizontalPos: Int,
        dataFns: DataFns?,
        hasAddOns: Boolean,
        grossEventData: GrossEventData?
    ) {
        // Stored so later events can tell whether the add came from the listing and from which
        // source page and position.
        isProductAddedFromPdpFbt = isProductAddedFromListing
        clickedSource = sourcePage
        itemPositionAdded = position
    }

    override fun noInternetError() {
        GlobalFunctionsKt.showErrorOnPopupWindow(
            mContext, resources.getString(R.string.noNetwork),
            _layoutBinding.cdLayout
        )
    }

    override fun setFbtVisibility(fbtItemCount: Boolean) {
        isFbtVisibleInView = fbtItemCount
    }
    //endregion

    //region Cart toast ---------------------------------------------------------------------------
    override fun onViewCartClickedInCartToast() {
        val isUserLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
        // Logged-out users are sent to login first and never reach either cart screen from here.
        if (!isUserLoggedIn) {
            GlobalFunctions.openLoginPopup(
                requireActivity(),
                "cart",
                "productpage",
                productId ?: ""
            )
        } else if (experimentUseCase.isReactNativeCartExperimentEnabled()) {
            val intent = ReactNative.Builder("cartPage")
                .apply {
                    setPreviousPageSource("productpage")
                    setPreviousPageSourceInfo(productId ?: "")
                }.intent(activity)
            startActivity(intent)
        } else if (activity is CheckoutActivity) {
            // Inside checkout the cart is already underneath, so this screen is closed instead of
            // opening another cart; dismiss is a no-op unless it has been replaced.
            dismiss()
        } else {
            cartUtils.startCartActivity(requireContext())
        }
    }
    //endregion

    //region Lifecycle ----------------------------------------------------------------------------
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            disposeObservers()
            _layoutBinding.cartView.onDestroyView()
            // The binding is cleared last because the steps above still reach views through it; if
            // any of them throws, the catch leaves the binding set.
            layoutBinding = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Disposables --------------------------------------------------------------------------
    private fun disposeObservers() {
        try {
            // clear() rather than dispose() keeps the container reusable, so new coupon
            // subscriptions can be added after the view is recreated.
            if (!disposableCoupon.isDisposed) disposableCoupon.clear()
        } catch (e: Exception) {
        }
    }

    //endregion
}
