/*
 * Alternates a weight label between gross and net weight every second, sliding the value, subtitle
 * and icon with the Increment animation for gross and Decrement for net. vh.textSwitcherBoolean
 * records which one shows next: true shows gross and then sets it false, while false shows net and
 * then sets it true.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import com.syrizo.databinding.RmproductdescriptionViewholderBinding
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.VariantProductModel
import kotlin.jvm.internal.Ref

class PopulateL2Runnable(
    private val binding: RmproductdescriptionViewholderBinding,
    private val vh: PdpRMProductInfoVH,
    private val grossWtText: String,
    private val variantProductModel: VariantProductModel?
) : Runnable {
    override fun run() {
        try {
            // Clears unfinished slide animations so the new ones start from a fresh state.
            binding.tvWtandPcs1.clearAnimation()
            binding.tvSubtext.clearAnimation()
            binding.ivWtandPcs1.clearAnimation()
            if (vh.textSwitcherBoolean) {
                vh.textSwitcherBoolean = false
                binding.tvWtandPcs1.text = grossWtText
                binding.tvSubtext.text = "(Gross wt)"
                binding.tvWtandPcs1.visible()
                val type = PdpRMProductInfoVH.AnimationType.Increment
                vh.applySlideAnimation(binding.tvWtandPcs1, type)
                vh.applySlideAnimation(binding.tvSubtext, type)
                vh.applySlideAnimation(binding.ivWtandPcs1, type)
            } else {
                vh.textSwitcherBoolean = true
                // A missing net weight shows as empty text.
                binding.tvWtandPcs1.text = variantProductModel?.weightAndPieces?.netWeight?.trim() ?: ""
                binding.tvSubtext.text = "(Net wt)"
                binding.tvWtandPcs1.visible()
                val type = PdpRMProductInfoVH.AnimationType.Decrement
                vh.applySlideAnimation(binding.tvWtandPcs1, type)
                vh.applySlideAnimation(binding.tvSubtext, type)
                vh.applySlideAnimation(binding.ivWtandPcs1, type)
            }
        } finally {
            // This sits in finally, so the loop continues even if a step throws. It keeps running
            // until this runnable is removed from mTvTextWatcherHandler.
            vh.mTvTextWatcherHandler.postDelayed(this, 1000)
        }
    }
}
