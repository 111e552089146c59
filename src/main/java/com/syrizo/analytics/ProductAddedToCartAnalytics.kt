/*
 * Builds and sends the add-to-cart analytics event. The function fills an EventBusGS with price,
 * quantity, position and a JSON context string, sends it through the app's event bus analytics
 * manager, and then reports the same add to Segment. The context JSON always holds grouping and
 * filter fields, and holds variant and weight fields only when those inputs are given. Any
 * exception is printed and swallowed, so anything not yet sent is dropped.
 */
package com.syrizo.analytics

import android.content.Context
import android.text.TextUtils
import com.syrizo.catalog.model.CartData
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusGS
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import org.json.JSONObject
import kotlin.math.roundToInt

internal fun productAddedToCartTask(
        cartSource: String,
        cartSourceInfo: String,
        horizontalPosition: String?,
        actualPrice: Float,
        quantity: Int,
        hasAddon: Boolean,
        context: Context,
        cardLayout: String?,
        cartData: CartData,
        isGroupedProduct: Boolean,
        groupId: String?,
        groupName: String?,
        filterApplied: String,
        subFilterApplied: String,
        variantPos: RMSizeVariationModel?,
        grossEventData: GrossEventData?,
        experimentName: String,
        variantName: String?,
        deliveryType: String?,
        position: Int,
        pageName: String,
        rmModel: ProductDetailsRMModel?,
        cartTotal: String,
        isCrossSell: Boolean,
        cartId: String,
        hpwidgetid: String
) {
    try {
        val eventBusGS = EventBusGS()

        eventBusGS.setCartSource(cartSource)
        eventBusGS.setCartSourceInfo(cartSourceInfo)
        // A null or empty position is sent as 0. A non-numeric one makes toInt throw, and the
        // catch at the end then drops the whole event, Segment included.
        if (!TextUtils.isEmpty(horizontalPosition)) {
            val horizontalPositionInt = horizontalPosition?.toInt() ?: 0
            eventBusGS.setSecondaryPosition(horizontalPositionInt)
        } else {
            eventBusGS.setSecondaryPosition(0)
        }

        eventBusGS.setPrice(actualPrice.toString())
        eventBusGS.setItemQuantity(quantity)
        // Add-on is reported only when the item has one and the add-on variant setting is on. The
        // Segment call below gets the same combined flag.
        eventBusGS.setHasAddon(hasAddon && SharedPrefsGetSet.isAddOnVariantEnable(context))
        eventBusGS.setCardLayout(cardLayout ?: "")

        val jsonCartObject = JSONObject()
        // With a positive discount, the price is reduced by the rounded value of the discount
        // divided by 100 times the price, and the result is rounded again. Otherwise the discount
        // value itself is sent as a string.
        val discountedPrice = if (cartData.getDiscount() > 0) actualPrice.minus(((cartData.getDiscount().div(100)) * actualPrice).roundToInt()).roundToInt().toString()
        else cartData.getDiscount().toString()
        eventBusGS.setDiscountedPrice(discountedPrice)
        jsonCartObject.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT, isGroupedProduct)
        jsonCartObject.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, groupId ?: "")
        jsonCartObject.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, groupName ?: "")
        jsonCartObject.put(EventBusConstants.FILTERED_APPLIED, filterApplied)
        jsonCartObject.put(EventBusConstants.SUB_FILTERED_APPLIED, subFilterApplied)
        // This cart total is read from shared preferences, while the cartTotal parameter goes only
        // to Segment.
        jsonCartObject.put(EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL, SharedPrefsGetSet.getCartTotal(context))

        // Variant, tag and previous-page fields are added only when a variant is given. A null
        // value such as a missing sourceTagInfoText leaves its key out, because JSONObject.put
        // with null removes the mapping.
        variantPos?.let {
            val variationValue = it.name + "|" + it.value + "|" + it.isAvailable
            jsonCartObject.put(EventBusConstants.PRICE_UNIT, variantPos.startPriceInfo.price)
            jsonCartObject.put(EventBusConstants.CUTS, variantPos.availableVariations?.options)
            jsonCartObject.put(EventBusConstants.ARCHETYPE, rmModel?.archeType ?: "")
            jsonCartObject.put(EventBusConstants.SOURCE_FROM, rmModel?.sourceTagInfoText)
            jsonCartObject.put(EventBusConstants.PR_TAG, rmModel?.primaryTagInfoText ?: "")
            jsonCartObject.put(EventBusConstants.PR_SIZE_AVAILABILITY, variationValue)
            jsonCartObject.put("previouspagesource", AppData.getInstance().previousPageSource)
            jsonCartObject.put("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
        }


        grossEventData?.let {
            // The flag is 1, and gross weight is reported, only when fnsGrossWtExp is exactly
            // TEST. Otherwise the flag is 0 and gross weight is NA.
            jsonCartObject.put(EventBusConstants.GTN_FLAG, if (it.fnsGrossWtExp == "TEST") 1 else 0)
            jsonCartObject.put(EventBusConstants.GTN_NET_WEIGHT, it.netWeight ?: "NA")
            jsonCartObject.put(EventBusConstants.GTN_GROSS_WEIGHT, if (it.fnsGrossWtExp != "TEST") "NA" else it.grossWeight ?: "NA")
        }

        // The context is serialized here, so it must come after every put above.
        eventBusGS.setContextVal(jsonCartObject.toString())

        eventBusGS.experimentName = experimentName
        eventBusGS.variantName = variantName ?: "NA"
        eventBusGS.setDeliveryType(deliveryType)
        // The event bus gets a one-based position, so index 0 is sent as 1, while Segment below
        // gets the raw position.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendCartAddedToEventBus(
                cartData, eventBusGS, position + 1,
                pageName, rmModel?.merchandiseName ?: "NA", rmModel?.archeType ?: "NA"
        )

        SegmentAnalytics.productAddedToCart(context, actualPrice, cartTotal, cartData, quantity,
                cartSource, isCrossSell, cartSourceInfo, position, filterApplied, subFilterApplied,
                cartId, hpwidgetid, isGroupedProduct, horizontalPosition,
                groupId, groupName, hasAddon && SharedPrefsGetSet.isAddOnVariantEnable(context), cardLayout)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
