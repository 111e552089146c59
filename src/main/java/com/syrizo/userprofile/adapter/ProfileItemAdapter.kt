package com.syrizo.userprofile.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.global.util.RxBus
import com.syrizo.userprofile.model.ProfileItem

/**
 * Adapter class to render profile items, needs a list of profile items to populate the screen
 *
 */
class ProfileItemAdapter(private var mList: List<ProfileItem?>) :
    RecyclerView.Adapter<ProfileItemAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // inflates the profile_item view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_item, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val profileItem = mList[position]
        // Null entries still count as rows but bind nothing, so a recycled row keeps whatever the
        // previous item drew.
        if (profileItem != null) {
            // The row's click handler reads the item name back from this tag, so the name itself
            // is what gets published when the row is tapped.
            holder.relativeLayout.tag = profileItem.itemName
            holder.relativeLayout.setOnClickListener { v ->
                val v_tag: String?
                v_tag = v?.tag as? String
                if (v_tag != null) {
                    RxBus.getInstance().publishProfileItemClick(v_tag)
                }
            }
            holder.itemName.text = profileItem.itemName
            holder.imgClock.setImageResource(profileItem.res);
            // Both branches set visibility because rows are recycled; a null or empty subtitle
            // must hide a label left visible by an earlier item.
            if (!TextUtils.isEmpty(profileItem.subTitle)) {
                holder.itemSubLabel.visibility = View.VISIBLE
                holder.itemSubLabel.text = profileItem.subTitle
            } else {
                holder.itemSubLabel.visibility = View.GONE
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views of a single profile item row
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val relativeLayout: RelativeLayout
        val itemName: TextView
        val itemSubLabel: TextView
        val imgClock: ImageView

        init {
            relativeLayout = itemView.findViewById(R.id.rel_profile_item)
            itemName = itemView.findViewById(R.id.text_profile_item)
            itemSubLabel = itemView.findViewById(R.id.text_profile_sub_label)
            imgClock = itemView.findViewById(R.id.clock)
        }
    }
}
