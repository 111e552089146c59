package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import android.text.TextUtils
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SharedPrefsGetSet
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

class EventBusAnalyticsManager {

    private lateinit var eventBusViewModel: EventBusViewModel

    fun shipmentSlotPageViewed(
        mContext: Context, cartData: CartData, cartTotal: String,
        infoList: List<ProductClickSourceInfo>, productSlotSelectionMappingList: List<ProductSlotSelectionMapping>,
        meatopiaSelectedPlan: String, shipmentcount: Int
    ) {
        val dataBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        dataBody?.let { body ->
            body.cartId = SharedPrefsGetSet.getCartId(mContext)
            body.pageName = EventBusConstants.SLOT_PAGE
            body.productId = cartData.getProductId() ?: ""
            body.productName = cartData.getProductName() ?: ""
            body.categoryId = cartData.getCategoryId().toInt()
            body.categoryName = cartData.getCategoryName() ?: ""
            body.availability = Html.fromHtml(cartData.getAvailabilityMessage()).toString() ?: EventBusConstants.NA_STRING

            if (cartData.getDiscount() > 0) {
                // Example: a discount of 15 on a base price of 199 gives 29.85, which rounds to
                // 30, so the discounted price is 169 and the price stays "199".
                val discountedAmount = cartData.getDiscount() / 100f * cartData.getBasePrice()
                val discountedPrice = cartData.getBasePrice() - Math.round(discountedAmount)
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                body.price =  cartData.getBasePrice().roundToInt().toString()
                // With no discount the discounted price is sent as "0.0", not as the base price.
                body.discountedPrice = "0.0"
            }
            body.itemQuantity = cartData.getQuantity() ?: 0
            // This only ever sets the flag to true; an empty plan leaves it at the body's default.
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                body.meatopiaAdded = true
            }
        }
        // This runs after the price and quantity fields are set because a matching click source
        // entry overwrites them. A non-numeric cartTotal throws here, so no event is pushed.
        getProductDataForSlot(mContext, cartData, dataBody, infoList, cartTotal.toFloat(), meatopiaSelectedPlan, productSlotSelectionMappingList)
        dataBody?.let { eventBusViewModel.pushClickStreamEvents(it) }
    }

    fun changeShipmentSlot(
        mContext: Context, cartData: CartData, cartTotal: String,
        infoList: List<ProductClickSourceInfo>, meatopiaSelectedPlan: String,
        productSlotSelectionMappingList: List<ProductSlotSelectionMapping>
    ) {
        val dataBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        dataBody?.let { body ->
            body.cartId = SharedPrefsGetSet.getCartId(mContext)
            body.pageName = EventBusConstants.SLOT_PAGE
            body.productId = cartData.getProductId() ?: ""
            body.productName = cartData.getProductName() ?: ""
            body.categoryId = cartData.getCategoryId().toInt()
            body.categoryName = cartData.getCategoryName() ?: ""
            body.availability = Html.fromHtml(cartData.getAvailabilityMessage()).toString() ?: EventBusConstants.NA_STRING
            body.clickName = EventBusConstants.MODIFY_SLOT
            body.clickType = EventBusConstants.BUTTON

            if (cartData.getDiscount() > 0) {
                val discountedAmount = cartData.getDiscount() / 100f * cartData.getBasePrice()
                val discountedPrice = cartData.getBasePrice() - Math.round(discountedAmount)
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = "0.0"
            }
            body.itemQuantity = cartData.getQuantity() ?: 0
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                body.meatopiaAdded = true
            }
        }
        getProductDataForSlot(mContext, cartData, dataBody, infoList, cartTotal.toFloat(), meatopiaSelectedPlan, productSlotSelectionMappingList)
        dataBody?.let { eventBusViewModel.pushClickStreamEvents(it) }
    }

    // Adds the delivery slot and the click source details of the cart item to the event body
    private fun getProductDataForSlot(
        mContext: Context,
        cartData: CartData,
        eventBodyData: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>,
        cartTotal: Float,
        meatopiaSelectedPlan: String,
        productSlotSelectionMappingList: List<ProductSlotSelectionMapping>
    ): EventBusRequestBody {
        try {
            // With several mappings for the same product, the last one wins. A non-empty list with
            // no match leaves deliverySlot unset.
            if (productSlotSelectionMappingList.size > 0) {
                for (productSlotSelectionMapping in productSlotSelectionMappingList) {
                    if (productSlotSelectionMapping.productId.equals(cartData.getProductId(), ignoreCase = true)) {
                        eventBodyData.deliverySlot = productSlotSelectionMapping.deliverySlotMessage
                    }
                }
            } else {
                // The placeholder text is used only when there are no slot mappings at all.
                eventBodyData.deliverySlot = "Select delivery slot"
            }
            for (info in infoList) {
                // Entries are matched by comparing their productName with the cart item's product
                // id, ignoring case. Each match overwrites the body, so the last matching entry is
                // what gets sent.
                if (info.productName.equals(cartData.getProductId(), ignoreCase = true)) {
                    val context = JSONObject()
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT, if(info.isGroupedProduct != null) info.isGroupedProduct else false)
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, if(info.groupId != null)  info.groupId else EventBusConstants.NA_STRING)
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, if(info.groupName != null)  info.groupName else EventBusConstants.NA_STRING)
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL, if(cartTotal != null)  cartTotal.toString() else EventBusConstants.NA_STRING)
                    context.put("meatopiaplan", meatopiaSelectedPlan?: "")
                    eventBodyData.context = context.toString()
                    // A non-numeric horizontalPosition throws here. The catch below then leaves
                    // the remaining fields from the cart item, and the partly filled body is still
                    // returned.
                    eventBodyData.secondaryIndex = if(info.horizontalPosition.isNullOrEmpty()) 0 else info.horizontalPosition?.toInt() ?: 0
                    eventBodyData.primaryIndex = info.cartPosition ?: 0
                    eventBodyData.source = info.clickSource ?: EventBusConstants.NA_STRING
                    eventBodyData.sourceInfo = info.clickSourceInfo ?: EventBusConstants.NA_STRING
                    eventBodyData.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
                    eventBodyData.cId = info.hpWidgetId ?: EventBusConstants.NA_STRING
                    eventBodyData.cardLayout = info.cardLayout ?: EventBusConstants.NA_STRING
                    eventBodyData.hasAddOn = info.hasAddOn ?: false
                    // Price, discounted price and quantity from the click source replace the
                    // values the callers computed from the cart item.
                    eventBodyData.price = info.price ?: ""
                    eventBodyData.discountedPrice = info.discountedPrice ?: ""
                    eventBodyData.itemQuantity = info.itemQuantity ?: 0
                    eventBodyData.layoutId = getLayoutId(mContext)  ?: EventBusConstants.NA_STRING
                }
            }
        } catch (e: Exception) {
        }
        return eventBodyData
    }

    // Tracks a click on the coupon tray with the coupon counts as context
    fun CouponTrayClick(mContext: Context,couponData: CouponData){
        val dataBody : EventBusRequestBody?= EventBusConstants.getEventBodyCommonProperties(
            mContext,EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        dataBody?.let { body ->
            body.clickType = EventBusConstants.BUTTON
            body.pageName = "payment options page"
            body.clickInfo = "coupontray"
            body.clickName= "coupontray"

            val context = JSONObject()
            // The eligible count is added whenever the list exists, so an empty list reports 0.
            if(couponData.available != null){
                context.put("coupon_eligiblecount",couponData.available?.size)
            }
            // The total is left out when both lists are null or empty. Example: 3 available and 2
            // unavailable give an eligible count of 3, a total of 5 and a partly eligible count of
            // 2.
            if(!couponData.available.isNullOrEmpty() || !couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_totalcount", (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
            }
            if(!couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_partlyeligiblecount", couponData.unavailable?.size)
            }else{
                // Null and empty unavailable lists both report "NA" instead of 0.
                context.put("coupon_partlyeligiblecount","NA")
            }
            body.context = context.toString()

            eventBusViewModel.pushClickStreamEvents(body)
        }
    }

    // Tracks a view of the coupon tray with the coupon counts as context
    @Throws(JSONException::class)
    fun CouponTrayViewed(context: Context, couponData: CouponData){
        val dataBody : EventBusRequestBody?= EventBusConstants.getEventBodyCommonProperties(
            context,EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        dataBody?.let { body ->
            body.pageName = "coupontray"
            body.clickInfo = "coupontray"
            body.clickName= "coupontray"
            // This local JSONObject shadows the Context parameter, so from here on "context"
            // refers to the JSON payload.
            val context = JSONObject()
            if(couponData.available != null){
                context.put("coupon_eligiblecount",couponData.available?.size)
            }
            // The same counting rules as the tray click apply, so both events report matching
            // coupon counts.
            if(!couponData.available.isNullOrEmpty() || !couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_totalcount", (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
            }
            if(!couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_partlyeligiblecount", couponData.unavailable?.size)
            }else{
                context.put("coupon_partlyeligiblecount","NA")
            }
            body.context = context.toString()

            eventBusViewModel.pushClickStreamEvents(body)
        }
    }
}
