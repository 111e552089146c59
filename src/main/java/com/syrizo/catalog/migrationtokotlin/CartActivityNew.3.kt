package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaFire.getABVariantDetails
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions.handleResponseCode
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.stopProgressDialog
import com.syrizo.global.GlobalFunctions.viewHidden
import com.syrizo.global.GlobalFunctions.viewVisible
import com.syrizo.global.PopupDialogs.noInternetPopup
import com.syrizo.global.SharedPrefsGetSet.getCityName
import com.syrizo.global.SharedPrefsGetSet.getCustomerKey
import com.syrizo.global.SharedPrefsGetSet.getFirstName
import com.syrizo.global.SharedPrefsGetSet.getHubId
import com.syrizo.global.SharedPrefsGetSet.getLoginStatus
import com.syrizo.global.SharedPrefsGetSet.getMemberStatus
import com.syrizo.global.SharedPrefsGetSet.getUserType
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class CartActivityNew : UpgradeBaseActivity(), View.OnClickListener, UpdateProductInterface,
    ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener, NoInternetInterface,
    PopulateUserAddressInterface, ConnectivityReceiver.ConnectivityReceiverListener,
    CartClearedListener, AlertMessageInterface, UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {


    lateinit var cartLayoutBinding: CatalogActivityCartNewBinding

    private var dialog: ProgressDialog? = null
    private var loyaltyResponseCart: LoyaltyResponse? = null
    private lateinit var loyaltyViewModel: LoyaltyViewModel
    private lateinit var mContext: Context

    private var orderCount: Int = 0
    private var totalSavings: Int = 0
    private var subProgramId: Int = -1
    private var banner_type: String = ""
    private var memberStatus: String = ""


    private var cartCrossSellItems = ArrayList<CrossSellProductData.CrossSellDatum>()


    private var cartCrossSellAdapter: CartAdapterCrossSellNew? = null


    /**
     * Applies the result of removing the loyalty plan from the cart. Only status "200" updates the
     * UI; any other code goes to handleResponseCode. Error and Loading results are ignored.
     */
    private fun observeRemoveLoyaltyViewModel() {
        cartViewModel.observeRemoveLoyalty().observe(this) { result ->
            when (result) {
                is ApiResult.Success<RemoveLoyaltyFromCart> -> {
                    result.data?.let { data ->
                        if (data.statusCode == "200") {
                            // Puts the plan selection back to its initial value of -1 before the
                            // cart is fetched again.
                            subProgramId = -1
                            getCart()
                            viewHidden(cartLayoutBinding.rlLoyaltyChangePlan)
                            // Expired members get the renew banner and everyone else gets the
                            // join-now banner. For expired members, nothing changes unless
                            // loyaltyResponseCart and its data are both present.
                            if (loyaltyViewModel.isExpired) {
                                if (loyaltyResponseCart != null && loyaltyResponseCart!!.data != null) {
                                    banner_type = "loyalty_renew"
                                    memberStatus =
                                        AnaFire.LOYALTY_MEMBER_STATUS.expired.toString()
                                    viewVisible(cartLayoutBinding.rlRenewBanner)
                                    // Order count and savings stay at their previous values when
                                    // there is no subscribedUser.
                                    if (loyaltyResponseCart!!.data.subscribedUser != null) {
                                        orderCount =
                                            loyaltyResponseCart!!.data.subscribedUser.orderCount
                                        totalSavings =
                                            loyaltyResponseCart!!.data.subscribedUser.totalSaving.toInt()
                                    }
                                    // The shared AppData renewal and card-authentication flags are
                                    // cleared only in this expired branch.
                                    if (AppData.getInstance().isMeatopiaAutoRenewal) {
                                        AppData.getInstance().isMeatopiaAutoRenewal = false
                                    }
                                    if (AppData.getInstance().isCardAuthentication) {
                                        AppData.getInstance().isCardAuthentication = false
                                    }
                                }
                            } else {
                                viewVisible(cartLayoutBinding.rlLoyaltyJoinNow)
                                viewHidden(loyaltyBannerJoinNowBinding.llLoyaltyBenefits)
                                banner_type = "loyalty_nonmember"
                                memberStatus =
                                    AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString()
                                viewHidden(loyaltyBannerJoinNowBinding.llLoyaltyBenefits)
                            }
                        } else {
                            // Only a non-null status code is forwarded.
                            data.statusCode?.let {
                                handleResponseCode(
                                    data.statusCode.toInt(), mContext
                                )
                            }
                        }
                    }
                }

                is ApiResult.Error -> {

                }

                is ApiResult.Loading -> {

                }
            }
        }
    }

    /**
     * Binds cross-sell results to the cart. Whether the request succeeds or fails, the progress
     * dialog is stopped and the views are refreshed, or the no-internet popup is shown when
     * offline.
     */
    private fun observeCrossSellListViewModel() {
        getCustomerKey(mContext)
        cartViewModel.observeCrossSellProductData().observe(this) { result ->
            when (result) {
                is ApiResult.Success<CrossSellProductData> -> {
                    // A success with null data skips the list handling but still runs the dialog
                    // and refresh steps below.
                    result.data?.let { data ->
                        if (data.status.equals(
                                "success",
                                ignoreCase = true
                            ) && data.data != null && data.data.size > 0
                        ) {
                            // The adapter is handed this same list instance, so replacing the
                            // field is followed by setProductList.
                            cartCrossSellItems =
                                data.data as ArrayList<CrossSellProductData.CrossSellDatum>
                            cartLayoutBinding.tvCrossSellTitle.text =
                                Html.fromHtml(data.crossSellTitle)
                            // Clears the currently laid-out rows so they are rebound from the new
                            // list.
                            cartLayoutBinding.rvCrossSellCartItems.removeAllViewsInLayout()
                            if (cartCrossSellAdapter != null) {
                                cartCrossSellAdapter?.setProductList(cartCrossSellItems)
                                cartCrossSellAdapter?.notifyDataSetChanged()
                            } else {
                                // The adapter is created only on the first non-empty response.
                                // freeDeliveryMessage is taken from that first response alone,
                                // because later responses only swap the product list.
                                cartCrossSellAdapter = CartAdapterCrossSellNew(
                                    mContext,
                                    cartCrossSellItems,
                                    cartLayoutBinding.tvTotalPrice,
                                    cartLayoutBinding.coordinatorLayout,
                                    data.freeDeliveryMessage,
                                    cartViewModel
                                )
                                cartLayoutBinding.rvCrossSellCartItems.adapter =
                                    cartCrossSellAdapter
                                cartLayoutBinding.rvCrossSellCartItems.isVerticalScrollBarEnabled =
                                    false
                            }
                            // Widget-load analytics. Keys, including the trailing space in the
                            // first one, reach AnaFire.logAllEventTypes exactly as written, so
                            // renaming a key changes the logged event.
                            val crossSellImpressionParams = Bundle()
                            crossSellImpressionParams.putString(
                                "CT Source ",
                                getFirstName(mContext)
                            )
                            crossSellImpressionParams.putString(
                                "platform",
                                "android"
                            )
                            crossSellImpressionParams.putString(
                                "OS Version",
                                Build.VERSION.RELEASE
                            )
                            // The login status is turned into a string by concatenation, because
                            // the bundle stores it with putString.
                            crossSellImpressionParams.putString(
                                "logged_in",
                                "" + getLoginStatus(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "user_type",
                                getUserType(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "meatopia_status",
                                getMemberStatus(mContext)
                            )


                            crossSellImpressionParams.putString(
                                "city_name",
                                getCityName(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "hub_id",
                                getHubId(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "source_internal_pagename",
                                "Cart"
                            )

                            // Always at least 1 here, because an empty list takes the else branch.
                            crossSellImpressionParams.putInt(
                                "item_count",
                                data.data.size
                            )

                            crossSellImpressionParams.putString(
                                "ab_variant_id",
                                getABVariantDetails(mContext)
                            )


                            // fallbackCount is copied straight from the response.
                            crossSellImpressionParams.putInt(
                                "algo_fallback_count",
                                data.fallbackCount
                            )

                            AnaFire.logAllEventTypes(
                                "XSell_WidgetLoad",
                                crossSellImpressionParams
                            )

                            // Impression Event

                        } else {
                            // A non-success status, null data or an empty list hides both the card
                            // and its title.
                            viewHidden(
                                cartLayoutBinding.cvCrossSellCartItems,
                                cartLayoutBinding.tvCrossSellTitle
                            )
                        }
                    }
                    stopProgressDialog(dialog)
                    if (isNetworkAvailable(this)) {
                        refreshViews()
                    } else {
                        noInternetPopup(mContext)
                    }
                }

                is ApiResult.Error<*> -> {
                    // In the error path the refresh runs before the dialog is stopped, which is
                    // the reverse of the success path.
                    if (isNetworkAvailable(this)) {
                        refreshViews()
                    } else {
                        noInternetPopup(mContext)
                    }
                    stopProgressDialog(dialog)
                    viewHidden(
                        cartLayoutBinding.cvCrossSellCartItems,
                        cartLayoutBinding.tvCrossSellTitle
                    )
                    // Only forwarded when the error carries a status code.
                    result.message?.statusCode?.let {
                        handleResponseCode(result.message.statusCode, mContext)
                    }
                }

                is ApiResult.Loading -> {

                }
            }

        }
    }

    /**
     * These fields are static. They are shared by every CartActivityNew instance and keep their
     * values when the activity is recreated.
     */
    companion object {
        val TAG: String = CartActivityNew::class.java.simpleName
        var cartItemCount: Int = 0
        var hasUserChangedAddress: Boolean = false
        var pushImpArrayFired = ArrayList<String>()
    }
}
