/*
 * Reports a cart page view as click-stream events: one event for each available cart item, then
 * one for each out-of-stock item, or a single empty-cart event when neither list has items. A
 * single request body is built once with the common properties. It is then overwritten field by
 * field for each item, passed to getProductDataForCheckoutInitiated with the click-source list and
 * cart total, and pushed through eventBusViewModel. Because the same object is reused, any field
 * not reassigned for an item keeps the value left by the item before it.
 */
package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet

import kotlin.math.roundToInt

internal suspend fun EventBusAnalyticsManager.checkoutInitiatedEvents(
    cartData: List<CartData>?,
    mContext: Context,
    loyaltyAddedToCart: Boolean,
    infoList: List<ProductClickSourceInfo>,
    cartTotal: Float,
    oosProduct: MutableList<CartData>?
) {
        // This body is built once, outside both loops. The empty-cart event sends it with only
        // these common properties plus pageInfo and pageName.
        val eventBusRequestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        // Cart items are sent first, then out-of-stock items. The empty-cart event is sent only
        // when both lists are null or empty.
        if (cartData?.isNotEmpty() == true) {
            for (s in cartData.indices) {
                // pageInfo marks the item's stock state: "available" here and "unavailable" in the
                // out-of-stock loop.
                eventBusRequestBody.pageInfo = "available"
                eventBusRequestBody.cartId = SharedPrefsGetSet.getCartId(
                    mContext
                )
                eventBusRequestBody.pageName = EventBusConstants.CART_PAGE
                eventBusRequestBody.productId = (cartData[s].productId?: "")
                eventBusRequestBody.productName = (cartData[s].productName?: "")
                eventBusRequestBody.categoryId =
                    cartData[s].categoryId.toInt()
                eventBusRequestBody.categoryName = (cartData[s].categoryName?: "")
                eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
                eventBusRequestBody.setMeatopiaAdded(loyaltyAddedToCart)
                // The availability message is parsed as HTML and flattened to plain text, so its
                // tags are dropped before sending.
                eventBusRequestBody.availability =
                    (Html.fromHtml(
                        cartData[s].availabilityMessage
                    ).toString() ?: EventBusConstants.NA_STRING)

                // With a positive discount, discount is treated as a percentage of basePrice. The
                // saving is rounded to a whole amount before it is subtracted, and both prices are
                // sent as whole-number strings.
                if (cartData[s].discount > 0) {
                    val diff = ((cartData[s].discount / 100) * cartData[s].basePrice)
                    val discountedPriceValue = cartData[s].basePrice - Math.round(diff)
                    eventBusRequestBody.price =
                        cartData[s].basePrice.roundToInt().toString()
                    eventBusRequestBody.discountedPrice =
                        discountedPriceValue.roundToInt().toString()
                } else {
                    // Without a discount, price is still a rounded whole number (a base price of
                    // 249.6 is sent as "250"), while discountedPrice is the fixed text "0.0".
                    eventBusRequestBody.price =
                        cartData[s].basePrice.roundToInt().toString()
                    eventBusRequestBody.discountedPrice = "0.0"
                }
                eventBusRequestBody.itemQuantity =cartData[s].quantity ?: 0
                // This receives the body after the item fields are set and runs before the push,
                // so whatever it writes on the body goes out in this item's event.
                getProductDataForCheckoutInitiated(
                    mContext,
                    cartData[s],
                    eventBusRequestBody,
                    infoList,
                    cartTotal
                )
                eventBusViewModel.pushClickStreamEventsCartPageViewed(eventBusRequestBody)
            }
        }
        if (oosProduct?.isNotEmpty() == true) {
            for (s in oosProduct.indices) {
                eventBusRequestBody.pageInfo = "unavailable"
                eventBusRequestBody.cartId = SharedPrefsGetSet.getCartId(
                    mContext
                )
                eventBusRequestBody.pageName = EventBusConstants.CART_PAGE
                eventBusRequestBody.productId = (oosProduct[s].productId?: "")
                eventBusRequestBody.productName = (oosProduct[s].productName?: "")
                eventBusRequestBody.categoryId =
                    oosProduct[s].categoryId.toInt()
                eventBusRequestBody.categoryName = (oosProduct[s].categoryName?: "")
                eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
                eventBusRequestBody.setMeatopiaAdded(loyaltyAddedToCart)
                eventBusRequestBody.availability =
                    (Html.fromHtml(
                        oosProduct[s].availabilityMessage
                    ).toString() ?: EventBusConstants.NA_STRING)

                if (oosProduct[s].discount > 0) {
                    val diff = ((oosProduct[s].discount / 100) * oosProduct[s].basePrice)
                    val discountedPriceValue = oosProduct[s].basePrice - Math.round(diff)
                    eventBusRequestBody.price =
                        oosProduct[s].basePrice.roundToInt().toString()
                    eventBusRequestBody.discountedPrice =
                        discountedPriceValue.roundToInt().toString()
                } else {
                    eventBusRequestBody.price =
                        oosProduct[s].basePrice.roundToInt().toString()
                    eventBusRequestBody.discountedPrice = "0.0"
                }
                // Out-of-stock items always report a quantity of 0, whatever their stored
                // quantity. Available items send their own quantity, or 0 when it is null.
                eventBusRequestBody.itemQuantity = 0
                getProductDataForCheckoutInitiated(
                    mContext,
                    oosProduct[s],
                    eventBusRequestBody,
                    infoList,
                    cartTotal
                )
                eventBusViewModel.pushClickStreamEventsCartPageViewed(eventBusRequestBody)
            }

        } else if (cartData.isNullOrEmpty()) {
            eventBusRequestBody.pageInfo = "emptycart"
            eventBusRequestBody.pageName = EventBusConstants.CART_PAGE
            eventBusViewModel.pushClickStreamEventsCartPageViewed(eventBusRequestBody)
        }

}
