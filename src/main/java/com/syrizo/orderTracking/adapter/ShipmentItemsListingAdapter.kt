/*
 * Renders the rows of one shipment's item list, each showing a serial number, product name,
 * quantity and price. Rows are recycled, so bind sets every view's text and visibility on each
 * call. With the gross-weight option on and a display weight present, three weight views replace
 * the plain quantity view; otherwise the plain quantity view is shown instead. A promotional text,
 * when present, replaces the currency-prefixed price and turns it green. ShipmentsListingAdapter
 * builds one of these adapters per shipment row.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.ShipmentItemDetailRowLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.orderTracking.model.ShipmentItemOld

class ShipmentItemsListingAdapter(
    val shipmentItems: ArrayList<ShipmentItemOld>,
    private val isGrossWeightExpEnable: Boolean,
) : RecyclerView.Adapter<ShipmentItemsListingAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemBinding: ShipmentItemDetailRowLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Views are looked up once per holder here, so bind only assigns text and visibility.
         */
        private val tvSerialNo: TextView = itemBinding.tvSerialNo
        private val tvProductName: TextView = itemBinding.tvProductName
        private val tvProductQuantity: TextView = itemBinding.tvProductQuantity
        private val tvProductPrice: TextView = itemBinding.tvProductPrice
        private val tvProductQuantityWithDetails: TextView = itemBinding.tvProductQuantityWithDetails
        private val tvProductQuantityWithDetailsMessage: TextView = itemBinding.tvProductQuantityWithDetailsMessage
        private val tvProductQuantityNew: TextView = itemBinding.tvProductQuantityNew
        fun bind(item: ShipmentItemOld?, position: Int) {
            if (item == null) return
            with(item) {

                // Both conditions must hold; with the option off, a present display weight is
                // ignored and the plain quantity view is shown.
                if (isGrossWeightExpEnable && !item?.displayWeight.isNullOrEmpty()) {
                    tvProductQuantityWithDetails.visible()
                    tvProductQuantityWithDetailsMessage.visible()
                    tvProductQuantityNew.visible()
                    tvProductQuantity.gone()
                    tvProductQuantityWithDetails.text = item?.displayWeight.toString()
                    tvProductQuantityWithDetailsMessage.text = item?.displayWeightMessage.toString()
                    // For example, a productQuantity of 3 gives " x 3", shown after the display
                    // weight.
                    tvProductQuantityNew.text = " x ${item?.productQuantity}"

                } else {
                    // Hides the weight views that a recycled holder may still show from an earlier
                    // item.
                    tvProductQuantityWithDetails.gone()
                    tvProductQuantityWithDetailsMessage.gone()
                    tvProductQuantityNew.gone()
                    tvProductQuantity.visible()
                }

                // Serial numbers are one-based, so position 0 shows "1.".
                tvSerialNo.text = "${position + 1}."
                tvProductName.text = this?.productName
                // This is set even when the weight branch hides the view; for example, weight 500g
                // and quantity 2 give "500g x 2".
                tvProductQuantity.text = "${this?.productWeight} x ${this?.productQuantity}"

                // An empty promotional text counts as absent, so the row falls back to the regular
                // price.
                if (promotionalProductText.isNullOrEmpty()) {
                    tvProductPrice.text =
                        "${tvProductPrice.context.resources.getString(R.string.rs)} ${item?.productPrice?.toString()}"
                    tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.smokeyGreyLight
                        )
                    )
                } else {
                    tvProductPrice.text = item?.promotionalProductText ?: ""
                    tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green_discount
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ShipmentItemDetailRowLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(shipmentItems[position], position)
    }

    override fun getItemCount(): Int = shipmentItems.size
}
