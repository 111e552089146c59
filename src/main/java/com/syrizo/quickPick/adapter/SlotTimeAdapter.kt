/*
 * Shows delivery time slots as tappable tiles and reports the chosen slot's time to a listener
 * that the first constructor argument must implement. Building the adapter clears the listener's
 * selection with an empty string. After that, every bind that highlights a slot sends that slot's
 * time again. A slot is highlighted in one of two cases. The first is when nothing has been tapped
 * yet and the slot is flagged selected, is available (status 1) and a date is selected. The second
 * is when the slot's position matches the tapped position. Tapping an available slot stores its
 * time in shared preferences, rebinds all rows and then calls selectionDetails.
 */
package com.syrizo.quickPick.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkout.adapter.ShipmentDateAdapter
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.viewholder.ShipmentsSlotViewHolder
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet

class SlotTimeAdapter(private val fContext: Any?, private val mContext: Context, private
val shipmentTimeSlots: List<ShipmentsResponse.SlotTime>?, private val isDateSelected: Boolean) :
    RecyclerView.Adapter<ShipmentsSlotViewHolder>() {
    /**
     * Listener taken from fContext: it gets each highlighted slot's time through selectedSlot and
     * a selectionDetails call after every tap on an available slot.
     */
    var callBack: ShipmentDateAdapter.SelectedSlotAdapterIterface
    /**
     * Position of the last tapped available slot. It stays NO_POSITION (-1) until a tap, and while
     * it does, the slot's own isSelected flag decides the highlight.
     */
    private var selectedPos = -1

    init {
        // fContext must implement SelectedSlotAdapterIterface, because any other value, including
        // null, makes this cast throw.
        callBack = fContext as ShipmentDateAdapter.SelectedSlotAdapterIterface
        selectedPos = RecyclerView.NO_POSITION
        callBack = fContext as ShipmentDateAdapter.SelectedSlotAdapterIterface
        // Resets the listener's slot before any row binds, so no earlier time stays reported if no
        // slot ends up highlighted.
        callBack.selectedSlot("")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShipmentsSlotViewHolder {
        val inflatedView = LayoutInflater.from(viewGroup.context).inflate(R.layout.slots_time, viewGroup, false) as ViewGroup
        return ShipmentsSlotViewHolder(inflatedView)
    }

    override fun onBindViewHolder(shipmentsSlotViewHolder: ShipmentsSlotViewHolder, position: Int) {
        // Not null here, because getItemCount returns 0 for a null list, so no row is ever bound.
        val slot_time = shipmentTimeSlots!![position]

        //set background color according to selected and not selected
        if (selectedPos == RecyclerView.NO_POSITION && slot_time.isSelected && slot_time.status == 1 && isDateSelected) {
            // The preselected flag only counts before the first tap. Example: slot 2 has
            // isSelected set and the user taps slot 4, so selectedPos becomes 4 and slot 2 falls
            // through to the plain styles.
            callBack.selectedSlot(slot_time.time)
            shipmentsSlotViewHolder.tvSlot.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            shipmentsSlotViewHolder.tvSlot.background = ContextCompat.getDrawable(mContext, R.drawable.bg_red_square)
        } else if (selectedPos == position && slot_time.status == 1) {
            // The status check keeps a tapped slot from being highlighted if it is no longer
            // available.
            callBack.selectedSlot(slot_time.time)
            shipmentsSlotViewHolder.tvSlot.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            shipmentsSlotViewHolder.tvSlot.background = ContextCompat.getDrawable(mContext, R.drawable.bg_red_square)
        } else if (slot_time.status == 0) {
            // Unavailable slots are greyed, and their click handler below ignores taps.
            shipmentsSlotViewHolder.tvSlot.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light))
            shipmentsSlotViewHolder.tvSlot.background = ContextCompat.getDrawable(mContext, R.drawable.bg_white_sqaure_light_gray_border)
        } else {
            shipmentsSlotViewHolder.tvSlot.setTextColor(ContextCompat.getColor(mContext, R.color.blackTwo))
            shipmentsSlotViewHolder.tvSlot.background = ContextCompat.getDrawable(mContext, R.drawable.bg_white_sqaure_gray_border)
        }
        try {
            // Type 2 shows the message as white on green, and types 3 or 4 show it as orange on
            // white. Any other type, or an unavailable slot, empties and hides the label, which
            // also clears text left on a recycled holder.
            if (slot_time.status == 1 && slot_time.show_delivery_type == 2) {
                GlobalFunctions.viewVisible(shipmentsSlotViewHolder.tvSlotDeliveryCharge)
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.text = slot_time.message
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen))
            } else if (slot_time.status == 1 && (slot_time.show_delivery_type == 3 || slot_time.show_delivery_type == 4)) {
                GlobalFunctions.viewVisible(shipmentsSlotViewHolder.tvSlotDeliveryCharge)
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.text = slot_time.message
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange))
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                shipmentsSlotViewHolder.tvSlotDeliveryCharge.text = ""
                GlobalFunctions.viewInvisible(shipmentsSlotViewHolder.tvSlotDeliveryCharge)
            }
        } catch (ne: NullPointerException) {
            "Error $ne"
        } catch (ne: NumberFormatException) {
            "Error $ne"
        } catch (ne: ArrayIndexOutOfBoundsException) {
            "Error $ne"
        } catch (e: Exception) {
            "Error $e"
        }
        shipmentsSlotViewHolder.tvSlot.text = slot_time.time
        // The position is captured at bind time, which holds because every tap rebinds all rows.
        shipmentsSlotViewHolder.tvSlot.setOnClickListener(View.OnClickListener {
            if (slot_time.status == 1) {
                selectedPos = position
                SharedPrefsGetSet.setScheduleTime(mContext, slot_time.time)
                SharedPrefsGetSet.setShipmentSlotSelected(mContext, true)
                // Rebinding every row moves the highlight: the old slot no longer matches
                // selectedPos and redraws plain, while the new one reports its time through
                // selectedSlot when it is bound again.
                notifyDataSetChanged()
                callBack.selectionDetails()
            }
        })
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return shipmentTimeSlots?.size ?: 0
    }

    companion object {
        private val TAG = SlotTimeAdapter::class.java.simpleName
    }
}
