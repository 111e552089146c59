/*
 * Renders bill-summary savings rows in a RecyclerView. Each row shows a label, a rupee amount, an
 * optional struck-through waived amount and an optional styled message. onBindViewHolder passes
 * the item at each position to the holder's bind, which formats the amounts and then hands message
 * styling to setupPayBreakMessage. That styling depends on the item's own theme check and on an
 * experiment flag from ExperimentUseCase.
 */
package com.syrizo.checkoutV2.adaptor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.databinding.CheckoutBillSavingBreakdownItemsBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

import kotlin.math.abs

class BillSummarySavingsBreakDownAdapter(
    private val parentContext: Context,
    private val billSummaryData: List<BillSummaryDetails?>?,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.Adapter<BillSummarySavingsBreakDownAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CheckoutBillSavingBreakdownItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The list is only indexed when it is non-null, because getItemCount reports 0 rows for a
        // null list.
        holder.bind(billSummaryData?.get(position), position)
    }

    override fun getItemCount(): Int {
        return billSummaryData?.size ?: 0
    }

    /**
     * Caches the binding's views in fields so bind and setupPayBreakMessage can reach them without
     * going back to the binding.
     */
    inner class ItemViewHolder(binding: CheckoutBillSavingBreakdownItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

            var tvPayBreakAttribute: TextView

            var tvPayBreakValue: TextView

            var llPaymentBreakdown: LinearLayout

            var tvPayBreakMessage: TextView

            var tvPayBreakStrickValue: TextView

        init {
            this.tvPayBreakAttribute = binding.tvPayBreakAttribute
            this.tvPayBreakValue = binding.tvPayBreakValue
            this.llPaymentBreakdown = binding.llPaymentBreakdown
            this.tvPayBreakMessage = binding.tvPayBreakMessage
            this.tvPayBreakStrickValue = binding.tvPayBreakStrickValue
        }
        /**
         * A null item returns without touching any view, so a recycled row keeps whatever the
         * previous item left in it.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: BillSummaryDetails?, position: Int) {
            item?.let {
                this.tvPayBreakAttribute.text = item.attribute


                // A null value counts as 0. The sign is written separately from the absolute
                // value: -50 gives "- " + rupee symbol + "50", while 50 or null gives rupee symbol
                // + "50" or "0".
                if ((item.value ?: 0) < 0) {
                    this.tvPayBreakValue.text =
                        "- " + this@BillSummarySavingsBreakDownAdapter.parentContext.resources.getString(
                            R.string.rupee_symbol
                        ) + abs(
                            item.value ?: 0
                        )
                } else {
                    this.tvPayBreakValue.text = this@BillSummarySavingsBreakDownAdapter.parentContext.resources.getString(
                        R.string.rupee_symbol
                    ) + abs(
                        item.value ?: 0
                    )
                }
                setupPayBreakMessage(it)

                // The struck-through original amount shows only for a waivedValue above zero. For
                // example, 30 shows the rupee symbol and 30 struck through beside the charged
                // value, while 0, a negative value or null hides it.
                if (item.waivedValue != null && (item.waivedValue ?: 0) > 0) {
                    this.tvPayBreakStrickValue.text =
                        this@BillSummarySavingsBreakDownAdapter.parentContext.resources.getString(R.string.rupee_symbol) + item.waivedValue
                    this.tvPayBreakStrickValue.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvPayBreakStrickValue.visible()
                    this.tvPayBreakValue.setTextColor(this@BillSummarySavingsBreakDownAdapter.parentContext.resources.getColor(R.color.silver_black))
                } else {
                    // Hiding the view here keeps a recycled row from showing a struck amount left
                    // over from an earlier item.
                    tvPayBreakStrickValue.gone()
                    this.tvPayBreakValue.setTextColor(this@BillSummarySavingsBreakDownAdapter.parentContext.resources.getColor(R.color.silver_black))
                }
            }
        }

        /**
         * Shows the message only when it is non-empty, picking one of three styles in priority
         * order: welcome-rewards, then coupon savings, then the default.
         */
        private fun setupPayBreakMessage(billSummaryDetails: BillSummaryDetails) {
            if (!billSummaryDetails.message.isNullOrEmpty()) {

                // The welcome-rewards style needs both the item's theme check and the experiment
                // flag. It wins even when the key is "couponSavings".
                if (billSummaryDetails.showWelcomeRewardsTheme() && experimentUseCase.isO1O5Slice2Enabled()) {
                    tvPayBreakMessage.setBackgroundResource(R.drawable.bg_welcome_rewards_bill_summary)
                    tvPayBreakMessage.setTextColor(Color.parseColor("#E3543D"))
                    tvPayBreakMessage.setTypeface(null, Typeface.BOLD)
                } else if (billSummaryDetails.key.equals("couponSavings", false)) {
                    tvPayBreakMessage.setBackgroundResource(R.drawable.bg_rounded_corners_6dp_bill_summery_coupons)
                    tvPayBreakMessage.setTextColor(
                        ContextCompat.getColor(
                            parentContext,
                            R.color.smokeyGreyLight
                        )
                    )
                    tvPayBreakMessage.setTypeface(null, Typeface.BOLD)
                } else {
                    tvPayBreakMessage.setBackgroundResource(R.drawable.bg_rounded_corners_6dp_bill_summery)
                    tvPayBreakMessage.setTextColor(
                        ContextCompat.getColor(
                            parentContext,
                            R.color.smokeyGreyLight
                        )
                    )
                    // The typeface is reset to normal because a recycled view may still be bold
                    // from an earlier row.
                    tvPayBreakMessage.setTypeface(null, Typeface.NORMAL)
                }

                tvPayBreakMessage.text = billSummaryDetails.message
                tvPayBreakMessage.visible()
            } else {
                // Hiding the view stops an empty or null message from leaving the previous row's
                // message visible.
                tvPayBreakMessage.gone()
            }
        }
    }
}
