/*
 * Shipment row callbacks keyed by position: picking an express slot, requesting a slot change, or
 * opening a multi-shipment item.
 */
package com.syrizo.checkoutV2.Listeners

interface ShipmentItemListener {
    fun onExpressItemClicked(position: Int,date:String,slot:String,expressType:String)

    fun onShipmentSlotChangeClicked(
        position: Int,
        isExpressSelected: Boolean,
        isSuperExpress: Boolean
    )

    fun onMultiShipmentItemClick(position: Int)
}
