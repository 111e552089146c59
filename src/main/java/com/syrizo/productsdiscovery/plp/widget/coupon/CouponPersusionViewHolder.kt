/*
 * Shows a coupon nudge banner in a product listing row, using coupon nudge data cached in shared
 * preferences rather than anything passed in by the adapter. The banner is shown only when the
 * cached response has status "success" and its plp entry says no coupon is applicable; otherwise
 * the row is hidden. When shown, the background and text colour depend on whether the nudge state
 * is the loyalty state, and the message text and optional icon come from the same plp entry.
 */
package com.syrizo.productsdiscovery.plp.widget.coupon

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.checkoutV2.viewHolder.NudgeState
import com.syrizo.databinding.CouponPersuasionViewPlpNewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet

class CouponPersusionViewHolder(private val binding: CouponPersuasionViewPlpNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Takes no item, so every row bound this way shows the same stored nudge; visibility is set in
     * each branch so a reused holder does not keep an earlier state.
     */
    fun bind() {
        binding.root.visibility
        try {
            val couponNudgeResponse = SharedPrefsGetSet.getCouponNudgeData(binding.root.context)
            if (couponNudgeResponse != null && couponNudgeResponse.status != null && couponNudgeResponse.status == "success") {
                // A missing plp block or isCouponApplicable set to true hides the row.
                if (couponNudgeResponse.data?.plp != null && !couponNudgeResponse.data!!.plp!!.isCouponApplicable) {
                    binding.root.visibility = View.VISIBLE
                    // Compares against the string form of NudgeState.LOYALTY; a null nudgeState
                    // makes equals false, so it falls to the pale yellow style.
                    if (couponNudgeResponse.data?.plp?.nudgeState.equals(NudgeState.LOYALTY.toString())
                    ) {
                        binding.root.setBackgroundResource(R.drawable.bg_rounded_infiniti_coupon_message)
                        binding.tvCouponMessage.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context, R.color.white
                            )
                        )
                    } else {
                        binding.root.setBackgroundResource(R.drawable.bg_rounded_pale_yellow_border)
                        binding.tvCouponMessage.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context, R.color.smokeyGreyDark
                            )
                        )
                    }
                    // Runs after the row was made visible, so an invalid message hides the whole
                    // row even though its styling was already applied.
                    if (GlobalFunctions.validateString(couponNudgeResponse.data!!.plp!!.nudgeMessage)) {
                        binding.tvCouponMessage.text =
                            couponNudgeResponse.data!!.plp!!.nudgeMessage
                    } else {
                        binding.root.visibility = View.GONE
                    }

                    // With a null or invalid url no image is loaded, and the icon view keeps
                    // whatever it last showed.
                    couponNudgeResponse.data?.plp?.iconUrl?.let { url ->
                        if (GlobalFunctions.validateString(url)) {
                            Glide.with(binding.ivCouponIcon.context).load(url)
                                .into(binding.ivCouponIcon)
                        }
                    }
                } else {
                    binding.root.visibility = View.GONE
                }
            } else {
                binding.root.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
