/*
 * Shows the sub-values of one filter as a checkable list and reports the user's toggles through
 * subFilterCallback. submitData replaces the whole list and the filter id, then asks every row to
 * rebind. Each bind sets the name and checkbox from the item's isSelected and wires both the name
 * and the box to report changes. The callback receives the item, its bound position, the current
 * filterId and the new checked state; the adapter never writes isSelected back to the item itself.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.model.FilterValue
import com.syrizo.databinding.LayoutSubattributesBinding

class SubFilterAttributeAdapter(
    var subFilterCallback: (subAttribute: FilterValue, position: Int,filterId:Int,isSelected:Boolean) -> Unit
) :
    RecyclerView.Adapter<SubFilterAttributeAdapter.SubFilterAttributeViewHolder>() {
    /**
     * Rows are read from this list by position; change it through submitData so the view is told
     * to redraw.
     */
    var subfilterAttributeList: MutableList<FilterValue> = arrayListOf()
    /**
     * Stays -1 until submitData supplies an id, and is passed unchanged to every callback.
     */
    var filterId:Int = -1
    override fun getItemCount(): Int = subfilterAttributeList.size

    override fun onBindViewHolder(holder: SubFilterAttributeViewHolder, position: Int) {
        val subattributes = subfilterAttributeList[position]
        holder.binding.apply {
            tvSubAttributeName.text = subattributes.sub_name
            checkBox.isChecked = subattributes.isSelected
            // Tapping the name flips the box in code, so the change listener sees isPressed as
            // false and skips its own callback. This call is then the only report for that tap, so
            // each tap reports once.
            tvSubAttributeName.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
                subFilterCallback.invoke(subattributes,position,filterId,checkBox.isChecked)
            }
            // More than two lines appends "..." and sets a 0.43 vertical bias; exactly two lines
            // uses 0.43 without the suffix; one line or fewer centres the label at 0.5.
            if (tvSubAttributeName.lineCount > 2) {
                tvSubAttributeName.text = "${tvSubAttributeName.text}..."
                val params: ConstraintLayout.LayoutParams =
                    tvSubAttributeName.layoutParams as ConstraintLayout.LayoutParams
                params.verticalBias = 0.43f
                tvSubAttributeName.layoutParams = params
            } else if (tvSubAttributeName.lineCount == 2) {
                val params: ConstraintLayout.LayoutParams =
                    tvSubAttributeName.layoutParams as ConstraintLayout.LayoutParams
                params.verticalBias = 0.43f
                tvSubAttributeName.layoutParams = params
            } else {
                val params: ConstraintLayout.LayoutParams =
                    tvSubAttributeName.layoutParams as ConstraintLayout.LayoutParams
                params.verticalBias = 0.5f
                tvSubAttributeName.layoutParams = params
            }
            // This is set after checkBox.isChecked is assigned above, so that assignment does not
            // report through this item's listener. The isPressed check limits the callback to
            // direct touches on the box.
            checkBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                if(compoundButton.isPressed) {
                    subFilterCallback.invoke(subattributes, position, filterId, isChecked)
                }
                // Both branches set the same colour; only the text appearance differs, Title4 when
                // checked and Title5 when not.
                if (isChecked) {
                    //Selected
                    tvSubAttributeName.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.smokeyGreyDark
                        )
                    )
                    TextViewCompat.setTextAppearance(
                        tvSubAttributeName, R.style.Title4
                    )
                } else {
                    //Not Selected
                    tvSubAttributeName.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.smokeyGreyDark
                        )
                    )
                    TextViewCompat.setTextAppearance(
                        tvSubAttributeName, R.style.Title5
                    )
                }
            }
        }
    }

    class SubFilterAttributeViewHolder(val binding: LayoutSubattributesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubFilterAttributeViewHolder {
        val binding = LayoutSubattributesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubFilterAttributeViewHolder(binding)
    }

    /**
     * Clears the list and copies the new items in, so later changes to the caller's list are not
     * seen here. notifyDataSetChanged rebinds every row, which refreshes the position and filterId
     * each row's listeners captured.
     */
    fun submitData(subAttrbList: List<FilterValue>,filterId:Int) {
        subfilterAttributeList.clear()
        subfilterAttributeList.addAll(subAttrbList)
        this.filterId = filterId
        notifyDataSetChanged()
    }


}
