package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SharedPrefsGetSet
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject

/**
 * Each method builds one clickstream event from the shared common properties, fills page and click
 * fields, optionally serialises extra data as a JSON string into context, and pushes it through
 * the view model.
 */
class EventBusAnalyticsManager {
    private lateinit var eventBusViewModel: EventBusViewModel

    companion object

    fun couponApplied(
        context: Context, couponResponseBody: CouponResponse?,
        couponCode: String, referralCode: String,
        fromPaymentPage: Boolean, isCouponTray: Boolean,
        manualApply: Boolean
    ) {
        // Any failure, including a JSON error, drops this event silently instead of reaching the
        // caller.
        try {
            val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME,
                EventBusConstants.CLICKED_EVENT_TYPE
            )
            eventBodyData.clickName = "couponapplied"
            eventBodyData.clickType = EventBusConstants.BUTTON
            eventBodyData.pageName = "payment options page"
            eventBodyData.cartId = SharedPrefsGetSet.getCartId(context)
            val json = JSONObject()
            // Without coupon data the context is an empty JSON object and couponCode keeps its
            // common-property value.
            if (couponResponseBody != null && couponResponseBody.couponData != null) {
                eventBodyData.couponCode =
                    if (couponResponseBody.couponData!!.coupon != null) couponResponseBody.couponData!!.coupon else ""
                // "success" is passed through, "error" is sent as "failure", and any other status
                // is sent as "techfailure".
                if (couponResponseBody.status.equals("success")) {
                    json.put("status", couponResponseBody.status)
                } else if (couponResponseBody.status.equals("error")) {
                    json.put("status", "failure")
                } else {
                    json.put("status", "techfailure")
                }
                json.put("message_reason", couponResponseBody.message)
                json.put("walletamount", SharedPrefsGetSet.getPayableWalletAmount(context))
                // An empty referral code always means manual input, whatever isCouponTray says.
                if (referralCode.isEmpty()) {
                    json.put("applytype", "manualinput")
                } else {
                    if (isCouponTray) {
                        json.put("applytype", "coupontray")
                    } else {
                        json.put("applytype", "autoapplied")
                    }
                }
                if (couponResponseBody.status.equals("success")) {
                    json.put("cartvalue", couponResponseBody.couponData!!.total)
                    json.put("coupontype", couponResponseBody.couponData!!.coupon_type)
                    json.put("is_freedeliverycoupon", couponResponseBody.isFreeDelivery)
                    json.put("coupon_savingamount", couponResponseBody.couponData!!.discount)
                } else {
                    // The blanks keep the keys present on failure. The second cartvalue put
                    // replaces the first, so the stored cart total is what is sent.
                    json.put("cartvalue", "")
                    json.put("coupontype", "")
                    json.put("is_freedeliverycoupon", "")
                    json.put("coupon_savingamount", "")
                    json.put("cartvalue", SharedPrefsGetSet.getCartTotal(context))
                }
            }
            eventBodyData.context = json.toString()
            eventBusViewModel.pushClickStreamEvents(eventBodyData)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Not wrapped in try, so a JSONException from put reaches the caller and nothing is pushed.
     */
    @Throws(JSONException::class)
    fun addressinputpageViewed(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        addressId: String,
        addressLabel: String,
        isFromAccountMenu: Boolean
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        val json = JSONObject()
        json.put(SchemaNameConstants.ADDRESS_ID, addressId)
        json.put(SchemaNameConstants.ADDRESS_LABEL, addressLabel)
        eventBodyData.clickInfo = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.context = json.toString()
        eventBodyData.pageName = "addressinputpage"
        // Any value other than "add" is reported as an edit.
        eventBodyData.pageInfo =
            if (clickSourceInfo == "add") "add address" else "edit address"
        eventBodyData.sourceType = EventBusConstants.CLICK
        // The account-menu flag overrides only source. clickInfo still carries clickSource.
        eventBodyData.source = if (isFromAccountMenu) "accountmenu" else clickSource
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    @Throws(JSONException::class)
    fun sendalladdressesViewed(
        mContext: Context, clickSource: String,
        clickSourceInfo: String, addressCount: Int, cartData: CartData?,
        infoList: List<ProductClickSourceInfo>?, addressId: Long? = null, addressIds: List<Long>? = null
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        val json = JSONObject()
        json.put(SchemaNameConstants.ADDRESSCOUNT, addressCount)
        if (addressId != null) json.put(SchemaNameConstants.ADDRESS_ID, addressId)
        // An empty list is omitted rather than sent as an empty array.
        if (addressIds != null) if (addressIds.isNotEmpty()) json.put(
            SchemaNameConstants.ALL_ADDRESS_ID,
            addressIds
        )
        eventBodyData.pageName = "alladdresspage"
        eventBodyData.clickInfo = clickSource
        eventBodyData.source = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.context = json.toString()
        if (cartData != null) {
            eventBodyData.productId =
                if (cartData.productId != null) cartData.productId else ""
            eventBodyData.productName = if (cartData.productName != null) cartData.productName else ""
            eventBodyData.categoryId = cartData.categoryId.toInt()
            eventBodyData.categoryName =
                if (cartData.categoryName != null) cartData.categoryName else ""
            eventBodyData.availability =
                Html.fromHtml(cartData.availabilityMessage).toString() ?: EventBusConstants.NA_STRING
            if (cartData.discount > 0) {
                // Percentage discount on the base price, e.g. discount 20 and basePrice 250 give
                // 50, so the discounted price is "200".
                val discountedPriceFloat =
                    cartData.discount.toFloat() / 100 * cartData.basePrice
                val discountedPrice = cartData.basePrice - Math.round(discountedPriceFloat)
                eventBodyData.price = cartData.basePrice.roundToInt().toString()
                eventBodyData.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                eventBodyData.price = cartData.basePrice.roundToInt().toString()
                // With no discount the discounted price is the literal "0.0", not the base price.
                eventBodyData.discountedPrice = "0.0"
            }
            eventBodyData.itemQuantity = cartData.quantity ?: 0
            // Runs after price, discountedPrice, itemQuantity and context are set, so a matching
            // infoList entry overrides them.
            getProductDataForAddress(mContext, cartData.productId, eventBodyData, infoList)
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    private fun getProductDataForAddress(
        mContext: Context,
        productId: String?,
        eventBodyData: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>?
    ): EventBusRequestBody {
        // Any exception is swallowed, and the request body is returned as far as it got, so the
        // caller still pushes the event.
        try {
            if (infoList != null) {
                for (productData in infoList) {
                    // Every matching entry is applied in turn, so the last match in infoList
                    // decides the final values.
                    if (productData.productName.equals(productId, ignoreCase = true)) {
                        val json = JSONObject()
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
                            productData.isGroupedProduct ?: false
                        )
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
                            productData.groupId ?: EventBusConstants.NA_STRING
                        )
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
                            productData.groupName ?: EventBusConstants.NA_STRING
                        )
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                            SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
                        )
                        // This replaces the whole context string, so on a match the address count
                        // and ids written by sendalladdressesViewed are no longer sent.
                        eventBodyData.context = json.toString()
                        // A non-numeric horizontalPosition throws here; the catch below then keeps
                        // the fields already set on this pass and skips the rest.
                        eventBodyData.secondaryIndex =
                            if (productData.horizontalPosition.isNullOrEmpty()) 0 else productData.horizontalPosition?.toInt()
                                ?: 0
                        eventBodyData.primaryIndex = productData.cartPosition ?: 0
                        eventBodyData.cId = productData.hpWidgetId ?: EventBusConstants.NA_STRING
                        eventBodyData.cardLayout =
                            productData.cardLayout ?: EventBusConstants.NA_STRING
                        eventBodyData.hasAddOn = productData.hasAddOn ?: false
                        eventBodyData.price = productData.price
                        eventBodyData.discountedPrice = productData.discountedPrice
                        eventBodyData.itemQuantity = productData.itemQuantity ?: 0
                        eventBodyData.layoutId =
                            getLayoutId(mContext) ?: EventBusConstants.NA_STRING
                    }
                }
            }
        } catch (e: Exception) {
        }
        return eventBodyData
    }

