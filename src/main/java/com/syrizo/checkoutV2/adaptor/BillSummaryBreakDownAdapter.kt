/*
 * Renders the checkout bill summary as a RecyclerView list, one row per BillSummaryDetails.
 * ItemViewHolder.bind picks the row style from the item's key: a separate layout for the final
 * amount, minus-prefixed amounts for savings and wallet, and for every other key a spanned price
 * that can show a struck-out waived amount or FREE. Rows with nested details either open a tooltip
 * list or expand into a nested BillSummarySavingsBreakDownAdapter, and dropDownClickHandled does
 * the expanding and collapsing. Taps are reported as WidgetClickedModel events that carry
 * parentPosition and the row position.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.WidgetToolTipClickListener
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.databinding.CheckoutBillBreakdownItemsBinding
import com.syrizo.merchandising.home.utils.dpToPx
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible

/**
 * billSummaryData may be null, which yields zero rows. tipWindow and both listeners are optional,
 * and a missing one is skipped at click time. parentPosition is the position of the enclosing
 * widget and is copied into every click event this adapter sends.
 */
class BillSummaryBreakDownAdapter(
    private val parentContext: Context, private val billSummaryData: List<BillSummaryDetails>?,
    private val widgetListenerDelegate: CheckoutWidgetListener? = null,
   private val parentPosition: Int,
   val tipWindow: ToolTipView?,
    private val widgetToolTipClickListener: WidgetToolTipClickListener? = null,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.Adapter<BillSummaryBreakDownAdapter.ItemViewHolder>() {
    /**
     * Declared inner so bind and its helpers can use the adapter's context, listeners, tooltip
     * window and experimentUseCase directly.
     */
    inner class ItemViewHolder(binding: CheckoutBillBreakdownItemsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
         var tvPayBreakAttribute: TextView
         var tvPayBreakValue: TextView
         var llPaymentBreakdown: LinearLayout
         var llFinalAmountToBePaid: LinearLayout
         var tvFinalAmountToBePaidAttribute: TextView
         var tvFinalAmountToBePaidValue: TextView
         var rvPaymentBreakDown: RecyclerView
         var ivDropDownBreakups: ImageView
         var ivDashDash: ImageView
         var tvPayBreakAttributeSubText: TextView
         var ivBillSummeryInfiniti: ImageView
         var llBreakDownLayout: LinearLayout
         var ivBillInfo: ImageView

        init {
            tvPayBreakAttribute = binding.tvPayBreakAttribute
            tvPayBreakValue = binding.tvPayBreakValue
            llPaymentBreakdown = binding.llPaymentBreakdown
            llFinalAmountToBePaid = binding.llFinalAmountToBePaid
            tvFinalAmountToBePaidAttribute = binding.tvFinalAmountToBePaidAttribute
            tvFinalAmountToBePaidValue = binding.tvFinalAmountToBePaidValue
            rvPaymentBreakDown = binding.rvPaymentBreakDown
            ivDropDownBreakups = binding.ivDropDownBreakups
            ivDashDash = binding.ivDashDash
            tvPayBreakAttributeSubText = binding.tvPayBreakAttributeSubText
            ivBillSummeryInfiniti = binding.ivBillSummeryInfiniti
            llBreakDownLayout = binding.llBreakDownLayout
            ivBillInfo = binding.ivBillInfo
        }

        /**
         * Views are recycled, so each branch sets visibility for the layouts it uses. A null item
         * returns before any view is touched. Key comparisons here are case-sensitive unless
         * ignoreCase is true.
         */
        fun bind(item: BillSummaryDetails?, position: Int) {
            if (item == null) return
            // The total row shows only the final-amount layout and hides the regular breakdown
            // layout; everything below the key checks still runs for it.
            if (item.key.equals("amountToBePaid", ignoreCase = false)) {
                llFinalAmountToBePaid.visible()
                llPaymentBreakdown.gone()
                tvFinalAmountToBePaidAttribute.text = item.attribute
                tvFinalAmountToBePaidValue.text = parentContext.resources
                    .getString(R.string.rupee_symbol) + item.value
            } else {
                llFinalAmountToBePaid.gone()
                llPaymentBreakdown.visible()
                tvPayBreakAttribute.text = item.attribute
                if (item.key.equals("savings", ignoreCase = false)) {
                    // Savings always show a leading minus with the absolute value, so -50 and 50
                    // both display as "- " plus the rupee string plus "50". A null value displays
                    // as 0.
                    tvPayBreakValue.text = "- " + parentContext.resources
                        .getString(R.string.rupee_symbol) +
                            Math.abs(
                                item.value ?: 0
                            )
                    tvPayBreakValue.setTextColor(parentContext.resources
                        .getColor(R.color.green_discount))
                } else if (item.key.equals("syrizoWallet", ignoreCase = false) &&
                    item.value != 0) {
                        tvPayBreakValue.text = ("- " + parentContext.resources
                            .getString(R.string.rupee_symbol) + Math.abs(
                            item.value ?: 0
                        ))
                        tvPayBreakValue.setTextColor(
                            parentContext.resources.getColor(R.color.silver_black))
                } else if (item.key.equals("syrizoWallet", ignoreCase = false) &&
                    item.value == 0 ){
                    // A wallet amount of exactly 0 hides the whole breakdown line instead of
                    // showing a zero.
                    llPaymentBreakdown.gone()
                } else {
                    // Fee and charge rows: the sub-text pill is shown only when the item has a
                    // non-empty message.
                    if (!TextUtils.isEmpty(item.message)) {
                        tvPayBreakAttributeSubText.text = item.message
                        llBreakDownLayout.visible()
                        tvPayBreakAttributeSubText.visible()
                    } else {
                        tvPayBreakAttributeSubText.gone()
                        llBreakDownLayout.gone()
                    }

                    // finalText is built in two parts: an optional grey struck-out waived amount,
                    // then the bold coloured current value. Each span covers only the text
                    // appended just before it.
                    val finalText = SpannableStringBuilder()
                    // The waived amount is drawn only when it is above zero. For example,
                    // waivedValue 30 gives the rupee string plus "30", grey and struck through, at
                    // the start.
                    if (item.waivedValue != null && item.waivedValue ?: 0 > 0) {
                        val strikeThroughSpan = StrikethroughSpan()
                        val start = finalText.length
                        val colorSpan =
                            ForegroundColorSpan(parentContext.resources.getColor(R.color.mid_tone_grey))
                        val colorStart = finalText.length
                        finalText.append(
                            parentContext.resources
                                .getString(R.string.rupee_symbol) + item.waivedValue
                        )
                        finalText.setSpan(colorSpan, colorStart, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        finalText.setSpan(strikeThroughSpan, start, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    // Zero-valued fees are shown as FREE
                    if ((item.value != null) && item.value!! == 0 && (item.key.equals(
                            "otherCharges",
                            ignoreCase = false
                        ) || item.key.equals("superExpressFee", ignoreCase = true) ||
                                item.key.equals("handlingFee", ignoreCase = true))) {
                        val numberSpan = StyleSpan(Typeface.BOLD)
                        val numberStart = finalText.length
                        val numberSpanColor = parentContext.resources.getColor(R.color.green_discount)
                        val numberSpanObject = ForegroundColorSpan(numberSpanColor)
                        finalText.append(" FREE")
                        finalText.setSpan(
                            numberSpanObject,
                            numberStart,
                            finalText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )

                        finalText.setSpan(
                            numberSpan,
                            numberStart,
                            finalText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )

                        tvPayBreakValue.text = finalText
                    } else {
                        val numberSpan = StyleSpan(Typeface.BOLD)
                        val numberStart = finalText.length
                        val numberSpanColor = parentContext.resources.getColor(R.color.silver_black)
                        val numberSpanObject = ForegroundColorSpan(numberSpanColor)
                        finalText.append(" " + parentContext.resources
                            .getString(R.string.rupee_symbol) + item.value,)

                        finalText.setSpan(
                            numberSpanObject,
                            numberStart,
                            finalText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )

                        finalText.setSpan(
                            numberSpan,
                            numberStart,
                            finalText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }

                    // The text appearance is applied before the text is set. The colours inside
                    // finalText come from ForegroundColorSpans, so they still win over the style's
                    // text colour.
                    tvPayBreakValue.setTextAppearance(R.style.Text2);

                    tvPayBreakValue.text = finalText

                    // A valid icon URL switches the sub-text pill to the highlighted background
                    // with white text and loads the icon with a bundled fallback. Otherwise the
                    // plain background is used and the icon is hidden.
                    if (!TextUtils.isEmpty(item.iconUrl)
                        && URLUtil.isValidUrl(item.iconUrl)) {
                        llBreakDownLayout.setBackgroundResource(R.drawable.bg_rounded_corners_6dp_infiniti_co)
                        tvPayBreakAttributeSubText.setTextColor(
                            ContextCompat.getColor(parentContext, R.color.white),
                        )
                        ivBillSummeryInfiniti.visible()
                        ivBillSummeryInfiniti.loadImage(item.iconUrl,
                            R.drawable.ic_infiniti_icon_co,
                            R.drawable.ic_infiniti_icon_co,
                        )
                    } else {
                        llBreakDownLayout.setBackgroundResource(R.drawable.bg_rounded_corners_6dp_bill_summery)
                        tvPayBreakAttributeSubText.setTextColor(
                            ContextCompat.getColor(parentContext, R.color.smokeyGreyLight),
                        )
                        ivBillSummeryInfiniti.gone()
                    }
                }
            }
            // Nested details decide how the row expands. This block runs for every key, including
            // the total row.
            val details = item.details
            if (details != null) {
                // The experiment flag is read on every bind, so a change in its value shows up the
                // next time rows are rebound.
                val isTieredDeliveryChargesEnabled = this@BillSummaryBreakDownAdapter.experimentUseCase.isTieredDeliveryChargesEnabled()

                val isTooltipList = item.iconAction.equals("tooltip_list", ignoreCase = false)
                val hasDetails = details.isNotEmpty()
                // hasNoAction is true when iconAction is null or empty. A dropdown is offered only
                // to rows with details and no icon action.
                val hasNoAction = item.iconAction?.isEmpty() ?: true
                // The branches are checked in order. "tooltip_list" wins only while the
                // tiered-delivery experiment is on. With the experiment off, such a row has an
                // action, so it falls through to the last branch and both the nested list and the
                // arrow are hidden.
                when {
                    isTieredDeliveryChargesEnabled  && isTooltipList -> {
                        configureTooltipList(item, details, item.iconUrl)
                    }
                    hasDetails && hasNoAction -> {
                        setupDropdown(details)
                    }
                    else -> {
                        rvPaymentBreakDown.gone()
                        ivDropDownBreakups.gone()
                    }
                }
                // The arrow listener is attached whenever details exist, whichever branch ran. Its
                // flag is computed at click time: it is true only if some child row uses the
                // welcome-rewards theme and the O1O5 slice-2 experiment is enabled.
                ivDropDownBreakups.setOnClickListener {
                    val o1o5Slice2Enabled = details.any {
                        it.showWelcomeRewardsTheme() &&
                                this@BillSummaryBreakDownAdapter.experimentUseCase.isO1O5Slice2Enabled()
                    }
                    // The label reported in the event is read back from the bound view text,
                    // trimmed.
                    val attributeName = this.tvPayBreakAttribute.text.toString().trim()
                    handleDropdownClick(attributeName, position, o1o5Slice2Enabled)
                }

                if (hasDetails && hasNoAction) {
                    // Tapping the label also toggles the dropdown, but unlike the arrow it sends
                    // no click event.
                    tvPayBreakAttribute.setOnClickListener {
                        dropDownClickHandled(
                            rvPaymentBreakDown,
                            ivDashDash,
                            ivDropDownBreakups,
                            llPaymentBreakdown
                        )
                    }
                }
            } else {
                // With no details, everything the details path may have set on this recycled
                // holder is undone. Views are hidden, the arrow rotation is reset to unflipped,
                // and listeners are cleared so taps cannot fire closures that captured an earlier
                // row's item.
                rvPaymentBreakDown.gone()
                ivDashDash.gone()
                ivDropDownBreakups.gone()
                ivDropDownBreakups.rotation = 0f
                ivBillInfo.gone()
                ivDropDownBreakups.setOnClickListener(null)
                tvPayBreakAttribute.setOnClickListener(null)
                ivBillInfo.setOnClickListener(null)
                ivBillSummeryInfiniti.setOnClickListener(null)
            }
            // The plain "tooltip" action is handled apart from details. It strips the pill
            // background and padding and shows a grey info icon, using the remote icon when the
            // URL is valid.
            if (item.iconAction.equals("tooltip", ignoreCase = false)) {
                llBreakDownLayout.setBackgroundResource(0)
                ivBillSummeryInfiniti.visible()
                llBreakDownLayout.visible()
                llBreakDownLayout.setPadding(0, 0, 0, 0)
                if (!TextUtils.isEmpty(item.iconUrl) && URLUtil.isValidUrl(item.iconUrl)) {
                    ivBillSummeryInfiniti.loadImage(item.iconUrl,
                        R.drawable.ic_grey_info_icon_co,
                        R.drawable.ic_grey_info_icon_co
                    )
                } else {
                    ivBillSummeryInfiniti.setImageResource(R.drawable.ic_grey_info_icon_co)
                }

                // A tap shows the item's message in the tooltip, or an empty string when it is
                // null. It then reports an "info" "view" event to both the widget listener and the
                // tooltip listener.
                ivBillSummeryInfiniti.setOnClickListener {
                    if (tipWindow != null) {
                        tipWindow!!.showToolTip(
                            ivBillSummeryInfiniti,
                            item.message ?: ""
                        )
                    }
                    val model = WidgetClickedModel(
                        "cartpage", "billsummary",
                        tvPayBreakAttribute.text.toString().trim(),
                        "view", null, parentPosition,
                        position, "info"
                    )

                    if (widgetListenerDelegate != null) {
                        widgetListenerDelegate.onWidgetClick(model)
                    }

                    if (widgetToolTipClickListener != null)
                        widgetToolTipClickListener.onWidgetClick(model)
                }
            }
        }

        /**
         * A new nested adapter and layout manager are created on every bind. This does not change
         * the nested list's visibility; only dropDownClickHandled does that.
         */
        private fun setupDropdown(details: List<BillSummaryDetails>) {
            ivDropDownBreakups.visible()
            rvPaymentBreakDown.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                isNestedScrollingEnabled = true
                setHasFixedSize(true)
                adapter = BillSummarySavingsBreakDownAdapter(parentContext, details, experimentUseCase)
            }
        }

        /**
         * The action is read before toggling: if the nested list is visible now, the tap will
         * collapse it, so "close" is sent. Only widgetListenerDelegate gets this event, not the
         * tooltip listener.
         */
        private fun handleDropdownClick(attributeName: String, position: Int, o1o5Slice2Enabled: Boolean) {
            val action = if (rvPaymentBreakDown.visibility == View.VISIBLE) "close" else "view"
            widgetListenerDelegate?.onWidgetClick(
                WidgetClickedModel(
                    "cartpage", "billsummary",
                    attributeName, action, null, parentPosition, position, "drop_down",
                    o1o5Slice2Enabled
                )
            )
           dropDownClickHandled(rvPaymentBreakDown, ivDashDash, ivDropDownBreakups, llPaymentBreakdown)
        }

        /**
         * For tiered delivery rows, both the info icon and the main icon open a tooltip listing
         * the child details, titled with the row attribute, and each sends the same "info" event.
         */
        private fun configureTooltipList(
            item: BillSummaryDetails,
            details: List<BillSummaryDetails>,
            iconUrl: String?
        ) {
            llBreakDownLayout.setBackgroundResource(0)
            llBreakDownLayout.visible()
            llBreakDownLayout.setPadding(0, 0, 0, 0)

            ivBillInfo.setOnClickListener {
                tipWindow?.showToolTipWithList(ivBillInfo, details, item.attribute ?: "")
                widgetListenerDelegate?.onWidgetClick(
                    WidgetClickedModel(
                        "cartpage", "billsummary",
                        tvPayBreakAttribute.text.toString().trim(), "view",
                        null, parentPosition, position, "info"
                    )
                )
            }

            ivBillSummeryInfiniti.visible()
            loadImageOrFallback(ivBillSummeryInfiniti, item.iconUrl)
            ivBillSummeryInfiniti.setOnClickListener {
                tipWindow?.showToolTipWithList(ivBillSummeryInfiniti, details, item.attribute ?: "")
                widgetListenerDelegate?.onWidgetClick(
                    WidgetClickedModel(
                        "cartpage", "billsummary",
                        tvPayBreakAttribute.text.toString().trim(), "view",
                        null, parentPosition, position, "info"
                    )
                )
            }

            // Tooltip-list rows never expand in place, so the dropdown arrow is hidden.
            ivDropDownBreakups.gone()

            tvPayBreakAttributeSubText.visible()
            // A valid icon URL gives the highlighted pill with padding of 8dp sideways and 4dp
            // vertically, and an 8dp left margin on the icon. Otherwise a non-empty message gives
            // a green pill with the message. If neither holds, the pill styling and the info icon
            // are left as they were.
            if (!TextUtils.isEmpty(iconUrl) && URLUtil.isValidUrl(iconUrl)) {
                llBreakDownLayout.setBackgroundResource(R.drawable.bg_rounded_corners_6dp_infiniti_co)
                tvPayBreakAttributeSubText.setTextColor(ContextCompat.getColor(parentContext, R.color.white))
                ivBillSummeryInfiniti.visible()
                tvPayBreakAttributeSubText.setPadding(
                    parentContext.dpToPx(8f), parentContext.dpToPx(4f),
                    parentContext.dpToPx(8f), parentContext.dpToPx(4f)
                )
                ivBillSummeryInfiniti.margin(8f, 0f, 0f, 0f)
                loadImageOrFallback(ivBillInfo, item.infoIconUrl)
                ivBillInfo.visible()
                // This must come after the setOnClickListener call above, which makes the view
                // clickable again. In this branch only the info icon responds to taps.
                ivBillSummeryInfiniti.isClickable = false
                ivBillSummeryInfiniti.loadImage(iconUrl, R.drawable.ic_infiniti_icon_co, R.drawable.ic_infiniti_icon_co)
            } else if ((item.message?.length ?: 0) > 0) {
                llBreakDownLayout.setBackgroundResource(R.drawable.bg_green_checkout_bottom_radius_6dp)
                tvPayBreakAttributeSubText.setTextColor(ContextCompat.getColor(parentContext, R.color.green_discount))
                loadImageOrFallback(ivBillInfo, item.infoIconUrl)
                ivBillInfo.visible()
                ivBillSummeryInfiniti.gone()
                tvPayBreakAttributeSubText.text = item.message
                tvPayBreakAttributeSubText.setPadding(
                    parentContext.dpToPx(8f), parentContext.dpToPx(2f),
                    parentContext.dpToPx(8f), parentContext.dpToPx(2f)
                )
            }
        }

        /**
         * The grey info icon serves as placeholder and error image for remote loads, and it is set
         * directly when the URL is empty or fails URLUtil validation.
         */
        private fun loadImageOrFallback(imageView: ImageView, url: String?) {
            if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                imageView.loadImage(url, R.drawable.ic_grey_info_icon_co, R.drawable.ic_grey_info_icon_co)
            } else {
                imageView.setImageResource(R.drawable.ic_grey_info_icon_co)
            }
        }
    }

    /**
     * Loads iconUrl into the view through Glide with the parent context, with no placeholder or
     * fallback image.
     */
    private fun loadImage(ivBillSummeryInfiniti: ImageView, iconUrl: String?) {
        Glide.with(parentContext).load(iconUrl).into(ivBillSummeryInfiniti)
    }

    /**
     * The current visibility of the nested list decides the direction. Expanding shows the list
     * and dash divider, rotates the arrow to 180 degrees and sets a bottom margin of 8dp.
     * Collapsing reverses this, with a 12dp margin and the arrow back at 0.
     */
    private fun dropDownClickHandled(
        rvPaymentBreakDown: RecyclerView,
        ivDashDash: ImageView,
        ivDropDownBreakups: ImageView,
        llPaymentBreakdown: LinearLayout
    ) {
        if (rvPaymentBreakDown.visibility == View.VISIBLE) {
            rvPaymentBreakDown.gone()
            ivDashDash.gone()
            llPaymentBreakdown.margin(0f, 0f, 0f, 12f)
            // The interpolator is set on the animator returned by rotation(); ViewPropertyAnimator
            // starts on its own, so no start() call is needed.
            ivDropDownBreakups.animate().rotation(0f).interpolator = AccelerateDecelerateInterpolator()
        } else {
            rvPaymentBreakDown.visible()
            ivDashDash.visible()
            ivDropDownBreakups.animate().rotation(180f).interpolator = AccelerateDecelerateInterpolator()
            llPaymentBreakdown.margin(0f, 0f, 0f, 8f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = CheckoutBillBreakdownItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The position is passed through so click events can report which row was tapped.
        holder.bind(billSummaryData?.get(position), position)
    }

    override fun getItemCount(): Int {
        // A null data list gives zero rows, so onBindViewHolder is never called with a missing
        // list.
        return billSummaryData?.size ?: 0
    }
}
