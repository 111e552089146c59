package com.syrizo.nps.presentation.ui

import androidx.recyclerview.widget.DiffUtil
import com.syrizo.nps.domain.model.NextOption

/**
 * Tells the questionnaire's options apart by id, and redraws one when any field, its selection
 * included, has changed.
 */
class TaskQueueDiffUtil : DiffUtil.ItemCallback<NextOption>() {
    override fun areItemsTheSame(oldItem: NextOption, newItem: NextOption): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NextOption, newItem: NextOption): Boolean = oldItem == newItem
}
