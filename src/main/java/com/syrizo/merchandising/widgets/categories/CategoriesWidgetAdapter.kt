/*
 * Shows category tiles in a RecyclerView, sizing each tile from the grid configuration and loading
 * its image with placeholders chosen by subcategory mode. The item list is fixed at construction
 * from widgetData. Each tile's position is stored in its tag so the one shared click handler can
 * forward it, along with the list and widgetData, to the listener. The listener is also told when
 * a tile attaches to the window.
 */
package com.syrizo.merchandising.widgets.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.databinding.CategorySubcategoryBinding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class CategoriesWidgetAdapter(
    private val widgetData: WidgetData?,
    private val isForSubCategory: Boolean,
    private val gridConfiguration: WidgetConfigurationImpl,
    private val listenerDelegate: CategoriesWidgetListener?
) : RecyclerView.Adapter<CategoriesWidgetAdapter.ViewHolder>(), View.OnClickListener, BaseAdapter {

    val categoryList: List<CategoryDatum?>
    lateinit var sectionTitle: String

    init {
        // A null widgetData or null categoryList leaves an empty list, so getItemCount returns 0.
        categoryList = widgetData?.categoryList ?: ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CategorySubcategoryBinding =
            CategorySubcategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Tile and image sizes come from the screen width on every bind. Width and height are
        // square for the category configuration.
        holder.clSubCategory.layoutParams.width = gridConfiguration.calculateDimensions().imageWidth.toInt()
        // The cast throws ClassCastException unless gridConfiguration is a
        // CategoriesWidgetConfiguration.
        holder.ivSubCategory.scaleType =
            (gridConfiguration as CategoriesWidgetConfiguration).scaleTypeParam
        holder.ivSubCategory.layoutParams.height =
            gridConfiguration.calculateDimensions().imageHeight.toInt()
        holder.ivSubCategory.layoutParams.width =
            gridConfiguration.calculateDimensions().imageWidth.toInt()
        val data = categoryList[position]
        holder.tvSubCategory.setText(data?.subTitle)
        // The position tag is what onClick reads back, so it must be an Int.
        holder.clSubCategory.setTag(position)
        holder.clSubCategory.setOnClickListener(this)
        // Subcategory tiles get a round background, elevation and no title padding.
        if (isForSubCategory) {
            holder.ivSubCategory.setBackgroundResource(R.drawable.round_shape)
            holder.ivSubCategory.setElevation(10.0f)
            holder.tvSubCategory.setPadding(0, 0, 0, 0)
        }
        var placeHolder = -1
        var fallBackImage = -1
        // Subcategory mode uses the level-one placeholder and fallback drawables. Otherwise a gray
        // placeholder and the level-zero fallback are used.
        if (isForSubCategory) {
            placeHolder = R.drawable.category_placeholder_l1
            fallBackImage = R.drawable.category_fallback_l1
        } else {
            placeHolder = R.drawable.ic_gray_placeholder
            fallBackImage = R.drawable.category_fallback_l0
        }
        // Only an exact empty string takes the fallback-only overload. A null image, or null data,
        // still goes to the first branch with the placeholder.
        if (data?.catImg != "") holder.ivSubCategory.loadImage(
            data?.catImg,
            placeHolder,
            fallBackImage
        )
        else holder.ivSubCategory.loadImage(data?.catImg, fallBackImage)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Views without a tag are ignored. The listener receives the whole list and can index it by
     * position.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            if (view.tag != null) {
                val position = view.tag as Int
                listenerDelegate?.onCategoriesItemClick(position, categoryList, widgetData)
            }
        }
    }


    override fun updateData(newData: List<WidgetDetail>?) {
    }

    /**
     * Caches the tile's image, title and container views from the binding.
     */
    inner class ViewHolder(binding: CategorySubcategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val ivSubCategory: ImageView
        val tvSubCategory: TextView
        val clSubCategory: ConstraintLayout

        init {
            ivSubCategory = binding.ivSubCategory
            tvSubCategory = binding.tvSubCategoryTitle
            clSubCategory = binding.clSubCategory
        }
    }

    /**
     * Attachment to the window counts as visibility. The reported position is
     * bindingAdapterPosition at that moment.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }

}
