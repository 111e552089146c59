/*
 * Shows ingredient strings as a numbered list with one row per entry, reusing the ordered-list row
 * layout for the number and the text.
 */
package com.syrizo.productDetails.adapter.branding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.OrderedListItemPdpBinding

class BrandingIngredientsList(private val ingredientsList: ArrayList<String>)
    : RecyclerView.Adapter<BrandingIngredientsList.IngredientsListViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientsListViewHolder {
        val itemBinding = OrderedListItemPdpBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IngredientsListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: IngredientsListViewHolder, position: Int) {
        // The holder receives the whole list plus the position and picks out its own entry.
        holder.bind(ingredientsList, position)
    }

    override fun getItemCount(): Int {
        return ingredientsList.size
    }

    inner class IngredientsListViewHolder(val itemBinding: OrderedListItemPdpBinding)
        :RecyclerView.ViewHolder(itemBinding.root){

        fun bind(ingredientsList: ArrayList<String>, position:Int){
            // Numbering starts at 1, so position 0 shows "1. " and position 4 shows "5. ".
            itemBinding.tvCount.text = "${(position + 1)}. "
            itemBinding.tvItems.text = "${ingredientsList[position]}"
        }

    }
}
