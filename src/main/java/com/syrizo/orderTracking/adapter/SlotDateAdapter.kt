/*
 * Renders a list of dates as tabs and keeps one selected index across rebinds. bind chooses a
 * style from selectedTabPos and the date's slot availability. A tap reports the date through
 * slotDateClickListener, then moves the selection and rebinds the previous and the new tab. Unlike
 * the time-slot tabs, every tap moves the selection, including taps on dates without available
 * slots.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.SlotDateTabSingleBinding
import com.syrizo.orderTracking.model.SlotDateInfo

/**
 * currentSelectedPosition seeds both selection fields; with -1 no tab starts selected and the
 * first tap skips refreshing a previous tab.
 */
class SlotDateAdapter(private val slotsInfo: List<SlotDateInfo>?, currentSelectedPosition: Int) :
    RecyclerView.Adapter<SlotDateAdapter.ItemViewHolder>() {
    var selectedTabPos:Int = 0
    var lastTabSelectedPos:Int = 0
    var slotDateClickListener:SlotDateListener?=null

    init {
        selectedTabPos = currentSelectedPosition
        lastTabSelectedPos = currentSelectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = SlotDateTabSingleBinding.inflate(inflater, parent, false)
        return ItemViewHolder(itemBinding)
    }
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(slotsInfo?.get(position), position)
    }
    /**
     * A null list counts as empty, so no tabs are shown.
     */
    override fun getItemCount(): Int {
        slotsInfo?.let {
            return it.size
        }?:return 0
    }

    fun setClickListener(slotClickListener: SlotDateListener) {
        this.slotDateClickListener=slotClickListener
    }

    interface SlotDateListener{
        fun onSlotDateSelection(date:String,position: Int,dateLabel:String?)
    }

    inner class ItemViewHolder(binding: SlotDateTabSingleBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvSlotDate = binding.tvSlotDate

        fun bind(slotDate: SlotDateInfo?,position:Int) {
            slotDate?.let {
                tvSlotDate.text=slotDate.label
                // Both branches pass availability through, and setTabBackgroundColour lets the
                // disabled look win over the selected one, so a selected date without slots still
                // shows the disabled style.
                if (position == selectedTabPos) {
                    setTabBackgroundColour(
                        isSelected = true,
                        isDisabled = !slotDate.isSlotsAvailable
                    )
                } else {
                    setTabBackgroundColour(
                        isSelected = false,
                        isDisabled = !slotDate.isSlotsAvailable
                    )
                }
                itemView.setOnClickListener {
                    // The listener fires only for a non-null date; the label may be null and is
                    // passed on as is, and position is the one captured at bind time.
                    slotDate.date?.let { date ->
                        slotDateClickListener?.onSlotDateSelection(date, position,slotDate.label)
                    }
                    // Example: with tab 0 selected, tapping tab 3 rebinds tab 0 as unselected,
                    // stores 3 as the last position, and then rebinds tab 3 as selected.
                    selectedTabPos = absoluteAdapterPosition
                    if (lastTabSelectedPos == -1) {
                        lastTabSelectedPos = selectedTabPos
                    } else {
                        notifyItemChanged(lastTabSelectedPos)
                        lastTabSelectedPos = selectedTabPos
                    }
                    notifyItemChanged(selectedTabPos)

                }
            }
        }

        private fun setTabBackgroundColour(isSelected: Boolean, isDisabled: Boolean) {
            if (isDisabled) {
                tvSlotDate.background = ContextCompat.getDrawable(tvSlotDate.context,
                    R.drawable.bg_rounded_corners_6dp_disabled)
                tvSlotDate.setTextColor(ContextCompat.getColor(tvSlotDate.context,
                    R.color.white))
            } else {
                if (isSelected) {
                    tvSlotDate.background = ContextCompat.getDrawable(tvSlotDate.context,
                        R.drawable.bg_rounded_corners_6dp_selected)
                    tvSlotDate.setTextColor(ContextCompat.getColor(tvSlotDate.context,
                        R.color.white))
                } else {
                    // Clearing the background leaves an available, unselected tab as plain grey
                    // text with no drawable behind it.
                    tvSlotDate.background = null
                    tvSlotDate.setTextColor(ContextCompat.getColor(tvSlotDate.context,
                        R.color.mid_tone_grey))
                }
            }
        }
    }
}
