/*
 * Opens the order status screen from a fragment for the first shipment of an active order and then
 * logs an analytics event describing that shipment. Navigation runs before the event bundle is
 * built, so a failure while building the bundle cannot stop the screen from opening. Errors raised
 * while building the bundle are caught by the inner handlers and never reach the outer one, which
 * prints any other exception.
 */
package com.syrizo.merchandising.home.utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syrizo.checkout.activity.OrderStatusActivity
import com.syrizo.global.AnaFire
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.data.remote.model.SplitItem

fun Fragment.sendTrackOrderEvent(activeOrderResponse: ActiveOrderResponse) {
    try {
        // Returns quietly when the response has no data, no shipments or no state id on the first
        // shipment.
        val statusId = activeOrderResponse.data?.shipments?.getOrNull(0)?.stateId ?: return
        val activeOrder = activeOrderResponse.data?.shipments?.getOrNull(0) ?: return
        // Only states 1 through 4 with a non-empty order id continue; for example, state 5 returns
        // before any navigation.
        if (statusId < 1 || statusId > 4 || activeOrder.orderId.isNullOrEmpty()) {
            return
        }
        val intent = Intent(activity, OrderStatusActivity::class.java)
        intent.putExtra("shipmentOrderId", activeOrder.orderId)
        intent.putExtra("isFromPayment", 0)
        // If the fragment is detached, the `!!` throws here and the outer catch prints the trace.
        activity!!.startActivity(intent)
        try {
            val bundleNotification = Bundle()
            bundleNotification.putString("source", "rate_order")
            if (activeOrder.shipmentStages?.isNullOrEmpty() == false) {
                // The state id itself is the lookup key, so state 2 reads stage entry 2.
                if (activeOrder?.shipmentStages?.get(statusId)?.statusMessage != null) bundleNotification.putString(
                    "state",
                    activeOrder.shipmentStages[statusId]?.statusMessage
                )
                if (activeOrder?.shipmentStages?.get(statusId)?.message != null) bundleNotification.putString(
                    "substate",
                    activeOrder.shipmentStages[statusId]?.message
                )
            }
            bundleNotification.putString("from_module", "Home page")
            bundleNotification.putString("shipment_id", "" + statusId)
            // The comparison ignores case; any other value, including null, is reported as
            // scheduled.
            if (activeOrder.express.equals("1", true)) {
                bundleNotification.putString("shipment_type", "express")
            } else {
                bundleNotification.putString("shipment_type", "scheduled")
            }
            // Calling `toString()` on the mapped list gives text such as "[a, b]", or "null" when
            // there are no items.
            bundleNotification.putString(
                "category_list",
                activeOrder.shipmentItems?.map { it?.categoryList }.toString()
            )
            bundleNotification.putString(
                "item_list",
                activeOrder.shipmentItems?.map { it?.productName }.toString()
            )
            bundleNotification.putString(
                "order_date", GlobalFunctions.formatDateTime(
                    activeOrder.orderProcessingDate,
                    "yyyy-MM-dd",
                    "dd-MM-yyyy"
                )
            )
            bundleNotification.putString(
                "hub_id",
                SharedPrefsGetSet.getHubId(activity)
            )
            bundleNotification.putString(
                "city_name",
                SharedPrefsGetSet.getCityName(activity)
            )
            bundleNotification.putInt("item_count", activeOrder.shipmentItems?.size ?: 0)
            bundleNotification.putString(
                "split",
                activeOrder.shipmentItems?.map { it?.isSplit }.toString()
            )
            // The copy keeps the edits below off the response's own list; a null split throws
            // here, so no event is logged.
            val elements = ArrayList(activeOrder.amount?.split!!)
            if (elements.isNotEmpty()) {
                // Indexes 3 and 4 must both exist; a shorter, non-empty list throws and the event
                // is skipped.
                val attr = elements[3]?.attribute
                val value = elements[3]?.value
                if (value != null && value > 0) {
                    elements.add(
                        3, SplitItem().apply {
                            this.attribute = attr
                            this.value = -value
                        }
                    )
                    // For example, [a, b, c, 50, e] becomes [a, b, c, 50, -50, e] after the
                    // insert, and [a, b, c, -50, e] after this removal.
                    elements.removeAt(4)
                }
                // The amount is taken from the fifth entry and the discount from the third; a
                // missing value is sent as "null".
                bundleNotification.putString(
                    "amount",
                    elements[4]?.value.toString()
                )
                bundleNotification.putString(
                    "discount",
                    elements[2]?.value.toString()
                )
            }
            // Reached only when every step above succeeded.
            AnaFire.logEventsGTM(
                "trackPARAM_ORDER_SCHEDULE_TIME_order",
                bundleNotification
            )
        } catch (ex: java.lang.NullPointerException) {
            try {
                " ActiveOrder click : $ex"
            } catch (ignored: java.lang.Exception) {
                ignored.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            try {
                " ActiveOrder click : $e"
            } catch (ignored: java.lang.Exception) {
                ignored.printStackTrace()
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
