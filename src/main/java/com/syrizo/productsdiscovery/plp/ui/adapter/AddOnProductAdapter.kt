/*
 * Shows add-on products as RecyclerView rows, each row displaying only the merchandise name of the
 * product at its position. The holder is an inner class so bind reads the adapter's public
 * productList directly; replacing that list needs a RecyclerView notify call before the rows
 * change.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.AddOnsProductItemBinding
import com.syrizo.merchandising.widgetconfig.Product_details

class AddOnProductAdapter(var productList: List<Product_details>) :
    RecyclerView.Adapter<AddOnProductAdapter.AddOnProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnProductViewHolder {
        return AddOnProductViewHolder(
            binding = AddOnsProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AddOnProductViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Row count follows productList, so an empty list shows no rows.
     */
    override fun getItemCount() = productList.size

    inner class AddOnProductViewHolder(val binding: AddOnsProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Looks up the product by position at bind time, so the item shown is whatever productList
         * holds then.
         */
        fun bind(position: Int) {
            binding.addOnProductTitle.text = productList[position].merchandise_name
        }
    }
}
