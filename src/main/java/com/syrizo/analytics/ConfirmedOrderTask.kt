/*
 * Reports a confirmed order. All order and payment values go first to Segment. The cart item's
 * click source is then looked up in infoList to fill an EventBusGS object and a JSONObject of
 * order properties, which are sent together to the event bus manager. Everything shares one try
 * block, so an exception from Segment or while building the JSON skips the event bus event and is
 * only printed.
 */
package com.syrizo.analytics

import android.content.Context
import android.text.TextUtils
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusGS
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import org.json.JSONObject

internal class ConfirmedOrderTask(
    private val context: Context,
    private val cartData: CartData,
    private val cartTotal: String,
    private val infoList: List<ProductClickSourceInfo>,
    private val mappingsList: List<ProductSlotSelectionMapping>,
    private val billedamount: String,
    private val totaldiscount: String,
    private val cashbackutilised: String,
    private val addedmeatopia: String,
    private val meatopiaplan: String,
    private val contactless: String,
    private val coupon: String,
    private val couponcode: String,
    private val walletused: String,
    private val paymentmethod: String,
    private val paymentofferid: String,
    private val finalamountpaid: String,
    private val orderId: String,
    private val productEventData: ProductData,
    private val paymentMethodInfo1: String,
    private val paymentMethodInfo2: String,
) {

    fun run() {
        try {
            SegmentAnalytics.confirmedOrder(
                context,
                cartData,
                cartTotal,
                infoList,
                mappingsList,
                billedamount,
                totaldiscount,
                cashbackutilised,
                addedmeatopia,
                meatopiaplan,
                contactless,
                coupon,
                couponcode,
                walletused,
                paymentmethod,
                paymentofferid,
                finalamountpaid,
                orderId, productEventData, paymentMethodInfo1, paymentMethodInfo2
            )

            // Both are filled across every pass of the loop below; with an empty infoList the
            // event bus gets a freshly constructed clickSourceInfo and a JSON object with no keys.
            val clickSourceInfo = EventBusGS()
            var json = JSONObject()
            infoList.forEach {
                // An entry matches when its productName equals the cart item's productId, ignoring
                // case; if several entries match, each overwrites the same fields, so the last
                // match wins.
                if (it.productName.equals(cartData.productId, true)) {
                    clickSourceInfo.cartSource = it.clickSource ?: EventBusConstants.NA_STRING
                    clickSourceInfo.cartSourceInfo =
                        it.clickSourceInfo ?: EventBusConstants.NA_STRING
                    // Missing positions become 0, and a horizontalPosition that is not a whole
                    // number, such as "1.5", also becomes 0 through toIntOrNull.
                    clickSourceInfo.primaryPosition = it.cartPosition ?: 0
                    clickSourceInfo.secondaryPosition = it.horizontalPosition?.toIntOrNull() ?: 0
                    if (clickSourceInfo.secondaryPosition == null) {
                        clickSourceInfo.secondaryPosition = 0
                    }
                    // These keys end with a space, so the fallback below writes a separate
                    // unspaced couponcode key rather than replacing this one.
                    json.put("paymentmethod ", paymentmethod)
                    json.put("coupon ", coupon)
                    json.put("couponcode ", couponcode)
                    json.put("total ", cartTotal)
                    json.put("billedamount ", billedamount)
                    json.put("finalamountpaid ", finalamountpaid)
                    json.put("offerid ", paymentofferid)
                    json.put("paymentofferid ", paymentofferid)
                    json.put("orderid ", orderId)
                    json.put("addedmeatopia ", addedmeatopia)
                    json.put("isgroupedproduct ", it.isGroupedProduct)
                    json.put("groupid ", it.groupId ?: "")
                    json.put("groupname ", it.groupName ?: "")

                    // Fall back to the coupon code carried by the product event data
                    if (TextUtils.isEmpty(couponcode)) {
                        json.put("couponcode", productEventData.couponCode)
                    }
                    clickSourceInfo.cardLayout = it.cardLayout ?: ""
                    clickSourceInfo.hasAddon = it.hasAddOn ?: false
                    clickSourceInfo.price = it.price ?: ""
                    clickSourceInfo.discountedPrice = it.discountedPrice ?: ""
                    clickSourceInfo.itemQuantity = it.itemQuantity ?: 0
                    // Unlike the JSON, clickSourceInfo gets no fallback here and keeps an empty
                    // coupon code as it is.
                    clickSourceInfo.couponCode = couponcode
                    // The flag is only ever set to true here, so with an empty plan it keeps the
                    // value EventBusGS starts with.
                    if (!TextUtils.isEmpty(meatopiaplan)) {
                        clickSourceInfo.isMeatopiaAdded = true
                    }
                    clickSourceInfo.clickDestination = ""
                }
                // These puts sit outside the match check, so they run once for every infoList
                // entry, matching or not. The values do not depend on the entry, so repeats
                // overwrite with the same values; with two entries and one match, the JSON holds
                // these keys plus that match's spaced keys.
                json.put("walletused", productEventData.walletUsed)
                json.put("cashbackutilisedamount", productEventData.cashbackutilisedamount)
                json.put("walletbalance", productEventData.walletbalance)
                json.put("totaldiscount", productEventData.totaldiscount)
                json.put("couponcount", productEventData.couponcount)
                json.put("availablecount", productEventData.availablecount)
                json.put("itemtype", productEventData.itemtype)
                // Also outside the match check: when the flag is on and itemtype is sample or
                // COMPLEMENTARY in any case, cartSource becomes cartpage and cartSourceInfo the
                // item type. This replaces whatever a matching entry set, as long as infoList is
                // not empty.
                if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context)) {
                    if (productEventData.itemtype.equals(
                            "sample",
                            true
                        ) || productEventData.itemtype.equals("COMPLEMENTARY", true)
                    ) {
                        clickSourceInfo.cartSource = "cartpage"
                        clickSourceInfo.cartSourceInfo = productEventData.itemtype ?: ""
                    }
                }
                json.put("paymentMethodInfo1", paymentMethodInfo1)
                json.put("paymentMethodInfo2", paymentMethodInfo2)
            }
            // Sent once after the loop, with whatever the iterations left in clickSourceInfo and
            // json.
            SyrizoApplication.instance?.eventBusAnalyticsManager?.sendOrderConfirmedEvent(
                context,
                cartData,
                mappingsList,
                clickSourceInfo,
                json, productEventData
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
