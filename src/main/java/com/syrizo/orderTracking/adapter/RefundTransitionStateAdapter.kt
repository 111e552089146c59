/*
 * Lists the state transitions of a refund as rows, in the same way as the refund products list:
 * each row is a data-binding layout whose transitionState variable is set from the list, and the
 * layout's expressions render it.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.ItemRefundTransitionStateBinding
import com.syrizo.orderTracking.model.StateTransition

class RefundTransitionStateAdapter(private val stateTransitionList: List<StateTransition>) :
    RecyclerView.Adapter<RefundTransitionStateAdapter.RefundTransitionStateViewHolder>() {

    inner class RefundTransitionStateViewHolder(val binding: ItemRefundTransitionStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int, stateTransition: StateTransition) {
            binding.transitionState = stateTransition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundTransitionStateViewHolder {
        val view = ItemRefundTransitionStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RefundTransitionStateViewHolder(view)
    }

    /**
     * The row count follows the list given at construction; the adapter has no method to replace
     * that list.
     */
    override fun getItemCount(): Int = stateTransitionList.size

    override fun onBindViewHolder(holder: RefundTransitionStateViewHolder, position: Int) {
        // The position indexes straight into the list, so it has to stay below getItemCount.
        holder.setData(position, stateTransitionList[position])
    }
}
