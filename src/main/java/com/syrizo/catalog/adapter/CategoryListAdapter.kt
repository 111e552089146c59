/*
 * Lists categories in a RecyclerView and chooses a holder by getItemViewType. Rows whose subTitle
 * is "all" get an empty view that is collapsed out of sight, and other rows show the subtitle and
 * a Glide-loaded icon. The adapter itself handles row clicks: it reads the row's position back
 * from the view tag and forwards the position, the datum and VIEW_TYPE_L1_CATEGORY to the listener
 * given by setClickListener.
 */
package com.syrizo.catalog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.databinding.CatEmptyViewBinding
import com.syrizo.databinding.CategorySingleRowForDropdownBinding

class CategoryListAdapter(private val categoryList: List<CategoryDatum>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {


    /**
     * Stays null until setClickListener is called, and clicks before then reach no one.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    val ITEM_TYPE_NORMAL = 1
    val ITEM_TYPE_ALL = 2


    inner class ViewHolder(itemBinding: CategorySingleRowForDropdownBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvCategoryName:TextView = itemBinding.tvCategoryName
        val categoryImage:ImageView = itemBinding.categoryImage
        val clCategoryItem:ConstraintLayout = itemBinding.clCategoryItem
    }

    inner class EmptyViewHolder(binding: CatEmptyViewBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType==ITEM_TYPE_ALL){
            val emptyViewBinding = CatEmptyViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            EmptyViewHolder(emptyViewBinding)
        }else{
            val binding = CategorySingleRowForDropdownBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is ViewHolder) {
            val datum = categoryList[position]
            holder.tvCategoryName.text = datum.subTitle
            val target =
                Glide.with(holder.itemView).load(datum.mobileIcon)
            target.into(holder.categoryImage)

           // The tag carries the bound position to onClick. Rebinding a recycled holder overwrites
           // it, so it matches the row currently shown.
           holder.clCategoryItem.tag = position
            holder.clCategoryItem.setOnClickListener(this)

        }else{
            // The "all" entry is kept in the list but collapsed out of view
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
            holder.itemView.visibility = View.GONE
        }
    }

    /**
     * The match ignores case, so "All" or "ALL" also give ITEM_TYPE_ALL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (categoryList[position].subTitle.equals("all", ignoreCase = true)) {
            ITEM_TYPE_ALL
        } else ITEM_TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


    override fun onClick(v: View?) {
        // Only normal rows get this listener and tag, so the cast relies on the view being a
        // clCategoryItem bound above.
        val position = v?.tag as Int
        itemClickListener?.onItemClick(v!!,position,categoryList[position],
            ProductsTabActivity.ViewTypeEnum.VIEW_TYPE_L1_CATEGORY)

    }

    interface ItemClickListener {
        fun onItemClick(
            v: View, position: Int, categoryDatum: CategoryDatum,
            viewTypeEnum: ProductsTabActivity.ViewTypeEnum
        )
    }
}
