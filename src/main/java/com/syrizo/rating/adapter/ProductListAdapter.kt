/*
 * Shows a fixed list of products, each as one text line giving the quantity and the name. The list
 * is given to the constructor and kept by reference, and each holder exposes only its one
 * TextView.
 */
package com.syrizo.rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.ProductListItemDeliveryRatingBinding
import com.syrizo.rating.model.ItemList

class ProductListAdapter(itemList : ArrayList<ItemList>) :
    RecyclerView.Adapter<ProductListAdapter.ItemViewHolder>() {

    private val productList: ArrayList<ItemList>

    init {
        this.productList = itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding =
            ProductListItemDeliveryRatingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = productList[position]
        val productQuantity = item?.quantity
        // let runs even when the value is null, so quantity 2 with prName "Tea" gives "2 X Tea",
        // and a null name gives "2 X null".
        holder.tvProductName.text = item?.prName.let { "$productQuantity X $it" }
    }
    override fun getItemCount(): Int {
        return productList.size
    }

    inner class ItemViewHolder(itemBinding: ProductListItemDeliveryRatingBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {
        val tvProductName: TextView = itemBinding.tvProductName
    }
}
