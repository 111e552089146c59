package com.syrizo.checkoutV2.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.checkoutV2.model.Product
import com.syrizo.databinding.CheckoutSlotProductItemBinding

/**
 * Lists a shipment's products as "quantity X name" rows. When collapsed, at most three rows
 * are shown.
 */
class ShipmentProductListingAdapter
    (itemList: List<Product>?,val isExpanded:Boolean) : RecyclerView.Adapter<ShipmentProductListingAdapter.ItemViewHolder>() {
    private val productList: List<Product>? = itemList

    // This method creates an instance of the "ItemViewHolder"
    // class and is invoked whenever a new item view is needed.
    // It is responsible for creating the view for each item and
    // returning it as an instance of the "ItemViewHolder"
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val itemBinding = CheckoutSlotProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    // This method binds the data from the product list to the corresponding
    // views in the "ItemViewHolder" instance. It is invoked whenever the
    // RecyclerView needs to display a new item.
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null productList passes null to bind instead of failing here.
        holder.bind(productList?.get(position))
    }

    // Returns the number of items in the productList when expanded, otherwise at most 3.
    override fun getItemCount(): Int = if (isExpanded) productList?.size ?: 0 else minOf(productList?.size ?: 0, 3)

    // This inner class represents the view for each item
    // in the RecyclerView.
    inner class ItemViewHolder(itemBinding: CheckoutSlotProductItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val tvProduct: TextView = itemBinding.tvProduct

        fun bind(product: Product?){
            // Quantity 2 and name "Chicken" render as "2 X Chicken". A null field is printed by
            // the string template as "null".
            tvProduct.text = "${product?.quantity} X ${product?.productName}"
        }
    }
}
