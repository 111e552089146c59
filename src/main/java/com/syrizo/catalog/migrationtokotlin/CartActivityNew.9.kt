package com.syrizo.catalog.migrationtokotlin

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.room.AppDb
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(), View.OnClickListener, UpdateProductInterface,
    ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener, NoInternetInterface,
    PopulateUserAddressInterface, ConnectivityReceiver.ConnectivityReceiverListener,
    CartClearedListener, AlertMessageInterface, UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface,
    CouponResponseInterface {
    private var cartAdapter: CartAdapterNew? = null
    private var cartAdapterOSS: CartAdapterOSSNew? = null

    lateinit var cartLayoutBinding: CatalogActivityCartNewBinding

    private lateinit var mContext: Context
    private var cartItems: ArrayList<CartData?> = ArrayList()
    private var cartOSS: ArrayList<CartData?> = ArrayList()
    private var cartTotal = 0f
    private lateinit var loyaltyViewModel: LoyaltyViewModel

    /**
     * These live on the class, not the instance, so all cart screens share them and they outlast
     * any one activity.
     */
    companion object {
        var cartItemCount = 0

        var hasUserChangedAddress = false

        val TAG = CartActivityNew::class.java.simpleName

        var pushImpArrayFired = ArrayList<String>()
    }

    /**
     * Rebuilds the in-stock and out-of-stock cart lists, refreshes their adapters
     * and sends the cart page analytics.
     */
    fun checkAndUpdateCartItemsStock(cartCombo: List<CartData?>?) {
        try {
            // Clears the rows laid out by the previous adapters before new ones are attached.
            cartLayoutBinding.rvCartItems.removeAllViewsInLayout()
            cartLayoutBinding.rvCartItemsOSS.removeAllViewsInLayout()
            // cartItems must be rebuilt before the totals and the empty check below read it.
            GlobalFunctions.updateCompleteCart(cartItems, cartCombo)
            updateTotalPriceAndItems()
            // An empty cart hides the ordering, address, loyalty and charges sections and shows
            // continue shopping. The adapter is still built below, with the empty list.
            if (cartItems != null && cartItems.size <= 0) {
                GlobalFunctions.viewHidden(
                    cartLayoutBinding.llOrderNow, cartLayoutBinding.cvCrossSellCartItems,
                    cartLayoutBinding.cvCartItems, cartLayoutBinding.cvAddress,
                    cartLayoutBinding.rlLoyaltyChangePlan, cartLayoutBinding.rlLoyaltyJoinNow,
                    cartLayoutBinding.rlRenewBanner, cartLayoutBinding.rlOrderCharges
                )
                GlobalFunctions.viewVisible(cartLayoutBinding.rlContinueShopping)
            }
            cartAdapter = CartAdapterNew(
                mContext, cartItems, cartLayoutBinding.tvTotalPrice, cartLayoutBinding.tvItemsQuantity,
                cartLayoutBinding.coordinatorLayout, cartViewModel
            )
            cartLayoutBinding.rvCartItems.adapter = cartAdapter
            cartLayoutBinding.rvCartItems.isVerticalScrollBarEnabled = false
            cartAdapter?.notifyDataSetChanged()
            if (cartOSS != null && cartOSS.size > 0) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)
                // One CartOutOfStock event is sent for each out-of-stock item, every time this
                // method runs.
                for (cd in cartOSS) {
                    AnalyticsFireBase.fireCartEvent(
                        "CartOutOfStock",
                        cd,
                        0
                    )
                }
            } else {
                GlobalFunctions.viewHidden(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)
            }
            cartAdapterOSS = CartAdapterOSSNew(
                mContext,
                cartOSS,
                cartLayoutBinding.coordinatorLayout,
                cartViewModel
            )
            cartLayoutBinding.rvCartItemsOSS.adapter = cartAdapterOSS
            cartLayoutBinding.rvCartItemsOSS.isVerticalScrollBarEnabled = false
            cartAdapterOSS?.notifyDataSetChanged()
            // The database read runs on the IO dispatcher so it stays off the main thread. The
            // page-view events are sent in the same coroutine, after that read, so each one
            // carries the product source info. Anything thrown in here is not caught by the
            // surrounding try, because launch returns before this block runs.
            CoroutineScope(Dispatchers.IO).launch {
                val allProductSourceInfo =
                    AppDb
                        .getInstance(
                            SyrizoApplication.instance!!
                        ).productSourceClickInfoDao().getAllProductSourceInfo()
                // A cart holding both kinds of items sends two page-view events, "available" with
                // the in-stock list and "unavailable" with the out-of-stock list.
                if (cartItems != null && cartItems.size > 0) {
                    AnalyticsManager.cartPageViewed(
                        mContext,
                        cartItems,
                        cartTotal,
                        allProductSourceInfo,
                        loyaltyViewModel.isLoyaltyAddedToCart,
                        "available",
                        null
                    )
                }
                if (cartOSS != null && cartOSS.size > 0) {
                    AnalyticsManager.cartPageViewed(
                        mContext,
                        null,
                        cartTotal,
                        allProductSourceInfo,
                        loyaltyViewModel.isLoyaltyAddedToCart,
                        "unavailable",
                        cartOSS
                    )
                }
                // "emptycart" is sent only when both lists are empty, so it never appears
                // alongside the other two events.
                if (cartItems != null && cartItems.size == 0 &&
                    cartOSS != null && cartOSS.size == 0
                ) {
                    AnalyticsManager.cartPageViewed(
                        mContext,
                        null,
                        cartTotal,
                        allProductSourceInfo,
                        loyaltyViewModel.isLoyaltyAddedToCart,
                        "emptycart",
                        null
                    )
                }
            }
        } catch (e: NullPointerException) {
            GlobalFunctions.viewHidden(cartLayoutBinding.tvcartOSS, cartLayoutBinding.rvCartItemsOSS)
            StringBuilder().append(e)
        } catch (e: Exception) {
            GlobalFunctions.viewHidden(cartLayoutBinding.tvcartOSS, cartLayoutBinding.rvCartItemsOSS)
            StringBuilder().append(e)
        }
    }

}
