/*
 * Binds the search entry row with equal 16dp margins and keeps the Job returned by the binding's
 * bind extension, so the next bind can cancel it.
 */
package com.syrizo.feature.search

import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.ItemSearchIngressBinding
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.utils.setMargin

import kotlinx.coroutines.Job

class SearchIngressViewHolder(private val binding: ItemSearchIngressBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The Job from the latest bind, or null before the first bind.
     */
    private var job: Job? = null

    fun bind(lifecycleScope: LifecycleCoroutineScope, onSearchClickListener: View.OnClickListener? = null) {
        // Cancelling the previous bind's job first keeps a reused holder from running two jobs for
        // one row.
        job?.cancel()
        binding.root.apply {
            setMargin(
                WidgetUtils.getDp(16),
                WidgetUtils.getDp(16),
                WidgetUtils.getDp(16),
                WidgetUtils.getDp(16)
            )
        }
        job = binding.bind(lifecycleScope, onSearchClickListener)
    }

}
