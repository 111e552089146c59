package com.syrizo.catalog.migrationtokotlin

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AppData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.RxBus
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CartActivityNew :
    Hilt_CartActivityNew(), View.OnClickListener, UpdateProductInterface, ProductApiResponseInterface,
    SwipeRefreshLayout.OnRefreshListener, NoInternetInterface, PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener, AlertMessageInterface,
    UpdateProductInterface.UpdateUI, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {

    private lateinit var loyaltyViewModel: LoyaltyViewModel

    private lateinit var mContext: Context

    private var cartItems: java.util.ArrayList<CartData> = java.util.ArrayList()
    private var cartOSS: java.util.ArrayList<CartData> = java.util.ArrayList()
    private var cartCrossSellItems: java.util.ArrayList<CrossSellProductData.CrossSellDatum> = java.util.ArrayList()
    /**
     * Filled only in the renew branch and sent as pr_totalorders.
     */
    private var orderCount = 0

    private var cartAdapter: CartAdapterNew? = null
    private var cartAdapterOSS: CartAdapterOSSNew? = null
    private var cartCrossSellAdapter: CartAdapterCrossSellNew? = null

    private var finalAmount = 0.0f
    private var shippingCharge = 0.0f

    internal lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
    private var isInProgress: Boolean = false
    private lateinit var savedValue: String

    private var loyaltyResponseCart: LoyaltyResponse? = null
    private var selectedPlan: String = ""

    private var loyaltyJoinMessage: String = ""
    /**
     * -1 means no sub-program is known yet; it is only set for an expired plan that can be
     * renewed.
     */
    private var subProgramId: Int = -1

    private val disposableCoupon = CompositeDisposable()
    private var addition_type: String?=null
    /**
     * Filled only in the renew branch and sent as pr_totalsavedvalue.
     */
    private var totalSavings: Int=  0
    private var memberStatus : String = ""
    private var banner_type : String = ""


/**
 *   observes the loyalty user details and updates the loyalty banners of the cart
 */

    private fun getLoyaltyDetails() {
        // Fires on every update for as long as the process lives. Only a 200 response with
        // showBanner set changes any state here; any other response leaves the previous banners
        // and fields as they were.
        loyaltyViewModel.loyaltyUserDetails.observeForever(androidx.lifecycle.Observer {
            if (it != null && it.getStatusCode() == 200) {
                if(it.getData().showBanner) {
                    loyaltyResponseCart = it
                    // Logged before banner_type and memberStatus are worked out below, so this
                    // event carries the values from the previous update, or the empty defaults on
                    // the first one.
                    logLoyaltyEvent("view_loyaltycart")
                    // The subscribed-user block can be null; isExpired is then left at its earlier
                    // value.
                    if (it.getData().getSubscribedUser() != null)
                        loyaltyViewModel.isExpired = it.getData().getSubscribedUser().getExpired()
                    loyaltyViewModel.isSubscribed = it.getData().getIsSubscribed()

                    if (it.getData().getNonSubscribedUser() != null) {
                        loyaltyJoinMessage = it.getData().getNonSubscribedUser().getMessage()
                        cartLayoutBinding.tvLoyaltyLabel.setText(loyaltyJoinMessage);
                    }
                    loyaltyViewModel.isLoyaltyAddedToCart = it.getData().getCartLoyalty() != null
                    loyaltyViewModel.isEligible = false
                    loyaltyViewModel.isEligible = it.getData().getIsEligible()

                    // A user who isn't eligible gets no banner change at all, whether subscribed
                    // or not.
                    if (loyaltyViewModel.isEligible) {
                        if (loyaltyViewModel.isSubscribed) {
                            // A plan already in the cart hides both the renew banner and the join
                            // banner.
                            if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                GlobalFunctions.viewHidden(
                                    cartLayoutBinding.rlRenewBanner,
                                    cartLayoutBinding.rlLoyaltyJoinNow
                                )
                            } else {
                                // Renew is offered only when the plan has expired and the server
                                // allows the renew button. An expired plan without that flag falls
                                // through to the active branch.
                                if (loyaltyViewModel.isExpired && it.getData().showRenewBtn) {
                                    // for renew
                                    banner_type = "loyalty_renew"
                                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.expired.toString()
                                    GlobalFunctions.viewVisible(
                                        cartLayoutBinding.rlRenewBanner
                                    )
                                    GlobalFunctions.viewHidden(
                                        cartLayoutBinding.rlLoyaltyChangePlan
                                    )
                                    val daysLeft = it.getData().getSubscribedUser().getDaysLeft()
                                    orderCount = it.getData().getSubscribedUser().getOrderCount()
                                    totalSavings =
                                        it.getData().getSubscribedUser().getTotalSaving().toInt()
                                    subProgramId =
                                        it.getData().getSubscribedUser().getSubProgramId().toInt()
                                } else {
                                    //for active user
                                    banner_type = "loyalty_active"
                                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.active.toString()
                                    // Case-insensitive match, so "InProgress" counts as well.
                                    // memberStatus moves from active to inProgress only in this
                                    // case, and isInProgress is only ever set to true here.
                                    if (it.getData().getSubscribedUser() != null
                                        && it.getData().getSubscribedUser().getStatus() != null
                                        && it.getData().getSubscribedUser()
                                            .getStatus().equals("INPROGRESS", ignoreCase = true)
                                    ){
                                        isInProgress = it.getData().getSubscribedUser()
                                            .getStatus().equals("INPROGRESS", ignoreCase = true)
                                        memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.inProgress.toString()
                                    }

                                }
                            }
                        } else {
                            // Non-members see the join banner with its benefit list collapsed and
                            // no change-plan option.
                            banner_type = "loyalty_nonmember"
                            memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString()
                            GlobalFunctions.viewVisible(
                                cartLayoutBinding.rlLoyaltyJoinNow
                            )
                            GlobalFunctions.viewHidden(
                                loyaltyBannerJoinNowBinding.llLoyaltyBenefits
                            )
                            GlobalFunctions.viewHidden(
                                cartLayoutBinding.rlLoyaltyChangePlan
                            )
                        }
                    }
                }
            }
        })
    }

