package com.syrizo.analytics

import android.content.Context
import android.text.Html
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import com.syrizo.analytics.room.AppDb
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.utils.Properties
import kotlin.math.roundToInt

// The companion's builders for the payment page, payment properties and add-to-cart
// analytics events. They rely on getProductCommonProperties and getCommonProperties,
// declared elsewhere in this class.
@StabilityInferred(parameters = 0)
class SegmentAnalytics {
    companion object {

        fun paymentGatewayPageViewed(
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
            shipmentcount: Int,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String
        ) {
            val productProperties = getProductCommonProperties(
                cartData, getCommonProperties(context), infoList
            )
            // When the common product properties come back null, nothing is added and the method
            // has no effect.
            if (productProperties != null) {
                if (!TextUtils.isEmpty(meatopiaplan)) {
                    productProperties.putValue("meatopiaplan", meatopiaplan)
                }
                if (mappingsList.size > 0) {
                    // The loop does not break, so if several mappings match the product, the last
                    // match sets deliveryslot. The checkout-enabled block below may still replace
                    // it.
                    for (dm in mappingsList) {
                        if (dm.productId.equals(cartData.productId, ignoreCase = true)) {
                            productProperties.putValue(
                                "deliveryslot",
                                dm.deliverySlotMessage
                            )
                        }
                    }
                }
                productProperties.putValue("orderId", orderId)
                productProperties.putValue("total", cartTotal)
                // The cart id comes from shared preferences here, whereas productAddedToCart takes
                // it as an argument.
                productProperties.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                productProperties.putValue("billedamount", billedamount)
                productProperties.putValue("totaldiscount", totaldiscount)
                productProperties.putValue("cashbackutilised", cashbackutilised)
                productProperties.putValue("addedmeatopia", addedmeatopia)
                productProperties.putValue("contactless", contactless)
                productProperties.putValue("coupon", coupon)
                productProperties.putValue("couponcode", couponcode)
                productProperties.putValue("walletused", walletused)
                productProperties.putValue("paymentmethod", paymentmethod)
                productProperties.putValue("paymentofferid", paymentofferid)
                productProperties.putValue("finalamountpaid", finalamountpaid)
                productProperties.putValue("shipmentcount", shipmentcount)
                productProperties.putValue(
                    "Referral_Code",
                    SharedPrefsGetSet.getReferralCouponCode(context)
                )
                // When checkout is enabled this block overwrites shipmentcount, walletused,
                // totaldiscount, coupon and deliveryslot, which were set above. It must stay after
                // those puts, or the caller's arguments would win over productEventData.
                if (SharedPrefsGetSet.isCheckoutEnabled(context)) {
                    productProperties.putValue("shipmentcount", productEventData.shipmentCount)
                    productProperties.putValue("shipmentnumber", productEventData.shipmentNumber)
                    productProperties.putValue("deliveryslot", productEventData.deliverySlot)
                    productProperties.putValue("deliverytype", productEventData.deliveryType)
                    productProperties.putValue("walletused", productEventData.walletUsed)
                    productProperties.putValue("cashbackutilisedamount", productEventData.cashbackutilisedamount)
                    productProperties.putValue("walletbalance", productEventData.walletbalance)
                    productProperties.putValue("totaldiscount", productEventData.totaldiscount)
                    productProperties.putValue("couponcount", productEventData.couponcount)
                    productProperties.putValue("availablecount", productEventData.availablecount)
                    productProperties.putValue("itemtype", productEventData.itemtype)
                    productProperties.putValue("coupon", productEventData.coupon)
                }
                // Sample and complementary items are tagged as coming from the cart page. This
                // happens only under the slice-2 flag, and it is independent of the
                // checkout-enabled flag.
                if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context) && (productEventData.itemtype.equals("sample", ignoreCase = true)
                            || productEventData.itemtype.equals(
                        "COMPLEMENTARY",
                        ignoreCase = true
                    ))
                ) {
                    productProperties.putValue("cartsource", "cartpage")
                    productProperties.putValue("cartsourceinfo", productEventData.itemtype)
                }
                productProperties.putValue("platformfeestatus", productEventData.platformFeeStatus)
                if (productEventData.platformFeeStatus) {
                    productProperties.putValue("baseplatformfee", productEventData.basePlatformFee)
                    // The discounted fee is reported as 0 when it equals the base fee. For
                    // example, base 10 and discounted 10 gives 0, while base 10 and discounted 5
                    // gives 5.
                    productProperties.putValue(
                        "discountedplatformfee",
                        if (productEventData.basePlatformFee == productEventData.discountedPlatformFee) 0 else productEventData.discountedPlatformFee
                    )
                } else {
                    // With the platform fee off, both fee keys carry the string "NA" rather than a
                    // number.
                    productProperties.putValue("baseplatformfee", "NA")
                    productProperties.putValue("discountedplatformfee", "NA")
                }

                productProperties.putValue("paymentMethodInfo1", paymentMethodInfo1)
                productProperties.putValue("paymentMethodInfo2", paymentMethodInfo2)

                // Schema log line; it is built but not emitted
                val paymentPageViewed = SchemaNameConstants.PAYMENT_PAGE_VIWED
                StringBuilder().append("Schema Name:").append(paymentPageViewed).append(" ")
                    .append(productProperties)
            }
        }

        /**
         * This returns null when getProductCommonProperties returns null, so every put below is
         * guarded. Unlike paymentGatewayPageViewed, it applies no checkout-flag overrides,
         * platform-fee keys or payment method info.
         */
        fun getPaymentProperties(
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
            orderId: String
        ): Properties? {
            val productProperties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            if (!TextUtils.isEmpty(meatopiaplan) && productProperties != null) productProperties.putValue(
                "meatopiaplan",
                meatopiaplan
            )
            // As above, with several matching mappings the last one's slot message is kept.
            if (mappingsList.size > 0) {
                for (dm in mappingsList) {
                    if (dm.productId.equals(
                            cartData.productId,
                            ignoreCase = true
                        ) && productProperties != null
                    ) {
                        productProperties.putValue(
                            "deliveryslot",
                            dm.deliverySlotMessage
                        )
                    }
                }
            }
            if (productProperties != null) productProperties.putValue(
                "orderId",
                orderId
            )
            if (productProperties != null) productProperties.putValue(
                "total",
                cartTotal
            )
            if (productProperties != null) productProperties.putValue(
                "cartid",
                SharedPrefsGetSet.getCartId(context)
            )
            if (productProperties != null) productProperties.putValue(
                "billedamount",
                billedamount
            )
            if (productProperties != null) productProperties.putValue(
                "totaldiscount",
                totaldiscount
            )
            if (productProperties != null) productProperties.putValue(
                "cashbackutilised",
                cashbackutilised
            )
            if (productProperties != null) productProperties.putValue(
                "addedmeatopia",
                addedmeatopia
            )
            if (productProperties != null) productProperties.putValue(
                "contactless",
                contactless
            )
            if (productProperties != null) productProperties.putValue("coupon", coupon)
            if (productProperties != null) productProperties.putValue(
                "couponcode",
                couponcode
            )
            if (productProperties != null) productProperties.putValue(
                "walletused",
                walletused
            )
            if (productProperties != null) productProperties.putValue(
                "paymentmethod",
                paymentmethod
            )
            if (productProperties != null) productProperties.putValue(
                "paymentofferid",
                paymentofferid
            )
            if (productProperties != null) productProperties.putValue(
                "finalamountpaid",
                finalamountpaid
            )
            return productProperties
        }

        fun productAddedToCart(
            mContext: Context,
            actualPrice: Float,
            cartTotal: String,
            cartData: CartData,
            quantity: Int,
            cartSource: String,
            isCrossSell: Boolean,
            cartSourceInfo: String,
            position: Int,
            filterApplied: String,
            subFilterApplied: String,
            cartId: String,
            hpWidgetId: String,
            isGroupedProduct: Boolean,
            horizontalPosition: String?,
             groupId: String? = "",
             groupName: String? = "",
            has_addon: Boolean,
            card_layout: String?
        ) {
            val productProperties: Properties? = getCommonProperties(mContext)
            productProperties?.putValue("productid", cartData.productId)
            productProperties?.putValue("productname", "" + cartData.productName)
            productProperties?.putValue("categoryid", "" + cartData.categoryId)
            productProperties?.putValue("categoryname", cartData.categoryName)
            productProperties?.putValue("cartid", cartId)
            productProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
            StringBuilder().append("base price 1 is ").append(actualPrice)
            val productClickSourceInfo = ProductClickSourceInfo()
            productProperties?.putValue("cartsource", cartSource)
            productProperties?.putValue("cartsourceinfo", cartSourceInfo)
            // cartposition is 1-based, so a zero-based position of 0 is reported as 1. The stored
            // click info below uses the same offset, so the two agree.
            productProperties?.putValue("cartposition", position + 1)
            productProperties?.putValue("filterapplied", filterApplied)
            productProperties?.putValue("subfilterapplied", subFilterApplied)
            // The group fields are sent only under the phase-3 PLP flag. The same flag gates the
            // stored click info below, so the event and the row carry matching fields.
            if (SharedPrefsGetSet.isPhase3PlpEnable(mContext)) {
                productProperties?.putValue("is_grouped_product", isGroupedProduct)
                productProperties?.putValue("secondary_position", horizontalPosition)
                productProperties?.putValue("group_id", groupId)
                productProperties?.putValue("group_name", groupName)
            }
            productClickSourceInfo.clickSource = cartSource
            productClickSourceInfo.clickSourceInfo = cartSourceInfo
            productClickSourceInfo.productName = cartData.productId
            productClickSourceInfo.cartPosition = position + 1
            productClickSourceInfo.hpWidgetId = hpWidgetId
            // With the flag off, these fields keep whatever ProductClickSourceInfo starts with.
            if (SharedPrefsGetSet.isPhase3PlpEnable(mContext)) {
                productClickSourceInfo.isGroupedProduct = isGroupedProduct
                productClickSourceInfo.horizontalPosition = horizontalPosition
                productClickSourceInfo.groupId = groupId
                productClickSourceInfo.groupName = groupName
            }
            // Html.fromHtml turns the availability message into styled text. Concatenating it with
            // "" sends its plain-text form without the markup.
            productProperties?.putValue("availability", "" + Html.fromHtml(cartData.availabilityMessage))
            productProperties?.putValue(
                "Referral_Code",
                SharedPrefsGetSet.getReferralCouponCode(mContext)
            )
            productProperties?.putValue("has_addon", has_addon)
            // A null or empty card_layout sends no CARD_LAYOUT key and stores an empty cardLayout.
            if(card_layout?.isEmpty() == false){
                productProperties?.putValue(AnalyticsParamConstants.CARD_LAYOUT, card_layout)
                productClickSourceInfo?.cardLayout = card_layout.toString()
            }
            else{
                productClickSourceInfo?.cardLayout = ""
            }

            val discountedPrice: Float
            // A discount of zero or below takes the no-discount branch. In that branch,
            // discountedprice is the string "0.0".
            if (cartData.discount > 0) {
                // The deducted amount is rounded to a whole unit before it is subtracted. Both
                // prices are rounded again when they are turned into strings.
                discountedPrice = actualPrice - Math.round(cartData.discount / 100 * actualPrice)
                productProperties?.putValue("price", actualPrice.roundToInt().toString())
                productProperties?.putValue("discountedprice", discountedPrice.roundToInt().toString())
                productClickSourceInfo.price = actualPrice.roundToInt().toString()
                productClickSourceInfo.discountedPrice =
                    discountedPrice.roundToInt().toString()
            } else {
                // Without a discount, the event gets price as the raw Float, while the stored
                // click info gets the rounded string. The two can therefore differ in format.
                productProperties?.putValue("price", actualPrice)
                productProperties?.putValue("discountedprice", "0.0")
                productClickSourceInfo.price = actualPrice.roundToInt().toString()
                productClickSourceInfo.discountedPrice = "0.0"
            }
            productClickSourceInfo.hasAddOn = has_addon
            productClickSourceInfo.itemQuantity = quantity
            val syrizo = SyrizoApplication.getInstance()
            // The click source row is written only when the application instance is available.
            // Otherwise no row is stored for this add.
            if (syrizo != null) {
                AppDb.getInstance(syrizo).productSourceClickInfoDao()
                    .insertOrUpdate(productClickSourceInfo)
            }
            // Schema log line; it is built but not emitted
            val cartAdded = SchemaNameConstants.CART_ADDED
            StringBuilder().append("Schema Name:").append(cartAdded).append(" ").append(productProperties)
        }
    }
}
