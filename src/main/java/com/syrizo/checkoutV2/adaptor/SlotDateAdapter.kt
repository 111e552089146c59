/*
 * Lays out checkout delivery slots as a list of dates, where each row holds a three-column grid of
 * time slots. SlotDateAdapter binds one ShipmentSlots per row. Its view holder shows the date
 * heading and builds a fresh SlotTimeAdapter for that date, passing on the shipment id, the row
 * position as the date position, the express-pricing flag and both listeners. The
 * SlotClickInterface given to setSlotClickListener is only handed to time adapters created after
 * that call, so it has to be set before rows are bound. Dates with no slots collapse their
 * heading, divider and grid.
 */
package com.syrizo.checkoutV2.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.checkoutV2.SlotClickListener
import com.syrizo.checkoutV2.model.ShipmentSlots
import com.syrizo.databinding.CheckoutSlotDateViewBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.orderTracking.utils.GridItemDecoration

class SlotDateAdapter(
    private val shipmentSlots: List<ShipmentSlots>?,
    private val shipmentId: Int,
    private val slotListenerDelegate: SlotClickListener,
    private val isSuperExpressFlagEnabled: Boolean
) : RecyclerView.Adapter<SlotDateAdapter.ItemViewHolder>() {
    private val gridColumnsCount = 3
    /**
     * Stays null until setSlotClickListener is called, and rows bound while it is null get a time
     * adapter with no position listener.
     */
    private var slotClickDelegate: SlotTimeAdapter.SlotClickInterface? = null
    fun setSlotClickListener(listener: SlotTimeAdapter.SlotClickInterface) {
        slotClickDelegate = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = CheckoutSlotDateViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(shipmentSlots?.get(position),position)
    }

    /**
     * When shipmentSlots is null the count is zero, so onBindViewHolder never reaches the nullable
     * get.
     */
    override fun getItemCount() = shipmentSlots?.size ?: 0

    inner class ItemViewHolder(var binding: CheckoutSlotDateViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvDate = binding.tvDate
        val line = binding.line
        val rvSlots = binding.rvSlots
        fun bind(slotsList: ShipmentSlots?,position: Int) {
            // For a null entry neither branch runs, so a recycled row keeps whatever it showed
            // when it was last bound.
            slotsList?.let {
                if (it.slots.isNotEmpty()) {
                    // The two labels are joined with a comma and a space, so "Tue" and "14 May"
                    // give "Tue, 14 May".
                    tvDate.text = it.dateLabel + ", " + it.monthLabel
                    tvDate.visible()
                    line.visible()
                    setUpSlotRecyclerView(it,position)
                } else {
                    tvDate.gone()
                    line.gone()
                    rvSlots.gone()
                }
            }
        }

        private fun setUpSlotRecyclerView(slotsList: ShipmentSlots,position: Int) {
            rvSlots.invalidate()
            rvSlots.clearAnimation()
            // A new layout manager and a new adapter are attached on every bind, so a recycled row
            // never carries over the previous date's chips or selection.
            rvSlots.layoutManager =
                GridLayoutManager(
                    rvSlots.context,
                    gridColumnsCount
                )
            rvSlots.setHasFixedSize(true)
            // The row position becomes the time adapter's date position, which comes back with the
            // chosen chip index through SlotClickInterface.
            val slotTimeAdapter =
                SlotTimeAdapter(
                    slotsList.slots,slotsList.date,shipmentId,  slotListenerDelegate,position,
                    slotsList.dateLabel, slotsList.monthLabel,isSuperExpressFlagEnabled)
            slotClickDelegate?.let { slotTimeAdapter.setSlotClickListener(it) }
            rvSlots.adapter = slotTimeAdapter
            // Recycled views keep their decoration, so only add it once
            if (rvSlots.itemDecorationCount == 0) {
                rvSlots.addItemDecoration(
                    GridItemDecoration(
                        gridColumnsCount,
                        true,
                        4,
                        12,
                        0
                    )
                )
            }
            // This is needed because the empty-slots branch hides the grid, and the same holder
            // may later be recycled for a date that has slots.
            rvSlots.visible()
        }
    }
}
