/*
 * A RecyclerView list adapter that shows NextOption items as an image and text inside a ring,
 * using TaskQueueDiffUtil to diff lists. Selection is kept in each item's isSelected flag, which
 * is changed in place. A tap flips that flag, tells onOptionClickListener and rebinds the row. In
 * single-select mode, the item at the last tapped position is cleared first.
 */
package com.syrizo.nps.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.databinding.NpsQuestionItemLayoutBinding
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.nps.domain.model.NextOption

class NPSQuestionnaireAdapter(
    private val isSingleSelect: Boolean,
    val onOptionClickListener: OnOptionClickListener
) :
    ListAdapter<NextOption, NPSQuestionnaireAdapter.NPSQuestionnaireViewHolder>(TaskQueueDiffUtil()) {

    /**
     * -1 means no tap yet; it keeps the last tapped position even when that tap deselected the
     * item.
     */
    var oldItemPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPSQuestionnaireViewHolder {
        val binding = NpsQuestionItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NPSQuestionnaireViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NPSQuestionnaireViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun isSingleSelect(): Boolean {
        return isSingleSelect
    }

    inner class NPSQuestionnaireViewHolder(private val binding: NpsQuestionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(questionItem: NextOption?, position: Int) {
            questionItem ?: return
            // Lists with five or more options get narrower side margins.
            if(itemCount >= 5){
                binding.root.margin(left = 2F, right = 2F)
            }
            binding.tvItemText.text = questionItem.displayText
            Glide.with(binding.ivItemImage).load(questionItem.asset)
                .into(binding.ivItemImage)
            // The ring drawable reflects the item's isSelected flag on every bind.
            binding.flRing.setBackgroundResource(
                if (currentList[position].isSelected)
                    R.drawable.selected_ring
                else R.drawable.unselected_ring
            )
            binding.flRing.setOnClickListener {
                // The bounds check skips a stale position after the list shrinks; the same
                // position is skipped so that tapping it again just toggles it.
                if (isSingleSelect() && oldItemPosition >= 0 && oldItemPosition < currentList.size && oldItemPosition != position) {
                    currentList[oldItemPosition].isSelected = false
                    notifyItemChanged(oldItemPosition)
                }
                oldItemPosition = position
                // Toggling means that tapping the selected item in single-select mode leaves no
                // item selected.
                currentList[position].isSelected = currentList[position].isSelected.not()
                onOptionClickListener.itemClick(questionItem)
                notifyItemChanged(position)
            }
        }
    }
}
