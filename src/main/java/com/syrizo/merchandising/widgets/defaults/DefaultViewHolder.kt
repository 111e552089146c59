/*
 * Wraps a default widget binding with no bind logic; its root view is the item view.
 */
package com.syrizo.merchandising.widgets.defaults

import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.WidgetDefaultViewHolderBinding

class DefaultViewHolder(
    private val binding: WidgetDefaultViewHolderBinding
) : RecyclerView.ViewHolder(binding.root)
