/*
 * Shows one row for each refund mode of a bank refund instrument. Each row only hands its
 * RefundMode to the data-binding layout, and the layout does all of the formatting. RefundAdapter
 * builds one of these adapters for every instrument that is not the wallet.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.ItemRefundSourceAccountBinding
import com.syrizo.orderTracking.model.RefundMode

class RefundBankAccountAdapter(private val sourceAccountList: List<RefundMode>) :
    RecyclerView.Adapter<RefundBankAccountAdapter.RefundBankAccountViewHolder>() {

    inner class RefundBankAccountViewHolder(val binding: ItemRefundSourceAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int, refundMode: RefundMode) {
            binding.refundMode = refundMode
        }
    }


    override fun getItemCount() = sourceAccountList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundBankAccountViewHolder {
        val binding = ItemRefundSourceAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RefundBankAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RefundBankAccountViewHolder, position: Int) {
        // The row count and the index both come from the same list, and the adapter never changes
        // that list.
        holder.setData(position, sourceAccountList[position])
    }
}
