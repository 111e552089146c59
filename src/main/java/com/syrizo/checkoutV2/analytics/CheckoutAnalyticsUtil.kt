/*
 * Builds and sends checkout analytics for the coupon tray, coupon application, widget, giveaway,
 * payment CTA, address popup and experiment UI events. Most public methods follow the same path.
 * They start from a shared property set: SegmentAnalytics.getCommonProperties for Segment, or
 * EventBusConstants.getEventBodyCommonProperties for the event bus. They fill fields from the
 * caller's event data, put method-specific values into a JSONObject that is serialised into the
 * body's context string, and hand the result to AnalyticsManager. Most coupon methods send both a
 * Segment event and an event-bus event, and the private createCommonBody helpers give the popup,
 * tray and applied events a shared field layout. Cart id, cart total, wallet amount and referral
 * code are read from SharedPrefsGetSet at call time rather than passed in.
 */
package com.syrizo.checkoutV2.analytics

import android.content.Context
import android.text.TextUtils
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.checkoutV2.events.AddressPopupOpen
import com.syrizo.checkoutV2.events.GiveawayEventData
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.PaymentCTAClickData
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.Product
import com.syrizo.coupon.model.CouponData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import javax.inject.Inject
import org.json.JSONObject

/**
 * Injected with the Android context used for every analytics call and preference read, and with
 * the AnalyticsManager that dispatches both Segment and event-bus events. All fields are vals, so
 * nothing changes between calls.
 */
