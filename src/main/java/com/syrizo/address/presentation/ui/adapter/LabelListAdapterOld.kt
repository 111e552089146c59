/*
 * Binds a fixed ArrayList of LabelDataInfo to one text view per row. Each row shows the label
 * text, an icon chosen by label type, and a red border if selected or a grey one otherwise.
 * Selection has two sources: saveAsType, a label type given by the caller, and last_position, the
 * last tapped row. A tap clears saveAsType, so after it only last_position decides. The Context
 * must implement LabelListInterface; init casts it, so any other Context throws ClassCastException
 * at construction.
 */
package com.syrizo.address.presentation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.address.domain.model.LabelDataInfo

class LabelListAdapterOld(
    private val mContext: Context,
    private val labelList: ArrayList<LabelDataInfo>,
    var saveAsType: String
) :
    RecyclerView.Adapter<LabelListAdapterOld.LocationAddressViewHolder>() {
    /**
     * Starts at -10, which is never a valid position, so no row matches the tapped-row branch
     * until the first tap.
     */
    var last_position = -10
    /**
     * Set during binding to the position whose label matched saveAsType. The tap handler uses it
     * to rebind that row.
     */
    var alreadySelectedLabel = -1
    /**
     * Assigned in init from mContext.
     */
    private val callback: LabelListInterface
    private fun setLabelIcon(type: String, imageView: TextView?) {
        when (type) {
            "Home" -> imageView?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location_home_new,
                0,
                0,
                0
            )

            "Work" -> imageView?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location_work_new,
                0,
                0,
                0
            )

            else -> imageView?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location_other_new,
                0,
                0,
                0
            )
        }

    }

    inner class LocationAddressViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(
            itemView!!
        ) {
        var tvHome: TextView?

        init {
            // Looked up once per holder and kept. If it is null, every ?. call made on it while
            // binding does nothing.
            tvHome = itemView!!.findViewById<View?>(R.id.tvHome) as TextView?
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): LocationAddressViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.label_item_old, viewGroup, false)
        // The cast requires the inflated layout's root to be a ViewGroup.
        return LocationAddressViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: LocationAddressViewHolder, position: Int) {
        val mItem = labelList[position]
        holder.tvHome?.text = mItem.labelType
        setLabelIcon(mItem.labelType, holder.tvHome)
        // The row matching saveAsType, or the last one tapped, gets the red border and the others
        // are reset to grey, since recycled views keep their old background.
        if (saveAsType == mItem.labelType) {
            // Recording the position during binding is how the tap handler later learns which row
            // to redraw.
            alreadySelectedLabel = position
            holder.tvHome?.background =
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_border_red_with_light_pink_bg
                )
        } else if (position == last_position) {
            holder.tvHome?.background =
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_border_red_with_light_pink_bg
                )
        } else {
            holder.tvHome?.background =
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_border_grey_with_white_bg
                )
        }
        // Example: saveAsType is "Home" at row 0 and row 2 is tapped. saveAsType is non-empty and
        // differs from row 2's label, so row 0 is queued for rebinding. saveAsType is cleared, so
        // row 0 rebinds grey. Row 2 turns red at once, last_position becomes 2, and the callback
        // gets row 2's item.
        holder.tvHome?.setOnClickListener {
            if (last_position != position) {
                if (!TextUtils.isEmpty(saveAsType)) {
                    if (saveAsType != mItem.labelType) {
                        notifyItemChanged(alreadySelectedLabel)
                    }
                }
                saveAsType = ""
                holder.tvHome?.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_border_red_with_light_pink_bg
                    )
                notifyItemChanged(last_position)
                last_position = position
                callback.onLabelSelected(mItem)
            } else if ("true" == mItem.textInput) {
                callback.onLabelSelected(mItem)
            }
        }
    }

    /**
     * Reads the list passed in the constructor directly, so the count follows any change made to
     * that list.
     */
    override fun getItemCount(): Int {
        return labelList.size
    }

    interface LabelListInterface {
        fun onLabelSelected(data: LabelDataInfo?)
    }

    init {
        callback = mContext as LabelListInterface
    }
}
