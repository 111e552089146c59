/*
 * Shows each charge of a bill breakdown as one row with its label and a rupee-prefixed value. The
 * charge list is taken once from the BillAmountDetails passed in. onBindViewHolder hands the
 * charge at each position to the holder's bind, and a null details object or null list gives zero
 * rows.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.BillBreakdownRowOrderDetailBinding
import com.syrizo.orderTracking.model.BillAmountDetails
import com.syrizo.orderTracking.model.OrderCharge

class BillDetailAdapter(billDetails: BillAmountDetails?) :
    RecyclerView.Adapter<BillDetailAdapter.ItemViewHolder>() {

    /**
     * This is captured once when the adapter is built, so a later reassignment of orderChargeList
     * on the details object is not seen. It is null when either the details or its list is null,
     * and getItemCount then reports 0.
     */
    private val billArray = billDetails?.orderChargeList

    inner class ItemViewHolder(binding: BillBreakdownRowOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvAttribute: TextView = binding.tvAttribute
        private val tvValue: TextView = binding.tvValue
        /**
         * A null charge leaves both texts untouched, so a recycled holder keeps the previous
         * charge's label and value. The value is the R.string.rs text joined to the value with no
         * space between them.
         */
        fun bind(billItem: OrderCharge?, position: Int) {
            if (billItem != null) {
                tvAttribute.text = billItem.attribute
                tvValue.text =
                    tvValue.context.resources.getString(R.string.rs) + "${billItem.value}"
            }
        }

        /**
         * Both texts turn green_1 when the label contains "discount" or "rounding" in any case, as
         * in "Rounding Off". Any other label, such as "Delivery Fee", gets smokeyGreyDark.
         */
        private fun setColorLogic(attr: String) {
            if (attr.contains("discount",true) || attr.contains("rounding",true)) {
                tvAttribute.setTextColor(
                    ContextCompat.getColor(
                        tvAttribute.context,
                        R.color.green_1
                    )
                )
                tvValue.setTextColor(ContextCompat.getColor(tvValue.context, R.color.green_1))
            } else {
                tvAttribute.setTextColor(
                    ContextCompat.getColor(
                        tvAttribute.context,
                        R.color.smokeyGreyDark
                    )
                )
                tvValue.setTextColor(
                    ContextCompat.getColor(
                        tvValue.context,
                        R.color.smokeyGreyDark
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            BillBreakdownRowOrderDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null list never reaches this line, because getItemCount returns 0 for it and no row is
        // bound.
        holder.bind(billArray?.get(position), position)
    }

    override fun getItemCount(): Int = billArray?.size ?: 0

}
