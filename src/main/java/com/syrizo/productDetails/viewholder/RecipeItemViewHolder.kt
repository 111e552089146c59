/*
 * Fills one recipe card with its title, description and first image. A click passes the card's
 * position, id and title to the shared listener, and the card's end margin is set according to
 * whether it is last in the row.
 */
package com.syrizo.productDetails.viewholder

import com.syrizo.R
import com.syrizo.databinding.RecipeItemBinding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import androidx.recyclerview.widget.RecyclerView

class RecipeItemViewHolder(val itemBinding: RecipeItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {




    fun bind(
        recipesDatum: RecipeDTOS,
        callback: ProductDetailsItemClickListeners,
        position: Int,
        itemCount: Int
    ) {
        itemBinding.root.setOnClickListener {
            // A null id or title is sent as an empty string, never as null.
            callback.openRecipe(position,recipesDatum.id?:"",recipesDatum.title?:"")
        }
        itemBinding.tvRecipeProductName.text = recipesDatum.title
        // Only the first image is loaded.
        if (recipesDatum.images!= null && recipesDatum.images.size>0){
            // The placeholder is shown while the image loads.
            itemBinding.ivProductImage.loadImage(recipesDatum.images.get(0),R.drawable.product_place_holder)
        }
        itemBinding.tvProductDescription.text = recipesDatum.description
        // Only the last card gets an end margin
        if (position == itemCount-1){
            // With itemCount 3, position 2 gets 16f and positions 0 and 1 take the else branch.
            itemBinding.cvProductCard.margin(right = 16f)
        }else{
            // A recycled holder may still have 16f from a previous last position, so the margin is
            // reset explicitly.
            itemBinding.cvProductCard.margin(right = 0f)

        }
    }

}