/**
 *  use to log loyalty fireAnalytics event
 */
    private fun logLoyaltyEvent(cartEventName: String) {
        try {
            val eventCart = Bundle()
            eventCart.putString("platform", "android")
            eventCart.putString("source", "loyalty")
            eventCart.putString("name", "Syrizo Meatopia")
            eventCart.putString("list", "Cart")
            eventCart.putString("banner_type", banner_type)
            eventCart.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            eventCart.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            eventCart.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            eventCart.putString("deliverycharge", shippingCharge.toString())
            eventCart.putString("cart_value", finalAmount.toString())
            val isLoogedIN = SharedPrefsGetSet.getLoginStatus(mContext)
            if (isLoogedIN) {
                eventCart.putString("logged_in", "false")

            } else {
                eventCart.putString("logged_in", "true")
            }
            eventCart.putString("member_status", memberStatus)
            eventCart.putString("saved_amount", savedValue)
            eventCart.putString("total_item", cartItems.size.toString())
            eventCart.putString("pr_totalsavedvalue", totalSavings.toString())
            eventCart.putString("pr_totalorders", orderCount.toString())
            eventCart.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext))

            eventCart.putString("addition_type", addition_type)
            /***  put auto renewal key  ***/
            if (AppData.getInstance().isMeatopiaAutoRenewal) {
                eventCart.putString("auto_renewal", "Yes");
            } else {
                eventCart.putString("auto_renewal", "No");
            }

            // Only these four names are sent; any other name builds the bundle and logs nothing.
            // selected_plan is added only when a plan is removed.
            when (cartEventName) {
                "cartbanner" -> {
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
                "removeplan_loyaltycart" -> {
                    eventCart.putString("selected_plan", selectedPlan)
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
                "view_loyaltycart" -> {
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
                "changeplan_loyaltycart" -> {
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
            }
        } catch (e: NullPointerException) {
            // a failed analytics event must not break the cart
        } catch (e: Exception) {
            // a failed analytics event must not break the cart
        }

    }

   /**
    *  Asks for confirmation and then clears the cart
    */

    private fun clearCart() {
        val alertDialog = Dialog(mContext)
        // Back press and outside taps can't close the dialog; only Yes or No can.
        alertDialog.setCancelable(false)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.alert_message_generic)
        // The dialog window can be null, so styling is applied only when it exists.
        if (alertDialog.window != null) {
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnOK = alertDialog.findViewById<View>(R.id.tvOK) as TextView
        val btnCancel = alertDialog.findViewById<View>(R.id.tvCancel) as TextView
        GlobalFunctions.viewVisible(btnCancel) // Enabling cancel
        btnOK.setText("Yes")
        btnCancel.setText("No")
        ThemeUtils.setViewDrawable(
            mContext,
            btnOK,
            R.drawable.btn_rounded_red_selector,
            R.drawable.t1_btn_red_selector
        )
        val tvCartClearText = alertDialog.findViewById<View>(R.id.tvMsg) as TextView
        tvCartClearText.text = "Do you really want to clear the cart?"
        btnCancel.setOnClickListener { alertDialog.dismiss() }

        // The local cart table and the server cart are cleared first. The lists are emptied before
        // the adapters are notified, so every refresh reads empty data.
        btnOK.setOnClickListener {
            // For cart clear analytics event logging
            AnalyticsFireBase.fireGenericEvent("CartCleared")
            cartViewModel.clearCartTable()
            GlobalApiCalls.clearCart(mContext)
            //Reset the arrayList
            cartItems.clear()
            cartOSS.clear()
            cartCrossSellItems.clear()
            GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
            cartAdapter?.notifyDataSetChanged()
            cartAdapterOSS?.notifyDataSetChanged()
            cartCrossSellAdapter?.notifyDataSetChanged()
            // The total label is reset by hand because nothing recalculates it from the emptied
            // lists.
            cartLayoutBinding.tvTotalPrice.setText("Total: " + mContext.resources.getString(R.string.rs) + " 0")
            alertDialog.dismiss()
        }
        // Showing a dialog can throw when the activity window is no longer valid; the clear prompt
        // is then dropped instead of crashing.
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * used to listen coupon nudge information from global class
     */
    fun listenCouponNudgeData() {
        // Disposes any earlier subscription but keeps the container usable, so repeated calls
        // leave a single live listener.
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object : Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }
            override fun onNext(response: CouponNudgeResponse) {
                // The emitted response is not read; each event only triggers getCouponNudgeData.
                getCouponNudgeData("onNext")
            }
            override fun onError(e: Throwable) {
                // An error ends the stream, so the nudge stays hidden and no further events arrive
                // until listenCouponNudgeData is called again.
                cartLayoutBinding.couponNudgeView.visibility = View.GONE
            }
            override fun onComplete() {}
        })
    }
}
