package com.syrizo.analytics

import android.content.Context
import android.text.TextUtils
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList
import com.syrizo.utils.Properties

/**
 * Private constructor, so the class is never instantiated and every event helper is reached
 * through the companion object.
 */
class SegmentAnalytics private constructor() {
    // Order-tracking, reward-widget, rating-nudge, payment and slot-modify event properties.
    companion object {

        fun orderTrackingRetryPaymentClick(
            context: Context,
            parentOrderId: String?,
            orderAmount: Double?,
            orderCreatedAt: String?,
            timestamp: String?,
            pageSource: String?
        ) {

            val properties: Properties =
                Properties()
            // Any exception from building the properties lands in the catch, so a failed event
            // never reaches the caller.
            try {
                setCommonSegmentProperties(context, properties)
                // TextUtils.isEmpty is true for both null and "", so userPh is added only when a
                // non-empty mobile number is stored.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("order_amount", orderAmount)
                properties.putValue("order_created_at", orderCreatedAt)
                properties.putValue("pageSource", pageSource)
                // The caller's timestamp is recorded as the click time; nothing here generates
                // one.
                properties.putValue("click_dt", timestamp)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_RETRY_PAYMENT_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_RETRY_PAYMENT_CLICKED).append(e)
            }
        }

        fun orderTrackingDownloadInvoiceClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {

            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                // With a null model the event keeps only the common properties and userPh; every
                // order and shipment key is then absent.
                if (eventInfoObject != null) {
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    // Most shipment fields are read from shipmentLevelInfo, while cityId, hubId,
                    // parentOrderId, address and pg_txn_id come from the top-level model.
                    properties.putValue(
                        "shipmentId",
                        eventInfoObject.shipmentLevelInfo.shipmentId
                    )
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("pageSource", eventInfoObject.pageSource)
                    properties.putValue("click_dt", eventInfoObject.timestamp)
                    properties.putValue(
                        "order_created_at",
                        eventInfoObject.order_created_at
                    )
                    properties.putValue(
                        "deliverySlot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue(
                        "deliveryType",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "shipment_amount",
                        eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "sla_status",
                        eventInfoObject.shipmentLevelInfo.sla_status
                    )
                    properties.putValue(
                        "pg_txn_id",
                        eventInfoObject.pg_txn_id
                    )
                    properties.putValue(
                        "shipmentStatus",
                        eventInfoObject.shipmentLevelInfo.shipment_status
                    )
                    properties.putValue("address", eventInfoObject.address)

                    // shipment_net_amount is filled from shipmentTotal, the same source as
                    // shipment_amount above.
                    properties.putValue(
                        "shipment_net_amount",
                        eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "shipment_subtotal",
                        eventInfoObject.shipmentLevelInfo.shipment_subtotal
                    )
                    properties.putValue(
                        "shipment_delivery_charge",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_charge
                    )
                    properties.putValue(
                        "shipment_discount",
                        eventInfoObject.shipmentLevelInfo.shipment_discount
                    )
                    properties.putValue(
                        "shipment_bill_wallet",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_wallet
                    )
                    properties.putValue(
                        "shipment_bill_lc",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_lc
                    )
                    properties.putValue(
                        "shipment_bill_lcp",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_lcp
                    )
                    properties.putValue(
                        "shipment_cgst",
                        eventInfoObject.shipmentLevelInfo.shipment_cgst
                    )
                    properties.putValue(
                        "shipment_sgst",
                        eventInfoObject.shipmentLevelInfo.shipment_sgst
                    )
                }
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_DOWNLOAD_INVOICE_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_DOWNLOAD_INVOICE_CLICKED).append(e)
            }
        }

        fun orderTrackingCallDEClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {

            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                // With a null model only the common properties and userPh are recorded.
                if (eventInfoObject != null) {
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue(
                        "shipmentId",
                        eventInfoObject.shipmentLevelInfo.shipmentId
                    )
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    // The page source goes under "click_source_page" here, not "pageSource" as in
                    // the invoice event, so these key names are specific to each event.
                    properties.putValue("click_source_page", eventInfoObject.pageSource)
                    properties.putValue("click_dt", eventInfoObject.timestamp)
                    // The slot key is snake_case "delivery_slot" here, while the other tracking
                    // events use "deliverySlot".
                    properties.putValue(
                        "delivery_slot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue(
                        "deliveryType",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "sla_status",
                        eventInfoObject.shipmentLevelInfo.sla_status
                    )
                    properties.putValue("address", eventInfoObject.address)

                    // The delivery executive's name, id and phone come from shipmentLevelInfo, and
                    // the key casing ("DE_Name", "DE_Ph") differs from the field names.
                    properties.putValue("DE_Name", eventInfoObject.shipmentLevelInfo.DE_name)

                    properties.putValue("DE_id", eventInfoObject.shipmentLevelInfo.DE_id)

                    properties.putValue("DE_Ph", eventInfoObject.shipmentLevelInfo.DE_ph)
                }
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_CALL_DE_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_CALL_DE_CLICKED).append(e)
            }
        }

        /**
         * All arguments are non-null Strings and Booleans, so every key below is always written.
         */
        fun orderTrackingHelpPageViewed(
            context: Context,
            pageSource: String,
            sourceInfo: String,
            shipmentStatus: String,
            deliverySlot: String,
            isSlotModifyViewed: Boolean,
            isSlotModifyActive: Boolean,
            shipmentId: String,
            parentOrderId: String
        ) {

            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                // pageSource is recorded as the impression source for this page view.
                properties.putValue("impressionSource", pageSource)
                properties.putValue("impSourceInfo", sourceInfo)
                properties.putValue("shipmentStatus", shipmentStatus)
                // The two slot-modify flags are stored as Booleans, not as strings.
                properties.putValue("slot_modify_viewed", isSlotModifyViewed)
                properties.putValue("slot_modify_active", isSlotModifyActive)
                properties.putValue("deliverySlot", deliverySlot)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_HELP_PAGE_VIEWED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_HELP_PAGE_VIEWED).append(e)
            }
        }

        fun sendRewardWidgetShown(context: Context, page: String) {
            // getCommonProperties may return null; the safe call then skips adding the page, so no
            // page key is written.
            val eventProperties: Properties? =
                getCommonProperties(context)
            eventProperties?.putValue(AnalyticsParamConstants.PAGE, page)
            StringBuilder().append("Schema Name:")
                .append(SchemaNameConstants.USER_REWARD_WIDGET_SHOWN).append(" ")
                .append(eventProperties)
        }

        fun sendRewardWidgetClick(context: Context, page: String) {
            // As in sendRewardWidgetShown, a null result from getCommonProperties means the page
            // is not added.
            val eventProperties: Properties? =
                getCommonProperties(context)
            eventProperties?.putValue(AnalyticsParamConstants.PAGE, page)
            StringBuilder().append("Schema Name:")
                .append(SchemaNameConstants.USER_REWARD_WIDGET_CLICKED).append(" ")
                .append(eventProperties)
        }

        fun ratingNudgeViewed(
            context: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            nudgeType: String,
            name: String,
            impressionSource: String
        ) {
            // A null list sends nothing, and an empty list runs the loop zero times, so both
            // produce no event.
            if (productList != null) {
                // The try wraps the whole loop, so an exception on one product also stops every
                // product after it.
                try {
                    // Each product gets its own fresh Properties, so values from one item never
                    // carry over into the next.
                    for (index in productList.indices) {
                        val properties: Properties =
                            Properties()
                        setCommonSegmentProperties(context, properties)
                        // eventInfo is passed through even when null; what addEventInfoData does
                        // with a null value decides which keys appear.
                        addEventInfoData(eventInfo, properties)
                        // This event writes the nudge type under "type", while ratingNudgeClicked
                        // writes it under "nudgeType".
                        properties.putValue("type", nudgeType)
                        properties.putValue("name", name)
                        properties.putValue(
                            "impressionsource",
                            impressionSource
                        )
                        // Position and scroll flag are fixed at 1 and 0 for every product in the
                        // list, whatever its index.
                        properties.putValue("impressionposition", 1)
                        properties.putValue("scrollflag", 0)
                        // String concatenation turns a null catId, or a null item, into the text
                        // "null", so categoryid is always a String and never absent.
                        properties.putValue(
                            "categoryid",
                            "" + productList[index]?.catId
                        )
                        properties.putValue(
                            "categoryname",
                            productList[index]?.catName
                        )
                        properties.putValue(
                            "productid",
                            productList[index]?.productId
                        )
                        properties.putValue(
                            "productname",
                            productList[index]?.prName
                        )
                        properties.putValue(
                            "price",
                            productList[index]?.price
                        )
                        properties.putValue(
                            "discountedprice",
                            productList[index]?.discountedPrice
                        )
                        properties.putValue("qty", productList[index]?.quantity)
                        StringBuilder().append("Schema Name:")
                            .append(SchemaNameConstants.NUDGE_VIEWED).append(" ")
                            .append(properties)
                    }
                } catch (e: Exception) {
                    StringBuilder().append("Schema Name:")
                        .append(SchemaNameConstants.NUDGE_VIEWED).append(" ").append(e)
                }
            }
        }

        fun ratingNudgeClicked(
            context: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            nudgeType: String,
            name: String,
            clickSource: String,
            clickType: String
        ) {
            // Same per-product rule as ratingNudgeViewed: a null or empty list sends nothing, and
            // a failure ends the remaining items.
            if (productList != null) {
                try {
                    for (index in productList.indices) {
                        val properties: Properties =
                            Properties()
                        setCommonSegmentProperties(context, properties)
                        addEventInfoData(eventInfo, properties)
                        properties.putValue("nudgeType", nudgeType)
                        properties.putValue("name", name)
                        properties.putValue("clickSource", clickSource)
                        properties.putValue("clicktype", clickType)
                        // These are fixed at 1 and 0 for every item, as in the viewed event.
                        properties.putValue("impressionposition", 1)
                        properties.putValue("scrollflag", 0)
                        // Concatenation gives the text "null" when catId or the item is null.
                        properties.putValue(
                            "categoryid",
                            "" + productList[index]?.catId
                        )
                        properties.putValue(
                            "categoryname",
                            productList[index]?.catName
                        )
                        properties.putValue(
                            "productid",
                            productList[index]?.productId
                        )
                        properties.putValue(
                            "productname",
                            productList[index]?.prName
                        )
                        properties.putValue(
                            "price",
                            productList[index]?.price
                        )
                        properties.putValue(
                            "discountedprice",
                            productList[index]?.discountedPrice
                        )
                        properties.putValue("qty", productList[index]?.quantity)
                        StringBuilder().append("Schema Name:")
                            .append(SchemaNameConstants.NUDGE_CLICKED).append(" ")
                            .append(properties)
                    }
                } catch (e: Exception) {
                    StringBuilder().append("Schema Name:")
                        .append(SchemaNameConstants.NUDGE_CLICKED).append(" ").append(e)
                }
            }
        }

        /**
         * Takes no Context and reads the application instance instead, so it can be called from
         * code that holds no Context.
         */
        fun sendPaymentTryAnotherPayment() {
            val context = SyrizoApplication.instance
            // If the application instance is null, nothing is built at all.
            if (context != null) {
                val eventProperties: Properties? =
                    getCommonProperties(context)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.USER_CLICKS_SELECT_OTHERPAYMENTMETHOD).append(" ")
                    .append(eventProperties)
            }
        }
        /**
         * Apart from the common properties, all arguments are non-null, so the same fixed set of
         * keys is written each time.
         */
        fun sendOrderModifyCTAClicked(
            context: Context,
            pageSource: String,
            cta: String,
            shipmentStatus: String,
            deliverySlot: String,
            shipmentId: String,
            parentOrderId: String
        ) {
            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                // userPh is skipped when the stored mobile number is null or empty.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                // The page source is recorded as "clickSource" for this CTA event.
                properties.putValue("clickSource", pageSource)
                properties.putValue("shipmentStatus", shipmentStatus)
                properties.putValue("CTA", cta)
                properties.putValue("deliverySlot", deliverySlot)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.ORDER_MODIFY_CTA_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.ORDER_MODIFY_CTA_CLICKED).append(e)
            }
        }

        /**
         * pageSource here is the page the user came from, so it is written as "prevPageSource".
         */
        fun sendSlotModifyPageViewed(
            context: Context,
            pageSource: String,
            currentSlot: String,
            dateTab: String,
            isNoSlotAvailable: Boolean,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            earliestAvailableSlot: String
        ) {
            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                // userPh appears only when a non-empty mobile number is stored.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                // The slot currently held by the shipment is reported under the same
                // "deliverySlot" key the help-page and CTA events use.
                properties.putValue("deliverySlot", currentSlot)
                properties.putValue("shipmentStatus", shipmentStatus)
                properties.putValue("date_tab", dateTab)
                // Written as a Boolean, so false is recorded explicitly rather than the key being
                // left out.
                properties.putValue("is_no_slot_available", isNoSlotAvailable)
                // earliestAvailableSlot is written as given, even when isNoSlotAvailable is true.
                properties.putValue("earliest_available_slot_shown", earliestAvailableSlot)

                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.SLOT_MODIFY_PAGE_VIEWED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.SLOT_MODIFY_PAGE_VIEWED).append(e)
            }
        }

    }
}
