/*
 * Shows filter attributes as rows and keeps exactly one row highlighted as the current choice.
 * onBindViewHolder paints the row at selectedItemPos with the primary colour and its indicator
 * image, greys out every other row, and shows a check marker on a greyed row whose attribute
 * isSelected is true. A click on a row that has sub-attributes moves the highlight. It then
 * rebinds the old and new rows and passes the sub-attribute values, the bound position and the
 * attribute id to the subFilterAttributeList callback.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterValue
import com.syrizo.databinding.LayoutAttributeTypeBinding
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.visible

/**
 * filterAttributeList is read on every bind, so replacing or changing it needs a matching notify
 * call before rows show the new data.
 */
class FilterAttributeAdapter(
    var filterAttributeList: ArrayList<FilterAttribute>,
    val subFilterAttributeList: (List<FilterValue>, Int, Int) -> Unit
) :RecyclerView.Adapter<FilterAttributeAdapter.FilterAttributeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAttributeViewHolder {
      val itemBinding: LayoutAttributeTypeBinding = LayoutAttributeTypeBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
      )
        return FilterAttributeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FilterAttributeViewHolder, position: Int) {
        "1 size ${filterAttributeList.size}"
        val filterAttribute = filterAttributeList[position]
        filterAttribute.let {
            holder.binding.tvAttributeName.text = it.name?.trim()
            // The marker is cleared first because holders are reused and the branches below can
            // only make it visible; without this reset a recycled row could keep a stale marker.
            holder.binding.ivfilterSelected.invisible()
        }


        if (position == selectedItemPos) {
            holder.binding.ivAttributeName.visible()
            holder.binding.tvAttributeName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.colorPrimary_1
                )
            )

            if(filterAttribute.isSelected)
                holder.binding.ivfilterSelected.invisible()

        } else {

            holder.binding.ivAttributeName.invisible()
            holder.binding.tvAttributeName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.smokeyGreyDark
                )
            )

            if(filterAttribute.isSelected)
                holder.binding.ivfilterSelected.visible()
        }



        holder.itemView.setOnClickListener {
            // Rows with a null or empty sub_attrbs ignore clicks entirely: the highlight stays
            // where it was and the callback is not called.
            if (!filterAttribute.sub_attrbs.isNullOrEmpty()) {
                selectedItemPos = holder.absoluteAdapterPosition
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = selectedItemPos
                } else {
                    // Rebinding the previous position repaints it grey; moving from row 0 to row 3
                    // refreshes only rows 0 and 3.
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
                // id must be non-null for any row with sub-attributes, otherwise the !! throws
                // inside the click.
                subFilterAttributeList.invoke(filterAttribute.sub_attrbs!!, position, filterAttribute.id!!)
            }
        }
    }

    override fun getItemCount(): Int = filterAttributeList.size

    class FilterAttributeViewHolder(val binding: LayoutAttributeTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(filterAttribute: FilterAttribute, position: Int) {
            "3  ${filterAttribute.name}"
        }
    }

    /**
     * Both positions start at 0, so the first row is drawn highlighted before any click.
     */
    var lastItemSelectedPos = 0
    var selectedItemPos = 0

}
