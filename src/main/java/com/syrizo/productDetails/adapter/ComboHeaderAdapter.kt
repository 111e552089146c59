/*
 * Shows a row of headers "Item 1" to "Item N" for a combo of comboSize items and highlights the
 * one at selectedItemPos with a visible indicator, darker colour and Title6 style. A click rebinds
 * the previously selected row and the new one, so only one stays highlighted, then passes the
 * bound position to clickListener.
 */
package com.syrizo.productDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.AdapterComboheaderBinding
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.visible

class ComboHeaderAdapter(var comboSize: Int, val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<ComboHeaderAdapter.ComboHeaderViewHolder>() {

    var selectedItemPos: Int = 0
    /**
     * Remembers which row to rebind on the next click; if it is -1, that refresh is skipped and it
     * simply takes the new position.
     */
    var lastItemSelectedPos: Int = 0

    class ComboHeaderViewHolder(val binding: AdapterComboheaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboHeaderViewHolder {
        return ComboHeaderViewHolder(
            AdapterComboheaderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ComboHeaderViewHolder, position: Int) {
        holder.binding.tvItemNum.text = "Item ${position + 1}"
        // Reset first because holders are recycled and may still show another row's indicator.
        holder.binding.ivIndicator.invisible()

        // With comboSize 3, the separator shows after Item 1 and Item 2 and is hidden for Item 3.
        if (position == comboSize - 1)
            holder.binding.view7.invisible()
        else
            holder.binding.view7.visible()

        holder.binding.tvItemNum.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.smokeyGreyLight
            )
        )
        TextViewCompat.setTextAppearance(holder.binding.tvItemNum, R.style.Title7);

        if (position == selectedItemPos) {
            holder.binding.ivIndicator.visible()
            holder.binding.tvItemNum.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.silver_black
                )
            )
            TextViewCompat.setTextAppearance(holder.binding.tvItemNum, R.style.Title6);
        } else {
            holder.binding.ivIndicator.invisible()
            holder.binding.tvItemNum.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.smokeyGreyLight
                )
            )
            TextViewCompat.setTextAppearance(holder.binding.tvItemNum, R.style.Title7);
        }

        holder.itemView.setOnClickListener {
            // Read at click time, while clickListener below gets the position captured when this
            // row was bound.
            selectedItemPos = holder.absoluteAdapterPosition
            if (lastItemSelectedPos == -1) {
                lastItemSelectedPos = selectedItemPos
            } else {
                // For example, with row 0 selected, a click on row 2 rebinds row 0 unhighlighted,
                // stores 2 as last, then rebinds row 2 highlighted.
                notifyItemChanged(lastItemSelectedPos)
                lastItemSelectedPos = selectedItemPos
            }
            notifyItemChanged(selectedItemPos)
            clickListener.invoke(position)
        }
    }

    override fun getItemCount(): Int= comboSize

    /**
     * Ids equal positions; RecyclerView uses them only if stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
