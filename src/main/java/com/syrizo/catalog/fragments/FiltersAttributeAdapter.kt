/*
 * Lists the sub-values of one filter attribute as tappable rows, each styled as selected or
 * default from its isSelected flag. A tap reports the parent attribute's id and the tapped value
 * to the listener. clearSelection unselects every value and redraws the list.
 */
package com.syrizo.catalog.fragments

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterValue

class FiltersAttributeAdapter (
    private val filterAttribute: FilterAttribute,
    private val attributeClickListener: ItemAttributeClickListener?
    ) : RecyclerView.Adapter<FiltersAttributeAdapter.FilterAttributeViewHolder>() {

    /**
     * Read once at construction. It is the attribute's own list, so flags changed through it
     * change the attribute too.
     */
    val itemList: List<FilterValue>? = filterAttribute.sub_attrbs

    interface ItemAttributeClickListener {
        fun onAttributeItemClick(filterAttributeId: Int?, filterValue: FilterValue)
    }

    class FilterAttributeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            filterValue: FilterValue,
            filterAttributeId: Int?,
            itemClickListener: ItemAttributeClickListener?
        ) {

            val subAttributeText = itemView.findViewById<TextView>(R.id.filter_attribute_text)
            subAttributeText.text = filterValue.sub_name

            // Both states use normal weight, so only the background and the text colour tell
            // selected from unselected.
            if (filterValue.isSelected) {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.filter_attribute_selected_background
                )
                subAttributeText.setTypeface(null, Typeface.NORMAL);
                subAttributeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.filter_no_result_title_textcolor
                    )
                );
            } else {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.filter_attribute_default_background
                )
                subAttributeText.setTypeface(null, Typeface.NORMAL);
                subAttributeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.filter_undo_message_textcolor
                    )
                )
            }

            // The listener is replaced on every bind, so a recycled holder reports the value it
            // now shows, not the one it showed before.
            itemView.setOnClickListener {
                itemClickListener?.onAttributeItemClick(filterAttributeId, filterValue)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAttributeViewHolder {
        return FilterAttributeViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_attribute_layout, parent, false))
    }

    override fun onBindViewHolder(holder: FilterAttributeViewHolder, position: Int) {
        itemList?.apply {
            val filterValue = this[position]
            // Only non-null values are bound. The attribute id comes from the adapter's
            // filterAttribute.
            filterValue?.run {
                holder.bind(this, filterAttribute.id, attributeClickListener)
            }
        }
    }

    /**
     * Flips each FilterValue in place, so the parent FilterAttribute's sub_attrbs lose their
     * selection as well, then rebinds all rows. With a null list only the refresh happens.
     */
    fun clearSelection() {
        itemList?.run {
            for (filterValue in this) {
                filterValue.isSelected = false
            }
        }
        notifyDataSetChanged();
    }

    override fun getItemCount(): Int {
        return itemList?.size?:0
    }
}
