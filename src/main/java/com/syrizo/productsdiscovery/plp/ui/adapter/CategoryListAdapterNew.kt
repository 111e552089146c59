/*
 * Binds CategoryDatum items into RecyclerView rows, choosing either a category row or a collapsed
 * placeholder for any item whose subTitle is "all". Category rows show the subtitle and a
 * Glide-loaded image, placed in one of two image views depending on whether the adapter was built
 * for L1 or L2 categories (L1 by default). The adapter is itself the click listener for every row:
 * onBindViewHolder stores the position in the row's tag, and onClick reads it back to pass the
 * view, position, item and view type to the listener set through setClickListener.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.adapter.CategoryListAdapter
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.databinding.CatEmptyViewBinding
import com.syrizo.databinding.CategorySingleRowForDropdownNewBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class CategoryListAdapterNew(
    private val categoryList: List<CategoryDatum>,
    private val viewTypeEnum: ProductsTabActivity.ViewTypeEnum = ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private var itemClickListener: CategoryListAdapter.ItemClickListener? = null

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder picks the layout
     * from them.
     */
    val ITEM_TYPE_NORMAL = 1
    val ITEM_TYPE_ALL = 2
    fun setClickListener(itemClickListener: CategoryListAdapter.ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_ALL) {
            val binding: CatEmptyViewBinding =
                CatEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return EmptyViewHolder(binding)
        } else {
            val binding: CategorySingleRowForDropdownNewBinding =
                CategorySingleRowForDropdownNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolder(binding)
        }
    }

    /**
     * Placeholder holders never reach the first branch, so their items are never shown or
     * clickable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ViewHolder) {
            val categoryData = categoryList.get(position)
            holder.tvCategoryName.setText(categoryData.subTitle)
            when(viewTypeEnum){
                 ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY -> {
                     // Both image views have their visibility set on each bind because holders are
                     // reused between L1 and L2 rows.
                     holder.itemBinding.cvcategoryImage.gone()
                     holder.itemBinding.categoryImagel1.visible()
                    // mobileIcon is used when it is non-null and non-empty; otherwise catImg is
                    // loaded, so an empty mobileIcon falls back to catImg.
                    Glide.with(holder.itemView).load(if (!categoryData.mobileIcon.isNullOrEmpty()) categoryData.mobileIcon else categoryData.catImg).into(
                        holder.itemBinding.categoryImagel1
                    )
                 }
                 ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L2_CATEGORY -> {
                     holder.itemBinding.cvcategoryImage.visible()
                     holder.itemBinding.categoryImagel1.gone()
                     Glide.with(holder.itemView).load(if (!categoryData.mobileIcon.isNullOrEmpty()) categoryData.mobileIcon else categoryData.catImg).into(
                         holder.itemBinding.categoryImage
                     )
                 }
                 else -> {}
             }
            // The tag is the only link from a clicked view back to its item, because one shared
            // listener serves every row.
            holder.clCategoryItem.setTag(position)
            holder.clCategoryItem.setOnClickListener(this)
            // Only the last row hides its divider; with five items, position 4 hides it and 0 to 3
            // show it. The else branch is needed because a reused holder may have had its divider
            // hidden.
            if(position==categoryList.size - 1){
                holder.itemBinding.ivDivider.gone()
            }
            else{
                holder.itemBinding.ivDivider.visible()
            }
        } else {
            // Zero width and height plus GONE make the "all" item take up no space in the list.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            holder.itemView.visibility = View.GONE
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The match ignores case, so "All" and "ALL" both become the placeholder type.
        return if(categoryList.get(position).subTitle.equals("all", true)){
            ITEM_TYPE_ALL
        }else{
            ITEM_TYPE_NORMAL
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class ViewHolder(
        val itemBinding: CategorySingleRowForDropdownNewBinding


    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvCategoryName: TextView = itemBinding.tvCategoryName
        val categoryImage: ImageView = itemBinding.categoryImage
        val clCategoryItem: ConstraintLayout = itemBinding.clCategoryItem


    }

    override fun onClick(v: View?) {
        // Relies on the Int tag set during binding.
        val position = v?.tag as Int
        // A click does nothing when no listener has been set.
        if (itemClickListener != null) itemClickListener!!.onItemClick(
            v,
            position,
            categoryList[position],
            viewTypeEnum
        )
    }

    inner class EmptyViewHolder(binding: CatEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
