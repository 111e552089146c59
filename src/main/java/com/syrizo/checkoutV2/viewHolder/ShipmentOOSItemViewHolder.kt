/*
 * Binds an out-of-stock card with a title, an item count label and a nested vertical list of the
 * unavailable products, shown through CartOssProductItemAdapter. The layout is set once in init,
 * and the content is replaced on each bind.
 */
package com.syrizo.checkoutV2.viewHolder

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.adaptor.CartOssProductItemAdapter
import com.syrizo.checkoutV2.model.Product
import com.syrizo.databinding.CartShipmentListOosCardBinding

class ShipmentOOSItemViewHolder(
    binding: CartShipmentListOosCardBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    val cartItemsOOSRecyclerView: RecyclerView = binding.rvCartItemsOOS
    val textOutOfStock: TextView = binding.textOutOfStock
    val tvOOSItemCount: TextView = binding.tvOOSItemCount

    init {
        cartItemsOOSRecyclerView.layoutManager = LinearLayoutManager(
            cartItemsOOSRecyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        cartItemsOOSRecyclerView.isNestedScrollingEnabled = false
        cartItemsOOSRecyclerView.setHasFixedSize(true)
    }

    /**
     * dataList defaults to an empty list when omitted. isNewCheckoutEnable is forwarded as the
     * adapter's isCheckoutV3Enable, while the adapter's own isNewCheckoutEnable is always passed
     * true and gross weight is always off.
     */
    fun bind(
        oosProductList: ArrayList<Product>?,
        oosProductLevelMessage: String?,
        dataList: List<Product>? = ArrayList(),
        oosCardTitle: String?,
        shipmentWidgetListener: ShipmentWidgetListener,
        isNewCheckoutEnable: Boolean
    ) {

        textOutOfStock.text = oosCardTitle
        // A size of 1 gives "1 Item" and 3 gives "3 Items". With a null list the label is left
        // untouched and keeps whatever a previous bind wrote.
        oosProductList?.size?.let {
            tvOOSItemCount.text = "$it ${if (it == 1) "Item" else "Items"}"
        }

        cartItemsOOSRecyclerView.adapter =
            CartOssProductItemAdapter(
                oosProductList,
                oosProductLevelMessage,
                dataList,
                isGrossWeightExpEnabled = false,
                isNewCheckoutEnable = true,
                shipmentWidgetListener = shipmentWidgetListener,
                isCheckoutV3Enable = isNewCheckoutEnable
            )
    }

}
