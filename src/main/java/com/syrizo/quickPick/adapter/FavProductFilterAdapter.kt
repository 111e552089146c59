/*
 * Shows one row per filter in a RecyclerView. The default enabled filter is marked as checked, and
 * disabled filters are greyed out with their message. A tap on a row reports that filter's type to
 * the hosting activity through FilterAdapterInterface, then rebinds every row. The checked look
 * comes only from each Filter's is_default and is_enabled flags, so a tap changes what is shown
 * only if the activity updates filtersData first.
 */
package com.syrizo.quickPick.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.global.GlobalFunctions
import com.syrizo.quickPick.activity.FavouriteProductActivity
import com.syrizo.quickPick.model.Filter

class FavProductFilterAdapter(private val mContext: FavouriteProductActivity, private val filtersData: ArrayList<Filter>) : RecyclerView.Adapter<FavProductFilterAdapter.ViewHolder>() {
    /**
     * The activity must implement FilterAdapterInterface, or this cast throws ClassCastException
     * when the adapter is built.
     */
    val callback = mContext as FilterAdapterInterface
    /**
     * Index of the last chosen row, -1 for none. Binding sets it to any row that is both default
     * and enabled.
     */
    private var selected_position: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.quick_order_filter_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvFilteType.text = filtersData[position].title
        // A new listener is attached on every bind, capturing this holder's checkbox and the
        // current position.
        holder.rlFilter.setOnClickListener(onStateChangedListener(holder.cbFilter, position))
        if (filtersData[position].is_default && filtersData[position].is_enabled) {
            selected_position = position
            holder.cbFilter.isChecked = true
            holder.tvFilteType.background = ContextCompat.getDrawable(mContext, R.drawable.bg_dark_selected)
            holder.tvFilteType.setTextColor(Color.WHITE)
        } else {
            holder.cbFilter.isChecked = false
            holder.tvFilteType.background = ContextCompat.getDrawable(mContext, R.drawable.bg_light_grey_solid_rounded_border)
            holder.tvFilteType.setTextColor(Color.DKGRAY)
        }

        if (filtersData[position].is_enabled){
            holder.rlFilter.isEnabled = true
            GlobalFunctions.viewHidden(holder.disabledMsg)
        } else{
            holder.cbFilter.isClickable = false
            // A disabled view doesn't run its click listener, so a disabled filter can't trigger
            // onFilterChange.
            holder.rlFilter.isEnabled = false
            // An empty disabled_msg clears the TextView's text, so no text from a recycled row
            // remains.
            if (filtersData[position].disabled_msg.isNotEmpty()){
                holder.disabledMsg.text = filtersData[position].disabled_msg
            } else {
                holder.disabledMsg.text = ""
            }
            GlobalFunctions.viewVisible(holder.disabledMsg)
        }
    }

    // Reports the filter change only when the tapped filter isn't already checked
    fun onStateChangedListener(checkBox: CheckBox, position: Int): View.OnClickListener {
        // Example: tapping unchecked row 2 passes filtersData[2].type to the callback and sets
        // selected_position to 2. Tapping a checked row only resets it to -1.
        return View.OnClickListener {
            if (!checkBox.isChecked) {
                callback.onFilterChange(filtersData[position].type)
                selected_position = position
            } else {
                selected_position = -1
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filtersData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFilteType: TextView = itemView.findViewById(R.id.tvFilteType)
        var cbFilter: CheckBox = itemView.findViewById(R.id.cbFilter)
        var rlFilter: RelativeLayout = itemView.findViewById(R.id.rlFilter)
        var disabledMsg: TextView = itemView.findViewById(R.id.disabledMsg)
    }

    interface FilterAdapterInterface {
        fun onFilterChange(filterType: String)
    }

}
