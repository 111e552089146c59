/*
 * Binds each recipeList entry into a RecipeItemViewHolder, passing the callback, the row position
 * and the total count to bind. Each time a row is attached to the window it reports an impression
 * for that recipe through the callback, so a row scrolled away and back is reported again.
 */
package com.syrizo.productDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.RecipeItemBinding
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.viewholder.RecipeItemViewHolder

/**
 *  * Adapter class for recycler view
 *  * @param recipeList list of content data
 */
class RecipeAdapter(
    val recipeList: ArrayList<RecipeDTOS>,
    val callback: ProductDetailsItemClickListeners,
) : RecyclerView.Adapter<RecipeItemViewHolder>() {

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeItemViewHolder {
        return RecipeItemViewHolder(RecipeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: RecipeItemViewHolder, position: Int) {
        // itemCount is recipeList.size, letting bind tell, for example, whether this row is the
        // last one.
        holder.bind(recipeList[position], callback, position, itemCount)
    }


    override fun onViewAttachedToWindow(holder: RecipeItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // bindingAdapterPosition can be NO_POSITION (-1), so the list lookup throws; the catch
            // prints the error, and no impression is sent for that attach.
            callback?.sendRecipeImpressionEvents(
                recipeList[holder.bindingAdapterPosition],
                holder.bindingAdapterPosition
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
