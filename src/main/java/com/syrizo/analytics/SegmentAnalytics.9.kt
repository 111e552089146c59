package com.syrizo.analytics

import android.content.Context
import android.text.TextUtils
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.utils.Properties

class SegmentAnalytics {

    /**
     * Companion members can be called as SegmentAnalytics.sendX(...) without an instance. Each
     * call builds a fresh property set, so calls do not share state.
     */
    companion object {

        fun sendSpinWheelOpened(milestone_id: String, reward_id: String, screen: String){
            // If the application instance is null, the whole block is skipped and nothing is
            // built.
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                // If getCommonProperties returned null, each safe call here is skipped without
                // error.
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                // The schema name picks which event these properties describe. The wheel methods
                // differ mainly in this constant and in which ids they attach.
                val TAG = SchemaNameConstants.USER_SPIN_THE_WHEEL_SHOWN

                "Schema Name:$TAG $properties"


            }
        }

        fun sendSpinWheelDone(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                val TAG = SchemaNameConstants.USER_SPIN_DONE

                "Schema Name:$TAG $properties"


            }
        }

        /**
         * Unlike the other wheel events, this one takes no screen, so SCREEN is never put.
         */
        fun sendWheelRewardShown(milestone_id: String, reward_id: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)


                val TAG = SchemaNameConstants.USER_REWARD_SHOWN

                "Schema Name:$TAG $properties"


            }
        }

        fun sendWheelRewardClose(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                // Closing the reward is reported under the back-click schema.
                val TAG = SchemaNameConstants.USER_SPIN_THE_WHEEL_BACK_CLICK

                "Schema Name:$TAG $properties"


            }
        }

        fun spinWheelQnaShown(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                val TAG = SchemaNameConstants.USER_QNA_SHOWN

                "Schema Name:$TAG $properties"


            }
        }

        /**
         * answer is sent as given, with no check that it is one of the shown options.
         */
        fun sendWheelQnaOptionSelect(milestone_id: String, reward_id: String, screen: String, answer: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)
                properties?.putValue(AnalyticsParamConstants.ANSWER, answer)

                val TAG = SchemaNameConstants.USER_QNA_OPTION_SELECT
                
                "Schema Name:$TAG $properties"


            }
        }

        /**
         * status is sent as given, with no check on its value.
         */
        fun sendWheelQnaSubmitClick(milestone_id: String, reward_id: String, screen: String, status: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)
                properties?.putValue(AnalyticsParamConstants.STATUS, status)

                val TAG = SchemaNameConstants.USER_QNA_SUBMIT_CLICK

                "Schema Name:$TAG $properties"


            }
        }

        /**
         * Only SOURCE is added on top of the common properties.
         */
        fun sendReferralInitiated(source: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.SOURCE, source)

                val TAG = SchemaNameConstants.REFERRAL_REFER_INITIATED

                "Schema Name:$TAG $properties"


            }
        }

        /**
         * Builds the shipment status page view from shipment-level data. The shipment count goes
         * under "totalShipmentCount" here, while the order details event uses "shipmentCount".
         */
        fun orderTrackingShipmentStatusPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {
            // Any Exception while building the properties, such as one thrown by a getter on the
            // event model, is caught here and does not reach the caller. Errors that are not
            // Exceptions still propagate.
            try {
                val properties = Properties()
                // Common properties are filled first, then user and event fields are put on top of
                // them.
                setCommonSegmentProperties(context, properties)
                // TextUtils.isEmpty is true for both null and "", so userPh is only added when a
                // stored mobile exists. The getter is read twice: once for the check and once for
                // the value.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getDeviceId(context))) {
                    properties.putValue("deviceId", SharedPrefsGetSet.getDeviceId(context))
                }

                // With a null event model, the event carries only the common properties plus the
                // stored mobile and device id.
                if (eventInfoObject != null) {
                    properties.putValue(
                        "activity_source", eventInfoObject.activitySource
                    )
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue("cityName", eventInfoObject.cityName)
                    properties.putValue("shipmentId", eventInfoObject.shipmentLevelInfo.shipmentId)
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("pageSource", eventInfoObject.pageSource)
                    properties.putValue("addressId", eventInfoObject.addressId)
                    properties.putValue("address", eventInfoObject.address)
                    properties.putValue("totalShipmentCount", eventInfoObject.shipmentCount)
                    properties.putValue(
                        "productCount", eventInfoObject.shipmentLevelInfo.productCount
                    )
                    properties.putValue("timestamp", eventInfoObject.timestamp)
                    properties.putValue("cartId", eventInfoObject.cartId)

                    properties.putValue(
                        "order_created_at", eventInfoObject.order_created_at
                    )
                    properties.putValue("updated_at", eventInfoObject.updated_at)
                    properties.putValue(
                        "order_cancelled_at", eventInfoObject.order_cancelled_at
                    )
                    properties.putValue(
                        "shipment_delivered_at", eventInfoObject.shipment_delivered_at
                    )

                    properties.putValue("cartId", eventInfoObject.cartId)
                    properties.putValue("sla_status", eventInfoObject.shipmentLevelInfo.sla_status)
                    properties.putValue(
                        "shipment_status", eventInfoObject.shipmentLevelInfo.shipment_status
                    )
                    properties.putValue(
                        "shipment_delivery_type",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "shipmentTotal", eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "Is_cancel_viewed", eventInfoObject.shipmentLevelInfo.is_cancel_viewed
                    )
                    properties.putValue(
                        "download_invoice_viewed",
                        eventInfoObject.shipmentLevelInfo.download_invoice_viewed
                    )
                    properties.putValue(
                        "Is_de_call_button_viewed",
                        eventInfoObject.shipmentLevelInfo.is_de_call_button_viewed
                    )
                    // shipmentTotal goes out under two names, "shipmentTotal" above and
                    // "shipment_total" here, so either key carries the same value.
                    properties.putValue(
                        "shipment_total", eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "shipment_subtotal", eventInfoObject.shipmentLevelInfo.shipment_subtotal
                    )
                    properties.putValue(
                        "shipment_delivery_charge",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_charge
                    )
                    properties.putValue(
                        "shipment_discount", eventInfoObject.shipmentLevelInfo.shipment_discount
                    )
                    properties.putValue(
                        "shipment_bill_wallet",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_wallet
                    )
                    properties.putValue(
                        "shipment_bill_lc", eventInfoObject.shipmentLevelInfo.shipment_bill_lc
                    )
                    properties.putValue(
                        "shipment_bill_lcp", eventInfoObject.shipmentLevelInfo.shipment_bill_lcp
                    )
                    properties.putValue(
                        "current_shipment_slot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue("cancel_source", eventInfoObject.cancel_source)
                }
                val TAG = SchemaNameConstants.TRACKING_SHIPMENT_STATUS_PAGE_VIEWED
                "Schema Name:$TAG $properties"
            } catch (e: Exception) {
                // On failure, only the schema name and the exception are used, and the partly
                // built properties are dropped.
                val TAG = SchemaNameConstants.TRACKING_SHIPMENT_STATUS_PAGE_VIEWED
                "Schema Name:$TAG$e"
            }
        }

        /**
         * Builds the order details page view from order-level data plus an optional list of
         * charges. Per-shipment products, product ids and slots are sent only for the first three
         * shipments, since only those three fields exist.
         */
        fun orderTrackingOrderDetailsPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?,
            orderChargeList: ArrayList<OrderCharge>?
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    val userPh = SharedPrefsGetSet.getMobile(context)

                    properties.putValue("userPh", userPh)
                    // The same stored mobile goes under both "userPh" and "identifier_phoneno".
                    properties.putValue("identifier_phoneno", userPh)
                }
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getDeviceId(context))) {
                    properties.putValue("deviceId", SharedPrefsGetSet.getDeviceId(context))
                }

                if (eventInfoObject != null) {
                    properties.putValue(
                        "activity_source", eventInfoObject.activitySource
                    )
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue("cityName", eventInfoObject.cityName)
                    // This event carries orderId rather than shipmentId, because it describes the
                    // whole order, not a single shipment.
                    properties.putValue("orderId", eventInfoObject.orderId)
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("pageSource", eventInfoObject.pageSource)
                    properties.putValue("addressId", eventInfoObject.addressId)

                    properties.putValue("timestamp", eventInfoObject.timestamp)
                    properties.putValue("cartId", eventInfoObject.cartId)
                    properties.putValue("address", eventInfoObject.address)
                    properties.putValue("shipmentCount", eventInfoObject.shipmentCount)
                    properties.putValue("payment_status", eventInfoObject.payment_status)
                    properties.putValue("order_status", eventInfoObject.order_status)
                    properties.putValue(
                        "order_created_at", eventInfoObject.order_created_at
                    )
                    properties.putValue("updated_at", eventInfoObject.updated_at)
                    properties.putValue(
                        "order_cancelled_at", eventInfoObject.order_cancelled_at
                    )
                    properties.putValue(
                        "shipment_delivered_at", eventInfoObject.shipment_delivered_at
                    )
                    properties.putValue("cartId", eventInfoObject.cartId)
                    // shipmentIds is put as a single value, whatever its type is on
                    // orderLevelInfo.
                    properties.putValue(
                        "shipmentIds", eventInfoObject.orderLevelInfo.shipmentIds
                    )
                    properties.putValue(
                        "shipment1_products", eventInfoObject.orderLevelInfo.shipment1_products
                    )
                    properties.putValue(
                        "shipment2_products", eventInfoObject.orderLevelInfo.shipment2_products
                    )
                    properties.putValue(
                        "shipment3_products", eventInfoObject.orderLevelInfo.shipment3_products
                    )
                    properties.putValue(
                        "shipment1_product_ids",
                        eventInfoObject.orderLevelInfo.shipment1_product_ids
                    )
                    properties.putValue(
                        "shipment2_product_ids",
                        eventInfoObject.orderLevelInfo.shipment2_product_ids
                    )
                    properties.putValue(
                        "shipment3_product_ids",
                        eventInfoObject.orderLevelInfo.shipment3_product_ids
                    )
                    properties.putValue(
                        "shipment1_slot", eventInfoObject.orderLevelInfo.shipment1_slot
                    )
                    properties.putValue(
                        "shipment2_slot", eventInfoObject.orderLevelInfo.shipment2_slot
                    )
                    properties.putValue(
                        "shipment3_slot", eventInfoObject.orderLevelInfo.shipment3_slot
                    )
                    properties.putValue(
                        "bill_total", eventInfoObject.orderLevelInfo.bill_total
                    )
                    properties.putValue(
                        "coupon_applied", eventInfoObject.orderLevelInfo.coupon_applied
                    )
                    properties.putValue(
                        "pg_txn_id", eventInfoObject.pg_txn_id
                    )

                    // Charges are only read when eventInfoObject is non-null, so a list passed
                    // with a null event model adds nothing. Each charge becomes its own property
                    // named by its key, after all fixed fields.
                    if (orderChargeList != null) {
                        for (model in orderChargeList) {
                            // A null charge key becomes the empty string, so every charge without
                            // a key goes under the same empty name.
                            val key = model.key ?: ""
                            properties.putValue(
                                key, model.value
                            )
                        }
                    }
                }
                val TAG = SchemaNameConstants.TRACKING_ORDER_DETAILS_PAGE_VIEWED
                "Schema Name:$TAG $properties"
            } catch (e: java.lang.Exception) {
                val TAG = SchemaNameConstants.TRACKING_ORDER_DETAILS_PAGE_VIEWED
                "Schema Name:$TAG$e"
            }
        }

        /**
         * Reports the cancel tap. Unlike the two page-view events, it adds no deviceId. Several
         * model fields go under different names: pageSource as click_source_page, timestamp as
         * click_dt, current_shipment_slot as delivery_slot, shipment_delivery_type as deliveryType
         * and shipmentTotal as shipment_amount.
         */
        fun orderTrackingCancelOrderClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                // Only the mobile is checked here. A missing device id is not added.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }

                // Fields come from both the order level (parentOrderId, order_created_at) and the
                // shipment level (shipmentId, slot, total), so one event ties the cancel to both.
                if (eventInfoObject != null) {
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue(
                        "shipmentId", eventInfoObject.shipmentLevelInfo.shipmentId
                    )
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("click_source_page", eventInfoObject.pageSource)
                    properties.putValue("click_dt", eventInfoObject.timestamp)
                    properties.putValue(
                        "order_created_at", eventInfoObject.order_created_at
                    )
                    properties.putValue(
                        "shipment_accepted_at",
                        eventInfoObject.shipmentLevelInfo.shipment_accepted_at
                    )
                    properties.putValue(
                        "delivery_slot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue(
                        "deliveryType",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "shipment_amount", eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue("sla_status", eventInfoObject.shipmentLevelInfo.sla_status)
                    // pg_txn_id is read from the top-level model, not from shipmentLevelInfo.
                    properties.putValue("pg_txn_id", eventInfoObject.pg_txn_id)
                }
                val TAG = SchemaNameConstants.TRACKING_CANCEL_ORDER_CLICKED
                "Schema Name:$TAG $properties"
            } catch (e: java.lang.Exception) {
                val TAG = SchemaNameConstants.TRACKING_CANCEL_ORDER_CLICKED
                "Schema Name:$TAG$e"
            }
        }
    }
}
