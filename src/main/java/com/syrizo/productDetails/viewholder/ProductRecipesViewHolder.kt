/*
 * Binds a horizontal recipe carousel. Each bind sets a fixed heading and builds a new
 * RecipeAdapter over the given list and click callback. It then attaches that adapter to the
 * RecyclerView with a horizontal LinearLayoutManager. position and categoryName are not read.
 */
package com.syrizo.productDetails.viewholder

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.ProductRecipesBinding
import com.syrizo.productDetails.adapter.RecipeAdapter
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners

class ProductRecipesViewHolder(val mContext: Context, val itemBinding: ProductRecipesBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Reassigned on every bind, so it always refers to the adapter for the latest list.
         */
        lateinit var recipeAdapter: RecipeAdapter
    fun bind(
        position: Int,
        recipeDTSO: ArrayList<RecipeDTOS>,
        callback: ProductDetailsItemClickListeners,
        categoryName: String?
    ) {
        itemBinding.tvTitle.text = "Explore these recipes"
        recipeAdapter = RecipeAdapter(recipeDTSO, callback)
        itemBinding.rvRecipe.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.rvRecipe.adapter = recipeAdapter
        itemBinding.rvRecipe.itemAnimator = DefaultItemAnimator()
        // Notifies a freshly created adapter that its data is ready.
        recipeAdapter.notifyDataSetChanged()

    }
}