    fun trackPageBuilderPageViewed(
        context: Context,
        pageId: Int?,
        pageBuilderTitle: String?,
        pageBuilderWidgetId: String?
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        eventBodyData.pageName = "landing_page"
        // A null pageId is sent as an empty string, not "null".
        eventBodyData.pageId = pageId?.toString() ?: ""
        eventBodyData.pageInfo = pageBuilderTitle ?: ""
        eventBodyData.sourceInfo = pageBuilderWidgetId ?: ""
        eventBodyData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBodyData.source = EventBusConstants.HOME_PAGE ?: ""
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    fun EventWidgetClicked(
        context: Context?,
        catId: Int?,
        catName: String?,
        pageNames: String = EventBusConstants.SEARCH_PAGE,
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.clickType = "redirect"
        eventBodyData.clickName = "widget"
        eventBodyData.pageName = pageNames

        eventBodyData.categoryId = catId ?: 0
        eventBodyData.categoryName = catName ?: ""

        // Source stays the search page even when pageNames points elsewhere.
        eventBodyData.source = EventBusConstants.SEARCH_PAGE
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.sourceInfo = catName ?: ""
        eventBodyData.clickDestination = EventBusConstants.LISTING_PAGE
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    fun addressSelectClick(mContext: Context, typeOfClick: String) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.source = EventBusConstants.CART_PAGE
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.clickType = EventBusConstants.BUTTON
        // An unrecognised typeOfClick leaves clickName as set by the common properties.
        if (typeOfClick == "CHANGE") {
            eventBodyData.clickName = "change_address"
        } else if (typeOfClick == "CHOOSE") {
            eventBodyData.clickName = "choose_address"
        } else if (typeOfClick == "ADD_ADDRESS"
        ) {
            eventBodyData.clickName = "add_address"
        }
        eventBodyData.pageName = EventBusConstants.CART_PAGE
        eventBodyData.clickDestination = "alladdresspage"
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    fun addressPageAddNewAddressClick(
        mContext: Context,
        clickSourceInfo: String,
        clickSource: String
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.source = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.sourceType = "previouspage"
        eventBodyData.clickType = EventBusConstants.BUTTON
        eventBodyData.pageName = "alladdresspage"

        eventBodyData.clickName = "add_new_address"
        eventBodyData.clickDestination = "addressinputpage"
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    fun saveAddressClick(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        saveAsType: String,
        addressId: String?
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.source = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.clickType = EventBusConstants.BUTTON
        eventBodyData.pageName = "addressinputpage"
        eventBodyData.clickName = "save_address"
        val json = JSONObject()
        // Falls back to 0 when no cart total is stored.
        json.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        )
        json.put("addresslabel", saveAsType)
        // JSONObject.put with a null value removes the key, so a null addressId leaves "addressid"
        // out of the context.
        json.put("addressid", addressId)
        eventBodyData.context = json.toString()
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
}
