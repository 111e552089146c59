/*
 * Hosts the Offers & Benefits section of checkout. The init block sets up the nested vertical list
 * once per holder. bind hides the whole row when data is null or empty, and otherwise shows a
 * title and installs a fresh OffersAndBenefitsAdapter over the items. The adapter is built only
 * when a click listener exists, so without one the list keeps any adapter it already had.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.adaptor.OffersAndBenefitsAdapter
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.databinding.CheckoutOffersAndBenefitsParentWidgetBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import java.util.ArrayList

class OffersAndBenefitsViewHolder(
    private val mContext: Context,
    private val binding: CheckoutOffersAndBenefitsParentWidgetBinding,
    private val offersWidgetClickListener: OffersWidgetClickListener?,
    private val widgetListenerDelegate: CheckoutWidgetListener,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.ViewHolder(
    binding.root
) {
    init {
        val llm = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        llm.scrollToPosition(0)
        llm.supportsPredictiveItemAnimations()
        val recyclerView = binding.rvChildWidgets
        recyclerView.layoutManager = llm
        recyclerView.setHasFixedSize(true)
        // Nested scrolling is off, so gestures scroll the outer checkout list and not this inner
        // one.
        recyclerView.isNestedScrollingEnabled = false
        // DefaultItemAnimator extends SimpleItemAnimator, which is why the cast below succeeds.
        // Turning off change animations stops rows from cross-fading when they update.
        recyclerView.itemAnimator = DefaultItemAnimator()
        (recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false

    }

    fun bind(data: ArrayList<CheckoutData>?, title: String?, parentWidgetPosition: Int) {
        if (!data.isNullOrEmpty()) {
            binding.root.visible()
            if (!title.isNullOrEmpty()) {
                binding.tvTitle.text = title
            } else {
                // A null or empty title falls back to this fixed text.
                binding.tvTitle.text = "Offers & Benefits"
            }
            offersWidgetClickListener?.let {
                val adapter = OffersAndBenefitsAdapter(
                    mContext,
                    data,
                    offersWidgetClickListener,
                    widgetListenerDelegate,
                    parentWidgetPosition,
                    experimentUseCase
                )
                // A new adapter is set on every bind, and it receives the parent position so child
                // clicks can report where they came from.
                binding.rvChildWidgets.adapter = adapter
            }
        } else {
            binding.root.gone()
        }
    }
}
