/*
 * Shows ResidentType rows through data binding, loads each row's icon from a URL with Glide, and
 * keeps at most one row marked as selected. A tap clears isSelected on the row recorded in
 * previousSelectedLocation, sets it on the tapped row, rebinds both and passes the tapped item to
 * the constructor callback. Rebinding runs the icon choice again, so each row switches between its
 * selected and unselected icon. setPreselectedLabelPosition records a row that was selected before
 * the list was shown.
 */
package com.syrizo.address.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.address.domain.model.ResidentType
import com.syrizo.databinding.ItemResidentTypeBinding
import com.syrizo.global.GlobalFunctions

class ResidentTypeAdapter(
    private val onItemClicked: (ResidentType) -> Unit,
) : ListAdapter<ResidentType, RecyclerView.ViewHolder>(LabelDiffCallback()) {

    /**
     * -1 means no row is recorded. Any other value is an index into currentList.
     */
    private var previousSelectedLocation: Int = -1

    /**
     * Used as an index into currentList on the next tap, so the position must be inside the
     * submitted list's range.
     */
    internal fun setPreselectedLabelPosition(position: Int) {
        previousSelectedLocation = position
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ResidentTypeViewHolder {
        val binding = ItemResidentTypeBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ResidentTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ResidentTypeViewHolder).bind(item, position)
    }

    class LabelDiffCallback : DiffUtil.ItemCallback<ResidentType>() {
        override fun areItemsTheSame(
            oldItem: ResidentType,
            newItem: ResidentType,
        ): Boolean {
            // residenceType is the row's identity for DiffUtil.
            return oldItem.residenceType == newItem.residenceType
        }

        override fun areContentsTheSame(
            oldItem: ResidentType,
            newItem: ResidentType,
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ResidentTypeViewHolder(private val binding: ItemResidentTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResidentType, position: Int) {
            binding.residentType = data

            // An unselected row uses unselectedIcon and a selected row uses selectedIcon, each
            // only if it is non-empty. Otherwise the result is an empty string. For example, a
            // selected row with a null selectedIcon gets an empty string even if unselectedIcon is
            // set.
            val iconUrl =
                if (data.unselectedIcon.isNullOrEmpty().not() && data.isSelected.not())
                    data.unselectedIcon
                else if (data.selectedIcon.isNullOrEmpty().not() && data.isSelected)
                    data.selectedIcon
                else ""
            // If the load fails, Glide shows the bundled apartment drawable instead.
            if (!iconUrl.isEmpty()) {
                GlobalFunctions.viewVisible(binding.ivIcon)
                Glide.with(binding.root.context).load(iconUrl)
                    .error(R.drawable.ic_address_apartment_16_dp)
                    .into(binding.ivIcon)
            } else {
                // Without hiding, a recycled holder would keep showing the previous row's icon.
                GlobalFunctions.viewHidden(binding.ivIcon)
            }
            // Each tap changes isSelected and notifies both rows, which rebinds them and reruns
            // the icon choice above.
            itemView.setOnClickListener {
                val clickedPosition = adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The isSelected check skips the reset when the recorded row is already
                // unselected.
                if (previousSelectedLocation != -1 && currentList[previousSelectedLocation].isSelected) {
                    currentList[previousSelectedLocation].isSelected = false
                    notifyItemChanged(previousSelectedLocation)
                }
                currentList[clickedPosition].isSelected = true
                previousSelectedLocation = clickedPosition
                notifyItemChanged(clickedPosition)

                // The callback gets the item captured at bind time, after its selection has
                // already been set.
                onItemClicked(data)
            }
        }
    }
}
