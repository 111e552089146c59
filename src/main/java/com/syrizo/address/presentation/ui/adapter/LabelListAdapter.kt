/*
 * Shows LabelDataInfo rows through data binding and keeps at most one of them marked as selected.
 * A tap clears isSelected on the row recorded in previousSelectedLocation, sets it on the tapped
 * row, rebinds both rows and then passes the tapped item to the constructor callback.
 * previousSelectedLocation is the only state kept between taps. A caller that submits a list with
 * a row already selected sets it through setPreselectedLabelPosition, so the first tap can clear
 * that row.
 */
package com.syrizo.address.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.address.domain.model.LabelDataInfo
import com.syrizo.databinding.LabelItemBinding

class LabelListAdapter(
    private val onItemClicked: (LabelDataInfo) -> Unit,
) : ListAdapter<LabelDataInfo, RecyclerView.ViewHolder>(LabelDiffCallback()) {

    /**
     * -1 means no row is recorded as selected. Any other value is an index into currentList.
     */
    private var previousSelectedLocation: Int = -1

    /**
     * The value is used as an index into currentList on the next tap, so it must be inside the
     * submitted list's range.
     */
    internal fun setPreselectedLabelPosition(position: Int) {
        previousSelectedLocation = position
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): LabelViewHolder {
        val binding = LabelItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return LabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as LabelViewHolder).bind(item, position)
    }

    class LabelDiffCallback : DiffUtil.ItemCallback<LabelDataInfo>() {
        override fun areItemsTheSame(
            oldItem: LabelDataInfo,
            newItem: LabelDataInfo,
        ): Boolean {
            // labelType is the row's identity for DiffUtil, so two entries with the same labelType
            // count as the same row.
            return oldItem.labelType == newItem.labelType
        }

        override fun areContentsTheSame(
            oldItem: LabelDataInfo,
            newItem: LabelDataInfo,
        ): Boolean {
            // A false result makes DiffUtil report a change and rebind that row.
            return oldItem == newItem
        }
    }

    inner class LabelViewHolder(private val binding: LabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set again on every bind and captures this bind's data, so a recycled
         * holder always reports the item it currently shows.
         */
        fun bind(data: LabelDataInfo, position: Int) {
            binding.labelInfo = data
            itemView.setOnClickListener {
                // Selection is changed on the items in currentList itself, and both rows are
                // rebound, so only one row shows as selected. The row's adapter position is read
                // at click time.
                val clickedPosition = adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // For example, with row 2 recorded and row 4 tapped, row 2 is cleared and rebound,
                // row 4 is set, and the recorded position becomes 4. Tapping row 4 again clears it
                // and sets it back.
                if (previousSelectedLocation != -1 && currentList[previousSelectedLocation].isSelected) {
                    currentList[previousSelectedLocation].isSelected = false
                    notifyItemChanged(previousSelectedLocation)
                }
                currentList[clickedPosition].isSelected = true
                previousSelectedLocation = clickedPosition
                notifyItemChanged(clickedPosition)

                // Runs after the selection change, so the callback sees the tapped item already
                // marked as selected.
                onItemClicked(data)
            }
        }
    }
}
