/*
 * Shows the rows of a refund amount breakdown. Each row binds an AmountBreakDowns to the layout
 * and colours the amount text with the colour code carried by that row. RefundAdapter builds this
 * adapter from the refund's amountBreakDowns when a breakdown is present.
 */
package com.syrizo.orderTracking.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.RefundBreakdownListItemLayoutBinding
import com.syrizo.orderTracking.model.AmountBreakDowns

class RefundBreakdownAmountAdapter(private val breakDownList: List<AmountBreakDowns>) :
    RecyclerView.Adapter<RefundBreakdownAmountAdapter.RefundBreakdownAmountViewHolder>() {

    inner class RefundBreakdownAmountViewHolder(val binding: RefundBreakdownListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(amountBreakDowns: AmountBreakDowns) {
            binding.breakDown = amountBreakDowns
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and a few colour names, so
            // "#FF0000" gives red. Any other string makes it throw IllegalArgumentException. The
            // colour is set again on every bind, so a recycled row never keeps an old colour.
            binding.tvAmount.setTextColor(Color.parseColor(amountBreakDowns.colorCode))
        }
    }


    override fun getItemCount() = breakDownList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RefundBreakdownAmountViewHolder {

        val binding = RefundBreakdownListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RefundBreakdownAmountViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RefundBreakdownAmountViewHolder, position: Int) {
        holder.setData(breakDownList[position])
    }
}
