/*
 * Shows nutrition entries as key and value rows in the same ordered-list row layout used for
 * ingredients. The key takes the place of the number column and the value fills the text column.
 * Each bind converts the chosen element to JSON and back before reading it.
 */
package com.syrizo.productDetails.adapter.branding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syrizo.databinding.OrderedListItemPdpBinding
import com.syrizo.pdp.model.NutritionInfoContent

class BrandingNutritionInfo(private val nutritionListItem: ArrayList<NutritionInfoContent>) : RecyclerView.Adapter<BrandingNutritionInfo.NutritionListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionListViewHolder {

        val itemBinding = OrderedListItemPdpBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NutritionListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: NutritionListViewHolder, position: Int) {
        holder.bind(nutritionListItem, position)
    }

    override fun getItemCount(): Int {
        return nutritionListItem.size
    }

    inner class NutritionListViewHolder(val itemBinding: OrderedListItemPdpBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * A new Gson instance is built for each call in every bind, and the key and value shown
         * come from the parsed object, not the list element itself.
         */
        fun bind(nutritionListItem: ArrayList<NutritionInfoContent>, position: Int) {
            // Round-trip through JSON to get a typed copy of the item
            var selectedText =
                Gson().fromJson(Gson().toJson(nutritionListItem[position]), NutritionInfoContent::class.java)
            // Two trailing spaces pad the key before the value text.
            itemBinding.tvCount.text = "${selectedText.key}  "
            itemBinding.tvItems.text = selectedText.value

        }

    }

}
