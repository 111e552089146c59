package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.model.Product
import com.syrizo.eventbus.constants.EventBusConstants.Companion.AWAITING_PAYMENT_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK_TYPE_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_CATR_TOTAL
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.HOME_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NA_STRING
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ORDER_CANCELED_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_VIEWED_EVENTTYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAYMENT_UNSUCCESSFUL_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SHIPMENT_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SOURCE_TYPE_CART_SOURCE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SOURCE_TYPE_IMPRESSION_SOURCE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonProperties
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonPropertiesForPostOrder
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.getLoginStatus
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.model.NudgeData
import kotlin.math.roundToInt
import org.json.JSONObject

// Builds and pushes click-stream events for the payment gateway, wallet, checkout and
// post-order nudge flows.
class EventBusAnalyticsManager {

    /**
     * Every send method pushes through this, so it must be assigned before any of them runs;
     * reading an unassigned lateinit throws.
     */
    private lateinit var eventBusViewModel: EventBusViewModel

    /**
     * Builds and pushes one payment-gateway page-viewed event for a single cart item, combining
     * cart data, payment context and any click-source record for that product.
     */
    fun pgInitiated(context:Context,cartData: CartData, cartTotal:String,
                               infoList: List<ProductClickSourceInfo>,
                               mappingsList: List<ProductSlotSelectionMapping>,
                               billedamount:String,
                               totaldiscount:String,
                               cashbackutilised:String,
                               addedmeatopia:String,
                               meatopiaplan:String,
                               contactless:String,
                               coupon:String,
                               couponcode:String,
                               walletused:String,
                               paymentmethod:String,
                               paymentofferid:String,
                               finalamountpaid:String,
                               orderId:String,shipmentcount:Int,productEventData: ProductData,
                               paymentMethodInfo1:String,paymentMethodInfo2:String
    ) {
        var eventBodyData = getEventBodyCommonProperties(
            context,
            EVENT_NAME,
            PAGE_VIEWED_EVENTTYPE
        )
        eventBodyData.pageName = "paymentgateway"
        var availability =
            Html.fromHtml(cartData.availabilityMessage).toString()
        eventBodyData.availability = availability ?: NA_STRING

        eventBodyData.productId = cartData.productId ?: ""
        eventBodyData.productName = cartData.productName ?:""
        eventBodyData.categoryId = cartData.categoryId.toInt()
        eventBodyData.categoryName = cartData.categoryName ?: ""


        eventBodyData.couponCode = couponcode

        // Treats discount as a percentage of basePrice. For example, basePrice 500.0 with discount
        // 20.0 gives 100 off and a discounted price of "400". These values are provisional,
        // because a matching click-source record later overwrites price and discountedPrice.
        if (cartData.discount > 0) {
            var finalDiscount = cartData.discount/100*cartData.basePrice
            var finalDiscountedPrice = cartData.basePrice -Math.round(finalDiscount)
            eventBodyData.price = cartData.basePrice.roundToInt().toString()
            eventBodyData.discountedPrice = finalDiscountedPrice.roundToInt().toString()
        } else {
            eventBodyData.price = cartData.basePrice.roundToInt().toString()
            // Without a discount, discountedPrice is the literal "0.0" rather than a copy of the
            // price.
            eventBodyData.discountedPrice = "0.0"
        }

        eventBodyData.itemQuantity = cartData.quantity ?: 0

        var jObject = JSONObject()
        jObject.put("paymentmethod",paymentmethod)
        jObject.put(CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,false)
        jObject.put(CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, NA_STRING)
        jObject.put(CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, NA_STRING)
        // Falls back to 0.0 when no cart total has been stored.
        jObject.put(CONTEXT_JSON_CONSTANT_CATR_TOTAL, SharedPrefsGetSet.getCartTotal(context) ?: 0.0F)
        jObject.put("billtotal",finalamountpaid)
        jObject.put("meatopiaplan",meatopiaplan)
        jObject.put("walletused",productEventData.walletUsed)
        jObject.put("cashbackutilisedamount",productEventData.cashbackutilisedamount)
        jObject.put("walletbalance",productEventData.walletbalance)
        jObject.put("totaldiscount",productEventData.totaldiscount)
        jObject.put("couponcount",productEventData.couponcount)
        jObject.put("availablecount",productEventData.availablecount)
        jObject.put("paymentMethodInfo1",paymentMethodInfo1)
        jObject.put("paymentMethodInfo2",paymentMethodInfo2)
        eventBodyData.attr2 = productEventData.itemtype ?: ""
        eventBodyData.context = jObject.toString()
        // The cartpage source set here for sample or complementary items holds only if no
        // click-source record matches the product, since that step runs afterwards and replaces
        // source and sourceInfo.
        if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context)){
            if (productEventData.itemtype.equals("sample",true) ||
                productEventData.itemtype.equals("COMPLEMENTARY",true)){
                eventBodyData.source = "cartpage"
                eventBodyData.sourceInfo = productEventData.itemtype ?: ""

            }
        }

        // The fee fields are filled only when the platform fee applies; otherwise they keep what
        // the common properties set.
        if (productEventData.platformFeeStatus){
            eventBodyData.basePlatformFee = ""+productEventData.basePlatformFee
            eventBodyData.discountedPlatformFee = ""+productEventData.discountedPlatformFee
        }



        // This must run last. Its values take precedence over everything set above for the same
        // fields.
        eventBodyData = getProductDatapgInitiated(
            context,
            cartData,
            eventBodyData,
            infoList,
            mappingsList
        )

        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    /**
     * Adds the delivery slot and click-source attribution for one product to the body and returns
     * the same body.
     */
    private fun getProductDatapgInitiated(
        mContext: Context,
        product: CartData,
        eventBodyData: EventBusRequestBody,
        listProductClickSourceInfo: List<ProductClickSourceInfo>,
        productSlotSelectionMappingList: List<ProductSlotSelectionMapping>?
    ): EventBusRequestBody {
        // Any exception, such as a horizontalPosition that isn't numeric, ends the lookup early.
        // The body is then returned with whatever fields were set before the failure.
        try {
            // An empty or null mapping list gives the placeholder slot text. A non-empty list with
            // no matching product leaves deliverySlot as it was, and when several mappings match,
            // the last one wins.
            if (productSlotSelectionMappingList!= null && productSlotSelectionMappingList.size> 0){
                for (productSlotSelectionMapping  in productSlotSelectionMappingList){
                    if (productSlotSelectionMapping.productId.equals(product.productId,true)){
                        eventBodyData.deliverySlot = productSlotSelectionMapping.deliverySlotMessage
                    }
                }
            }else {
                eventBodyData.deliverySlot = "Select delivery slot"
            }

            // This compares productName against productId, ignoring case. When several records
            // match, the last one's values are kept.
            for (productClickSourceInfo in listProductClickSourceInfo!!){
                if (productClickSourceInfo.productName.equals(product.productId,true)){
                    // A blank or null horizontalPosition counts as index 0.
                    eventBodyData.secondaryIndex = if (productClickSourceInfo.horizontalPosition?.isNotEmpty() == true) { productClickSourceInfo.horizontalPosition?.toInt()?: 0 }else {0}
                    eventBodyData.primaryIndex = productClickSourceInfo.cartPosition?: 0
                    eventBodyData.source = productClickSourceInfo.clickSource ?: NA_STRING
                    eventBodyData.sourceInfo = productClickSourceInfo.clickSourceInfo ?: NA_STRING
                    eventBodyData.cId = productClickSourceInfo.hpWidgetId ?: NA_STRING
                    eventBodyData.cardLayout = productClickSourceInfo.cardLayout ?: NA_STRING
                    eventBodyData.hasAddOn = productClickSourceInfo.hasAddOn ?: false
                    eventBodyData.sourceType = SOURCE_TYPE_CART_SOURCE
                    eventBodyData.price = productClickSourceInfo.price
                    eventBodyData.discountedPrice = productClickSourceInfo.discountedPrice
                    eventBodyData.itemQuantity = productClickSourceInfo.itemQuantity ?: 0
                    eventBodyData.layoutId = getLayoutId(mContext) ?: NA_STRING
                }
            }
        }catch (e : Exception){ }
        return eventBodyData
    }




    /**
     * Sends a clicked event carrying only the common properties and the given click name.
     */
    fun sendWalletClickEvents(
        context: Context,
        clickName: String
    ) {
        var eventBodyData = getEventBodyCommonProperties(
            context,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        )

        eventBodyData.clickName = clickName
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    /**
     * Sends a page-viewed event carrying only the common properties and the given page name.
     */
    fun sendWalletPageViewedEvents(
        context: Context,
        pageName: String
    ) {
        var eventBodyData = getEventBodyCommonProperties(
            context,
            EVENT_NAME,
            PAGE_VIEWED_EVENTTYPE
        )

        eventBodyData.pageName = pageName
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    /**
     * The caller builds the body fully; it is pushed unchanged. A push failure is swallowed here
     * rather than reaching the caller.
     */
    fun checkoutInitiatedV2(
        mContext: Context,
        products: Product,
        eventCheckoutInitiated: EventBusRequestBody,
        loyaltyAddedToCart:  Boolean
    ) {
        try {
            eventBusViewModel.pushClickStreamEvents(eventCheckoutInitiated)
        }catch (e: Exception){ }

    }

    /**
     * Records that a post-order nudge was shown on the home page. The nudge name is derived from
     * the payment status.
     */
    fun sendPostOrderUserNudgeEventViewed(context: Context, data: NudgeData) {
        var postOrderNudgeEventBody = getEventBodyCommonPropertiesForPostOrder(
            context,
            POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            SchemaNameConstants.POST_ORDER_NUDGE_VIEWED
        )
        // Unknown statuses keep the nudge name set by the common properties
        when (data.paymentInfo?.paymentStatus) {
            "CREATED_WITH_SUCCESS" -> postOrderNudgeEventBody.nudgeName = SHIPMENT_NUDGE
            "CREATED_WITH_UNKNOWN" -> postOrderNudgeEventBody.nudgeName = AWAITING_PAYMENT_NUDGE
            "CREATED_WITH_FAILURE" -> postOrderNudgeEventBody.nudgeName =
                if (data?.paymentInfo?.timer != null) PAYMENT_UNSUCCESSFUL_NUDGE else ORDER_CANCELED_NUDGE
        }
        postOrderNudgeEventBody.paymentStatus = data.paymentInfo?.paymentStatus ?: NA_STRING
        postOrderNudgeEventBody.shipmentId = data.shipmentId?: NA_STRING
        postOrderNudgeEventBody.parentOrderId = data.parentOrderId ?: NA_STRING
        postOrderNudgeEventBody.pageName = HOME_PAGE
        postOrderNudgeEventBody.source = HOME_PAGE
        postOrderNudgeEventBody.sourceType = SOURCE_TYPE_IMPRESSION_SOURCE
        // The same body goes both to the view model and through sendSameDataToClickStream, so it
        // is emitted twice.
        eventBusViewModel.pushClickStreamEvents(postOrderNudgeEventBody)
        sendSameDataToClickStream(postOrderNudgeEventBody)
    }

    /**
     * Same as the viewed event, but typed as a nudge click and also carrying the login status.
     */
    fun sendPostOrderUserNudgeEventClicked(context: Context, data: NudgeData) {
        var postOrderNudgeEventBody = getEventBodyCommonPropertiesForPostOrder(
            context,
            POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            CLICKED_EVENT_TYPE
        )
        // Unknown statuses keep the nudge name set by the common properties
        when (data.paymentInfo?.paymentStatus) {
            "CREATED_WITH_SUCCESS" -> postOrderNudgeEventBody.nudgeName = SHIPMENT_NUDGE
            "CREATED_WITH_UNKNOWN" -> postOrderNudgeEventBody.nudgeName = AWAITING_PAYMENT_NUDGE
            "CREATED_WITH_FAILURE" -> postOrderNudgeEventBody.nudgeName =
                if (data?.paymentInfo?.timer != null) PAYMENT_UNSUCCESSFUL_NUDGE else ORDER_CANCELED_NUDGE
        }
        postOrderNudgeEventBody.paymentStatus = data.paymentInfo?.paymentStatus ?: NA_STRING
        postOrderNudgeEventBody.shipmentId = data.shipmentId?: NA_STRING
        postOrderNudgeEventBody.clickType = CLICK_TYPE_NUDGE
        postOrderNudgeEventBody.parentOrderId = data.parentOrderId ?: NA_STRING
        postOrderNudgeEventBody.loggedInStatus = getLoginStatus(context)
        postOrderNudgeEventBody.pageName = HOME_PAGE
        postOrderNudgeEventBody.source = HOME_PAGE
        postOrderNudgeEventBody.sourceType = SOURCE_TYPE_IMPRESSION_SOURCE
        eventBusViewModel.pushClickStreamEvents(postOrderNudgeEventBody)
        // As with the viewed event, the body is sent through both paths.
        sendSameDataToClickStream(postOrderNudgeEventBody)
    }
}
