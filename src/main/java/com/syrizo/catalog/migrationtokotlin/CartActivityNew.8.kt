package com.syrizo.catalog.migrationtokotlin

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivityNew : AppCompatActivity(), View.OnClickListener,UpdateProductInterface,
    ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener, NoInternetInterface, PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener, AlertMessageInterface, UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener, SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {
    lateinit private var mContext: Context
    /**
     * These amounts stay 0 until setOrderCharges sees a charge with the matching key.
     */
    private var finalAmount =  0f
    private var discountAmount = 0f
    private var shippingCharge = 0f
    private var isInProgress = false
    private var isAddressSelected = false
    private var deliveryMsg: String = ""
    private var disableOrderNow = false
    private lateinit var orderCharges: ArrayList<OrderCharge>
    internal lateinit var cartLayoutBinding : CatalogActivityCartNewBinding

    /**
     * Ordering is enabled only when an address is selected and ordering is not disabled; otherwise
     * the proceed button turns grey and stays disabled.
     */
    private fun setPlaceOrder() {
        if (isAddressSelected && !disableOrderNow) {
            this.cartLayoutBinding.tvItemsQuantity.isEnabled = true
            this.cartLayoutBinding.llOrderNow.isEnabled = true
            this.cartLayoutBinding.tvTotalPrice.isEnabled = true
            this.cartLayoutBinding.ivInfo.isEnabled = true
            this.proceedButtonBinding.rlProceed.isEnabled = true
            this.proceedButtonBinding.ivProceedArrow.isEnabled = true
            this.proceedButtonBinding.tvSchedule.isEnabled = true
            ThemeUtils.setViewDrawable(
                this.mContext,
                this.proceedButtonBinding.rlProceed,
                R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red
            )
            this.cartLayoutBinding.vSep.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.grey_light))
            return
        }
        this.cartLayoutBinding.tvItemsQuantity.isEnabled = false
        this.proceedButtonBinding.rlProceed.isEnabled = false
        this.proceedButtonBinding.ivProceedArrow.isEnabled = false
        this.proceedButtonBinding.tvSchedule.isEnabled = false
        this.proceedButtonBinding.rlProceed.background = ContextCompat.getDrawable(
            this.mContext,
            R.drawable.bg_grey_rounded
        )
        this.cartLayoutBinding.vSep.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.white))
    }

    private fun setOrderCharges(orderCharges: ArrayList<OrderCharge>) {
        try {
            // The explicit iterator lets entries be removed during the loop, and iterator.remove()
            // trims the caller's own orderCharges list, so the adapter below gets the shortened
            // list.
            val iterator = orderCharges.iterator()
            while (iterator.hasNext()) {
                val orderCharge = iterator.next()
                // Keys match case-insensitively; e.g. attribute "Total" with value 250.0 shows as
                // "Total: " plus the rupee string plus "250.0".
                if (orderCharge.key.equals("total", ignoreCase = true)) {
                    this.finalAmount = orderCharge.getValue()
                    this.cartLayoutBinding.tvTotalPrice.text =
                        orderCharge.getAttribute() + ": " + this.mContext.getString(R.string.rs) + orderCharge.getValue()
                }
                // Discount and wallet entries are left out of the breakdown list
                if (orderCharge.key.equals("discount", ignoreCase = true)) {
                    this.discountAmount = orderCharge.getValue()
                    // discountAmount keeps the value as received; only a positive value is negated
                    // on the entry, e.g. 40 becomes -40.
                    if (this.discountAmount > 0.0f) {
                        orderCharge.value = -this.discountAmount
                    }
                    iterator.remove()
                }
                if (orderCharge.key.equals("deliverycharge", ignoreCase = true)) {
                    this.shippingCharge = orderCharge.getValue()
                    // A null message becomes an empty string, so the adapter always gets a
                    // non-null deliveryMsg.
                    this.deliveryMsg = if (orderCharge.getMessage() != null) orderCharge.getMessage() else ""
                }
                if (orderCharge.key.equals("liciouswallet", ignoreCase = true)) {
                    iterator.remove()
                }
            }
            this.cartLayoutBinding.rvPaymentBreakDownInfo.invalidate()
            // A new adapter is built on every call, using the current deliveryMsg and
            // isInProgress.
            val paymentBreakDownAdapter = PaymentBreakDownAdapter(
                this.mContext,
                orderCharges,
                true,
                this.deliveryMsg,
                PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER,
                this.isInProgress
            )
            this.cartLayoutBinding.rvPaymentBreakDownInfo.adapter = paymentBreakDownAdapter
            // Nested scrolling is turned off so the outer scrolling parent handles the scroll, not
            // the list.
            this.cartLayoutBinding.rvPaymentBreakDownInfo.isNestedScrollingEnabled = false
            ViewCompat.setNestedScrollingEnabled(this.cartLayoutBinding.rvPaymentBreakDownInfo, false)
            // Reached only if nothing above threw; the catches swallow any exception, leaving the
            // section's visibility as it was.
            GlobalFunctions.viewVisible(
                this.cartLayoutBinding.rlOrderCharges
            )
        } catch (e: NullPointerException) {
            "" + e
        } catch (e: Exception) {
            "" + e
        }
    }
}
