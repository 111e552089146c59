/*
 * Renders a list of time slots as tappable tabs and keeps one selected index across rebinds.
 * onBindViewHolder passes each SlotTimeInfo to ItemViewHolder.bind, which picks a style from the
 * adapter-level selectedItemPos and the item's status. A tap on an item with status 1 reports its
 * time and label to slotClickListener. It then moves the selection and asks RecyclerView to rebind
 * both the old and the new row so their styles refresh. Taps only reach a listener that was set
 * through setClickListener before they happen.
 */
package com.syrizo.orderTracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.SlotTabBinding
import com.syrizo.orderTracking.model.SlotTimeInfo

/**
 * currentSelectedPosition seeds both selection fields; with -1 no row matches, so nothing starts
 * selected and the first tap has no previous row to refresh.
 */
class SlotAdapter(
    val slotList: List<SlotTimeInfo>?,
    currentSelectedPosition: Int,
) :
    RecyclerView.Adapter<SlotAdapter.ItemViewHolder>() {
    var slotClickListener: SlotTimeListener? = null
    /**
     * selectedItemPos is the row drawn as selected; lastItemSelectedPos is the row that held the
     * selection before the latest tap and gets rebound to clear its highlight.
     */
    var selectedItemPos: Int = 0
    var lastItemSelectedPos: Int = 0
    var isSelected: Boolean = false
    var isDisabled: Boolean = false

    init {
        selectedItemPos = currentSelectedPosition
        lastItemSelectedPos = currentSelectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = SlotTabBinding.inflate(inflater, parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(slotList?.get(position), position)
    }

    /**
     * A null list counts as empty, so no rows are created or bound.
     */
    override fun getItemCount(): Int {
       slotList?.let {
           return it.size
       } ?: return 0
    }

    fun setClickListener(slotClickListener: SlotTimeListener){
        this.slotClickListener=slotClickListener
    }

    interface SlotTimeListener {
        fun onSlotTimeSelection(position: Int,selectedTimeSlot: String,selectedTimeSlotLabel:String)
    }

    inner class ItemViewHolder(var binding: SlotTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val tvSlotTime: TextView = binding.tvSlotTime
        fun bind(item: SlotTimeInfo?, position: Int) {
           item?.let { item ->
               tvSlotTime.text = item.time
               // Selection is checked before status, so the row at selectedItemPos is drawn as
               // selected even if its status is 0; a status other than 0 or 1 gets the unselected
               // style.
               if (position == selectedItemPos) {
                   setStyleForSelectedTab()
               } else if (item.status==0) {
                   setStyleForDisabledTab()
                   itemView.isClickable = false
               } else {
                  setStyleForUnSelectedTab()
               }
               // Only status 1 reacts to taps; any other value neither notifies the listener nor
               // moves the selection.
               itemView.setOnClickListener {
                   if(item.status==1) {
                       // The listener is called only when both time and label are non-null, but
                       // the selection below still moves when either is null.
                       item.time?.let {time ->
                           item.label?.let { label ->
                               slotClickListener?.onSlotTimeSelection(position, time, label)
                           }
                       }
                       // absoluteAdapterPosition is read at tap time, while the listener above
                       // receives the position captured when the row was bound.
                       selectedItemPos = absoluteAdapterPosition
                       if (lastItemSelectedPos == -1) {
                           lastItemSelectedPos = selectedItemPos
                       } else {
                           // Example: with the selection on 2, tapping row 5 rebinds row 2 with
                           // the unselected style, stores 5 as the last position, then the next
                           // line rebinds row 5 as selected.
                           notifyItemChanged(lastItemSelectedPos)
                           lastItemSelectedPos = selectedItemPos
                       }
                       notifyItemChanged(selectedItemPos)
                   }
               }
           }
        }

        private fun setStyleForSelectedTab() {
            tvSlotTime.background =
                ContextCompat.getDrawable(tvSlotTime.context, R.drawable.bg_white_border_red)
            tvSlotTime.setTextColor(
                ContextCompat.getColor(
                    tvSlotTime.context,
                    R.color.hearty_red
                )
            )
        }
        private fun setStyleForUnSelectedTab() {
            tvSlotTime.background = ContextCompat.getDrawable(
                tvSlotTime.context,
                R.drawable.bg_white_border_grey_radius_4dp
            )
            tvSlotTime.setTextColor(
                ContextCompat.getColor(
                    tvSlotTime.context,
                    R.color.silver_black
                )
            )

        }

        private fun setStyleForDisabledTab() {
            tvSlotTime.background = ContextCompat.getDrawable(
                tvSlotTime.context,
                R.drawable.bg_white_border_grey_radius_4dp
            )
            tvSlotTime.setTextColor(
                ContextCompat.getColor(
                    tvSlotTime.context,
                    R.color.textSectionGray
                )
            )

        }
    }

}
