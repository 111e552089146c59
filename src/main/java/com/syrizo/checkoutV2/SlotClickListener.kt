/*
 * Callback for a chosen slot; shipmentId and position default to null when omitted.
 */
package com.syrizo.checkoutV2

import com.syrizo.checkoutV2.model.Slot

interface SlotClickListener {
    fun onSlotSelection(date: String, slot: Slot, slotTime: String, shipmentId: Int? = null , position: Int?= null)
}
