package com.syrizo.productsdiscovery.plp.widget.oneDp

import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.OneDpHeightLayoutBinding

/**
 * A one-dp spacer row, used for view types that have no layout of their own. It shows no data,
 * so bind has nothing to set.
 */
class OneDpViewHolder(binding: OneDpHeightLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() = Unit
}
