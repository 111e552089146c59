/*
 * Feeds a RecyclerView one search entry row. On each bind, the lifecycle scope and the optional
 * click listener go to the holder, which starts its work in that scope.
 */
package com.syrizo.feature.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.ItemSearchIngressBinding

class SearchIngressAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onSearchClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<SearchIngressViewHolder>() {

    /**
     * The layout is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchIngressViewHolder {
        return SearchIngressViewHolder(
            ItemSearchIngressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchIngressViewHolder, position: Int) {
        holder.bind(lifecycleScope, onSearchClickListener)
    }

    /**
     * The count is always one, whether or not a click listener was given.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
