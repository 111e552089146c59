package com.syrizo.eventbus.constants

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_CATR_TOTAL
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_INFINITI_DETAILSPAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_VIEWED_EVENTTYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SOURCE_TYPE_CART_SOURCE
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.reactNative.utils.toBundle
import org.json.JSONObject
import kotlin.math.roundToInt

// This part of EventBusAnalyticsManager builds the payment page-viewed analytics events,
// fills in per-product and coupon details, and sends them through the view model and CleverTap.
class EventBusAnalyticsManager {
    /**
     * This is lateinit, so it must be assigned before pPageViewed or infinitiPPageViewed pushes an
     * event.
     */
    private lateinit var eventBusViewModel: EventBusViewModel

    fun getPageViewedData(mContext:Context, cartData:CartData,cartTotal:String,infoList:List<ProductClickSourceInfo>,
                          meatopiaSelectedPlan:String,couponData:CouponData,referralCode:String,productEventData:ProductData,
                          mappingsList:List<ProductSlotSelectionMapping>,pageInfoData: PageSourceDetails): EventBusRequestBody? {
        try {
            val pPageViewEvent =
                EventBusConstants.getEventBodyCommonProperties(
                    SyrizoApplication.getInstance(),
                    EVENT_NAME,
                    PAGE_VIEWED_EVENTTYPE
                )
            // When several mappings match the product, the last one wins. The checkout-enabled
            // block below overwrites deliverySlot again.
            if(mappingsList.isNotEmpty()) {
                for(productSlot in mappingsList) {
                    if(productSlot.productId.equals(cartData.productId, true)) {
                        pPageViewEvent.deliverySlot = productSlot.deliverySlotMessage?:""
                    }
                }
            }
            pPageViewEvent.cartId = SharedPrefsGetSet.getCartId(mContext)
            pPageViewEvent.pageName = "payment options page"
            pPageViewEvent.productId = cartData.productId?:""
            pPageViewEvent.productName = cartData.productName?:""
            pPageViewEvent.categoryId = cartData.categoryId?.toInt()?:0
            pPageViewEvent.categoryName = cartData.categoryName?:""
            pPageViewEvent.sourceType = SOURCE_TYPE_CART_SOURCE?:""
            // meatopiaAdded is only ever set to true here. With no plan, it keeps the value from
            // the common properties.
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                pPageViewEvent.meatopiaAdded = true
            }
            pPageViewEvent.couponCode = referralCode
            var availability = Html.fromHtml(cartData.availabilityMessage ?: "").toString()
            pPageViewEvent.availability = availability?: EventBusConstants.NA_STRING
            // discount is a percentage of basePrice, and the amount is rounded before subtracting.
            // For example, discount 10 and basePrice 450 give d = 45, price "450" and
            // discountedPrice "405".
            if (cartData.discount > (0.0).toFloat()) {
                val d = Math.round((cartData.discount / 100) * cartData.basePrice)
                val discountedPrice = cartData.basePrice - d
                pPageViewEvent.price = cartData.basePrice.roundToInt().toString()
                pPageViewEvent.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                val price = cartData.basePrice
                pPageViewEvent.price = price.roundToInt().toString()
                // With no discount, discountedPrice is the literal "0.0", not a rounded integer
                // string like the discounted branch.
                pPageViewEvent.discountedPrice = "0.0"
            }
            pPageViewEvent.itemQuantity = cartData.quantity ?: 0

            if(SharedPrefsGetSet.isCheckoutEnabled(mContext)) {
                pPageViewEvent.shipmentCount = productEventData.shipmentCount?:0
                pPageViewEvent.shipmentNumber = productEventData.shipmentNumber?:0
                pPageViewEvent.deliveryType = productEventData.deliveryType?:""
                pPageViewEvent.deliverySlot = productEventData.deliverySlot?:""
            }
            pPageViewEvent.attr2 = productEventData.itemtype?:""

            // The cartpage source applies only to sample or complementary items, and the
            // comparison ignores case.
            if(SharedPrefsGetSet.isCheckoutSlice2Enabled(mContext)) {
                if (productEventData.itemtype.equals("sample", true) || productEventData.itemtype.equals(
                        "COMPLEMENTARY", true
                    )) {
                    pPageViewEvent.source = "cartpage"
                    pPageViewEvent.sourceInfo = productEventData.itemtype?:""
                }
            }

            // Platform fees are sent only when platformFeeStatus is set. Otherwise the fields keep
            // their defaults.
            if(productEventData.platformFeeStatus) {
                pPageViewEvent.basePlatformFee = "${productEventData.basePlatformFee}"
                pPageViewEvent.discountedPlatformFee = "${productEventData.discountedPlatformFee}"
            }
            // A non-numeric cartTotal throws here, so the whole method returns null. The helper
            // always hands back the same body, so the non-null assertion holds. Its matched
            // click-source entry overwrites price, discountedPrice, itemQuantity, source and
            // sourceInfo set above.
            var eventBody =getProductDataForPPageViewed(
                mContext,
                cartData,
                pPageViewEvent,
                infoList,
                cartTotal.toFloat(),
                couponData,
                meatopiaSelectedPlan,
                productEventData
            )!!
            // This runs last, so pageInfoData always wins over source, sourceInfo and sourceType
            // set earlier, including the sample/complementary values and the click-source values.
            eventBody.pageInfo = pageInfoData.pageInfo
            eventBody.source = pageInfoData.source
            eventBody.sourceInfo = pageInfoData.sourceInfo
            eventBody.sourceType = pageInfoData.sourceType
            return eventBody
        } catch (e: Exception) {
        }
        // Any exception while building, such as a bad number parse, yields null instead of a
        // partial event.
        return null
    }

    fun pPageViewed(mContext:Context, cartData:CartData,cartTotal:String,infoList:List<ProductClickSourceInfo>,
                    meatopiaSelectedPlan:String,couponData:CouponData,referralCode:String,productEventData:ProductData,
                    mappingsList:List<ProductSlotSelectionMapping>,pageInfoData: PageSourceDetails) {
        val eventBody = getPageViewedData(mContext,cartData,cartTotal,infoList,meatopiaSelectedPlan,couponData,referralCode,productEventData,mappingsList,pageInfoData)
        // eventBody is null whenever building failed, and it is passed on as is. eventBusViewModel
        // must be initialised first, because reading an unset lateinit throws here and nothing
        // catches it.
        eventBusViewModel.pushClickStreamEvents(eventBody)
    }

    fun sendCleverTapPaymentPageViewedEvent(
        mContext: Context, cartData: CartData,cartTotal:String,infoList:List<ProductClickSourceInfo>,
        meatopiaSelectedPlan:String,couponData:CouponData,referralCode:String,productEventData:ProductData,
        mappingsList:List<ProductSlotSelectionMapping>,pageInfoData: PageSourceDetails
    ) {
        // The event is built and pushed only when a CleverTap instance exists.
        if (SyrizoApplication.getInstance()!!.cleverTap != null) {
            val eventBody = getPageViewedData(mContext,cartData,cartTotal,infoList,meatopiaSelectedPlan,couponData,referralCode,productEventData,mappingsList,pageInfoData)
            val cleverTapBundle = eventBody?.toBundle()
            // A null event body becomes an empty map, so CleverTap still receives the event name
            // with no properties.
            val cleverTapMap = convertBundleToMap(cleverTapBundle)
            cleverTapMap.toString()
            SyrizoApplication.getInstance()!!.cleverTap!!
                .pushEvent("CLICK_STREAM_USER_EVENTS_ANDROID", cleverTapMap)
        }
    }

    /**
     * A null bundle gives an empty map rather than null.
     */
    fun convertBundleToMap(bundle: Bundle?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        if (bundle != null) {
            for (key in bundle.keySet()) {
                map[key] = bundle[key]
            }
        }
        return map
    }

    private fun getProductDataForPPageViewed(
        mContext: Context,
        cartData: CartData,
        pPageViewEvent: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>,
        cartTotal: Float,
        couponData: CouponData,
        meatopiaSelectedPlan: String,
        productEventData: ProductData
    ): EventBusRequestBody? {
        try {
            // Every matching entry rewrites the same fields, so the last match wins. With no
            // match, the body is returned with only the fields set by the caller.
            for (productClickSourceInfo in infoList) {
                if (productClickSourceInfo.productName.equals(cartData.productId, true)) {
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
                        productClickSourceInfo.isGroupedProduct?: false
                    )
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
                        productClickSourceInfo.groupId ?: EventBusConstants.NA_STRING
                    )
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
                        productClickSourceInfo.groupName ?: EventBusConstants.NA_STRING
                    )
                    // The cart total comes from shared preferences, not from the cartTotal
                    // parameter.
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                        SharedPrefsGetSet.getCartTotal(mContext).toString()
                            ?: EventBusConstants.NA_STRING
                    )
                    jsonObject.put("meatopiaplan", meatopiaSelectedPlan)
                    jsonObject.put("couponeligiblecount", productEventData.availablecount)
                    jsonObject.put("coupontotalcount", productEventData.couponcount)
                    jsonObject.put("iswalletused", productEventData.walletUsed)
                    jsonObject.put("walletamountused", productEventData.cashbackutilisedamount)
                    jsonObject.put("walletbalance", productEventData.walletbalance)
                    jsonObject.put("totaldiscount", productEventData.totaldiscount)
                    val listEligibleCoupons = ArrayList<String>()
                    if (listEligibleCoupons.isNotEmpty()) {
                        jsonObject.put("eligiblecouponcodes", listEligibleCoupons)
                    }
                    else {
                        jsonObject.put("eligiblecouponcodes", "")
                    }
                    pPageViewEvent.context = jsonObject.toString()
                    // A non-numeric horizontalPosition throws here. The context is already set,
                    // but the later fields for this match stay unset, and the exception is
                    // swallowed.
                    pPageViewEvent.secondaryIndex= if(!productClickSourceInfo.horizontalPosition.isNullOrEmpty()){
                    productClickSourceInfo.horizontalPosition?.toInt() ?: 0} else {
                        0
                    }
                    pPageViewEvent.primaryIndex = productClickSourceInfo.cartPosition?:0
                    pPageViewEvent.source = productClickSourceInfo.clickSource?:EventBusConstants.NA_STRING
                    pPageViewEvent.sourceInfo = productClickSourceInfo.clickSourceInfo?:EventBusConstants.NA_STRING
                    pPageViewEvent.cId = productClickSourceInfo.hpWidgetId?:EventBusConstants.NA_STRING
                    pPageViewEvent.cardLayout = productClickSourceInfo.cardLayout?:EventBusConstants.NA_STRING
                    pPageViewEvent.hasAddOn = productClickSourceInfo.hasAddOn?:false
                    pPageViewEvent.price = productClickSourceInfo.price?:""
                    pPageViewEvent.discountedPrice = productClickSourceInfo.discountedPrice?:""
                    pPageViewEvent.itemQuantity = productClickSourceInfo.itemQuantity?:0
                    pPageViewEvent.layoutId = getLayoutId(mContext)?:EventBusConstants.NA_STRING
                }
            }
        } catch (e: Exception) {
        }
        return pPageViewEvent
    }


    fun infinitiPPageViewed(
        mContext: Context,
        cartTotal: String,
        meatopiaSelectedPlan: String,
        couponData: CouponData,
        referralCode: String,
        pSource:String
    ) {
        // Any failure, including a non-numeric cartTotal, means no event is pushed at all.
        try {
            val pPageViewEvent =
                EventBusConstants.getEventBodyCommonProperties(
                    SyrizoApplication.getInstance(),
                    EVENT_NAME,
                    PAGE_VIEWED_EVENTTYPE
                )
            pPageViewEvent.cartId = SharedPrefsGetSet.getCartId(mContext)
            pPageViewEvent.pageName = "payment options page"
            pPageViewEvent.sourceType = PAGE_INFINITI_DETAILSPAGE
            // The Infiniti path always marks meatopiaAdded, whatever the plan string holds.
            pPageViewEvent.meatopiaAdded = true
            pPageViewEvent.couponCode = referralCode
            pPageViewEvent.source = pSource
            getInfinitiContextPPageViewed(
                mContext,
                pPageViewEvent,
                cartTotal.toFloat(),
                couponData,
                meatopiaSelectedPlan
            )
            eventBusViewModel.pushClickStreamEvents(pPageViewEvent)
        } catch (e: Exception) {
        }
    }
    
    private fun getInfinitiContextPPageViewed(
        mContext: Context,
        pPageViewEvent: EventBusRequestBody,
        cartTotal: Float,
        couponData: CouponData,
        meatopiaSelectedPlan: String
    ): EventBusRequestBody? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("meatopiaplan", meatopiaSelectedPlan)
            // Unlike the product path, the cart total here is the caller's value, stored as a
            // number.
            jsonObject.put(CONTEXT_JSON_CONSTANT_CATR_TOTAL, cartTotal)
            val listEligibleCoupons = java.util.ArrayList<String>()
            // coupontotalcount is "" only when both lists are null or empty. Otherwise it is their
            // combined size, for example 3 available + 2 unavailable = 5.
            if ((couponData.available == null || couponData.available.isEmpty()) && (couponData.unavailable == null || couponData.unavailable.isEmpty())) {
                jsonObject.put("coupontotalcount", "")
            } else {
                jsonObject.put(
                    "coupontotalcount",
                    (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0)
                )
            }
            // When available is null, couponeligiblecount is left out of the context entirely.
            // When it is empty, it is sent as "".
            if (couponData.available != null) {
                if (couponData.available.isNotEmpty()) {
                    jsonObject.put("couponeligiblecount", couponData.available.size)

                    for (itemCoupon in couponData.available) {
                        // A null coupon code becomes "", so the list has one entry per available
                        // coupon.
                        listEligibleCoupons.add(if (itemCoupon.coupon != null) itemCoupon.coupon else "")
                    }
                } else {
                    jsonObject.put("couponeligiblecount", "")
                }
            }
            if (listEligibleCoupons.isNotEmpty()) {
                jsonObject.put("eligiblecouponcodes", listEligibleCoupons)
            } else {
                jsonObject.put("eligiblecouponcodes", "")
            }
            pPageViewEvent.context = jsonObject.toString()
            pPageViewEvent.layoutId = getLayoutId(mContext)?:EventBusConstants.NA_STRING
        } catch (e: Exception) {
        }
        return pPageViewEvent
    }

}
