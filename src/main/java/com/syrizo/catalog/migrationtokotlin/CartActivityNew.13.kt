package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.CatalogAPINew
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(), View.OnClickListener, UpdateProductInterface,
    ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener, NoInternetInterface, PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener, AlertMessageInterface, UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener, SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {
    private var catalogAPI: CatalogAPI? = null
    private var catalogAPI_2_Timeout: CatalogAPINew? = null
    private var dialog: ProgressDialog? = null
    /**
     * Read by the cart callbacks below. It must be set before any of them runs, since reading an
     * unset lateinit property throws.
     */
    private lateinit var mContext: Context
    override fun updateQuantity(productId: String?, quantity: Int, type: String?, crossSellId: String?, pos: Int) {
        // Cart calls go out only when a customer key is present. Otherwise a new session is
        // started and this update is not sent.
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            // Quantity changes use the CatalogAPINew client, while removals go through catalogAPI.
            GlobalApiCalls.updateCartQuantity(
                mContext,
                this,
                catalogAPI_2_Timeout,
                dialog,
                productId,
                quantity,
                type,
                crossSellId,
                null,
                null,
                pos
            );
        } else {
            startNewSession()
        }
    }

    override fun removeProduct(productId: String?, quantity: Int) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(mContext, this, catalogAPI, dialog, productId, quantity, "");
        } else {
            startNewSession()
        }
    }

    override fun onPause() {
        super.onPause()
        // Page context is reset once the cart leaves the foreground, so later events do not carry
        // this screen's page name or info.
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }

    /**
     * This screen takes no action on these callbacks, so calling them is a no-op.
     */
    override fun defaultAddress(defaultAddressList: List<String>?) {}

    override fun displayPlans(title: String?, shipmentId: Int) {}

    override fun notifyOutOfStock(s: String?) {}

    override fun openPlanSelectorFromSubscribed() {}

    override fun refreshView() {}

    override fun updateClusterMessage(s: String?) {}

    /**
     * These fields belong to the class, not to an instance. Every instance shares them, and they
     * keep their values when the activity is recreated.
     */
    companion object {
        val TAG = CartActivityNew::class.java.simpleName
        var hasUserChangedAddress = false
        var pushImpArrayFired = ArrayList<String>()
        var cartItemCount = 0
    }

}
