package com.syrizo.catalog.migrationtokotlin

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnaRocks
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.onboarding.presentation.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CartActivityNew : Hilt_CartActivityNew(), View.OnClickListener, UpdateProductInterface,
    ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener, NoInternetInterface,
    PopulateUserAddressInterface, ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener,
    AlertMessageInterface, UpdateProductInterface.UpdateUI, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {
    internal lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
    private var dialog: ProgressDialog? = null
    private lateinit var mContext: Context

    private var cartCrossSellItems: ArrayList<CrossSellProductData.CrossSellDatum> = ArrayList()
    private var orderCharges: ArrayList<OrderCharge> = ArrayList()
    private var cartOSS: ArrayList<CartData> = ArrayList()
    private var cartTotal: Float = 0.0f
    private var cartItems: ArrayList<CartData> = ArrayList()


    // Recomputes the cart total from the order charges and toggles the cart views
    private fun updateTotalPriceAndItems() {
        var totalCartCount = 0
        // Reset first so each call rebuilds the total from the current charges instead of adding
        // to the last one.
        cartTotal = 0f
        if (cartItems.size > 0) {
            for (cartData in cartItems) {
                val quanity = cartData.quantity
                totalCartCount = quanity.toInt()
            }
        }
        for (charge in orderCharges) {
            // Keys are matched ignoring case. A subtotal charge replaces the running total, so a
            // loyaltyitem charge counts only if it comes after it. Subtotal 500 then loyaltyitem
            // 99 gives 599; the reverse order gives 500.
            if (charge.key.equals("subtotal", ignoreCase = true)) {
                cartTotal = charge.value
            }
            if (charge.key.equals("loyaltyitem", ignoreCase = true)) {
                cartTotal += charge.value
            }
        }

        // The empty state needs both the regular and OSS lists to be empty; an OSS-only cart still
        // shows the order bar.
        if (cartItems.size <= 0 && cartOSS.size <= 0) {
            GlobalFunctions.viewVisible(cartLayoutBinding.rlEmpty)
            GlobalFunctions.viewVisible(cartLayoutBinding.rlContinueShopping)
            GlobalFunctions.viewHidden(
                cartLayoutBinding.llOrderNow,
                cartLayoutBinding.cvCartItems,
                cartLayoutBinding.rvCartItemsOSS,
                cartLayoutBinding.tvcartOSS,
                cartLayoutBinding.cvCrossSellCartItems,
                cartLayoutBinding.rlLoyaltyChangePlan,
                cartLayoutBinding.rlLoyaltyJoinNow,
                cartLayoutBinding.rlRenewBanner,
                cartLayoutBinding.rlOrderCharges
            )
        } else {
            GlobalFunctions.viewHidden(cartLayoutBinding.rlEmpty)
            GlobalFunctions.viewInvisible(cartLayoutBinding.rlContinueShopping)
            GlobalFunctions.viewVisible(cartLayoutBinding.llOrderNow)
            // Cross-sell is shown only alongside regular items with cross-sell data; an OSS-only
            // cart always hides it.
            if (cartItems.size > 0) {
                if (cartCrossSellItems.size > 0)
                    GlobalFunctions.viewVisible(cartLayoutBinding.cvCrossSellCartItems)
                else
                    GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)

            } else {
                GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
            }
        }
    }

    /**
     * Shows a blocking session-expired prompt whose only path forward logs the user out and
     * restarts at the splash screen.
     */
    private fun startNewSession() {
        // Any failure while building or showing the dialog is printed and swallowed, leaving the
        // cart screen as it was.
        try {
            val dialog = Dialog(mContext)
            // Not cancelable, so back or outside taps cannot skip the logout.
            dialog.setCancelable(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_message_generic)
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btnOK = dialog.findViewById<View>(R.id.tvOK) as TextView
            val btnCancel = dialog.findViewById<View>(R.id.tvCancel) as TextView
            GlobalFunctions.viewHidden(btnCancel)
            btnOK.text = "Yes"
            btnCancel.text = "No"
            ThemeUtils.setViewDrawable(mContext, btnOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector)
            val message = dialog.findViewById<View>(R.id.tvMsg) as TextView
            message.text = mContext.getString(R.string.sessionExpired)
            btnCancel.setOnClickListener { dialog.dismiss() }
            val eventProp = HashMap<String, Any>()
            eventProp["View"] = "Cart"
            // Logged when the prompt is built, before the user responds.
            AnaRocks.GenericEvent("Session Expired", "Session Expired", eventProp, "")
            btnOK.setOnClickListener {
                dialog.dismiss()
                // Logout runs before the splash screen is launched.
                GlobalFunctions.logout(mContext)
                val intent = Intent(mContext, SplashActivity::class.java)
                // Clearing the task removes the cart and any screens below it, so back cannot
                // return to the logged-out session.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
