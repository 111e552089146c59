/*
 * Lists the shipments of an order, each row titled "Shipment N" with an optional status message, a
 * nested list of its items and a divider. Every bind gives the row's inner RecyclerView a new
 * ShipmentItemsListingAdapter built from that shipment's items and the gross-weight flag, while
 * the inner layout manager is set only once, when the row is created. The status message shows
 * only for successful orders, and its colour follows the shipment status. The divider is hidden
 * after the last shipment.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.ShipmentDetailRowLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.orderTracking.model.ShipmentDetails
import com.syrizo.orderTracking.model.ShipmentLabel

import java.util.ArrayList
import java.util.Locale

class ShipmentsListingAdapter(
    val shipments: ArrayList<ShipmentDetails>,
    val isOrderSuccess: Boolean,
    val isGrossWeightExpEnable: Boolean,
    var shipmentLabel: ShipmentLabel?,
) : RecyclerView.Adapter<ShipmentsListingAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(binding: ShipmentDetailRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val tvShipmentTitle: TextView = binding.tvShipmentTitle
        private val tvShipmentStatus: TextView = binding.tvShipmentStatus
        private val rvShipmentItems: RecyclerView = binding.rvShipmentItemsList
        private val divider: View = binding.divider

        /**
         * A null shipment returns before any view is changed.
         */
        fun bind(shipment: ShipmentDetails?, position: Int, shipmentLabel: ShipmentLabel?) {
            if (shipment == null) return
            with(shipment) {
                // The title number is one-based and counts shipments in list order, so position 1
                // shows "Shipment 2".
                tvShipmentTitle.text = "Shipment ${(position + 1)}"
                tvShipmentStatus.text = this?.shipmentStatusMessage
                // Visibility is set both ways because rows are recycled.
                if (isOrderSuccess) {
                    tvShipmentStatus.visible()
                } else {
                    tvShipmentStatus.gone()
                }

                // If the shipment has no item list, the adapter becomes null, which clears any
                // items a recycled row showed before.
                rvShipmentItems.adapter = this?.shipmentItems?.let {
                    ShipmentItemsListingAdapter(
                        it,
                        isGrossWeightExpEnable
                    )
                }

                // Set color logic for Text.
                this?.shipmentStatus?.let {
                    setColorLogic(it)
                }

                // Compares against the last index, so with three shipments only position 2 hides
                // its divider.
                if (position == shipments.size - 1) {
                    divider.gone()
                } else {
                    divider.visible()
                }
            }
        }

        /**
         * Matching is case-insensitive through Locale.ROOT, which keeps the result independent of
         * the device language; "cancelled" and "rejected" share the same red, and any unmatched
         * status gets the dark grey.
         */
        private fun setColorLogic(shipmentStatus: String) {
            when (shipmentStatus.lowercase(Locale.ROOT)) {
                "dispatched" -> {
                    tvShipmentStatus.setTextColor(
                        ContextCompat.getColor(
                            tvShipmentStatus.context,
                            R.color.green_1
                        )
                    )
                }

                "delivered" -> {
                    tvShipmentStatus.setTextColor(
                        ContextCompat.getColor(
                            tvShipmentStatus.context,
                            R.color.mid_tone_grey
                        )
                    )
                }

                "cancelled" -> {
                    tvShipmentStatus.setTextColor(
                        ContextCompat.getColor(
                            tvShipmentStatus.context,
                            R.color.hearty_red
                        )
                    )
                }
                "rejected" -> {
                    tvShipmentStatus.setTextColor(
                        ContextCompat.getColor(
                            tvShipmentStatus.context,
                            R.color.hearty_red
                        )
                    )
                }

                else -> {
                    tvShipmentStatus.setTextColor(
                        ContextCompat.getColor(
                            tvShipmentStatus.context,
                            R.color.smokeyGreyDark
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ShipmentDetailRowLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set once per created row, so rebinding only swaps the adapter; a RecyclerView without a
        // layout manager shows no items.
        view.rvShipmentItemsList.layoutManager = LinearLayoutManager(
            parent.context, LinearLayoutManager.VERTICAL, false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(shipments[position], position, shipmentLabel)
    }

    override fun getItemCount(): Int = shipments.size
}