class CheckoutAnalyticsUtil @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Reports the coupon tray opening to Segment and to the event bus. The event-bus context also
     * lists each coupon in couponList keyed by its index, so two coupons add keys "0" and "1"
     * beside the summary counts. A null offersEventData still sends both events, but without the
     * offer fields and with an item quantity of 0.
     */
    fun couponTrayPopupOpen(
        offersEventData: OffersEventData?,
        couponList: ArrayList<CouponItem>?
    ) {
        // getCommonProperties may return null. In that case every safe-call putValue is skipped
        // and trackSegmentEvent is still called, with null properties.
        val properties = SegmentAnalytics.getCommonProperties(mContext)
        if (offersEventData != null) {
            properties?.putValue("cname", "Apply Coupon")
            // The shipment and delivery keys are always present here, but each holds an empty
            // string.
            properties?.putValue("shipmentcount", "")
            properties?.putValue("shipmentnumber", "")
            properties?.putValue("deliverytype", "")
            properties?.putValue("deliveryslot", "")
            properties?.putValue("itemcount", offersEventData.itemCount)
            properties?.putValue("couponstate", offersEventData.couponState)
            properties?.putValue("coupon", offersEventData.coupon)
            properties?.putValue("couponcode", offersEventData.couponCode)
            properties?.putValue("walletused", offersEventData.walletUsed)
            properties?.putValue(
                "cashbackutilisedamount",
                offersEventData.cashbackUtilisedAmount
            )
            properties?.putValue("walletbalance", offersEventData.walletBalance)
            properties?.putValue("totaldiscount", offersEventData.totalDiscount)
            properties?.putValue("total", offersEventData.total)
            properties?.putValue("couponcount", offersEventData.couponCount)
            properties?.putValue(
                "availablecount",
                offersEventData.availableCount
            )
        }
        // The Segment event goes out first; the event-bus body is then built from the same offer
        // data.
        analyticsManager.trackSegmentEvent(mContext,SchemaNameConstants.ADDON_POPUP_OPENED, properties)
        val body = createCommonBodyForPopupEvent(
            EventBusConstants.CART_PAGE,
            offersEventData?.itemCount,
            EventBusConstants.POPUP_OPENED_EVENT_TYPE, offersEventData,
            EventBusConstants.CNAME_COUPON_TRAY,
            ""
        )
        // Re-parses the context string built by createCommonBodyForPopupEvent so the coupon
        // entries can be added. That helper sets the context from JSONObject.toString(), so the
        // string is valid JSON here.
        val contextObject = JSONObject(body.context)
        if (couponList != null) {
            couponList.forEachIndexed { index, item -> contextObject.put("$index", item.coupon) }
        }
        // Writing the string back is required: the parsed JSONObject is a separate object, and
        // editing it does not change body.context.
        body.context = contextObject.toString()
        this.analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Mirrors couponTrayPopupOpen with the closed schema and the closed event type, but adds no
     * per-coupon list to the event-bus context.
     */
    fun couponTrayPopupClose(offersEventData: OffersEventData?) {
        val properties = SegmentAnalytics.getCommonProperties(mContext)
        if (offersEventData != null) {
            properties?.putValue("cname", "Apply Coupon")
            properties?.putValue("shipmentcount", "")
            properties?.putValue("shipmentnumber", "")
            properties?.putValue("deliverytype", "")
            properties?.putValue("deliveryslot", "")
            properties?.putValue("itemcount", offersEventData.itemCount)
            properties?.putValue("couponstate", offersEventData.couponState)
            properties?.putValue("coupon", offersEventData.coupon)
            properties?.putValue("couponcode", offersEventData.couponCode)
            properties?.putValue("walletused", offersEventData.walletUsed)
            properties?.putValue(
                "cashbackutilisedamount",
                offersEventData.cashbackUtilisedAmount
            )
            properties?.putValue("walletbalance", offersEventData.walletBalance)
            properties?.putValue("totaldiscount", offersEventData.totalDiscount)
            properties?.putValue("total", offersEventData.total)
            properties?.putValue("couponcount", offersEventData.couponCount)
            properties?.putValue(
                "availablecount",
                offersEventData.availableCount
            )
        }
        // The Segment event uses ADDON_POPUP_CLOSED; the event-bus body is built inline and passed
        // straight to trackEventBusEvent.
        this.analyticsManager.trackSegmentEvent(this.mContext,SchemaNameConstants.ADDON_POPUP_CLOSED, properties)
        this.analyticsManager.trackEventBusEvent(
            createCommonBodyForPopupEvent(
                EventBusConstants.CART_PAGE,
                offersEventData?.itemCount,
                EventBusConstants.POPUP_CLOSED_EVENT_TYPE, offersEventData,
                EventBusConstants.CNAME_COUPON_TRAY,
                ""
            )
        )
    }

    /**
     * Reports a failed coupon apply. errorMessage reaches Segment as errormessage only when
     * offersEventData is present. It reaches the event-bus context through the couponfailed cName,
     * the only cName for which createCommonBodyForPopupEvent adds it.
     */
    fun couponCTAFailed(
        offersEventData: OffersEventData?,
        errorMessage: String,
        couponCode: String
    ) {
        val properties = SegmentAnalytics.getCommonProperties(this.mContext)
        if (offersEventData != null) {
            properties?.putValue("cname", "Apply Coupon")
            properties?.putValue("shipmentcount", "")
            properties?.putValue("shipmentnumber", "")
            properties?.putValue("deliverytype", "")
            properties?.putValue("deliveryslot", "")
            properties?.putValue("itemcount", offersEventData.itemCount)
            properties?.putValue("couponstate", offersEventData.couponState)
            properties?.putValue("coupon", offersEventData.coupon)
            properties?.putValue("couponcode", offersEventData.couponCode)
            properties?.putValue("walletused", offersEventData.walletUsed)
            properties?.putValue(
                "cashbackutilisedamount",
                offersEventData.cashbackUtilisedAmount
            )
            properties?.putValue("walletbalance", offersEventData.walletBalance)
            properties?.putValue("totaldiscount", offersEventData.totalDiscount)
            properties?.putValue("total", offersEventData.total)
            properties?.putValue("couponcount", offersEventData.couponCount)
            properties?.putValue(
                "availablecount",
                offersEventData.availableCount
            )
            properties?.putValue("errormessage", errorMessage)
        }
        // This is tracked before couponCode is overwritten below. Segment's couponcode is
        // therefore the value already held in offersEventData, while the event-bus body carries
        // the couponCode argument.
        this.analyticsManager.trackSegmentEvent(this.mContext,"coupon_failed", properties)
        // Overwrites the caller's OffersEventData in place, so later analytics calls that reuse
        // the object see the new code. With a null offersEventData nothing is set, and the body's
        // coupon code becomes NA.
        offersEventData?.couponCode = couponCode
        this.analyticsManager.trackEventBusEvent(
            createCommonBodyForPopupEvent(
                EventBusConstants.CART_PAGE,
                offersEventData?.itemCount,
                "FAILED", offersEventData,
                "couponfailed",
                errorMessage
            )
        )
    }

    /**
     * Sends only a Segment event, carrying the eligible, total and partly eligible counts, plus
     * the stored referral code when one exists. For example, availableCount 3 and unavailableCount
     * 2 give a total of 5 and a partly eligible count of 2.
     */
    fun couponTrayClick(couponData: CouponData, offersEventData: OffersEventData) {
        // Returns without tracking anything when the common properties can't be built.
        val couponProperties = SegmentAnalytics.getCommonProperties(mContext) ?: return
        couponProperties.putValue("coupon_eligiblecount", couponData.availableCount)
        couponProperties.putValue(
            "coupon_totalcount",
            couponData.availableCount + couponData.unavailableCount
        )
        couponProperties.putValue("coupon_partlyeligiblecount", couponData.unavailableCount)
        // Referral_Code is added only when a stored code exists; couponApplied, by contrast,
        // always passes the stored value.
        val refercouponcode: String? = SharedPrefsGetSet.getReferralCouponCode(mContext)
        if (refercouponcode != null) {
            couponProperties.putValue("Referral_Code", refercouponcode)
        }
        analyticsManager.trackSegmentEvent(mContext,SchemaNameConstants.COUPON_TRAY_CLICKED, couponProperties)
    }

    /**
     * Sends the same Segment counts as couponTrayClick, followed by a page-viewed event-bus event.
     * The early return below also suppresses the event-bus event.
     */
    fun couponTrayViewed(couponData: CouponData, offersEventData: OffersEventData) {
        val couponProperties = SegmentAnalytics.getCommonProperties(mContext) ?: return
        couponProperties.putValue("coupon_eligiblecount", couponData.availableCount)
        couponProperties.putValue(
            "coupon_totalcount",
            couponData.availableCount + couponData.unavailableCount
        )
        couponProperties.putValue("coupon_partlyeligiblecount", couponData.unavailableCount)
        analyticsManager.trackSegmentEvent(mContext,SchemaNameConstants.COUPON_TRAY_VIEWED, couponProperties)
        // The event-bus body gets the page name coupontray and fixed click fields from
        // createCommonBodyForCouponTrayViewClickEvent.
        analyticsManager.trackEventBusEvent(
            createCommonBodyForCouponTrayViewClickEvent(
                EventBusConstants.PAGE_VIEWED_EVENTTYPE,
                couponData, "coupontray", offersEventData
            )
        )
    }

    /**
     * Reports the outcome of a coupon apply request to both sinks. The outcome is judged only by
     * which of data and errors the CheckoutModel carries.
     */
    fun couponApplied(
        couponResponseBody: CheckoutModel,
        couponCode: String,
        referralCode: String,
        isFromCheckoutPage: Boolean,
        isCouponTray: Boolean,
        cartSubtotal: Int?,
        type: String?,
        offersEventData: OffersEventData?
    ) {
        val properties = SegmentAnalytics.getCommonProperties(mContext) ?: return
        // Status is chosen in order. If data is present, it is success. Otherwise, if errors is
        // present, it is failure, with the first error's message (or an empty string if that
        // message is null). If neither is present, it is techfailure. data wins when both are set.
        if (couponResponseBody.data != null) properties.putValue("status", "success")
        else if (couponResponseBody.errors != null) {
            properties.putValue("status", "failure")
            val message: String? =
                (couponResponseBody.errors!![0] as com.syrizo.checkoutV2.model.Error).message
            properties.putValue("message_reason", (message ?: ""))
        } else properties.putValue("status", "techfailure")
        properties.putValue(
            "action_pagesource",
            if (isFromCheckoutPage) "checkoutpage" else "coupon_tray"
        )
        // The cart id, and the cart value on non-success, come from SharedPrefsGetSet at call
        // time, so they reflect whatever was last stored there.
        properties.putValue("cartid", SharedPrefsGetSet.getCartId(mContext))
        properties.putValue("couponcode", couponCode)
        properties.putValue(
            "applytype",
            if (referralCode.length > 0) "manualinput" else if (isCouponTray) "coupontray" else "autoapplied"
        )
        // On success, the caller's cartSubtotal and coupon type are reported; otherwise, the
        // stored cart total and an empty coupon type. The free-delivery and saving-amount fields
        // are empty strings in both branches.
        if (couponResponseBody.data != null) {
            properties.putValue("cartvalue", cartSubtotal)
            properties.putValue("coupontype", type)
            properties.putValue("is_freedeliverycoupon", "")
            properties.putValue("coupon_savingamount", "")
        } else {
            properties.putValue("cartvalue", SharedPrefsGetSet.getCartTotal(mContext))
            properties.putValue("coupontype", "")
            properties.putValue("is_freedeliverycoupon", "")
            properties.putValue("coupon_savingamount", "")
        }
        properties.putValue("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(mContext))
        // The Segment event is sent before the event-bus body is built from the same inputs.
        analyticsManager.trackSegmentEvent(mContext,SchemaNameConstants.COUPON_APPLIED, properties)
        analyticsManager.trackEventBusEvent(
            createCommonBodyForCouponAppliedEvent(
                EventBusConstants.CART_PAGE,
                couponResponseBody,
                EventBusConstants.CLICKED_EVENT_TYPE, couponCode,
                referralCode,
                isCouponTray, type, cartSubtotal, offersEventData
            )
        )
    }

    /**
     * Builds the event-bus body shared by the tray open, close and failed events. Header fields
     * come from the arguments, falling back to an empty string, 0 or NA. The context holds the
     * grouping placeholders and the offer totals. org.json's put removes a key when its value is
     * null, so any offer field is absent from the context when offersEventData or that field is
     * null.
     */
    private fun createCommonBodyForPopupEvent(
        clickedSource: String?, itemQuantity: Int?, eventType: String, offersEventData: OffersEventData?, cName: String, errorMessage: String
    ): EventBusRequestBody {
        val body =
            EventBusConstants.getEventBodyCommonProperties(
                mContext, EventBusConstants.EVENT_NAME,
                eventType
            )
        val contextObject = JSONObject()
        body.apply {
            pageName = clickedSource ?: ""
            source = clickedSource ?: ""
            // sourceType is SOURCE_TYPE_PAGE_VIEWED for every caller, including the close and
            // failed events.
            sourceInfo = "NA"
            sourceType = EventBusConstants.SOURCE_TYPE_PAGE_VIEWED
            this.itemQuantity = itemQuantity ?: 0
            this.cName = cName
            // attr1 carries the coupon type, or NA when none is known.
            attr1 = offersEventData?.couponType ?: EventBusConstants.NA_STRING
            // TextUtils.isEmpty treats both null and "" as empty, so either gives NA.
            couponCode = if (!TextUtils.isEmpty(offersEventData?.couponCode)) offersEventData?.couponCode
            else EventBusConstants.NA_STRING
        }
        // Only couponCTAFailed passes this cName, so errormessage appears only in failed events.
        if(cName.equals("couponfailed")) contextObject.put("errormessage", errorMessage)
        contextObject.apply {
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT, false)
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, EventBusConstants.NA_STRING)
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, EventBusConstants.NA_STRING)
            // The cart total here is the offer's itemTotal, and it is dropped when null.
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL, offersEventData?.itemTotal)
            put("billtotal", offersEventData?.total)

            put("couponeligiblecount",
                offersEventData?.availableCount)
            put("coupontotalcount", offersEventData?.couponCount)
            put("iswalletused", offersEventData?.walletUsed)
            put("walletamountused",
                offersEventData?.cashbackUtilisedAmount)
            put("walletbalance", offersEventData?.walletBalance)
            put("totaldiscount", offersEventData?.totalDiscount)
        }
        body.context = contextObject.toString()
        return body
    }


    /**
     * Builds the tray page-view body. The click info and click name are fixed to coupontray, and
     * the context holds the counts and wallet fields.
     */
    private fun createCommonBodyForCouponTrayViewClickEvent(
        type: String, couponData: CouponData, pageName: String, offersEventData: OffersEventData,
    ): EventBusRequestBody {
        val body =
            EventBusConstants.getEventBodyCommonProperties(
                this.mContext, EventBusConstants.EVENT_NAME, type
            )
        body.pageName = pageName
        body.clickInfo = "coupontray"
        body.clickName = "coupontray"
        val payload = JSONObject()
        val availableCount: Int = couponData.availableCount
        val unavailableCount: Int = couponData.unavailableCount
        payload.put("couponeligiblecount", availableCount)
        // coupontotalcount is left out when both counts are zero. For example, 0 and 0 add no key,
        // while 3 and 2 add 5.
        if (availableCount > 0 || unavailableCount > 0)
            payload.put(
                "coupontotalcount",
                availableCount + unavailableCount
            )
        // A zero partly eligible count is sent as the string NA instead of 0, so this key can hold
        // either a number or a string.
        payload.put("coupon_partlyeligiblecount", if(unavailableCount > 0) unavailableCount else "NA")
        payload.put("iswalletused", offersEventData.walletUsed)
        payload.put("walletamountused", offersEventData.cashbackUtilisedAmount)
        payload.put("walletbalance", offersEventData.walletBalance)
        body.context = payload.toString()
        return body
    }

    /**
     * Builds the coupon-applied event-bus body. createCouponJsonObject supplies the status, cart
     * value and coupon type. This method adds the grouping placeholders, the stored cart total and
     * the wallet fields, then sets a button-click header with the stored cart id and an item
     * quantity of 0.
     */
    private fun createCommonBodyForCouponAppliedEvent(
        clickedSource: String?,
        couponResponse: CheckoutModel,
        eventType: String,
        couponCodes: String?,
        referralCouponCode: String,
        isCouponTray: Boolean,
        type: String?,
        cartSubtotal: Int?,
        offersEventData: OffersEventData?,
    ): EventBusRequestBody {
        val body =
            EventBusConstants.getEventBodyCommonProperties(
                mContext,
                EventBusConstants.EVENT_NAME,
                eventType
            )
        val payload = createCouponJsonObject(
            couponResponse,
            referralCouponCode,
            isCouponTray,
            type,
            cartSubtotal
        )
        payload.apply {
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT, false)
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, EventBusConstants.NA_STRING)
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, EventBusConstants.NA_STRING)
            // The cart total here is read from preferences, independently of the cartSubtotal used
            // for cartvalue.
            put(EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL, SharedPrefsGetSet.getCartTotal(mContext))
            put("iswalletused", offersEventData?.walletUsed)
            put("walletamountused", offersEventData?.cashbackUtilisedAmount)
            put("walletbalance", offersEventData?.walletBalance)

        }

        body.apply {
            clickName = "couponapplied"
            clickType = EventBusConstants.BUTTON
            cartId = SharedPrefsGetSet.getCartId(mContext)
            couponCode = couponCodes ?: ""
            pageName = clickedSource ?: ""
            source = clickedSource ?: ""
            sourceInfo = "NA"
            sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
            itemQuantity = 0
            cName = EventBusConstants.CNAME_COUPON_TRAY
            // context is assigned after payload is complete because it stores a string snapshot;
            // changes made to payload afterwards would not reach the body.
            context = payload.toString()
        }
        return body
    }

    /**
     * The status here has only two values: anything without data counts as failure, so the
     * techfailure case that couponApplied reports to Segment appears as failure on the event bus.
     * cartvalue always comes from cartSubtotal, whereas the Segment side uses the stored cart
     * total when there is no data.
     */
    private fun createCouponJsonObject(
        couponResponse: CheckoutModel,
        referralCouponCode: String,
        isCouponTray: Boolean,
        type: String?,
        cartSubtotal: Int?
    ): JSONObject {
        var payload = JSONObject()
        payload.put(
            "walletamount",
            SharedPrefsGetSet.getPayableWalletAmount(mContext)
        )
        payload.put(
            "applytype", if (referralCouponCode.isEmpty())
                "manualinput"
            else
                (if (isCouponTray) "coupontray"
                else "autoapplied")
        )
        if (couponResponse.data != null) {
            payload.put("cartvalue", cartSubtotal)
            payload.put("coupontype", type)
            payload.put("status", "success")
        } else {
            payload.put("coupontype", "")
            payload.put("cartvalue", cartSubtotal)
            payload.put("status", "failure")
        }
        // These two keys are always empty strings, matching the Segment properties.
        payload.put("is_freedeliverycoupon", "")
        payload.put(
            "coupon_savingamount",
            ""
        )
        return payload
    }


    /**
     * Sends an impression event for a nudge, with nudgeType as the cName, the page used as both
     * page name and source, and the loyalty flag carried in meatopiaAdded.
     */
    fun nudgeShownEventBus(
        page: String?, nudgeMessage: String?,
        isCouponApplicable: Boolean?,
        itemCount: Int,
        couponCount: Int,
        availableCount: Int,
        nudgeType: String,
        couponCode: String?,
        isLoyaltyItemAdded: Boolean
    ) {
        val body =
            EventBusConstants.getEventBodyCommonProperties(
                this.mContext,
                EventBusConstants.EVENT_NAME, EventBusConstants.NUDGE_VIEWED_EVENT_TYPE
            )
        // A null page gives empty page and source fields, and a null couponCode gives an empty
        // coupon code.
        body.apply {
            pageName = page ?: ""
            pageInfo = "NA"
            source = page ?: ""
            sourceInfo = "NA"
            sourceType = "impression"
            cName = nudgeType
            this.couponCode = couponCode ?: ""
            meatopiaAdded = isLoyaltyItemAdded
        }
            this.analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Fills Segment-style properties from the widget and offer data, then passes the same
     * arguments on to sendWidgetClickedForEventBus for the event-bus event. When offersEventData
     * is omitted it defaults to an empty OffersEventData; an explicit null skips the offer
     * properties.
     */
    fun widgetClickedEvent(
        eventData: WidgetClickedModel,
        offersEventData: OffersEventData? = OffersEventData(),
        isLoyaltyItemAdded: Boolean,
        isSlotShown: Boolean
    ) {
        val properties = SegmentAnalytics.getCommonProperties(mContext)
        properties?.putValue(SchemaNameConstants.CLICK_SOURCE, eventData.clickSource)
        properties?.putValue(SchemaNameConstants.CLICK_SOURCE_INFO, eventData.clickSourceInfo)
        properties?.putValue(SchemaNameConstants.C_NAME, eventData.cname)
        properties?.putValue(SchemaNameConstants.ACTION, eventData.action)
        properties?.putValue("clickposition", eventData.clickPosition)
        properties?.putValue("secondaryposition", eventData.secondaryPosition)
        properties?.putValue("is_slotshown", isSlotShown)
        if (offersEventData != null) {
            properties?.putValue("itemcount", offersEventData.itemCount)
            properties?.putValue("couponstate", offersEventData.couponState)
            properties?.putValue("coupon", offersEventData.coupon)
            properties?.putValue("walletused", offersEventData.walletUsed)
            properties?.putValue(
                "cashbackutilisedamount", offersEventData.cashbackUtilisedAmount
            )
            properties?.putValue("walletbalance", offersEventData.walletBalance)
            properties?.putValue("totaldiscount", offersEventData.totalDiscount)
            properties?.putValue("coupontext", offersEventData.couponText)
            properties?.putValue("couponsubtext", offersEventData.couponSubText)
            properties?.putValue("couponcount", offersEventData.couponCount)
            properties?.putValue("couponcode", offersEventData.couponCode)
            properties?.putValue("availablecount", offersEventData.availableCount)
        }
        sendWidgetClickedForEventBus(
            eventData,
            offersEventData,
            isLoyaltyItemAdded,
            isSlotShown
        )
        "Schema Name:${SchemaNameConstants.CHECKOUT_WIDGET_CLICKED} $properties"
    }

    /**
     * Builds a widget click body from WidgetClickedModel, falling back to an empty string or 0,
     * with a context holding slot visibility, offer totals and the action. Null offer fields drop
     * out of the context because org.json removes keys that are put with null.
     */
    fun sendWidgetClickedForEventBus(
        eventData: WidgetClickedModel,
        offersEventData: OffersEventData? = OffersEventData(),
        isLoyaltyItemAdded: Boolean,
        isSlotShown: Boolean
    ) {
        val widgetClickedRequestBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        widgetClickedRequestBody.apply {
            clickName = EventBusConstants.CLICK_NAME_WIDGET
            clickType = eventData.clickType ?: ""
            cName = eventData.cname ?: ""
            pageName = eventData.clickSource ?: ""
            source = eventData.clickSource ?: ""
            sourceInfo = eventData.clickSourceInfo ?: ""
            sourceType = "click"
            // couponCode is copied without a fallback, so it can be null here, unlike the other
            // body fields.
            couponCode = offersEventData?.couponCode
            meatopiaAdded = isLoyaltyItemAdded
            // Both positions default to 0 when the model has none.
            primaryIndex = eventData.clickPosition ?: 0
            secondaryIndex = eventData.secondaryPosition ?: 0
        }

        val contextObject = JSONObject()
        contextObject.put("is_slot_shown", isSlotShown)
        contextObject.put("couponeligiblecount", offersEventData?.availableCount)
        contextObject.put("coupontotalcount",offersEventData?.couponCount)
        contextObject.put("iswalletused",offersEventData?.walletUsed)
        contextObject.put("walletbalance",offersEventData?.walletBalance)
        contextObject.put("walletamountused",offersEventData?.cashbackUtilisedAmount)
        contextObject.put("totaldiscount",offersEventData?.totalDiscount)
        contextObject.put(SchemaNameConstants.ACTION, eventData.action)
        // couponcampaignname is added only when welcome rewards are shown.
        if (eventData.showWelcomeRewards) contextObject.put("couponcampaignname", "welcomereward")
        widgetClickedRequestBody.context = contextObject.toString()
        this.analyticsManager.trackEventBusEvent(widgetClickedRequestBody)
    }


    /**
     * Reports a giveaway click on the cart page. It combines offer totals, gift details from
     * GiveawayEventData and product fields from Product into one click body.
     */
    fun sendGiveawayClicksToEventBus(
        giveawayEventData: GiveawayEventData,
        offersEventData: OffersEventData? = OffersEventData(),
        product: Product
    ) {
        val widgetClickedRequestBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )

        widgetClickedRequestBody.apply {
            clickName = giveawayEventData.clickname
            clickType = giveawayEventData.clicktype
            pageName = EventBusConstants.CART_PAGE
            source = EventBusConstants.CART_PAGE
            sourceType = EventBusConstants.CLICK_TYPE_CLICK
            clickDestination = giveawayEventData.clickDestination
        }

        val contextObject = JSONObject()
        contextObject.apply {
            put("couponeligiblecount", offersEventData?.availableCount)
            put("coupontotalcount", offersEventData?.couponCount)
            put("iswalletused", offersEventData?.walletUsed)
            put("walletbalance", offersEventData?.walletBalance)
            put("walletamountused", offersEventData?.cashbackUtilisedAmount)
            put("totaldiscount", offersEventData?.totalDiscount)
            // freegiftdescription has no fallback, so a null mcvError leaves the key out; the
            // other gift fields default to NA or an empty string.
            put("freegiftdescription", giveawayEventData.mcvError)
            put("giftselectiontype", giveawayEventData.sourceinfo ?: "NA")
            put("giftInfo", giveawayEventData.attr2 ?: "NA")
            put("cartValue", giveawayEventData.cartValue ?: "")
            put("campaign_id", product.giveAwayLever ?: "")
        }

        widgetClickedRequestBody.apply {
            context = contextObject.toString()
            // Missing product values fall back field by field: NA for id and name, an empty string
            // for category name and delivery slot, and -1 for category id.
            productId = product.productId ?: "NA"
            productName = product.productName ?: "NA"
            categoryName = product.categoryName ?: ""
            categoryId = product.categoryId ?: -1
            deliverySlot = product.nextAvailableBy ?: ""
            // price holds the product's discount as text, or null when there is no discount.
            price = product.discount?.toString()
        }
        this.analyticsManager.trackEventBusEvent(widgetClickedRequestBody)
    }

    /**
     * Sends a click event for the payment CTA. Header fields come from PaymentCTAClickData,
     * falling back to an empty string or 0, and the context carries the cart value and gift
     * details.
     */
    fun sendPaymentCTAClickEvent(eventData: PaymentCTAClickData) {
        val paymentCTAClickRequestBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        paymentCTAClickRequestBody.apply {
            pageName = eventData.pagename ?: ""
            clickName = eventData.clickname ?: ""
            clickType = eventData.clicktype ?: ""
            source = eventData.source ?: ""
            shipmentCount = eventData.shipmentCount ?: 0
            meatopiaAdded = eventData.isLoyaltyAdded
            couponCode = eventData.couponCode ?: ""
            sourceType = eventData.sourcetype ?: ""
        }

        val contextObject = JSONObject()
        contextObject.put("cartvalue", eventData.cartValue)
        contextObject.put("giftselectiontype", eventData.sourceInfo ?: "NA")
        // giftInfo and freegiftdescription have no fallback, so null values leave those keys out
        // of the context.
        contextObject.put("giftInfo", eventData.attr2)
        contextObject.put("freegiftdescription", eventData.mcvInfo)
        contextObject.put("campaign_id", eventData.leverId ?: "")

        paymentCTAClickRequestBody.apply {
            context = contextObject.toString()
        }
        this.analyticsManager.trackEventBusEvent(paymentCTAClickRequestBody)
    }

    /**
     * Sends an address popup event whose event type is chosen by the caller. Header fields fall
     * back to an empty string or 0, and the context carries the address count, the address id and
     * the selected coordinates.
     */
    fun sendAddressPopUpEvent(eventType: String, eventData: AddressPopupOpen){
        val addressPopupOpenRequestBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            eventType
        )
        addressPopupOpenRequestBody.apply {
            pageName = eventData.clickSource ?: ""
            source = eventData.clickSource ?: ""
            sourceInfo = eventData.clickSourceInfo ?: ""
            sourceType = EventBusConstants.CLICK_TYPE_CLICK
            cName = eventData.cName ?: ""
            couponCode = eventData.couponCode ?: ""
            shipmentCount = eventData.shipmentCount ?: 0
        }

        val contextObject = JSONObject()
        // Any of these four values that is null is left out of the context rather than sent as
        // null.
        contextObject.put("addresscount", eventData.addressCount)
        contextObject.put("addressid", eventData.addressId)
        contextObject.put("selected_lat", eventData.selectedLat)
        contextObject.put("selected_long", eventData.selectedLng)

        addressPopupOpenRequestBody.apply {
            context = contextObject.toString()
        }
        this.analyticsManager.trackEventBusEvent(addressPopupOpenRequestBody)
    }

    /**
     * Sends a view event for the advance pod experiment UI, with the event type chosen by the
     * caller. Every header field except sourceType, coupon code and shipment count comes straight
     * from the arguments; those three are set to NA, an empty string and 0.
     */
    fun sendAdvancePodExperimentUIViewedEvent(eventType: String,
                                              pageName: String,
                                              source: String,
                                              sourceInfo:String,
                                              pageInfo: String,
                                              cName: String){
        val advancePodExperiment = EventBusConstants.getEventBodyCommonProperties(mContext,
            EventBusConstants.EVENT_NAME,
            eventType)

        advancePodExperiment.apply {
            this.pageName = pageName
            this.source = source
            this.sourceInfo = sourceInfo
            this.sourceType = "NA"
            this.cName = cName
            this.couponCode = ""
            this.shipmentCount = 0
            this.pageInfo = pageInfo
        }

        // The context is an empty JSON object, so the body carries the string {} as its context.
        val contextObject = JSONObject()

        advancePodExperiment.apply {
            context = contextObject.toString()
        }

        this.analyticsManager.trackEventBusEvent(advancePodExperiment)
    }

    /**
     * Sends a clicked event for the same experiment UI. Unlike the viewed event, it leaves
     * sourceInfo, sourceType, coupon code and shipment count at whatever
     * getEventBodyCommonProperties set.
     */
    fun sendAdvancePodExperimentUIClickedEvent(
        pageName: String,
        clickName: String,
        clickType: String,
        source: String,
        pageInfo: String,
        cName: String) {
        val advancePodExperiment = EventBusConstants.getEventBodyCommonProperties(mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )

        advancePodExperiment.apply {
            this.clickName = clickName
            this.clickType =  clickType
            this.cName = cName
            this.pageName = pageName
            this.source = source
            this.pageInfo = pageInfo
        }

        val contextObject = JSONObject()

        advancePodExperiment.apply {
            context = contextObject.toString()
        }

        this.analyticsManager.trackEventBusEvent(advancePodExperiment)
    }

}
