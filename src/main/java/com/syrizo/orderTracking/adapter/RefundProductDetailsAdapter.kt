/*
 * Shows a list of refunded products, one row per Product, by inflating a data-binding item layout
 * and handing each product to it; the layout's binding expressions do all the rendering.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.ItemRefundProductDetailsBinding
import com.syrizo.orderTracking.model.Product

class RefundProductDetailsAdapter(private val productList: List<Product>) :
    RecyclerView.Adapter<RefundProductDetailsAdapter.RefundProductDetailsViewHolder>() {

    inner class RefundProductDetailsViewHolder(val binding: ItemRefundProductDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int, product: Product) {
            binding.product = product
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundProductDetailsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // it here would give the view a parent twice.
        val view = ItemRefundProductDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RefundProductDetailsViewHolder(view)
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: RefundProductDetailsViewHolder, position: Int) {
        holder.setData(position, productList[position])
    }
}
