/*
 * Renders a fixed list of bill summary rows in a RecyclerView. Each entry becomes one
 * item_delivery_fee row that pairs the entry's attribute text with its formatted value.
 */
package com.syrizo.checkoutV2.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkoutV2.model.BillSummaryDetails

/**
 * The list is only read here, so getItemCount and each bound position follow whatever the list
 * holds.
 */
class DeliveryFeeAdapter(private val deliveryFeeList: List<BillSummaryDetails>) :
    RecyclerView.Adapter<DeliveryFeeAdapter.DeliveryFeeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryFeeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_fee, parent, false)
        return DeliveryFeeViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeliveryFeeViewHolder, position: Int) {
        holder.bind(deliveryFeeList[position])
    }

    override fun getItemCount(): Int = deliveryFeeList.size

    /**
     * Looks up both text views once, when the holder is created, so bind only assigns text each
     * time the row is recycled.
     */
    inner class DeliveryFeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val messageTextView: TextView = itemView.findViewById(R.id.tvMessage)
        private val valueTextView: TextView = itemView.findViewById(R.id.tvValue)

        fun bind(details: BillSummaryDetails) {
            messageTextView.text = details.attribute
            // A value of 0 shows "FREE"; any other value is shown with a rupee prefix.
            valueTextView.text = if (details.value != 0) {
                "₹${details.value}"
            } else {
                "FREE"
            }
        }
    }
}
