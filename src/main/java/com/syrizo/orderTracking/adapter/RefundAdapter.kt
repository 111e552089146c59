/*
 * Lists refunds as collapsible cards. Each card binds the refund's details together with nested
 * adapters for the bank refund modes, the state timeline of the first mode, the refunded products
 * and the amount breakdown. Every bind resets the card to collapsed. Tapping "view more" expands
 * it and notifies the listener, and tapping "view less" collapses it without any callback.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.RefundCollapseExpandItemLayoutBinding
import com.syrizo.orderTracking.model.RefundDetails

class RefundAdapter(
    private val refundList: List<RefundDetails>,
    private val onRefundItemViewListener: OnRefundItemViewListener
) :
    RecyclerView.Adapter<RefundAdapter.RefundParentViewHolder>() {

    inner class RefundParentViewHolder(val binding: RefundCollapseExpandItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(refundDetails: RefundDetails) {
            val refundInstruments = refundDetails.accordionDetails.refundInstruments
            // Only type "SYRIZO_WALLET" goes to the wallet slot. Every other type is bound as the
            // bank instrument, so if there are several, the last one wins.
            binding.walletRefundInstrument = null
            // Both slots are cleared first so that a recycled holder does not show the previous
            // refund's instrument when this refund lacks one.
            binding.bankRefundInstrument = null
            refundInstruments.forEachIndexed { _, refundInstrument ->
                if (refundInstrument.instrumentType == "SYRIZO_WALLET") {
                    binding.walletRefundInstrument = refundInstrument
                } else {
                    binding.bankRefundInstrument = refundInstrument
                    binding.refundBankModesAdapter =
                        RefundBankAccountAdapter(refundInstrument.refundModes)

                    // Only the first refund mode's transitions feed the timeline, so refundModes
                    // and its stateTransitions must be non-empty or the indexing throws. With 3
                    // transitions, index 2 gets isLastState = true. The flag is written into the
                    // model's own list.
                    val stateTransitions = refundInstrument.refundModes[0].stateTransitions
                    stateTransitions[stateTransitions.size - 1].isLastState = true
                    binding.refundTransitionStateAdapter =
                        RefundTransitionStateAdapter(stateTransitions)

                }

            }

            binding.data = refundDetails
            binding.productDetailsAdapter = RefundProductDetailsAdapter(refundDetails.products)
            // If there is no breakdown, refundAmountBreakDownAdapter is cleared.
            binding.refundAmountBreakDownAdapter = refundDetails.refundAmountBreakDown?.let {
                RefundBreakdownAmountAdapter(it.amountBreakDowns)
            }
            // The card is set back to collapsed on each bind, because the expanded state is not
            // stored per refund.
            binding.tvViewMore.visibility = View.VISIBLE
            binding.clRefundExpandDetails.visibility = View.GONE

            // The listener fires on every expand, so opening the same card twice calls
            // onViewMoreClick twice.
            binding.tvViewMore.setOnClickListener {
                binding.tvViewMore.visibility = View.GONE
                binding.clRefundExpandDetails.visibility = View.VISIBLE
                onRefundItemViewListener.onViewMoreClick(refundDetails)
            }
            binding.tvViewLess.setOnClickListener {
                binding.tvViewMore.visibility = View.VISIBLE
                binding.clRefundExpandDetails.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = refundList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundParentViewHolder {
        val binding = RefundCollapseExpandItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RefundParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RefundParentViewHolder, position: Int) {
        holder.setData(refundList[position])
    }
}
