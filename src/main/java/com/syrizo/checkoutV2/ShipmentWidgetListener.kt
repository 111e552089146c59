/*
 * Callbacks a shipment widget invokes to open shipment sheets or handle a notify click whose
 * productId may be null.
 */
package com.syrizo.checkoutV2

import android.view.View
import com.syrizo.checkoutV2.model.CartNudge

interface ShipmentWidgetListener {
    fun openShipmentBottomSheet(position: Int ,defaultDeliveryType: String )
    fun openMultiShipmentInfoBottomSheet(view: View , type: CartNudge.Type)
    fun clickNotify(position: Int , productId: String?)
}
