/*
 * Lists delivery slot dates and labels each one with its weekday and day-month text, or with Today
 * or Tomorrow when the slot falls on the device's current or next date. One position is
 * highlighted as selected. It starts from the constructor argument, which is also scrolled into
 * view, and moves when a date is tapped. Each time the selected row is bound, it reports the
 * slot's date and isSelected flag to the callback taken from fContext.
 */
package com.syrizo.quickPick.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkout.adapter.ShipmentDateAdapter
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.viewholder.ShipmentsDateViewHolder
import com.syrizo.global.GlobalFunctions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class SlotDateAdapter(private val fContext: Any,
                      private val mContext: Context,
                      private val shipmentsDates: List<ShipmentsResponse.Slot>?,
                      private val rvDate : RecyclerView,
                      selectedPosition: Int
) : RecyclerView.Adapter<ShipmentsDateViewHolder>() {

    /**
     * fContext must implement SelectedSlotAdapterIterface, or construction throws
     * ClassCastException.
     */
    val callback = fContext as ShipmentDateAdapter.SelectedSlotAdapterIterface
    private var selectedPos = selectedPosition


    init {
        // Scrolls the list at construction so the initially selected slot is in view.
        rvDate.scrollToPosition(selectedPosition)
        "FIRE Select the position : $selectedPosition"
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShipmentsDateViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.slots_date, viewGroup, false)
        return ShipmentsDateViewHolder(view as ViewGroup)
    }

    /**
     * Dates are worked out again on every bind from the device clock.
     */
    override fun onBindViewHolder(holder: ShipmentsDateViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 for a null list, so no row
        // is bound in that case.
        val data = shipmentsDates!![position]
        val todayDateTime: String
        val tomorrowDateTime: String
        val todayDate: String
        var calendar = Calendar.getInstance()
        var dateFormatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        todayDateTime = dateFormatter.format(calendar.time)
        calendar.add(Calendar.DATE, 1)
        tomorrowDateTime = dateFormatter.format(calendar.time)
        calendar = Calendar.getInstance()
        dateFormatter = SimpleDateFormat("dd-MM-yyyy")
        todayDate = dateFormatter.format(calendar.time)
        calendar.add(Calendar.DATE, 1)
        val tomorrowDate = dateFormatter.format(calendar.time)
        val todayDateTitle = GlobalFunctions.formatDateTime(todayDateTime, "dd-MM-yyyy", "EEEE")
        val tomorrowDateTitle = GlobalFunctions.formatDateTime(tomorrowDateTime, "dd-MM-yyyy", "EEEE")
        // Slot dates must use the dd-MM-yyyy pattern, the same one used for the computed today and
        // tomorrow strings, or the weekday and exact-date checks cannot match.
        val currentDate = GlobalFunctions.formatDateTime(data.date, "dd-MM-yyyy", "EEEE")
        val showDate = GlobalFunctions.formatDateTime(data.date, "dd-MM-yyyy", "dd MMM")
        // Slots on today's or tomorrow's exact date are labelled by name instead of weekday
        if(todayDateTitle.equals(currentDate,true)){
            if(todayDate.equals(data.date,true)){
                holder.tvDate.text = "Today ${showDate}"
            }else{
                holder.tvDate.text = "$currentDate ${showDate}"
            }
        }else if(tomorrowDateTitle.equals(currentDate,true)){
            if(tomorrowDate.equals(data.date,true)){
                holder.tvDate.text = "Tomorrow ${showDate}"
            }else{
                holder.tvDate.text = "$currentDate ${showDate}"
            }
        }else{
            holder.tvDate.text = "${currentDate} ${showDate}"
        }

        if (position == selectedPos) {
            // The callback fires on every bind of the selected row, not only on taps, so each
            // rebind reports the same date again.
            callback.selectedDate(data.date,data.isSelected)
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            GlobalFunctions.viewVisible(holder.view1)
        } else {
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray))
            GlobalFunctions.viewHidden(holder.view1)
        }
        holder.tvDate.setOnClickListener {
            // position is the value captured at bind time. The full refresh rebinds every row,
            // which clears the old highlight, draws the new one and fires the callback.
            selectedPos = position
            notifyDataSetChanged()
        }

    }

    companion object {
        private val TAG = SlotDateAdapter::class.java.simpleName
    }

    override fun getItemCount(): Int {
        return shipmentsDates?.size ?: 0
    }
}
