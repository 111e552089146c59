/*
 * Shows a horizontal strip of cross-sell products under a title taken from a string resource, or
 * hides the block when the list is empty. All the work happens in bind on each call. It resets the
 * strip's layout manager and builds a CrossSellProductItemAdapter with the product listener and
 * both feature flags. It passes the optional Infiniti PLP details and experiment details to the
 * adapter unchanged.
 */
package com.syrizo.checkoutV2.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.adaptor.CrossSellProductItemAdapter
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.databinding.CheckoutWidgetCrossSellItemsBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

class CheckoutCrossSellViewHolder(
    private val binding: CheckoutWidgetCrossSellItemsBinding,
    private val productListenerDelegate: ProductWidgetListener
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: List<CrossSellProduct>,
        isSuperExpressFlagEnabled: Boolean,
        isGrossWeightExpEnabled: Boolean,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
        experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null
    ) {
        val crossSellRecyclerView = binding.rvCrossSellItemsRecyclerView
        // The layout manager and nested scrolling are reset on every bind. A recycled holder whose
        // scrolling was turned off for a short list gets it back before the size check below.
        crossSellRecyclerView.layoutManager = LinearLayoutManager(
            crossSellRecyclerView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        crossSellRecyclerView.isNestedScrollingEnabled = true
        crossSellRecyclerView.setHasFixedSize(true)

        if (data.isNotEmpty()) {
            binding.tvCrossSellTitle.text = itemView.resources.getString(R.string.you_may_want_to_try)
            val crossSellProductItemAdapter =
                CrossSellProductItemAdapter(
                    data, productListenerDelegate,
                    isSuperExpressFlagEnabled, isGrossWeightExpEnabled,
                    infinitiDetailsPlp, experimentDetailsPlp
                )
            // Two or fewer products turn nested scrolling off. For example, a size of 2 turns it
            // off, while a size of 3 keeps the value set above.
            if (data.size <= 2){
                binding.rvCrossSellItemsRecyclerView.isNestedScrollingEnabled = false
            }
            binding.rvCrossSellItemsRecyclerView.adapter = crossSellProductItemAdapter
            // Set only in the non-empty branch, so a holder hidden by an earlier empty bind
            // becomes visible again.
            binding.checkoutChildLayoutCrossSell.visible()
        } else {
            binding.checkoutChildLayoutCrossSell.gone()
        }
    }
}
