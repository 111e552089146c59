package com.syrizo.analytics

import android.content.Context
import android.text.Html
import android.text.TextUtils
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.utils.Properties

/**
 * Builds event property sets for the checkout screens. Each method starts from getCommonProperties
 * and adds its own keys on top.
 */
class SegmentAnalytics {
    companion object {
        @JvmStatic
        fun infinitiPPageViewed(
            context: Context,
            cartTotal: String,
            meatopiaSelectedPlan: String,
            couponData: CouponData? = null,
            referralCode: String,
            pSource: String
        ) {
            val properties = getCommonProperties(context)
            // An empty or null plan string counts as no plan. In that case "meatopiaplan" is left
            // out and "addedmeatopia" is "no".
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                properties?.putValue("meatopiaplan", meatopiaSelectedPlan)
                properties?.putValue("addedmeatopia", "yes")
            } else {
                properties?.putValue("addedmeatopia", "no")
            }
            properties?.putValue("source", pSource)
            properties?.putValue("total", cartTotal)
            properties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
            properties?.putValue("couponcode", referralCode)
            // With no coupon data, none of the coupon keys are written.
            if (couponData != null) {
                if (couponData.available != null) {
                    // This is written whenever the list exists, so an empty available list gives
                    // 0.
                    properties?.putValue("coupon_eligiblecount", couponData.available!!.size)
                }

                // The total is written only when at least one list has items, and a null list
                // counts as 0. For example, 3 available and 2 unavailable give 5.
                if ((couponData.available != null && !couponData.available.isNullOrEmpty()) || (couponData.unavailable != null && !couponData.unavailable.isNullOrEmpty())) {
                    properties?.putValue(
                        "coupon_totalcount",
                        (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0)
                    )
                }

                // When the unavailable list is null or empty, the count is sent as the string "NA"
                // rather than 0.
                if (couponData.unavailable != null && !couponData.unavailable.isNullOrEmpty()) {
                    properties?.putValue(
                        "coupon_partlyeligiblecount",
                        couponData.unavailable!!.size
                    )
                } else {
                    properties?.putValue("coupon_partlyeligiblecount", "NA")
                }
            }

            // Event description is built but not sent anywhere
            val ppageViewed = SchemaNameConstants.PPAGE_VIEWED
            "Schema Name:$ppageViewed $properties"
        }

