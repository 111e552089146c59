/*
 * Renders a list of bill summary lines, each as a bulleted attribute label next to a styled
 * amount. onBindViewHolder passes the entry at the position to the holder's bind, which builds the
 * amount as a spannable. That spannable holds an optional grey, struck-through waived amount,
 * followed by either a green bold "FREE" for a zero waived delivery fee or the bold current value.
 * A null list counts as empty. Colours and strings are read from the constructor's context, not
 * from the holder's own context.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.databinding.CheckoutInfinitiBenefitsItemsBinding

class InfinitiBenefitsAdapter(private val parentContext:Context,private val infinitiBenefitsData: List<BillSummaryDetails>?):
    RecyclerView.Adapter<InfinitiBenefitsAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(binding: CheckoutInfinitiBenefitsItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvPayBreakAttribute: TextView = binding.tvPayBreakAttribute
        private val tvPayBreakValue: TextView = binding.tvPayBreakValue

        fun bind(item: BillSummaryDetails?) {
            // A null entry skips binding entirely, leaving whatever the views already held.
            item?.let {

                tvPayBreakAttribute.text =  "\u2022  " + it.attribute

                val spannable = SpannableStringBuilder()

                // Show the waived amount struck through before the actual value
                val waivedValue = it.waivedValue
                // Only a positive waived amount is shown; a zero, negative or null one adds no
                // prefix.
                if(waivedValue != null && waivedValue > 0){
                    val waivedSpan : StrikethroughSpan = StrikethroughSpan()
                    var startIndex = spannable.length
                    var color = parentContext.getColor(R.color.mid_tone_grey)
                    var colorSpan : ForegroundColorSpan = ForegroundColorSpan(color)

                    var itemValueStartIndex = spannable.length
                    spannable.append(parentContext.getString(R.string.rupee_symbol) + waivedValue)
                    // The colour and strikethrough spans share one range, because both start
                    // indexes equal the builder's length before the append. INCLUSIVE_EXCLUSIVE
                    // keeps text appended later out of these spans, so the value that follows is
                    // not struck through.
                    spannable.setSpan(colorSpan, itemValueStartIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    spannable.setSpan(waivedSpan,startIndex,spannable.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                val itemValue = it.value


                // Example: key waivedDeliveryFee, waivedValue 40 and value 0 give the rupee_symbol
                // string plus "40" struck through in grey, then "  FREE" in green bold. Any other
                // key, or a non-zero value, takes the else branch.
                if(it.key == "waivedDeliveryFee" && itemValue != null && itemValue == 0) {
                    val bold = StyleSpan(Typeface.BOLD)

                    var startIndex = spannable.length
                    var color = parentContext.getColor(R.color.green_discount)
                    var colorSpan : ForegroundColorSpan = ForegroundColorSpan(color)

                    var itemValueStartIndex = spannable.length
                    spannable.append("  FREE")
                    spannable.setSpan(colorSpan, itemValueStartIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(bold, startIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    val bold = StyleSpan(Typeface.BOLD)

                    var startIndex = spannable.length
                    var color = parentContext.getColor(R.color.silver_black)
                    var colorSpan : ForegroundColorSpan = ForegroundColorSpan(color)

                    var itemValueStartIndex = spannable.length
                    // With a null value nothing is appended and both spans cover an empty range,
                    // so only the waived prefix, if any, is shown. Example: waivedValue 40 and
                    // value 25 give the struck grey 40 amount, then a space and the bold 25
                    // amount.
                    if (itemValue != null) spannable.append(" " + parentContext.getString(R.string.rupee_symbol) + itemValue)
                    spannable.setSpan(colorSpan, itemValueStartIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(bold, startIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                }

                // The text appearance is applied before the text, and the spans' colours and bold
                // then override the style within their ranges.
                tvPayBreakValue.setTextAppearance(R.style.Text2)
                tvPayBreakValue.text = spannable
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CheckoutInfinitiBenefitsItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(infinitiBenefitsData?.get(position))
    }

    /**
     * Returning 0 for a null list means onBindViewHolder is never called while the list is null.
     */
    override fun getItemCount(): Int = infinitiBenefitsData?.size ?: 0
}
