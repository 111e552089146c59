/*
 * Binds one checkout coupon nudge row in a RecyclerView from the cart details inside
 * CouponNudgeData. bind first styles the row by the cart's nudge state string, through
 * updateNudgeView, which also tells the listener whether the loyalty style applies. It then
 * reports a shown event carrying the nudge type chosen during styling. Finally it picks the text
 * layout and visibility through getViewType. Order matters: the styling step must set nudgeType
 * before the shown event reads it.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.databinding.CheckoutCouponPersuasionViewNewBinding
import com.syrizo.global.AppConstants
import com.syrizo.global.model.CouponDetails
import com.syrizo.global.model.CouponNudgeData
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class CouponPersuasionViewHolder(
    private val parentContext: Context,
    private val binding: CheckoutCouponPersuasionViewNewBinding,
    val couponPersuasionListener: CouponPersuasionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shortcuts to views in the binding; bind rewrites their text and visibility, so a recycled
     * holder shows the current item.
     */
    var ivCouponIcon: ImageView = binding.ivCouponIcon
    var tvCouponTitle: TextView = binding.tvCouponTitle
    var tvCouponSubTitle: TextView = binding.tvCouponSubTitle
    var parentView: ConstraintLayout = binding.cartCouponView
    /**
     * Sent with the nudge shown event; reset on each bind, and only the LOYALTY branch sets it to "infiniti".
     */
    private var nudgeType = "persuasion"

    fun bind(data: CouponNudgeData?) {
        nudgeType = "persuasion"
        data?.cart?.nudgeState?.let {
            // Matches the state string against NudgeState names. A state outside these three
            // groups skips styling, so the background and text colors stay as set by whatever this
            // holder last bound.
            when (it) {
                NudgeState.COUPON_APPLICABLE.toString(), NudgeState.BENEFITS_APPLICABLE.toString(), NudgeState.COUPON_APPLIED.toString() -> {
                    parentView.setBackgroundColor(
                        ContextCompat.getColor(
                            parentContext, R.color.green_e2f7e5
                        )
                    )
                    // Green background with a green title and grey subtitle; false tells the
                    // listener the loyalty coupon style is not in effect.
                    updateNudgeView(
                        parentContext,
                        tvCouponTitle,
                        R.color.green_1,
                        tvCouponSubTitle,
                        R.color.smokeyGreyDark,
                        couponPersuasionListener,
                        false
                    )
                }
                NudgeState.COUPON_NOT_APPLICABLE.toString() -> {
                    parentView.setBackgroundColor(
                        ContextCompat.getColor(
                            parentContext, R.color.yellow_ffe873
                        )
                    )
                    updateNudgeView(
                        parentContext,
                        tvCouponTitle,
                        R.color.smokeyGreyDark,
                        tvCouponSubTitle,
                        R.color.smokeyGreyDark,
                        couponPersuasionListener,
                        false
                    )
                }
                NudgeState.LOYALTY.toString() -> {
                    nudgeType = "infiniti"
                    // Uses a drawable resource rather than a color, paired with white text and
                    // true for the listener.
                    parentView.setBackgroundResource(R.drawable.bg_infiniti_gradient_coupon_nudge)
                    updateNudgeView(
                        parentContext,
                        tvCouponTitle,
                        R.color.white,
                        tvCouponSubTitle,
                        R.color.white,
                        couponPersuasionListener,
                        true
                    )
                }
            }
        }
        // Fires only when a coupon code is present, and before the visibility checks, so it is
        // sent even if the row ends up hidden; a missing applicability flag is reported as false.
        data?.cart?.couponCode?.let {
            couponPersuasionListener.sendNudgeShownEvent(
                it,
                data.cart?.isCouponApplicable ?: false,
                nudgeType
            )
        }
        // Null data or a null cart makes both messages null, so this also hides the row and stops
        // for missing input.
        if (data?.cart?.nudgeMessage.isNullOrBlank() && data?.cart?.productSavingMessage.isNullOrBlank()) {
            parentView.gone()
            return
        }
        data?.cart?.let { cartDetail ->
            val viewType = getViewType(cartDetail)
            // Example: productSavingMessage "Save 40" with nudgeMessage "Add 100 more" gives the
            // title "Save 40" and the subtitle "Add 100 more"; a blank nudgeMessage hides the
            // subtitle instead.
            if (viewType == AppConstants.COUPON_VIEW_TYPE_PRODUCT_OFFER) {
                ivCouponIcon.loadImage(cartDetail.iconUrl)
                if (cartDetail.productSavingMessage.isNullOrBlank()) {
                    parentView.gone()
                } else {
                    tvCouponTitle.text = cartDetail.productSavingMessage
                    tvCouponTitle.visible()
                    if (!cartDetail.nudgeMessage.isNullOrBlank()) {
                        tvCouponSubTitle.text = cartDetail.nudgeMessage
                        tvCouponSubTitle.visible()
                    } else tvCouponSubTitle.gone()
                    ivCouponIcon.visible()
                    parentView.visible()
                }
            } else if (viewType == AppConstants.COUPON_VIEW_TYPE_NOT_APPLICABLE) {
                ivCouponIcon.loadImage(cartDetail.iconUrl)
                if (cartDetail.nudgeMessage.isNullOrBlank()) {
                    parentView.gone()
                } else {
                    tvCouponTitle.text = cartDetail.nudgeMessage
                    tvCouponSubTitle.gone()
                    tvCouponTitle.visible()
                    ivCouponIcon.visible()
                    parentView.visible()
                }
            } else if (viewType == AppConstants.COUPON_VIEW_TYPE_APPLICABLE) {
                ivCouponIcon.loadImage(cartDetail.iconUrl)
                if (cartDetail.nudgeMessage.isNullOrBlank()) {
                    parentView.gone()
                } else {
                    tvCouponTitle.text = cartDetail.nudgeMessage
                    tvCouponTitle.visible()
                    tvCouponSubTitle.gone()
                    ivCouponIcon.visible()
                    parentView.visible()
                }
            } else {
                parentView.gone()
            }
        } ?: run {
            parentView.gone()
        }
    }

    /**
     * A saving message wins over applicability: a non-blank productSavingMessage gives
     * PRODUCT_OFFER even when isCouponApplicable is false; otherwise the flag picks APPLICABLE or
     * NOT_APPLICABLE.
     */
    private fun getViewType(couponDetails: CouponDetails): String {
        if (!couponDetails.productSavingMessage.isNullOrBlank()) {
            return AppConstants.COUPON_VIEW_TYPE_PRODUCT_OFFER
        }
        return if (couponDetails.isCouponApplicable)
            AppConstants.COUPON_VIEW_TYPE_APPLICABLE
        else
            AppConstants.COUPON_VIEW_TYPE_NOT_APPLICABLE
    }
}
