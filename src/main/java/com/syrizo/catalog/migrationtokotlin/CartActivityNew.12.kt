package com.syrizo.catalog.migrationtokotlin

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.AddressListActivity
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.activity.ShipmentsActivity
import com.syrizo.checkout.activity.ShipmentsActivityOld
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaRocks
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

/**
 * Cart screen. Many listener interfaces are implemented here, so address, loyalty, coupon and
 * connectivity callbacks all land on this one activity.
 */
@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(), View.OnClickListener,
    UpdateProductInterface, ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener,
    NoInternetInterface, PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener,
    AlertMessageInterface, UpdateProductInterface.UpdateUI, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {
    private var dialog: ProgressDialog? = null
    lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
    private var addressCount = 0
    private var finalAmount = 0f
    private lateinit var savedValue: String

    private var cartItems: ArrayList<CartData> = arrayListOf()

    private var isAddressListEmpty = false

    private var disableOrderNow = false

    private lateinit var mContext: Context

    private var inprogressPopupTitle: String? = ""
    private var inprogressPopupSubtitle: String? = ""
    private var isInProgress: Boolean = false

    /**
     * Stays -1 until assigned. removeLoyalty sends it as-is, so an unset value goes out as "-1".
     */
    private var subProgramId = -1

    /**
     * Must be assigned before an address button is tapped. Otherwise reading it throws, and
     * onClick's catch swallows the error.
     */
    private lateinit var clickSourceInfo: String
    private var orderCharges: ArrayList<OrderCharge> = arrayListOf()
    private lateinit var category_list: String
    private lateinit var category_id: String

    /**
     * Coupon nudge data comes from shared preferences, not from a network call here. Any exception
     * is swallowed so a bad cached payload cannot break the cart page.
     */
    fun getCouponNudgeData(from: String) {
        try {
            val couponNudgeResponse = SharedPrefsGetSet.getCouponNudgeData(mContext)
            if (couponNudgeResponse != null) {
                if (couponNudgeResponse.status == "success") {
                    couponNudgeResponse.data?.let { couponNudgeData ->
                        couponNudgeData.cart?.couponViewTypeOnCartPage?.let { couponViewTypeList ->
                            cartLayoutBinding.couponNudgeView.setCouponViewData(
                                couponViewTypeList,
                                couponNudgeResponse,
                                from
                            )
                        }
                    }
                    // The nudge and rlMessages share space, so the message strip is hidden
                    // whenever the nudge is shown.
                    if (cartLayoutBinding.rlMessages.isVisible) {
                        cartLayoutBinding.rlMessages.isGone = true
                    }
                    // Set visible whenever the cached status is "success", even if the data has no
                    // cart view types.
                    cartLayoutBinding.couponNudgeView.isVisible = true
                }
            }
        } catch (_: Exception) {
        }
    }
    override fun onClick(v: View?) {
        try {
            // Every click first needs a network connection. Offline taps only show the no-internet
            // popup, and no click action runs.
            if (GlobalFunctions.isNetworkAvailable(this)) {
                var intent: Intent
                when (v!!.id) {
                    // All four ids only scroll the page to the bottom. The charge list passed
                    // along is not read.
                    R.id.ivInfo,
                    R.id.llOrderNow,
                    R.id.tvTotalPrice,
                    R.id.tvMsgforOverdue -> openOrderCharge(orderCharges)

                    R.id.rlAddAddress,
                    R.id.tvAddAddress -> {
                        // With no saved addresses the user goes straight to adding one, so
                        // addressCount is sent as 0. Otherwise the address list opens with the
                        // current count.
                        if (isAddressListEmpty) {
                            if (experimentUseCase.isNewAddressPoiEnabled) {
                                VerifyAddressActivity.openAddNewAddressActivity(
                                    this,
                                    0,
                                    null,
                                    false,
                                    "cartpage",
                                    0,
                                    "cartpage",
                                    null,
                                    null,
                                    false
                                )
                            } else {
                                intent = Intent(this, UpdateAddressActivity::class.java)
                                intent.putExtra(
                                    "clicksource",
                                    "cartpage"
                                )
                                intent.putExtra("addressCount", 0)
                                startActivity(intent)
                            }
                            AnaRocks.CartAddressEvent("Cart - Add address")
                            AnalyticsManager.addressSelectClick(mContext, "ADD_ADDRESS")
                        } else {
                            intent = Intent(mContext, AddressListActivity::class.java)
                            intent.putExtra("addressCount", addressCount)
                            intent.putExtra(
                                "clicksource",
                                "cartpage"
                            )
                            intent.putExtra("clicksourceinfo", clickSourceInfo)
                            intent.putExtra("isCheckoutViewActive", true)
                            startActivity(intent)
                            AnaRocks.CartAddressEvent("Cart - Choose address")
                            AnalyticsManager.addressSelectClick(mContext, "CHOOSE")
                        }
                    }

                    R.id.rlDeliveryAddress,
                    R.id.tvAddressChange -> {
                        AnalyticsManager.addressSelectClick(mContext, "CHANGE")
                        AnaRocks.CartAddressEvent("Cart - Change address")
                        intent = Intent(mContext, AddressListActivity::class.java)
                        intent.putExtra("addressCount", addressCount)
                        intent.putExtra(
                            "clicksource",
                            "cartpage"
                        )
                        intent.putExtra("clicksourceinfo", clickSourceInfo)
                        intent.putExtra("isCheckoutViewActive", true)
                        startActivity(intent)
                    }

                    R.id.rlContinueShopping -> onBackPressed()
                    R.id.ivProceedArrow,
                    R.id.tvSchedule,
                    R.id.rlProceed -> {
                        val cartItemCount = cartItems.size.toString()
                        // The in-progress popup needs both title and subtitle to be non-empty. If
                        // either is empty, proceed goes straight to the checkout checks.
                        if (isInProgress && inprogressPopupTitle!!.isNotEmpty() && inprogressPopupSubtitle!!.isNotEmpty()) {
                            meatopiaInactivePopup()
                        } else {
                            // While disableOrderNow is true, proceed does nothing and shows no
                            // message.
                            if (!disableOrderNow) {
                                // An empty cart shows a snackbar instead of opening checkout.
                                if (cartItems.size > 0) {
                                    gotoCheckout()
                                } else {
                                    GlobalFunctions.snackMsg(
                                        mContext,
                                        resources.getString(R.string.emptyCart),
                                        cartLayoutBinding.coordinatorLayout
                                    )
                                }
                            }
                        }
                    }

                    R.id.tvChoosedPlan, R.id.ivChangeArrow -> {
                        openPlanSelectionModal(false)
                        logLoyaltyEvent("changeplan_loyaltycart")
                    }

                    R.id.rlRenewBanner -> openPlanSelectionModal(false)
                    R.id.rlLoyaltyJoinNow -> {
                        openPlanSelectionModal(false)
                        logLoyaltyEvent("cartbanner")
                    }

                    R.id.rlRemoveLoyalty -> {
                        removeLoyalty()
                        logLoyaltyEvent("removeplan_loyaltycart")
                    }
                }
            } else {
                PopupDialogs.noInternetPopup(mContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openOrderCharge(
        orderCharge: ArrayList<OrderCharge>
    ) {
        cartLayoutBinding.svScrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun removeLoyalty() {
        val params = HashMap<String, String>()
        val authorization = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        params["customer_key"] = customerKey
        // Program id is always "1". Only the sub-program varies.
        params["program_id"] = "1"
        params["subprogram_id"] = subProgramId.toString()
        cartViewModel.removeLoyalty(params, authorization, authorization, customerKey)
    }

    @Subscribe
    fun onEvent(msg: LoyaltyPlanSelectorPopup.MessageEventInCart) {
        // Case-insensitive match. A plan added from the selector reloads the cart so prices and
        // the loyalty line refresh.
        if (msg.message.equals("LoyaltyAddedToCart", true)) getCart()
    }


    private fun openPlanSelectionModal(isFlowTypeRenewBanner: Boolean) {
        val planSelectionBottomSheet = LoyaltyPlanSelectorPopup(
            "CART_FLOW",
            subProgramId,
            isFlowTypeRenewBanner,
            false,
            "cart"
        )
        // Casting mContext to AppCompatActivity requires mContext to be an activity context. Any
        // other context throws here.
        planSelectionBottomSheet.show(
            (mContext as AppCompatActivity).supportFragmentManager,
            planSelectionBottomSheet.tag
        )
    }

    private fun meatopiaInactivePopup() {
        try {
            val dialogInactivePopup = Dialog(mContext, R.style.DialogCancelOrder)
            dialogInactivePopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogInactivePopup.setContentView(R.layout.dialog_meatopia_inactive)
            val window = dialogInactivePopup.window
            // Anchored to the bottom at full width with a slide animation, so it acts as a bottom
            // sheet.
            window!!.setGravity(Gravity.BOTTOM)
            dialogInactivePopup.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialogInactivePopup.window!!.attributes.windowAnimations =
                R.style.DialogAnimation
            val tvTitleMsg = dialogInactivePopup.findViewById<TextView>(R.id.tvTitleMsg)
            val tvSubtitleMsg = dialogInactivePopup.findViewById<TextView>(R.id.tvSubtitleMsg)
            tvTitleMsg.text = inprogressPopupTitle
            // The subtitle may carry HTML markup, so it is rendered rather than shown as raw text.
            tvSubtitleMsg.text = Html.fromHtml(inprogressPopupSubtitle)
            val rlProceedMeatopia =
                dialogInactivePopup.findViewById<RelativeLayout>(R.id.rlProceedMeatopia)

            ThemeUtils.setViewDrawable(
                mContext,
                rlProceedMeatopia,
                R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red
            )

            // Repeats the proceed checks from onClick. The dialog is dismissed only when checkout
            // actually opens, and stays up on an empty cart.
            rlProceedMeatopia.setOnClickListener {
                if (!disableOrderNow) {
                    if (cartItems.size > 0) {
                        dialogInactivePopup.dismiss()
                        gotoCheckout()
                    } else {
                        GlobalFunctions.snackMsg(
                            mContext,
                            resources.getString(R.string.emptyCart),
                            cartLayoutBinding.coordinatorLayout
                        )
                    }
                }
            }
            dialogInactivePopup.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun gotoCheckout() {
        // Reset on every call. Otherwise repeated checkouts would keep appending ids from earlier
        // runs.
        category_list = ""
        category_id = ""
        try {
            val idsList = ArrayList<String>()
            val namesList = ArrayList<String>()
            val eventBusAddToProductArrayList = ArrayList<EventBusAddToProduct>()
            // Builds one analytics entry per cart line, plus parallel id and name lists for the
            // joined attributes below.
            for (singleCartCoupon in cartItems) {
                idsList.add(singleCartCoupon.productId)
                namesList.add(singleCartCoupon.productName)
                eventBusAddToProductArrayList.add(
                    EventBusAddToProduct(
                        singleCartCoupon.productId,
                        singleCartCoupon.productName,
                        singleCartCoupon.categoryName,
                        singleCartCoupon.basePrice,
                        singleCartCoupon.quantity.toInt()
                    )
                )
            }
            AnaFire.beginCheckout(eventBusAddToProductArrayList, "old_checkout")
            val attributeParams = HashMap<String, Any>()
            // City and hub are sent under two key spellings each, so either key form is filled.
            attributeParams["Cart Value"] = finalAmount
            attributeParams["City Name"] = SharedPrefsGetSet.getCityName(mContext)
            attributeParams["city_name"] = SharedPrefsGetSet.getCityName(mContext)
            attributeParams["city_id"] = SharedPrefsGetSet.getCityId(mContext)
            attributeParams["Hub ID"] = SharedPrefsGetSet.getHubId(mContext)
            attributeParams["hub_id"] = SharedPrefsGetSet.getHubId(mContext)
            attributeParams["Product ID"] = GlobalFunctions.joined(idsList)
            attributeParams["Product Name"] = GlobalFunctions.joined(namesList)
            // Counts distinct cart lines, not total units. Two lines of quantity 3 give 2.
            attributeParams["Quantity"] = cartItems.size
            // savedValue is lateinit. If it was never set, this throws, the analytics event is
            // skipped, and checkout still opens.
            attributeParams["Saved Value"] = savedValue
            // Categories come from the stored cart entities, not from cartItems, so the two lists
            // can differ in size.
            val cartEntities: List<CartEntity> = cartViewModel.getAllCartItem()
            var cartEntity: CartEntity
            run {
                var i = 0
                val cartEntitiesSize = cartEntities.size
                while (i < cartEntitiesSize) {
                    cartEntity = cartEntities[i]
                    if (cartEntity.categoryId != null) {
                        // Each id is followed by a comma, so ids 12 and 34 give "12,34," with a
                        // trailing separator.
                        category_list = category_list + cartEntity.categoryId + ","
                    }
                    if (cartEntity.categoryId != null) {
                        category_id = category_id + cartEntity.category_Id + ","
                    }
                    i++
                }
            }
            attributeParams["category_list"] = category_list
            attributeParams["Category ID"] = category_id
            AnaRocks.CheckoutProceedEvent(
                "Checkout Started",
                attributeParams,
                "old_checkout"
            )
        } catch (e: Exception) {
            // Analytics failures must not keep the user from reaching checkout
        }
        // A preference flag chooses between the two shipment screens. This runs after the try so
        // navigation happens even when analytics fails.
        if (SharedPrefsGetSet.getShipmentToKotlin(mContext))
            startActivity(Intent(this, ShipmentsActivity::class.java))
        else
            startActivity(Intent(this, ShipmentsActivityOld::class.java))
    }

}
