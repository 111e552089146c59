/*
 * Shows address labels as a selectable list, giving the selected label a red-bordered pink
 * background and the rest a grey border. A row counts as selected if its type equals saveAsType, a
 * label chosen by name, or if its position is last_position, the row tapped last. Taps update both
 * fields, ask the adapter to redraw the rows that were highlighted before, and report the label
 * through LabelListInterface, which the Context passed in must implement.
 */
package com.syrizo.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.address.domain.model.LabelDataInfo

class LabelListAdapter(
    private val mContext: Context,
    private val labelList: ArrayList<LabelDataInfo>,
    var saveAsType: String
) :
    RecyclerView.Adapter<LabelListAdapter.LocationAddressViewHolder>() {

    /**
     * -10 matches no position, so no row counts as tapped until the first tap.
     */
    var last_position = -10
    /**
     * Position of the row that matched saveAsType when it was last bound; stays -1 until such a
     * row is bound.
     */
    var alreadySelectedLabel = -1

    /**
     * The cast throws ClassCastException while the adapter is being built if the Context does not
     * implement LabelListInterface.
     */
    private val callback: LabelListInterface = mContext as LabelListInterface

    override fun getItemCount(): Int {
        return labelList.size
    }

    override fun onBindViewHolder(holder: LocationAddressViewHolder, position: Int) {
        val labelDataInfo: LabelDataInfo = labelList[position]

        holder.tvHome?.text = labelDataInfo.labelType

        setLabelIcon(labelDataInfo.labelType, holder.tvHome)

        // A name match with saveAsType wins over last_position, and its position is recorded so a
        // later tap can redraw that row.
        if (saveAsType == labelDataInfo.labelType) {
            alreadySelectedLabel = position
            holder.tvHome?.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_border_red_with_light_pink_bg)
        } else if (position == last_position) {
            holder.tvHome?.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_border_red_with_light_pink_bg)
        } else {
            holder.tvHome?.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_border_grey_with_white_bg)
        }

        holder.tvHome?.setOnClickListener {
            if (last_position != position) {
                // Tapping a new row clears saveAsType, and if it named another label, that row is
                // redrawn so it loses its highlight. Example: saveAsType is "Home" at position 0
                // and position 2 is tapped; row 0 rebinds grey because saveAsType is now empty,
                // row 2 turns pink, and last_position becomes 2.
                if (!saveAsType.isEmpty() && saveAsType != labelDataInfo.labelType) {
                    notifyItemChanged(alreadySelectedLabel)
                }
                saveAsType = ""
                holder.tvHome?.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_border_red_with_light_pink_bg)
                notifyItemChanged(last_position)
                last_position = position
                callback.onLabelSelected(labelDataInfo)
            } else if (labelDataInfo.textInput == "true") {
                callback.onLabelSelected(labelDataInfo)
            }
        }
    }

    private fun setLabelIcon(labelTitle: String, tvHome: TextView?) {
        // Any label other than exactly "Home" or "Work" gets the generic icon.
        val homeIcon: Int = when (labelTitle) {
            "Home" -> R.drawable.ic_location_home_new
            "Work" -> R.drawable.ic_location_work_new
            else -> R.drawable.ic_location_other_new
        }
        tvHome?.setCompoundDrawablesWithIntrinsicBounds(homeIcon, 0, 0, 0)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): LocationAddressViewHolder {
        return LocationAddressViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.label_item_old,
                viewGroup, false
            ) as ViewGroup
        )
    }

    inner class LocationAddressViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var tvHome: TextView? = null

        init {
            this.tvHome = itemView.findViewById(R.id.tvHome)
        }
    }


    interface LabelListInterface {
        /**
         * This is triggered once the label is selected
         */
        fun onLabelSelected(data: LabelDataInfo?)
    }
}
