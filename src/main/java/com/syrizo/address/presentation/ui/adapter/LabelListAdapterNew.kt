/*
 * Shows LabelDataInfo rows by setting each row's labelInfo binding and leaves all presentation to
 * the layout, with no tap handling or selection state. Callers supply data through submitList.
 * DiffUtil treats rows with the same labelType as the same row and compares their contents by
 * equality to decide which rows to rebind.
 */
package com.syrizo.address.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.address.domain.model.LabelDataInfo
import com.syrizo.databinding.LabelItemNewBinding

class LabelListAdapterNew() : ListAdapter<LabelDataInfo, RecyclerView.ViewHolder>(LabelDiffCallback()) {
    private var lastPosition = -10
    private var alreadySelectedLabel = -1

    /**
     * Picks the start drawable by exact label text. "Home" and "Work" each get their own icon, and
     * every other value gets the generic icon. A null view turns the call into a no-op.
     */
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

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): LocationAddressViewHolder {
        val binding = LabelItemNewBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return LocationAddressViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LocationAddressViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as LocationAddressViewHolder).bind(item)

    }

    class LabelDiffCallback : DiffUtil.ItemCallback<LabelDataInfo>() {
        override fun areItemsTheSame(oldItem: LabelDataInfo, newItem: LabelDataInfo): Boolean {
            // labelType is the row's identity, so rows with the same labelType are treated as the
            // same row.
            return oldItem.labelType == newItem.labelType
        }

        override fun areContentsTheSame(oldItem: LabelDataInfo, newItem: LabelDataInfo): Boolean {
            return oldItem == newItem
        }
    }

    inner class LocationAddressViewHolder(private val binding: LabelItemNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LabelDataInfo) {
            binding.labelInfo = data
        }

    }
}
