/*
 * Renders the checkout bill summary widget inside a RecyclerView row as a title over a nested
 * vertical list of BillSummaryDetails lines. The block is shown only when there are lines. The
 * init block sets up the nested list once per holder. Each bind call then fits a new
 * BillSummaryBreakDownAdapter and passes it the widget listener, row position, optional tooltip
 * and experiment use case.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.adaptor.BillSummaryBreakDownAdapter
import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.databinding.CheckoutBillSummaryBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class CheckoutBillSummaryViewHolder(
    private val parentContext: Context,
    private val binding: CheckoutBillSummaryBinding,
    private val experimentUseCase: ExperimentUseCase
) :
    RecyclerView.ViewHolder(binding.root) {
    var billSummaryRecyclerView: RecyclerView = binding.rvCheckoutBillSummary
    /**
     * Has no initializer, so it is set in the init block, which runs before any call to bind.
     */
    var widgetTitle: TextView
    var rlOrderCharges: RelativeLayout = binding.rlOrderCharges
    fun bind(
        data: List<BillSummaryDetails>, widgetListenerDelegate: CheckoutWidgetListener,
        position: Int, tipWindow: ToolTipView?
    ) {
        // An empty list hides the whole charges block. The title and any adapter from an earlier
        // bind stay as they were.
        if (data.isNotEmpty()) {
            rlOrderCharges.visible()
            widgetTitle.text = widgetTitle.resources.getString(R.string.txt_cart_bill_summery)
            // A new adapter is built on every bind, so a recycled holder never keeps the rows of
            // the data it showed before.
            val billSummaryBreakDownAdapter =
                BillSummaryBreakDownAdapter(
                    parentContext, data,
                    widgetListenerDelegate, position, tipWindow, null, experimentUseCase
                )
            billSummaryRecyclerView.adapter = billSummaryBreakDownAdapter
        } else {
            rlOrderCharges.gone()
        }
    }

    /**
     *  Constructor
     */
    init {
        widgetTitle = binding.tvBillDetail
        billSummaryRecyclerView.layoutManager = LinearLayoutManager(
            billSummaryRecyclerView.context,
            RecyclerView.VERTICAL, false
        )
        // Nested scrolling is off, so the inner list moves with the outer checkout list.
        billSummaryRecyclerView.isNestedScrollingEnabled = false
        billSummaryRecyclerView.setHasFixedSize(true)
    }
}
