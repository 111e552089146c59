/*
 * Renders the time slots of one delivery date as selectable chips and tracks which one is chosen.
 * bind fills in the label and an optional price and writes the derived delivery type and slot text
 * back onto the Slot model. It then picks the selected or unselected style from selectedItemPos
 * and the slot's flags. A click records the new position and redraws the previous and new chips
 * through notifyItemChanged. It also reports the date and chip positions to SlotClickInterface,
 * may call SlotClickListener.onSlotSelection, and stores the chosen slot text in
 * CheckoutSingletonEventData and in CheckoutFragment's static fields. Selection lives only in this
 * adapter instance, so each new adapter starts with nothing selected.
 */
package com.syrizo.checkoutV2.adaptor

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkoutV2.SlotClickListener
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.databinding.CheckoutSlotTimeViewBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.visible

class SlotTimeAdapter(
    private val slotList: List<Slot>?, private val date: String?, private val shipmentId: Int,
    private val slotListenerDelegate: SlotClickListener,
    private val datePosition: Int, private val  dateLabel:String?, private val monthLabel:String?, private val isSuperExpressFlagEnabled: Boolean
) :
    RecyclerView.Adapter<SlotTimeAdapter.ItemViewHolder>() {
    private var slotClickPositionDelegate: SlotClickInterface? = null
    /**
     * Both positions start at -1, which means no chip is chosen. lastItemSelectedPos is the chip
     * that gets restyled as unselected on the next click.
     */
    private var lastItemSelectedPos = -1
    private var selectedItemPos = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = CheckoutSlotTimeViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(slotList?.get(position), position)
    }

    override fun getItemCount() = slotList?.size ?: 0
    fun setSlotClickListener(listener: SlotClickInterface) {
        slotClickPositionDelegate = listener
    }
    inner class ItemViewHolder(var binding: CheckoutSlotTimeViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvSlotTime = binding.tvSlotTime
        fun bind(slot: Slot?, position: Int) {
            // A null slot leaves the recycled chip untouched, including its earlier click
            // listener.
            slot?.let { slotItem ->
                tvSlotTime.text = slot.slotTime
                addSlotPricing(slotItem.basePrice,slotItem.actualPrice)
                // These writes change the shared Slot object, so other code that reads the model
                // sees values built from this adapter's labels.
                slot.deliveryType = getDeliveryType(slot)
                slot.deliverySlot = getDeliverySlot(slot)
                // A preselected slot is taken over as the selection only while nothing is selected yet
                if (slotItem.selected && selectedItemPos == -1 && slot.isSlotSelected) {
                    setStyleForSelectedTab()
                    slotClickPositionDelegate?.updateSelectedSlotPosition(datePosition, position)
                    selectedItemPos = position
                    lastItemSelectedPos = position
                } else if (position == selectedItemPos && slot.isSlotSelected) {
                    setStyleForSelectedTab()
                } else {
                    setStyleForUnSelectedTab()
                }

                //click listener added
                tvSlotTime.setOnClickListener {
                    // absoluteAdapterPosition is read when the click happens instead of the
                    // captured position, because the holder may have been rebound since the
                    // listener was set.
                    selectedItemPos = absoluteAdapterPosition
                    if (lastItemSelectedPos == -1) {
                        lastItemSelectedPos = selectedItemPos
                    } else {
                        // For example, with chip 1 chosen, a click on chip 3 rebinds chip 1, which
                        // no longer matches selectedItemPos and turns unselected, and then rebinds
                        // chip 3 as selected.
                        notifyItemChanged(lastItemSelectedPos)
                        lastItemSelectedPos = selectedItemPos
                    }
                    slot.isSlotSelected = true
                    slotClickPositionDelegate?.updateSelectedSlotPosition(datePosition, selectedItemPos)
                    notifyItemChanged(selectedItemPos)
                    // A slot the model already marks as selected is not sent to the listener, and
                    // a null date also skips the call.
                    if (date != null && !slot.selected )
                        slotListenerDelegate.onSlotSelection(date, slot, slot.time, shipmentId)
                    CheckoutSingletonEventData.deliverySlot = slot.slotTime
                    // The summary texts use only the date label, while updatedDeliveryslot takes
                    // slot.time instead of slot.slotTime.
                    CheckoutFragment.deliveryslot =dateLabel + ", " +slot.slotTime
                    CheckoutFragment.updatedDeliveryType = "Scheduled"
                    CheckoutFragment.updatedDeliveryslot = dateLabel+ ", " + slot.time
                }
            }
        }

        private fun addSlotPricing(basePrice: Int?, actualPrice: Int?) {
            // Pricing shows only when the flag is on and both prices are present with at least one
            // of them non-zero. Otherwise the box is made invisible and keeps its layout space.
            if (isSuperExpressFlagEnabled && basePrice != null && actualPrice != null && (basePrice != 0 || actualPrice != 0)){
                binding.clSlotPrice.visible()
                binding.tvActualSlotPrice.text = binding.tvActualSlotPrice.context.resources.getString(R.string.rs) + actualPrice
                // With equal prices only the actual price shows. With base 50 and actual 30, both
                // show, each prefixed with the rs string, and the base price is struck through.
                if (basePrice == actualPrice){
                    binding.tvBaseSlotPrice.gone()
                }else{
                    binding.tvBaseSlotPrice.text = binding.tvActualSlotPrice.context.resources.getString(R.string.rs) + basePrice
                    // This assignment adds strike-through while keeping the view's other paint
                    // flags.
                    binding.tvBaseSlotPrice.paintFlags = binding.tvBaseSlotPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvBaseSlotPrice.visible()
                }
            }else{
                binding.clSlotPrice.invisible()
            }
        }

        private fun getDeliverySlot(slot: Slot): String {
            // Joins the adapter's date and month labels with the slot's display time, separated by
            // commas.
            return "$dateLabel, $monthLabel, ${slot.slotTime}"
        }

        private fun getDeliveryType(slot: Slot): String {
            // Only an explicit true counts, so a null immediate gives "Scheduled" and a null
            // isSuperExpress on an immediate slot gives "Express".
            return if (slot.immediate == true) {
                if (slot.isSuperExpress == true) "Super Express"
                else "Express"
            } else "Scheduled"
        }

        /**
         * The selected and unselected styles differ only in background drawable and text
         * appearance, since both set the same text colour.
         */
        private fun setStyleForSelectedTab() {
            tvSlotTime.background =
                ContextCompat.getDrawable(tvSlotTime.context, R.drawable.bg_checkout_slot_selected)
            tvSlotTime.setTextColor(
                ContextCompat.getColor(
                    tvSlotTime.context,
                    R.color.smokeyGreyLight
                )
            )
            tvSlotTime.setTextAppearance(R.style.Title8)
        }

        private fun setStyleForUnSelectedTab() {
            tvSlotTime.background =
                ContextCompat.getDrawable(
                    tvSlotTime.context,
                    R.drawable.bg_checkout_slot_not_selected
                )
            tvSlotTime.setTextColor(
                ContextCompat.getColor(
                    tvSlotTime.context,
                    R.color.smokeyGreyLight
                )
            )
            tvSlotTime.setTextAppearance(R.style.Title9)

        }
    }

    /**
     * Implemented by the owner of SlotDateAdapter to learn which date row, and which chip inside
     * it, was chosen.
     */
    interface SlotClickInterface {
        fun updateSelectedSlotPosition(parentPosition: Int, childPosition: Int)
    }
}
