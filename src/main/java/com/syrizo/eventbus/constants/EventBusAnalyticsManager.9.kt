package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SharedPrefsGetSet
import kotlin.math.roundToInt
import org.json.JSONObject

// Click-tracking helpers for the address and payment screens: each builds an event body
// and pushes it through the view model.
class EventBusAnalyticsManager {

    /**
     * Must be assigned before any method here runs; every method pushes through it, and reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var eventBusViewModel: EventBusViewModel

    fun addressProceedClick(mContext: Context, clickSourceInfo: String, clickSource: String) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.pageName = "alladdresspage"
        clickedEvent.clickName = "proceed"
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }

    fun editAddressClick(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Int
    ) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.pageName = "alladdresspage"
        clickedEvent.clickName = "edit_address"
        //Context
        val contextObj = JSONObject()
        // A cart total missing from preferences is reported as 0.
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        clickedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }

    fun addressDeleteClick(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Int
    ) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.pageName = "alladdresspage"
        clickedEvent.clickName = "delete_address"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        clickedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }

    fun addressDeletePopupOpened(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Int
    ) {
        val popUpOpenedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.POPUP_OPENED_EVENT_TYPE
        )
        // Popup events carry the popup name in cName and set no clickName or clickType.
        popUpOpenedEvent.cName = "delete_address"
        popUpOpenedEvent.source = clickSource
        popUpOpenedEvent.sourceInfo = clickSourceInfo
        popUpOpenedEvent.sourceType = EventBusConstants.CLICK
        popUpOpenedEvent.pageName = "alladdresspage"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        popUpOpenedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(popUpOpenedEvent)
    }

    fun deleteAddressConfirm(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        click_name: String,
        labelType: String,
        addressId: Int
    ) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        // Unlike the other address events, the click name comes from the caller instead of being
        // fixed here.
        clickedEvent.clickName = click_name
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.cName = "delete_address"
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.pageName = "alladdresspage"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        clickedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }

    fun placeOrderClickOnPaymentPage(
        mContext: Context,
        paymentmethod: String,
        finalAmount: Float,
        walletused: Boolean,
        cartValue: String,
        meatopiaSelectedPlan: String,
        cartData: CartData,
        infoList: List<ProductClickSourceInfo>,
        mappingsList: ArrayList<ProductSlotSelectionMapping>,
        productEventData: ProductData,
        paymentMethodInfo1: String,
        paymentMethodInfo2: String
    ) {

        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.clickName = "placeOrder"
        clickedEvent.pageName = "payment options page"
        clickedEvent.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        // Only the exact, case-sensitive values "pod" and "liciouswallet" lead to order details.
        // Every other method, including unknown ones, is recorded as going to the payment gateway.
        clickedEvent.clickDestination =
            if (paymentmethod == "pod" || paymentmethod == "liciouswallet") {
                "orderdetails"
            } else {
                "paymentgateway"
            }

        clickedEvent.productId = cartData.productId ?: ""
        clickedEvent.productName = cartData.productName ?: ""
        // An empty categoryId becomes 0. Any other non-numeric value makes parseInt throw
        // NumberFormatException and the event is never pushed.
        clickedEvent.categoryId = if (cartData.categoryId.isNotEmpty()) {
            Integer.parseInt(cartData.categoryId)
        } else {
            0
        }
        clickedEvent.categoryName = cartData.categoryName ?: ""

        //Context
        val contextObj = JSONObject()
        contextObj.put("paymentmethod", paymentmethod)
        // This event always reports a non-grouped product, with NA for the group id and name.
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
            false
        )
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
            EventBusConstants.NA_STRING
        )
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
            EventBusConstants.NA_STRING
        )
        // Unlike the address events, the cart total here is the caller's cartValue string, not the
        // total stored in shared preferences.
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartValue
        )
        contextObj.put("billtotal", finalAmount)
        contextObj.put("meatopiaplan", meatopiaSelectedPlan)
        // Sent as "Yes" or "No" strings, not as a JSON boolean.
        contextObj.put("walletused", if (walletused) "Yes" else "No")
        contextObj.put("paymentMethodInfo1", paymentMethodInfo1)
        contextObj.put("paymentMethodInfo2", paymentMethodInfo2)
        clickedEvent.context = contextObj.toString()

        val basePrice: String
        val discPrice: String

        if (cartData.discount > 0) {
            // discount is treated as a percentage of basePrice. The amount is rounded before
            // subtracting and the result is rounded again, e.g. 10.0 on 249.9 gives 24.99, rounded
            // to 25, then 224.9, sent as "225".
            val discount = cartData.discount / 100 * cartData.basePrice
            val discountPrice = cartData.basePrice - Math.round(discount)
            basePrice = cartData.basePrice.roundToInt().toString()
            discPrice = discountPrice.roundToInt().toString()
        } else {
            basePrice = cartData.basePrice.roundToInt().toString()
            // Without a discount this sends the literal "0.0", while the discounted branch sends
            // whole-number strings such as "225".
            discPrice = "0.0"
        }

        clickedEvent.price = basePrice
        clickedEvent.discountedPrice = discPrice

        // A null quantity is reported as 0.
        clickedEvent.itemQuantity = cartData.quantity ?: 0
        // Markup is stripped so only plain text is recorded. A null message becomes an empty
        // string.
        clickedEvent.availability =
            Html.fromHtml(cartData.availabilityMessage ?: "")
                .toString() ?: EventBusConstants.NA_STRING

        // Platform fees are set only when the status flag is on. Otherwise the fee fields keep
        // whatever the common properties gave them.
        if (productEventData.platformFeeStatus) {
            clickedEvent.setBasePlatformFee("" + productEventData.basePlatformFee)
            clickedEvent.setDiscountedPlatformFee("" + productEventData.discountedPlatformFee)
        }
        // This runs before the push so that anything it sets on clickedEvent from the slot
        // mappings and click-source info is included in the sent event.
        getProductDatapgInitiated(
            mContext,
            cartData,
            clickedEvent,
            infoList,
            mappingsList
        )
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }

}