        @JvmStatic
        fun shipmentSlotPageViewed(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            meatopiaSelectedPlan: String,
            shipmentcount: Int
        ) {
            // The product properties are built on top of the common ones for this single cart
            // item.
            val properties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            // If properties is null, nothing below is written.
            properties?.let {
                if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                    properties.putValue("meatopiaplan", meatopiaSelectedPlan)
                    properties.putValue("addedmeatopia", "yes")
                } else {
                    properties.putValue("addedmeatopia", "no")
                }
                if (mappingsList.size > 0) {
                    // Product ids are compared ignoring case. The fallback text is written before
                    // each non-matching mapping, and a match writes its slot message and stops the
                    // loop. So the result is the matched message, or "Select delivery slot" when
                    // no mapping matches.
                    for (mapping in mappingsList) {
                        if (mapping.productId.equals(cartData.productId, true)) {
                            properties.putValue("deliveryslot", mapping.deliverySlotMessage)
                            break
                        }
                        properties.putValue("deliveryslot", "Select delivery slot")

                    }
                } else {
                    properties.putValue("deliveryslot", "Select delivery slot")
                }
                properties.putValue("total", cartTotal)
                properties.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                properties.putValue("shipmentcount", shipmentcount)
                // Event description is built but not sent anywhere
                val slotPageViewed = SchemaNameConstants.SLOT_PAGE_VIEWED
                "Schema Name:$slotPageViewed $properties"
            }
        }

        @JvmStatic
        fun changeShipmentSlot(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            meatopiaSelectedPlan: String,
            shipmentcount: Int
        ) {
            val properties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            properties?.let {
                if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                    properties.putValue("meatopiaplan", meatopiaSelectedPlan)
                    properties.putValue("addedmeatopia", "yes")
                } else {
                    properties.putValue("addedmeatopia", "no")
                }
                if (mappingsList.size > 0) {
                    // The loop does not stop on a match, so with several matches the last one is
                    // written last. With a non-empty list and no match, neither slot key is
                    // written.
                    for (mapping in mappingsList) {
                        if (mapping.productId.equals(cartData.productId, true)) {
                            properties.putValue("deliveryslot", mapping.previousDeliverySlotMessage)
                            properties.putValue("updatedslot", mapping.deliverySlotMessage)
                            continue
                        }
                    }
                } else {
                    properties.putValue("deliveryslot", "Select delivery slot")
                }
                properties.putValue("total", cartTotal)
                properties.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                properties.putValue("shipmentcount", shipmentcount)
                // Event description is built but not sent anywhere
                val slotChanged = SchemaNameConstants.SLOT_CHANGED
                "Schema Name:$slotChanged $properties"
            }
        }

        @JvmStatic
        fun cartPageViewed(
            context: Context,
            cartData: List<CartData>?,
            cartTotal: Float,
            infoList: List<ProductClickSourceInfo>
        ) {
            // A null list sends nothing. Otherwise each cart item gets its own property set.
            cartData?.let {
                for (data in it) {
                    val properties = getProductCommonProperties(
                        data,
                        getCommonProperties(context),
                        infoList
                    )
                    // The availability message is HTML markup and is converted with Html.fromHtml
                    // before it is stored.
                    properties?.putValue("availability", Html.fromHtml(data.availabilityMessage))
                    properties?.putValue("total", cartTotal)
                    properties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                    properties?.putValue(
                        "Referral_Code",
                        SharedPrefsGetSet.getReferralCouponCode(context)
                    )
                    // Event description is built but not sent anywhere
                    val checkoutInitiated = SchemaNameConstants.CHECKOUT_INITIATED
                    "Schema Name:$checkoutInitiated $properties"
                }
            }
        }

        @JvmStatic
        fun confirmedOrder(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            billedamount: String,
            totaldiscount: String,
            cashbackutilised: String,
            addedmeatopia: String,
            meatopiaplan: String,
            contactless: String,
            coupon: String,
            couponcode: String,
            walletused: String,
            paymentmethod: String,
            paymentofferid: String,
            finalamountpaid: String,
            orderId: String,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String
        ) {
            val properties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            // Only the plan is gated here. "addedmeatopia" is taken as given from the parameter
            // further down.
            if (!TextUtils.isEmpty(meatopiaplan)) {
                properties?.putValue("meatopiaplan", meatopiaplan)
            }
            if (mappingsList.size > 0) {
                for (mapping in mappingsList) {
                    // Product ids are compared ignoring case, and every matching mapping writes
                    // "deliveryslot".
                    if (mapping.productId.equals(cartData.productId, true)) {
                        properties?.putValue("deliveryslot", mapping.deliverySlotMessage)
                        continue
                    }
                }
            }


            properties?.putValue("orderId", orderId)
            properties?.putValue("total", cartTotal)
            properties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
            properties?.putValue("billedamount", billedamount)
            properties?.putValue("totaldiscount", totaldiscount)
            properties?.putValue("cashbackutilised", cashbackutilised)
            properties?.putValue("addedmeatopia", addedmeatopia)
            properties?.putValue("contactless", contactless)
            properties?.putValue("couponcode", couponcode)
            properties?.putValue("walletused", walletused)
            properties?.putValue("paymentmethod", paymentmethod)
            properties?.putValue("paymentofferid", paymentofferid)
            properties?.putValue("finalamountpaid", finalamountpaid)
            properties?.putValue(
                "Referral_Code",
                SharedPrefsGetSet.getReferralCouponCode(context)
            )
            // "deliveryslot", "walletused" and "totaldiscount" are put again here from
            // productEventData, after the earlier puts for the same keys.
            properties?.putValue("shipmentcount", productEventData.shipmentCount)
            properties?.putValue("shipmentnumber", productEventData.shipmentNumber)
            properties?.putValue("deliveryslot", productEventData.deliverySlot)
            properties?.putValue("deliverytype", productEventData.deliveryType)
            properties?.putValue("walletused", productEventData.walletUsed)
            properties?.putValue(
                "cashbackutilisedamount",
                productEventData.cashbackutilisedamount
            )
            properties?.putValue("walletbalance", productEventData.walletbalance)
            properties?.putValue("totaldiscount", productEventData.totaldiscount)
            properties?.putValue("couponcount", productEventData.couponcount)
            properties?.putValue("availablecount", productEventData.availablecount)
            properties?.putValue("itemtype", productEventData.itemtype)
            // A null coupon flag is reported as "No".
            properties?.putValue("coupon", if (productEventData.coupon ?: false) "Yes" else "No")
            // The couponcode from productEventData is used only when the couponcode parameter is
            // empty.
            if (TextUtils.isEmpty(couponcode)) {
                properties?.putValue("couponcode", productEventData.couponCode)
            }
            // Both conditions must hold: the slice flag is on and the item type is "sample" or
            // "COMPLEMENTARY", in any case.
            if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context)) {
                if (productEventData.itemtype.equals("sample", true) ||
                    productEventData.itemtype.equals("COMPLEMENTARY", true)
                ) {
                    properties?.putValue("cartsource", "cartpage")
                    properties?.putValue("cartsourceinfo", productEventData.itemtype)
                }
            }

            properties?.putValue("platformfeestatus", productEventData.platformFeeStatus)
            // The fee values are sent only when the fee applies, and "NA" is sent otherwise.
            if (productEventData.platformFeeStatus) {
                properties?.putValue("baseplatformfee", productEventData.basePlatformFee)
                // An undiscounted fee is reported as 0. For example, base 10 with discounted 10
                // gives 0, while base 10 with discounted 5 gives 5.
                properties?.putValue(
                    "discountedplatformfee",
                    if (productEventData.basePlatformFee == productEventData.discountedPlatformFee) 0 else productEventData.discountedPlatformFee
                )
            } else {
                properties?.putValue("baseplatformfee", "NA")
                properties?.putValue("discountedplatformfee", "NA")
            }
            properties?.putValue("paymentMethodInfo1", paymentMethodInfo1)
            properties?.putValue("paymentMethodInfo2", paymentMethodInfo2)
            // Event description is built but not sent anywhere
            val orderConfirmed = SchemaNameConstants.ORDER_CONFIRMED
            "Schema Name:$orderConfirmed $properties"
        }
    }
}
