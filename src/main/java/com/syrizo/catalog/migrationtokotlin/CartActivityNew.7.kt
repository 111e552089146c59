package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.model.Message
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnaRocks
import com.syrizo.global.AppConstants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartActivityNew : BaseActivity(), View.OnClickListener, UpdateProductInterface,
   ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener, NoInternetInterface,
   PopulateUserAddressInterface, ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener,
   AlertMessageInterface, UpdateProductInterface.UpdateUI, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
   SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {

    private var cartItems: ArrayList<CartData> = ArrayList()
    lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
    private lateinit var mContext: Context

    private var crossSellMsg: String? = null

    private var cartOSS: ArrayList<CartData> = ArrayList()

    private var dialog: ProgressDialog? = null
    private var macId: String? = null
    private var deviceId: String? = null
    private var authToken: String? = null
    private var finalAmount: Float = 0.toFloat()
    private lateinit var savedValue: String
    private var disableOrderNow: Boolean = false


    private var globalViewModel: GlobalViewModel? = null


    private fun getCrossSellList() {

        GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
        val customerId = SharedPrefsGetSet.getCustomerKey(mContext)

        // customerId fills two parameters, and null identifiers are sent as empty strings.
        getCartViewModel().getCrossSellProductData(
            customerId,
            deviceId ?: "",
            macId ?: "",
            authToken ?: "",
            customerId,
            SharedPrefsGetSet.getCrossSellVariant(mContext),
            SharedPrefsGetSet.getCrossSellHeaderVariant(mContext)
        )
    }

    /**
     * Offline, the current lists are kept and only the popup shows. Online, they are emptied
     * before the refetch so old items don't mix with the new response.
     */
    private fun refreshViews() {
        if (GlobalFunctions.isNetworkAvailable(this@CartActivityNew)) {
            cartItems = ArrayList()
            cartOSS = ArrayList()
            getCart()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    private fun getCart() {
        GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
        val customerId = SharedPrefsGetSet.getCustomerKey(mContext)
        // authToken and customerId each fill two parameters.
        getCartViewModel().getCartDetails(
            customerId,
            authToken ?: "",
            authToken ?: "",
            customerId
        )
    }

    /**
     * Runs only when the stored experience value is exactly "nudge_new" (case-sensitive).
     */
    override fun updateCouponAndCartNudge() {
        if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
            globalViewModel?.getCouponNudgeResponse(AppConstants.CART_CHECKOUT_PAGE)
            getCouponNudgeData("updateCouponAndCartNudge")
        }
    }

    /**
     * crossSellMsg is emptied once shown, and only the flash banner is hidden 4 s later.
     */
    private fun setFlashMsg() {
        GlobalFunctions.viewVisible(cartLayoutBinding.rlMsgFlash)
        cartLayoutBinding.tvMsgFlash.text = crossSellMsg
        setTimerMessaging(true)
        crossSellMsg = ""

    }


    /**
     * Hides the given view 4 s later on the main thread.
     */
    private fun setTimerOverDueMessage(tvMessage: TextView) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(4000)
            GlobalFunctions.viewHidden(tvMessage)
        }
    }

    /**
     * Hides only the referral banner after 4 s.
     */
    private fun setTimerMessaging() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(4000)
            GlobalFunctions.viewHidden(cartLayoutBinding.rlReferalBannerMsg)
        }
    }

    /**
     * true hides only the flash banner; false hides the regular and flash banners together.
     */
    private fun setTimerMessaging(isCrossSellFlash: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(4000)
            if (isCrossSellFlash) {
                GlobalFunctions.viewHidden(cartLayoutBinding.rlMsgFlash)
            } else {
                GlobalFunctions.viewHidden(
                    cartLayoutBinding.rlMsg,
                    cartLayoutBinding.rlMsgFlash
                )
            }
        }
    }

    /**
     * Hides the regular and static banners first so only this list's messages show; the flash
     * banner is left as is. An empty list changes nothing, including disableOrderNow.
     */
    private fun setMessagingConditions(messagingConditions: ArrayList<Message>) {
        GlobalFunctions.viewHidden(
            cartLayoutBinding.rlMsg,
            cartLayoutBinding.rlMsgStatic
        )
        for (message in messagingConditions) {
            // Overwritten on every pass, so "Saved Value" below carries the current message's
            // text. Being lateinit, it is assigned here before any read.
            savedValue = message.message
            if ("success".equals(
                    message.style,
                    ignoreCase = true
                )
            ) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsg)
                cartLayoutBinding.tvMsg.text = message.message
                cartLayoutBinding.rlMsg.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_with_green_border
                )
                cartLayoutBinding.tvMsg.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorGreen
                    )
                )
            } else if ("info".equals(
                    message.style,
                    ignoreCase = true
                )
            ) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsg)
                cartLayoutBinding.tvMsg.text = message.message
                cartLayoutBinding.rlMsg.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_with_grey_border
                )
                cartLayoutBinding.tvMsg.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_light
                    )
                )
            } else if (MESSAGE_STYLE_WARNING.equals(
                    message.style,
                    ignoreCase = true
                )
            ) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsgFlash)
                cartLayoutBinding.tvMsgFlash.text = message.message
                cartLayoutBinding.rlMsgFlash.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_with_orange_border
                )
                cartLayoutBinding.tvMsgFlash.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorOrange
                    )
                )
            }
            // Flash messages hide both the regular and flash banners after 4 s; static ones stay
            // until the next call.
            if ("flash".equals(message.type, ignoreCase = true)) {
                setTimerMessaging(false)
            } else if (MESSAGE_TYPE_STATIC.equals(message.type, ignoreCase = true)) {
            }
            // The first "eggs" message disables ordering and ends the loop. Its own success_block
            // and every later message are skipped, so disableOrderNow stays true.
            if (MESSAGE_CONDITION_EGGS.equals(message.condition, ignoreCase = true)) {
                disableOrderNow = true
                setPlaceOrder()
                break
            } else {
                // Any other condition re-enables ordering, so when no "eggs" message appears the
                // last message processed decides the state.
                disableOrderNow = false
                setPlaceOrder()
            }
            // Checked apart from the colour branches above, so a success_block style only fills
            // the static banner and sends analytics.
            if ("success_block".equals(message.style, ignoreCase = true)) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsgStatic)
                cartLayoutBinding.tvMsgStatic.text = message.message
                try {
                    val product_ids = ArrayList<String>()
                    val product_names = ArrayList<String>()
                    val quantity = ArrayList<Any>()
                    for (data in cartItems) {
                        product_ids.add(data.productId)
                        product_names.add(data.productName)
                        quantity.add(data.quantity)
                    }
                    val properties = HashMap<String, Any>()
                    // Each value is sent under both a title-case key and a snake_case key.
                    properties["Cart Value"] = finalAmount
                    properties["City Name"] =
                        SharedPrefsGetSet.getCityName(mContext)
                    properties["city_name"] =
                        SharedPrefsGetSet.getCityName(mContext)
                    properties["city_id"] =
                        SharedPrefsGetSet.getCityId(mContext)
                    properties["Hub ID"] =
                        SharedPrefsGetSet.getHubId(mContext)
                    properties["hub_id"] =
                        SharedPrefsGetSet.getHubId(mContext)
                    properties["Product ID"] = GlobalFunctions.joined(product_ids)
                    properties["Product Name"] = GlobalFunctions.joined(product_names)
                    // The list's toString gives bracketed form, e.g. quantities 1 and 2 become
                    // "[1, 2]".
                    properties["Quantity"] = quantity.toString()
                    properties["Saved Value"] = savedValue
                    // A null whichEvent, or one matching neither limit constant, sends no event.
                    if (message.whichEvent != null) {
                        if (message.whichEvent.equals(
                                WHICH_EVENT_ABOVE_LIMIT,
                                ignoreCase = true
                            )
                        ) {
                            AnaRocks.GenericEvent(
                                "CartView",
                                "Cart_FreeDel_Apply",
                                properties,
                                ""
                            )
                        } else if (message.whichEvent.equals(
                                WHICH_EVENT_BELOW_LIMIT,
                                ignoreCase = true
                            )
                        ) {
                            AnaRocks.GenericEvent(
                                "CartView",
                                "Cart_FreeDel_Remove",
                                properties,
                                ""
                            )
                        }
                    }
                } catch (e: Exception) {
                    StringBuilder().append(e)
                }
            }
        }
    }


}

/**
 * These values are matched ignoring case against message fields.
 */
const val WHICH_EVENT_BELOW_LIMIT: String = "below_limit"
const val WHICH_EVENT_ABOVE_LIMIT: String = "above_limit"
const val MESSAGE_STYLE_WARNING: String = "warning"
const val MESSAGE_TYPE_STATIC: String = "static"
const val MESSAGE_CONDITION_EGGS: String = "eggs"
