/*
 * Shows the cart page policies list, limited to three rows until the user taps Read more. bind
 * hides the whole layout when there are no policies. Otherwise it sets the title and button text
 * from string resources and installs a PoliciesAdapter. The Read more tap swaps in an adapter over
 * the full list, hides the button and reports a widget click.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.adaptor.PoliciesAdapter
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.model.Policies
import com.syrizo.databinding.CheckoutPoliciesBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class PoliciesViewHolder(private val paramContext: Context, private val binding: CheckoutPoliciesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var policiesRecyclerView: RecyclerView = binding.rvPolicyItems
    var widgetTitle: TextView = binding.tvTitle
    var tvReadMore: TextView = binding.tvReadMore
    var parentView: ConstraintLayout = binding.catalogChildLayout

    init {
        val recyclerViewLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(policiesRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        policiesRecyclerView.layoutManager = recyclerViewLayoutManager
        policiesRecyclerView.isNestedScrollingEnabled = false
        policiesRecyclerView.setHasFixedSize(true)
    }

    fun bind(data: Policies?, widgetListenerDelegate: CheckoutWidgetListener, position: Int) {
        val policies = data?.policies
        var adapter: PoliciesAdapter? = null

        // A null Policies object, a null list and an empty list all take the else branch and hide
        // the layout.
        if (policies?.isNotEmpty() == true) {
            parentView.visible()

            widgetTitle.text = paramContext.resources.getString(R.string.policies)
            tvReadMore.text = paramContext.resources.getString(R.string.read_more)

            // With five policies, the first three are shown, the adapter gets false and the button
            // is visible. With three or fewer, all are shown with true and the button is hidden.
            if (policies.size > 3) {
                tvReadMore.visible()
                adapter = PoliciesAdapter(
                    policies.subList(0, 3),
                    false
                )
            } else {
                tvReadMore.gone()
                adapter = PoliciesAdapter(policies, true)
            }
            policiesRecyclerView.adapter = adapter
            // The handler is set even when the button is hidden. Each tap builds a new full-list
            // adapter and assigns it back to the local variable that the closure captured.
            tvReadMore.setOnClickListener {
                adapter = PoliciesAdapter(policies, true)
                policiesRecyclerView.adapter = adapter
                tvReadMore.gone()
                // The click label is the trimmed read_more string that was set as the button text
                // above.
                widgetListenerDelegate.onWidgetClick(
                    WidgetClickedModel("cartpage",
                        "policies",
                    tvReadMore.text.toString().trim(),
                        "view")
                )
            }
        } else {
            parentView.gone()
        }

    }
}
