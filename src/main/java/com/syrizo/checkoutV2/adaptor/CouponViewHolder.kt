/*
 * Binds one coupon entry into a checkout coupon card and handles its apply/remove and terms
 * clicks. bind picks the card's styling from isApplied and availability through the four private
 * styling helpers, fills in text and icon, resets the terms panel, and installs fresh click
 * listeners that forward to the OffersWidgetClickListener. RecyclerView reuses holders, so each
 * bind rewrites the enabled flag, colours, icon filter, panel visibility, arrow rotation and terms
 * adapter that an earlier row may have changed. The terms list is filled lazily by
 * dropDownClickHandled when the panel is toggled, not during bind.
 */
package com.syrizo.checkoutV2.adaptor

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.coupon.model.CouponItem
import com.syrizo.databinding.CheckoutLayoutCouponItemLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class CouponViewHolder (private val binding: CheckoutLayoutCouponItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the layout against the parent without attaching it, because RecyclerView attaches
     * item views itself.
     */
    constructor(parent: ViewGroup) : this(
        CheckoutLayoutCouponItemLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    fun bind(coupon: CouponItem, position: Int, couponViewClickListener: OffersWidgetClickListener) {

        // Applied rows take the available styling and always show the remove label.
        if (coupon.isApplied) {
            // Order matters here: both helpers set tvCouponCode's background, and
            // appliedCouponState runs second, so its applied background and remove label are the
            // ones that stay.
            availableCoupons()
            appliedCouponState()
        } else{ unAppliedCouponState()
                // A null availability fails this check, so unknown availability is styled as
                // unavailable and the apply label is disabled. Either branch then replaces the
                // code background set by unAppliedCouponState, so that background never remains on
                // an unapplied row.
                if (coupon.availability == true) {
                    availableCoupons()
                } else {
                    unavailableCoupon()
                }
            }

        binding.tvCouponTitle.text = coupon.description
        binding.tvCouponSubText.text = coupon.benefitMessage
        binding.tvCouponCode.text = coupon.coupon
        binding.tvCouponCode.tag = coupon.coupon

        // The placeholder shows while the image loads, and the fallback shows when iconPath is
        // null.
        Glide.with(itemView.context)
            .load(coupon.iconPath)
            .placeholder(R.drawable.category_placeholder_l0)
            .fallback(R.drawable.category_placeholder_l0)
            .into(binding.ivCouponIcon)

        // Grey out the icon of unavailable coupons, except instant bank discounts
        if (coupon.availability == false && !coupon.type.equals("ibd_flat", true) && !coupon.type.equals(
                "ibd_percentage",
                true
            )
        ) {
            // Saturation 0 turns the icon greyscale. Unlike the styling branch above, only an
            // explicit false triggers this, so a null availability keeps the icon in colour.
            binding.ivCouponIcon.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0f)
            })
        } else {
            // Clearing is needed because a recycled holder may still carry the grey filter from an
            // earlier unavailable row.
            binding.ivCouponIcon.clearColorFilter()
        }

        if (!coupon.longTnc.isNullOrEmpty()) {
            binding.rvTncList.visible()
            binding.layoutTncClick.visible()
        } else {
            binding.rvTncList.gone()
            binding.layoutTncClick.gone()
        }
        // Every rebound row starts collapsed. The running arrow animation is cancelled before the
        // rotation is reset, so it cannot finish afterwards. The old adapter is dropped so the
        // previous row's terms cannot appear when the panel next opens.
        binding.layoutTncView.gone()
        binding.ivDropDownTnc.animate().cancel()
        binding.ivDropDownTnc.rotation = 0f
        binding.rvTncList.adapter = null
        binding.rvTncList.layoutManager =
            LinearLayoutManager(binding.rvTncList.context, LinearLayoutManager.VERTICAL, false)
        binding.rvTncList.isNestedScrollingEnabled = false
        binding.rvTncList.setHasFixedSize(true)

        // The listener captures this bind's coupon and position. A rebind replaces it, so clicks
        // never report a stale row.
        binding.layoutTncClick.setOnClickListener {
            dropDownClickHandled(coupon, position, couponViewClickListener)
        }

        binding.tvApply.setOnClickListener {
            // The label text is the only record of applied state at click time; it was set to the
            // apply or remove string by the styling helpers during bind.
            if (binding.tvApply.text.equals(binding.tvApply.context.resources.getString(R.string.apply))) {
                // The second argument is always 0 in these calls, and a null coupon code is sent
                // as an empty string.
                couponViewClickListener.onCouponApplyClick(position, 0,coupon.coupon?:"")
            } else {
                couponViewClickListener.onCouponRemoveClick(position, 0,coupon.coupon?:"")
            }

        }

    }


    /**
     * Sets the same five properties as availableCoupons (enabled, clickable, colours and code
     * background), so whichever of the two runs fully overwrites the other on a recycled holder.
     */
    private fun unavailableCoupon() {
        binding.tvApply.isEnabled = false
        binding.tvApply.isClickable = false

        binding.tvCouponTitle.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.mid_tone_grey)
        )

        binding.tvCouponSubText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.yellow_F28D00)
        )

        binding.tvApply.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.grey_3)
        )

        binding.tvCouponCode.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.mid_tone_grey)
        )

        binding.tvCouponCode.setBackgroundResource(R.drawable.bg_checkout_coupon_code_disabled)
    }


    /**
     * Re-enables the apply label, which a recycled holder may have disabled through
     * unavailableCoupon.
     */
    private fun availableCoupons() {

        binding.tvApply.isEnabled = true
        binding.tvApply.isClickable = true

        binding.tvCouponTitle.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.silver_black)
        )

        binding.tvCouponSubText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.green_discount)
        )

        binding.tvApply.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.hearty_red)
        )

        binding.tvCouponCode.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.silver_black)
        )

        binding.tvCouponCode.setBackgroundResource(R.drawable.bg_checkout_coupon_code_available)

    }

    /**
     * This helper and appliedCouponState write the same card background, separator, semicircles,
     * code background and label, so whichever runs last fully replaces the other.
     */
    private fun unAppliedCouponState() {
        binding.layoutParentCouponList.setBackgroundResource(R.drawable.round_corner_light_grey_bg_12_dp_disabled_checkout)
        binding.clCouponSeparator.separator.setBackgroundResource(R.drawable.checkout_dash_dash)
        binding.clCouponSeparator.semicircleLeft.setImageResource(R.drawable.semicircle_gray_white)
        binding.clCouponSeparator.semicircleRight.setImageResource(R.drawable.semicircle_gray_white)
        binding.tvCouponCode.setBackgroundResource(R.drawable.bg_checkout_coupon_code_enabled)
        binding.tvApply.text = binding.tvApply.context.resources.getString(R.string.apply)
    }

    private fun appliedCouponState() {
        binding.layoutParentCouponList.setBackgroundResource(R.drawable.coupon_widget_border_with_gradient_applied_state)
        binding.clCouponSeparator.separator.setBackgroundResource(R.drawable.dashed_line_separator_green)
        binding.clCouponSeparator.semicircleLeft.setImageResource(R.drawable.semicircle_green_gray_bg)
        binding.clCouponSeparator.semicircleRight.setImageResource(R.drawable.semicircle_green_gray_bg)
        binding.tvCouponCode.setBackgroundResource(R.drawable.bg_checkout_coupon_code_applied)
        binding.tvApply.text = binding.tvApply.context.resources.getString(R.string.remove)
    }


    /**
     * Toggles on the panel's current visibility rather than a stored flag, which is why the
     * collapse in bind makes each rebound row start closed. It reports "view" when opening and
     * "close" when closing, with 0 as the second argument.
     */
    private fun dropDownClickHandled(
        coupon: CouponItem?,
        position: Int,
        couponViewClickListener: OffersWidgetClickListener
    ) {
        if (binding.layoutTncView.visibility == View.VISIBLE) {
            binding.layoutTncView.gone()
            // ViewPropertyAnimator starts on its own. Rotation 0 points the arrow back down; 180
            // flips it while the panel is open.
            binding.ivDropDownTnc.animate().rotation(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
            couponViewClickListener.onCouponViewClicked(position, 0, "close")
        } else {
            binding.layoutTncView.visible()
            binding.ivDropDownTnc.animate().rotation(180f)
                .setInterpolator(AccelerateDecelerateInterpolator())
            couponViewClickListener.onCouponViewClicked(position, 0, "view")
        }
        // A new TnCAdapter is attached on every toggle, whether opening or closing, whenever
        // longTnc has entries; bind clears it again on rebind.
        if (!coupon?.longTnc.isNullOrEmpty()) {
            coupon?.longTnc?.let {
                binding.rvTncList.adapter = TnCAdapter(it)
                binding.rvTncList.itemAnimator = DefaultItemAnimator()
            }
        }

    }
}
