/*
 * Feeds a list of FAQ entries into a RecyclerView, inflating each row from the reward FAQ layout
 * with data binding and handing it to a FaqHolder that fills it and handles expanding. Every
 * holder gets the same context and RewardsViewModel, so a tapped row can report back to the owning
 * screen.
 */
package com.syrizo.reward.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.RewardFaqAdapterBinding
import com.syrizo.reward.datamodel.DataFaq
import com.syrizo.reward.viewmodel.RewardsViewModel

class FaqAdapter(
    val items: List<DataFaq>,
    val context: Context?,
    val initialCount: Int,
    val viewModel: RewardsViewModel
) : RecyclerView.Adapter<FaqHolder>() {
    /**
     * Holds only the most recently inflated binding, because each onCreateViewHolder call
     * overwrites it; every holder keeps its own binding.
     */
    var mBinding: RewardFaqAdapterBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.reward_faq_adapter, parent, false
        )
        return FaqHolder(mBinding!!, context, viewModel)
    }

    /**
     * The row count comes from initialCount, not items, so initialCount must not exceed
     * items.size.
     */
    override fun getItemCount(): Int = initialCount

    override fun onBindViewHolder(holder: FaqHolder, position: Int) {
        // If initialCount were larger than items.size, indexing items here would fail.
        holder.bind(items[position], position)

    }
}
