/*
 * Renders the checkout delivery-slot choice as a list of cards, one per shipment, and reports taps
 * to a ShipmentItemListener. With exactly one shipment, bind runs checkExpress. It walks the
 * shipment's slot groups and, through setExpressDeliveryInformation and setSlotInformation, styles
 * an express card and a scheduled card and writes the chosen type and slot text to
 * CheckoutFragment.deliveryType and deliveryslot. With two or more shipments, each card shows
 * "Shipment N" with its first selected slot time and plays a border colour pulse. Selection flags
 * and the current date label live in mutable adapter fields shared by every holder, so the order
 * in which groups and slots are walked decides what ends up on screen; each styling helper
 * overwrites a fixed set of views, so a later call wins over an earlier one.
 */
package com.syrizo.checkoutV2.adaptor

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.ShipmentItemListener
import com.syrizo.checkoutV2.model.ShipmentSlots
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.databinding.ItemCheckoutSlotLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible

/**
 * Item count, card widths and over-scroll all follow the shipment array given at construction. A
 * null array gives zero items, and a null entry binds nothing and sets no click listeners.
 */
@SuppressLint("ResourceType")
class CheckoutShipmentsAdapter(
        private val shipmentList: Array<out ShipmentSummeryList?>?,
        val shipmentItemListener: ShipmentItemListener,
        private val isSuperExpressFeatureEnabled: Boolean
) :
        RecyclerView.Adapter<CheckoutShipmentsAdapter.ItemViewHolder>() {
    /**
     * Set to true when a tap goes to a multi-shipment card or to the scheduled-slot flow, and to
     * false when the express card of a single shipment is tapped.
     */
    var isSchedule = false
    /**
     * Within this adapter it is only ever assigned true, by express-enabled EXPRESS groups. Once
     * set, it stays true for later groups and later binds, and it stops
     * setExpressDeliveryInformation from greying out the express card for a following SCHEDULED
     * group.
     */
    var isExpress = false
    /**
     * Tracks whether the last selected slot passed to setSlotInformation was immediate. While it
     * is true, taps on the express card are ignored by bind's click listener.
     */
    var isExpressSelected = false
    /**
     * Time of an immediate express slot, kept so the express card can still show it while a
     * scheduled slot is selected. setExpressDeliveryInformation stores it with the date label
     * prefix, and setSlotInformation stores it without.
     */
    var immediateExpressText = ""
    /**
     * The prefix of the slot group in hand: its dateLabel and a comma, or empty when it has none.
     */
    var dateLabelText = "" // For displaying Date Label on the slot

    /**
     * Draws the multi-shipment card as a white rectangle with a 30px corner radius and pulses its
     * 4px border from grey_3 to multi_shipment_yellow. With repeatCount 1 and the default restart
     * mode, the 1200 ms pulse plays twice, about 2.4 s in all, after which the background is
     * replaced by the creamy white drawable resource. A new drawable and animator are made on each
     * call, so every bind restarts the pulse.
     */
    private fun setAnimationForView(itemCheckoutSlotLayout: LinearLayout) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        val radius30 = 30f
        val rotationTime = 1200
        gradientDrawable.cornerRadius = radius30
        gradientDrawable.setColor(Color.WHITE)
        gradientDrawable.setStroke(
                4,
                itemCheckoutSlotLayout.context.getColor(R.color.multi_shipment_yellow)
        )
        // Both branches leave all four corners at 30px; the eight values are the x and y radii of
        // the four corners in turn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gradientDrawable.cornerRadii = floatArrayOf(
                    gradientDrawable.cornerRadius,
                    gradientDrawable.cornerRadius,
                    gradientDrawable.cornerRadius,
                    gradientDrawable.cornerRadius,
                    radius30,
                    radius30,
                    radius30,
                    radius30
            )
        } else {
            gradientDrawable.cornerRadius = radius30
        }
        itemCheckoutSlotLayout.background = gradientDrawable
        // ofArgb interpolates each colour channel, so the stroke passes through blended colours
        // rather than jumping between the two.
        val valueAnimator = ValueAnimator.ofArgb(
                itemCheckoutSlotLayout.context.getColor(R.color.grey_3),
                itemCheckoutSlotLayout.context.getColor(R.color.multi_shipment_yellow)
        )
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = rotationTime.toLong()
        valueAnimator.repeatCount = 1
        // Each frame only restrokes the drawable already set as background, so nothing new is
        // allocated while animating.
        valueAnimator.addUpdateListener { animation ->
            gradientDrawable.setStroke(
                    4,
                    animation.animatedValue as Int
            )
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Reset the stroke and background once the animation completes
                gradientDrawable.setStroke(1, itemCheckoutSlotLayout.context.getColor(R.color.grey_3))
                itemCheckoutSlotLayout.setBackgroundResource(R.drawable.round_corner_creamy_white_bg_12_dp_checkout)
            }
        })
        valueAnimator.start()
    }

    /**
     * Styles a single shipment's express and scheduled cards one slot group at a time on the same
     * binding, so the last group to touch a view decides what it shows. The first branch catches
     * every group without express, so the later branches only see express-enabled groups. For
     * example, groups [EXPRESS, SCHEDULED] both take the size > 1 branch through
     * setExpressDeliveryInformation, while a lone SCHEDULED group takes the SCHEDULED branch.
     */
    @SuppressLint("SetTextI18n")
    private fun checkExpress(shipmentSlotsList: ArrayList<ShipmentSlots>, binding: ItemCheckoutSlotLayoutBinding, isSuperExpress: Boolean) {
        for (shipmentSlots in shipmentSlotsList) {
            if (!TextUtils.isEmpty(shipmentSlots.dateLabel)) {
                // An empty dateLabel clears the prefix. For example, "Today, " does not stay for
                // a following unlabeled group.
                dateLabelText = shipmentSlots.dateLabel + ", "
            } else {
                dateLabelText = ""
            }
            when {
                // Without express, the express card is hidden and the scheduled card gets zero
                // margins. If several slots are selected, the last one's time is kept both in the
                // card and in CheckoutFragment.deliveryslot.
                !shipmentSlots.isExpressEnabled -> {
                    scheduleDeliveryDisabledOuter(binding)
                    binding.rlItemCheckoutSlotLayout.gone()
                    binding.rlItemCheckoutScheduledSlotLayout.margin(0f, 0f, 0f, 0f)
                    for (slot in shipmentSlots.slots) {
                        if (slot.selected) {
                            binding.tvScheduleSlotTime.text = dateLabelText + slot.slotTime
                            binding.tvScheduleType.text = "Scheduled"
                            CheckoutFragment.deliveryslot = dateLabelText + slot.slotTime
                        }
                    }
                }
                // With several groups, the delivery type is not written here; it is written only
                // by setSlotInformation, when a selected slot is found.
                shipmentSlotsList.size > 1 -> {
                    if (shipmentSlots.type == "EXPRESS" && shipmentSlots.selected) {
                        // This branch is reached only with express enabled, so a selected EXPRESS
                        // group sets isExpress to true.
                        isExpress = shipmentSlots.isExpressEnabled
                    }
                    setExpressDeliveryInformation(shipmentSlots, binding, shipmentSlotsList.size, isSuperExpress)
                    if (shipmentSlots.type == "EXPRESS") {
                        // An EXPRESS group with no slots counts as not immediate. When express is
                        // enabled but the first slot is not immediate, the express card is shown
                        // as not available.
                        if (shipmentSlots.isExpressEnabled && shipmentSlots.slots.firstOrNull()?.immediate != true) {
                            expressDeliveryDisabled(binding)
                        }
                    }
                }
                // A lone express-enabled EXPRESS group. Because isExpressEnabled is true here, the
                // card is greyed out exactly when the first slot is not immediate, overriding the
                // styling that setExpressDeliveryInformation just applied.
                shipmentSlots.type == "EXPRESS" -> {
                    CheckoutFragment.deliveryType = "EXPRESS"
                    setExpressDeliveryInformation(shipmentSlots, binding, shipmentSlotsList.size, isSuperExpress)
                    if (isSuperExpress) {
                        // This is skipped when the group has no slots.
                        shipmentSlots.slots.firstOrNull()?.let { showSlotPrice(it, binding) }
                    }
                    if (shipmentSlots.isExpressEnabled && shipmentSlots.slots.firstOrNull()?.immediate != true) {
                        expressDeliveryDisabled(binding)
                    }
                }
                shipmentSlots.type == "SCHEDULED" -> {
                    CheckoutFragment.deliveryType = "SCHEDULED"
                    when {
                        // A lone express-enabled SCHEDULED group: the express card is greyed out,
                        // and the scheduled card shows the modify prompt until a selected slot
                        // replaces it.
                        shipmentSlots.isExpressEnabled -> {
                            binding.rlItemCheckoutScheduledSlotLayout.visible()
                            expressDeliveryDisabled(binding)
                            binding.itemCheckoutScheduledSlotLayout.setBackgroundResource(R.drawable.round_corner_light_green_bg_12_dp_checkout)
                            binding.tvScheduleType.text = "Scheduled"
                            binding.tvScheduleSlotTime.text = binding.root.resources?.getString(R.string.modify_delivery_slot_lowercase)
                            binding.ivRightArrow.gone()
                            if (shipmentSlots.slots.isNotEmpty()) {
                                for (slot in shipmentSlots.slots) {
                                    if (slot.selected) {
                                        binding.tvScheduleSlotTime.text = dateLabelText + slot.slotTime
                                        CheckoutFragment.deliveryslot = dateLabelText + slot.slotTime
                                    }
                                }
                            }
                            // With no slots at all, the scheduled card is greyed out too and its
                            // text becomes the not-available string, replacing the prompt.
                            if (shipmentSlots.slots != null && shipmentSlots.slots.size == 0) {
                                scheduleDeliveryDisabled(binding)
                            }
                        }
                        else -> {
                            binding.rlItemCheckoutScheduledSlotLayout.gone()
                            scheduleDeliveryEnabled(binding)
                            binding.tvExpressType.text = "Scheduled"
                            binding.tvExpressTime.text = binding.root.resources?.getString(R.string.txt_choose_slot)
                            binding.ivRightArrow.visible()
                            if (shipmentSlots.slots.isNotEmpty()) {
                                for (slot in shipmentSlots.slots) {
                                    if (slot.selected) {
                                        binding.tvExpressTime.text = dateLabelText + slot.slotTime
                                        CheckoutFragment.deliveryslot = dateLabelText + slot.slotTime
                                    }
                                }
                            }
                            if (shipmentSlots.slots != null && shipmentSlots.slots.size == 0) {
                                scheduleDeliveryDisabled(binding)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the price strip only when the super-express feature flag is on and both prices are
     * present and not both zero; the flag is checked even when the caller has already passed
     * isSuperExpress. For example, base 40 and actual 25 show the rs string plus 25 beside a
     * struck-through rs string plus 40. Base 30 and actual 30 show only the actual price, and 0
     * and 0 hide the strip.
     */
    private fun showSlotPrice(slot: Slot, binding: ItemCheckoutSlotLayoutBinding) {
        if (isSuperExpressFeatureEnabled && slot.basePrice != null && slot.actualPrice != null && !(slot.basePrice == 0 && slot.actualPrice == 0)) {
            binding.slotPriceView.root.visible()
            slot.apply {
                binding.slotPriceView.tvActualSlotPrice.text = binding.slotPriceView.root.context.resources.getString(R.string.rs) + slot.actualPrice
                if (slot.basePrice == actualPrice) {
                    binding.slotPriceView.tvBaseSlotPrice.gone()
                } else {
                    binding.slotPriceView.tvBaseSlotPrice.text = binding.slotPriceView.tvActualSlotPrice.context.resources.getString(R.string.rs) + slot.basePrice
                    // Strike-through is added to the paint flags already on the view.
                    binding.slotPriceView.tvBaseSlotPrice.paintFlags = binding.slotPriceView.tvBaseSlotPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.slotPriceView.tvBaseSlotPrice.visible()
                }
            }
        } else {
            binding.slotPriceView.root.gone()
        }

    }

    /**
     * Styles the express card (itemCheckoutSlotLayout), not the scheduled one: schedule icon,
     * white background, grey texts and a tappable card.
     */
    private fun scheduleDeliveryEnabled(binding: ItemCheckoutSlotLayoutBinding) {
        binding.ivScheduledTickIcon.visible()
        binding.ivBoltFlashIcon.setImageResource(R.drawable.ic_schduled_delivery_checkout)
        binding.itemCheckoutSlotLayout.setBackgroundResource(R.drawable.round_corner_white_bg_12_dp_checkout)
        binding.root.resources?.getColor(R.color.smokeyGreyLight, null)?.let { binding.tvExpressType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.mid_tone_grey, null)?.let { binding.tvExpressTime.setTextColor(it) }
        binding.tvExpressTime.setTextAppearance(R.style.Text2)
        binding.itemCheckoutSlotLayout.isClickable = true
        binding.itemCheckoutSlotLayout.isEnabled = true
    }

    /**
     * Styles the scheduled card as an active white card with dark texts and makes it tappable; it
     * hides the scheduled tick, so neither card carries a tick from this path.
     */
    private fun scheduleDeliveryDisabledOuter(binding: ItemCheckoutSlotLayoutBinding) {
        binding.ivScheduledTickIcon.gone()
        binding.ivScheduled.setImageResource(R.drawable.ic_schduled_delivery_checkout)
        binding.itemCheckoutScheduledSlotLayout.setBackgroundResource(R.drawable.round_corner_white_bg_12_dp_checkout)
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvScheduleType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvScheduleSlotTime.setTextColor(it) }
        binding.itemCheckoutScheduledSlotLayout.isClickable = true
        binding.itemCheckoutScheduledSlotLayout.isEnabled = true
    }

    /**
     * Greys out the scheduled card and sets its text to not available. isEnabled = false is what
     * blocks taps, because bind later calls setOnClickListener on this layout, which makes the
     * view clickable again.
     */
    private fun scheduleDeliveryDisabled(binding: ItemCheckoutSlotLayoutBinding) {
        binding.ivScheduledTickIcon.gone()
        binding.ivScheduledArrowIcon.gone()
        binding.ivScheduled.setImageResource(R.drawable.ic_schedule_slot_disabled_checkout)
        binding.itemCheckoutScheduledSlotLayout.setBackgroundResource(R.drawable.round_corner_light_grey_bg_12_dp_disabled_checkout)
        binding.root.resources?.getColor(R.color.textSectionGray, null)?.let { binding.tvScheduleType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.mid_tone_grey, null)?.let { binding.tvScheduleSlotTime.setTextColor(it) }
        binding.tvScheduleSlotTime.setTextAppearance(R.style.Text2)
        binding.itemCheckoutScheduledSlotLayout.isClickable = false
        binding.itemCheckoutScheduledSlotLayout.isEnabled = false
        binding.tvScheduleSlotTime.text = binding.root.resources?.getString(R.string.txt_not_available)
    }

    /**
     * Greys out the express card, resets its label to plain "Express" even for super express, and
     * moves the tick to the scheduled card. Taps are blocked through isEnabled, as in
     * scheduleDeliveryDisabled.
     */
    private fun expressDeliveryDisabled(binding: ItemCheckoutSlotLayoutBinding) {
        binding.ivExpressTickIcon.gone()
        binding.ivScheduledTickIcon.visible()
        binding.ivBoltFlashIcon.setImageResource(R.drawable.ic_express_delivery_disabled_checkout)
        binding.itemCheckoutSlotLayout.setBackgroundResource(R.drawable.round_corner_light_grey_bg_12_dp_disabled_checkout)
        binding.root.resources?.getColor(R.color.textSectionGray, null)?.let { binding.tvExpressType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.mid_tone_grey, null)?.let { binding.tvExpressTime.setTextColor(it) }
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvScheduleType.setTextColor(it) }
        binding.tvScheduleSlotTime.setTextAppearance(R.style.Title10)
        binding.tvExpressTime.setTextAppearance(R.style.Text2)
        binding.itemCheckoutSlotLayout.isClickable = false
        binding.itemCheckoutSlotLayout.isEnabled = false
        binding.tvExpressType.text = "Express"
        binding.tvExpressTime.text = binding.root.resources?.getString(R.string.txt_not_available)
    }

    /**
     * Fills the cards for one slot group, choosing a branch by group type; an EXPRESS group with
     * express off falls to the last branch. Selected slots go to setSlotInformation, which writes
     * the delivery fields, while unselected immediate slots only record immediateExpressText.
     */
    @SuppressLint("SetTextI18n")
    private fun setExpressDeliveryInformation(itemShipmentSlots: ShipmentSlots, binding: ItemCheckoutSlotLayoutBinding, mainSlotSize: Int, isSuperExpress: Boolean) {
        when {
            itemShipmentSlots.type == "EXPRESS" && itemShipmentSlots.isExpressEnabled -> {
                isExpress = true
                if (isSuperExpress) {
                    binding.ivBoltFlashIcon.setImageResource(R.drawable.ic_super_express)
                    binding.tvExpressType.text = "Super Express"
                } else {
                    binding.ivBoltFlashIcon.setImageResource(R.drawable.ic_bolt_flash_plp)
                    binding.tvExpressType.text = "Express"
                }
                binding.ivBoltFlashIcon.visible()

                if (itemShipmentSlots.slots.isNotEmpty()) {
                    if (itemShipmentSlots.slots != null && itemShipmentSlots.slots.size > 0) {
                        binding.tvScheduleType.text = "Scheduled"
                        binding.tvScheduleSlotTime.text = binding.root.resources?.getString(R.string.modify_delivery_slot_lowercase)
                    }
                    // Slots are handled in list order. A selected scheduled slot that comes before
                    // the immediate one therefore finds immediateExpressText still holding
                    // whatever an earlier group or bind left there.
                    for (slot in itemShipmentSlots.slots) {
                        if (slot.selected) {
                            setSlotInformation(slot, binding, isSuperExpress)
                        } else if (slot.immediate == true) {
                            if (isSuperExpress) {
                                binding.ivBoltFlashIcon.setImageResource(R.drawable.ic_super_express)
                                binding.tvExpressType.text = "Super Express"
                                showSlotPrice(slot, binding)
                            }
                            immediateExpressText = dateLabelText + slot.slotTime
                        }
                        if (slot.selected && slot.immediate == true) {
                            isExpress = slot.selected
                        }
                    }
                }

                // If Only Express Delivery Enabled Single Shipment case Schedule Slot Disabled
                if (mainSlotSize == 1 && itemShipmentSlots.slots.size == 1) {
                    // isExpress is already true from the start of this branch, so a single group
                    // with a single slot always marks the scheduled card not available.
                    if (isExpress)
                        scheduleDeliveryDisabled(binding)
                }
            }
            // Only the scheduled label is reset here; a group with no slots changes nothing else.
            itemShipmentSlots.type == "SCHEDULED" -> {
                binding.tvScheduleType.text = "Scheduled"
                if (itemShipmentSlots.slots.isNotEmpty()) {
                    for (slot in itemShipmentSlots.slots) {
                        if (slot.selected) {
                            setSlotInformation(slot, binding, isSuperExpress)
                        } else if (slot.immediate == true) {
                            immediateExpressText = dateLabelText + slot.slotTime
                        }
                    }


                    // If Express Delivery Disabled disable Controls
                    if (!isExpress) {
                        expressDeliveryDisabled(binding)
                    }

                    if (!itemShipmentSlots.isExpressEnabled) {
                        scheduleDeliveryDisabledOuter(binding)
                        binding.itemCheckoutScheduledSlotLayout.margin(0f, 0f, 0f, 0f)
                    }
                }
            }
            else -> {
                // Reached for an EXPRESS group with express off or for any other type. Express
                // shows not available, the scheduled card is styled as chosen with the selected
                // slot's time, and the delivery fields are left as they were.
                binding.tvExpressTime.text = binding.root.resources?.getString(R.string.txt_not_available)
                binding.tvScheduleType.text = "Scheduled"
                binding.itemCheckoutScheduledSlotLayout.setBackgroundResource(R.drawable.round_corner_light_green_bg_12_dp_checkout)
                binding.ivExpressTickIcon.gone()
                binding.ivScheduledTickIcon.visible()
                binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvScheduleType.setTextColor(it) }
                if (itemShipmentSlots.slots.isNotEmpty()) {
                    for (slot in itemShipmentSlots.slots) {
                        if (slot.selected) {
                            binding.tvScheduleSlotTime.text = dateLabelText + slot.slotTime
                        }
                    }
                }
            }
        }


    }

    /**
     * Applies a selected slot: an immediate slot makes express the chosen card, and any other slot
     * makes scheduled the chosen card. Each path gives the chosen card the green background and
     * the other a white one, swaps text emphasis, and writes CheckoutFragment.deliveryType and
     * deliveryslot. The slot text carries the current dateLabelText prefix, e.g. "Today, " plus
     * the slot time.
     */
    private fun setSlotInformation(item: Slot, binding: ItemCheckoutSlotLayoutBinding, isSuperExpress: Boolean) {
        if (isSuperExpress) {
            showSlotPrice(item, binding)
        }
        if (item.immediate == true) {
            isExpressSelected = true
            binding.tvExpressTime.text = dateLabelText + item.slotTime
            // Stored without the date label, unlike the copies made in
            // setExpressDeliveryInformation.
            immediateExpressText = item.slotTime ?: ""
            binding.itemCheckoutSlotLayout.setBackgroundResource(R.drawable.round_corner_light_green_bg_12_dp_checkout)
            binding.itemCheckoutScheduledSlotLayout.setBackgroundResource(R.drawable.round_corner_white_bg_12_dp_checkout)
            expressSelectedScheduledUnselected(binding)
            CheckoutFragment.deliveryType = "EXPRESS"
            CheckoutFragment.deliveryslot = dateLabelText + item.slotTime
        } else {
            isExpressSelected = false
            binding.tvScheduleSlotTime.text = dateLabelText + item.slotTime
            // Keeps the express card showing an immediate slot time recorded earlier; when none is
            // recorded, the express card keeps its current text.
            if (!TextUtils.isEmpty(immediateExpressText))
                binding.tvExpressTime.text = immediateExpressText

            binding.itemCheckoutScheduledSlotLayout.setBackgroundResource(R.drawable.round_corner_light_green_bg_12_dp_checkout)
            binding.itemCheckoutSlotLayout.setBackgroundResource(R.drawable.round_corner_white_bg_12_dp_checkout)
            scheduledSelectedExpressUnselected(binding)
            CheckoutFragment.deliveryType = "SCHEDULED"
            CheckoutFragment.deliveryslot = dateLabelText + item.slotTime
        }
    }

    /**
     * Marks the scheduled card as chosen: dark texts with the Title10 style on its time and the
     * tick on the scheduled side, while the express card is grey with Text2.
     */
    private fun scheduledSelectedExpressUnselected(binding: ItemCheckoutSlotLayoutBinding) {
        binding.ivScheduledArrowIcon.setImageResource(R.drawable.ic_arrow_right_black_co)
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvScheduleType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvScheduleSlotTime.setTextColor(it) }
        binding.root.resources?.getColor(R.color.smokeyGreyDark, null)?.let { binding.tvExpressType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.mid_tone_grey, null)?.let { binding.tvExpressTime.setTextColor(it) }
        binding.ivExpressTickIcon.gone()
        binding.ivScheduledTickIcon.visible()
        binding.tvScheduleSlotTime.setTextAppearance(R.style.Title10)
        binding.tvExpressTime.setTextAppearance(R.style.Text2)
    }

    /**
     * Mirror of scheduledSelectedExpressUnselected: the express card gets the dark texts, Title10
     * time and tick, and the scheduled card turns grey with a grey arrow.
     */
    private fun expressSelectedScheduledUnselected(binding: ItemCheckoutSlotLayoutBinding) {
        binding.ivScheduledArrowIcon.setImageResource(R.drawable.ic_arrow_right_grey_co)
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvExpressType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.mid_tone_grey, null)?.let { binding.tvScheduleSlotTime.setTextColor(it) }
        binding.root.resources?.getColor(R.color.smokeyGreyDark, null)?.let { binding.tvScheduleType.setTextColor(it) }
        binding.root.resources?.getColor(R.color.silver_black, null)?.let { binding.tvExpressTime.setTextColor(it) }
        binding.tvScheduleSlotTime.setTextAppearance(R.style.Text2)
        binding.tvExpressTime.setTextAppearance(R.style.Title10)
        binding.ivExpressTickIcon.visible()
        binding.ivScheduledTickIcon.gone()
    }

    /**
     * Sizes each card from the RecyclerView's measured width. With more than two shipments, each
     * card takes 43%, e.g. 1000px gives 430px, so cards overflow and scroll; with exactly two,
     * each takes half, 500px. One shipment keeps the layout params from inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemCheckoutSlotLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (shipmentList != null && shipmentList.size > 2) {
            val screenWidth = parent.measuredWidth
            val itemWidth = (screenWidth * 0.43).toInt()
            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
            return ItemViewHolder(binding)
        } else if (shipmentList != null && shipmentList.size == 2){
            val screenWidth = parent.measuredWidth
            val itemWidth = (screenWidth / 2)
            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
            return ItemViewHolder(binding)
        } else {
            return ItemViewHolder(binding)
        }
    }

    /**
     * isSuperExpress is true only when the feature flag is on and the first slot of the first slot
     * group is marked super express; it then applies to the whole card.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = shipmentList?.get(position)?.slots
        // Only the first slot of the first slot group decides super-express. An empty slot group
        // list or empty slot list falls back to false.
        val isSuperExpressSlot = item?.getOrNull(0)?.slots?.getOrNull(0)?.isSuperExpress ?: false
        val isSuperExpress = if (isSuperExpressFeatureEnabled) isSuperExpressSlot else false
        holder.bind(item, position, shipmentList?.get(position)?.slots?.size ?: 1, isSuperExpress)
    }

    /**
     * Two half-width cards fill the list exactly, so over-scroll is turned off; with other counts
     * it shows only when content scrolls.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (shipmentList != null && shipmentList.size == 2) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }
    
    override fun getItemCount(): Int {
        return shipmentList?.size ?: 0
    }

    /**
     * Caches the binding's views. Being inner, it reads and writes the adapter's shared fields and
     * helpers during bind.
     */
    inner class ItemViewHolder(
            val binding: ItemCheckoutSlotLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * In the multi-shipment layout the express card's tvExpressType and tvExpressTime hold the
         * "Shipment N" label and the selected slot time.
         */
        var tvExpressType: TextView = binding.tvExpressType
        var tvExpressTime: TextView = binding.tvExpressTime
        var ivBoltFlashIcon: ImageView = binding.ivBoltFlashIcon
        var itemCheckoutSlotLayout: LinearLayout = binding.itemCheckoutSlotLayout
        var ivRightArrow: ImageView = binding.ivRightArrow
        var itemCheckoutScheduledSlotLayout: LinearLayout = binding.itemCheckoutScheduledSlotLayout
        var rlItemCheckoutScheduledSlotLayout: RelativeLayout = binding.rlItemCheckoutScheduledSlotLayout
        var tvScheduleSlotTime: TextView = binding.tvScheduleSlotTime
        var tvBaseSlotPrice: TextView = binding.slotPriceView.tvBaseSlotPrice
        var tvActualSlotPrice: TextView = binding.slotPriceView.tvActualSlotPrice

        /**
         * Chooses the layout by shipment count: one shipment gets both cards styled by
         * checkExpress, and more get a single "Shipment N" card. Click listeners are set again on
         * every bind and capture this position. A null slot group list leaves the view as it was,
         * including any listeners from an earlier bind.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: ArrayList<ShipmentSlots>?, position: Int, slotSize: Int, isSuperExpress: Boolean) {
            if (item != null) {
                if (shipmentList != null && shipmentList.size == 1) {
                    // Shown first because the multi-shipment path hides it, and views may be
                    // recycled.
                    rlItemCheckoutScheduledSlotLayout.visible()
                    checkExpress(item, binding, isSuperExpress)
                } else {
                    binding.ivExpressTickIcon.gone()
                    binding.ivScheduledTickIcon.gone()
                    // Margins put 5 on each inner edge and none at the list start. For example,
                    // with three shipments, positions 0, 1 and 2 get (left, right) of (0, 5), (5,
                    // 5) and (5, 4).
                    if (position == 0) {
                        binding.itemCheckoutSlotLayout.margin(0f, 0f, 5f, 0f)
                    } else if (shipmentList != null && shipmentList.size > 1 && position == shipmentList.size - 1) {
                        binding.itemCheckoutSlotLayout.margin(5f, 0f, 4f, 0f)
                    } else {
                        binding.itemCheckoutSlotLayout.margin(5f, 0f, 5f, 0f)
                    }
                    // Reset for recycled views: the price strip is hidden and the time shows the
                    // choose-slot prompt until a selected slot is found below.
                    binding.itemCheckoutSlotLayout.setBackgroundResource(R.drawable.round_corner_creamy_white_bg_12_dp_checkout)
                    rlItemCheckoutScheduledSlotLayout.gone()
                    tvExpressType.text = "Shipment ${(position + 1)}"
                    ivRightArrow.visible()
                    tvExpressTime.text = binding.root.resources?.getString(R.string.txt_choose_slot)
                    binding.slotPriceView.root.gone()
                    if (shipmentList?.get(position)?.slots != null && shipmentList[position]?.slots?.isNotEmpty() == true) {
                        // Stops at the first selected slot across all groups, so only one time is
                        // shown even if several groups report a selection.
                        for (shipmentSlots in shipmentList[position]?.slots!!) {
                            var foundSelected = false
                            for (slot in shipmentSlots.slots) {
                                // The label is set before the selected check, so the selected slot
                                // gets its own group's label, or none when the group has none.
                                if (!TextUtils.isEmpty(shipmentSlots.dateLabel)) {
                                    dateLabelText = shipmentSlots.dateLabel + ", "
                                } else {
                                    dateLabelText = ""
                                }
                                if (slot.selected) {
                                    foundSelected = true
                                    if (isSuperExpress) {
                                        showSlotPrice(slot, binding)
                                    }
                                    tvExpressTime.text = dateLabelText + slot.slotTime
                                    break
                                }
                            }
                            if (foundSelected) {
                                break
                            }
                        }
                    }
                    // Runs on every bind, so scrolling a card back into view plays the border
                    // pulse again.
                    setAnimationForView(binding.itemCheckoutSlotLayout)
                    binding.ivBoltFlashIcon.gone()
                }

                // Ignored while an immediate express slot is selected. For multiple shipments, the
                // tap opens that shipment's slot choice. For one shipment, only the first slot
                // group is checked, since the loop breaks after it.
                itemCheckoutSlotLayout.setOnClickListener {
                    if (!isExpressSelected) {
                        if (shipmentList?.get(position)?.slots?.isNotEmpty() == true) {
                            if (shipmentList.size > 1) {
                                isSchedule = true
                                shipmentItemListener.onMultiShipmentItemClick(position)
                            } else {
                                for (shipmentSlots in shipmentList?.get(position)?.slots!!) {
                                    if (shipmentList.size == 1) {
                                        if (shipmentSlots.type.equals("EXPRESS", true)) {
                                            isSchedule = false
                                            // An EXPRESS group with no slots throws on slots[0];
                                            // the exception is caught and printed, and no listener
                                            // call is made.
                                            try {
                                                shipmentItemListener.onExpressItemClicked(
                                                        position, shipmentSlots.date,
                                                        shipmentSlots.slots[0].time, "EXPRESS"
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            isSchedule = true
                                            shipmentItemListener.onShipmentSlotChangeClicked(
                                                    position, isExpressSelected,
                                                    isSuperExpress
                                            )
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }

                }
                // The scheduled card always forwards to the slot change flow, passing the shared
                // isExpressSelected as it stands at tap time.
                itemCheckoutScheduledSlotLayout.setOnClickListener {
                    shipmentItemListener.onShipmentSlotChangeClicked(
                            position, isExpressSelected, isSuperExpress
                    )
                }
            }
        }
    }

}
