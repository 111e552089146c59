package com.syrizo.analytics

import android.content.Context
import android.text.Html
import android.text.TextUtils

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.utils.Properties
import kotlin.math.roundToInt

class SegmentAnalytics {


    companion object {

        /**
         * Only productImpressionMade assigns these fields. Reading either one before that call
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var impressionSource: String
        private lateinit var impressionSourceInfo: String

        fun trackMeatopiaWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int,
        ) {
            // Any exception while building or tracking is only printed, so analytics failures
            // never reach the UI caller.
            try {
                var props = getCommonProperties(context)
                // When common properties are null, none of the widget fields are added. The event
                // is still tracked with null properties.
                props?.let {
                    props.putValue("impressionsource", pageName)
                    // With no pageId, impsourceinfo is left out rather than sent as "null".
                    pageId?.let {
                        props.putValue(
                            "impsourceinfo",
                            "$pageId"
                        )
                    }
                    props.putValue("widget_position", widgetData.order)
                    // Callers pass a zero-based index; the event reports it one-based, so index 0
                    // is sent as 1.
                    props.putValue(
                        "impressionposition",
                        position + 1
                    )
                    props.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, "${widgetData.id}")
                    props.putValue(AnalyticsParamConstants.HP_WIDGET_TYPE, "${widgetData.type}")
                    props.putValue(
                        AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                        "${widgetData.layoutName}"
                    )
                    props.putValue(AnalyticsParamConstants.CARD_ID, "")
                    props.putValue(
                        AnalyticsParamConstants.CARD_NAME,
                        "meatopia"
                    )
                    // A null widgetMappings or a null first entry turns into the literal text
                    // "null" through the template. An empty list or a first entry that is not a
                    // WidgetDetail throws, and the surrounding catch absorbs it.
                    props.putValue(
                        AnalyticsParamConstants.LANDING_URL,
                        "${
                            widgetData.widgetMappings?.let {
                                if (widgetData.widgetMappings!![0] != null)
                                    (widgetData.widgetMappings!![0] as WidgetDetail).appUrl else null
                            }
                        }"
                    )
                }
                trackSegmentEvent(
                    context,
                    SchemaNameConstants.WIDGET_IMPRESSION_MADE,
                    eventProperties = props
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Does nothing when the application instance is null. Otherwise it records the impression
         * source in the companion fields before building properties.
         */
        fun productImpressionMade(productImpressionDTSO: ProductImpressionDTSO) {
            SyrizoApplication.instance?.let {
                var props = getCommonProperties(it)

                impressionSource = productImpressionDTSO.impressionSource
                impressionSourceInfo = productImpressionDTSO.impressionSourceInfo

                props?.putValue(
                    "impressionsource",
                    "$impressionSource"
                )
                props?.putValue(
                    "impsourceinfo",
                    "$impressionSourceInfo"
                )
                props?.putValue(
                    "impressionposition",
                    productImpressionDTSO.impressionPosition
                )
                props?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                    "${productImpressionDTSO.hpWidgetId}"
                )

                // A product id of "0" is sent as an empty string. The category id below is treated
                // the same way.
                if (productImpressionDTSO.productId == "0") {
                    props?.putValue("productid", "")
                } else {
                    props?.putValue("productid", productImpressionDTSO.productId)
                }
                props?.putValue("productname",productImpressionDTSO.productName)
                if (productImpressionDTSO.categoryId == "0") {
                    props?.putValue("categoryid", "")
                } else {
                    props?.putValue("categoryid", productImpressionDTSO.categoryId)
                }
                props?.putValue("categoryname",productImpressionDTSO.categoryName)
                props?.putValue("price",productImpressionDTSO.productPrice)
                props?.putValue("discountedprice",productImpressionDTSO.discountedPrice)
                props?.putValue("availability",productImpressionDTSO.availability)
                props?.putValue("slotavailability", productImpressionDTSO.availability)
                props?.putValue("is_grouped_product",productImpressionDTSO.isGroupedProduct)
                props?.putValue("secondary_position",productImpressionDTSO.secondaryPosition)
                props?.putValue("group_id",productImpressionDTSO.groupId)
                props?.putValue("group_name",productImpressionDTSO.groupName)
                props?.putValue("has_addon",productImpressionDTSO.hasAddon)
                props?.putValue("card_layout",productImpressionDTSO.cardLayout)
                props?.putValue("pr_size_availability",productImpressionDTSO.prSizeAvailability)
                props?.putValue("priceunit",productImpressionDTSO.priceunit)
                props?.putValue("cuts",productImpressionDTSO.cuts)
                props?.putValue("archetype",productImpressionDTSO.archetype)
                props?.putValue("sourced_from", productImpressionDTSO.sourcedFrom)
                props?.putValue("pr_tag", productImpressionDTSO.prTag)


                val schemaName = SchemaNameConstants.PRODUCT_IMPRESSION_MADE
                "Schema Name:" + schemaName + " " + props
            }
        }



        /**
         * The impressionSource parameter shadows the companion field. This method reads the
         * parameter and never changes the stored source.
         */
        fun trackProductWidgetImpressionMade(
            context: Context,
            impressionSource: String,
            pageId: Int?,
            productImpressionDTSO: ProductImpressionDTSO
        ) {
            try {
                var props = getCommonProperties(context)
                props?.let {
                    props.putValue(
                        "impressionsource",
                        "$impressionSource"
                    )
                    pageId?.let {
                        props.putValue(
                            "impsourceinfo",
                            "$pageId"
                        )
                    }
                    props.putValue(
                        "impressionposition",
                        productImpressionDTSO.impressionPosition
                    )
                    props.putValue(
                        AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                        "${productImpressionDTSO.hpWidgetId}"
                    )
                    // Same "0"-to-empty mapping as productImpressionMade for product and category
                    // ids.
                    if (productImpressionDTSO.productId == "0") {
                        props.putValue("productid", "")
                    } else {
                        props.putValue("productid", productImpressionDTSO.productId)
                    }
                    props.putValue("productname",productImpressionDTSO.productName)
                    if (productImpressionDTSO.categoryId == "0") {
                        props.putValue("categoryid", "")
                    } else {
                        props.putValue("categoryid", productImpressionDTSO.categoryId)
                    }
                    props.putValue("categoryname",productImpressionDTSO.categoryName)
                    props.putValue("price",productImpressionDTSO.productPrice)
                    props.putValue("discountedprice",productImpressionDTSO.discountedPrice)
                    props.putValue("availability",productImpressionDTSO.availability)
                    props.putValue("slotavailability", productImpressionDTSO.availability)
                }
                trackSegmentEvent(
                    context,
                    SchemaNameConstants.PRODUCT_IMPRESSION_MADE,
                    eventProperties = props
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun productPageViewed(
            context: Context,
            prResponse: ProductDetailsInfoDTOS,
            categoryId: Int,
            categoryName: String,
            impressionsource: String,
            impsourceinfo: String,
            impressionposition: String,
            hpwidgetid: String?,
            hasAddons: Boolean
        ) {
            var props = getCommonProperties(context)

            props?.putValue("impressionsource", "$impressionsource")
            props?.putValue("impsourceinfo", "$impsourceinfo")
            props?.putValue(
                "impressionposition",
                "$impressionposition"
            )
            // hpwidgetid is added only when non-null.
            hpwidgetid?.let {
                props?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, "$hpwidgetid")
            }

            props?.putValue("productid", prResponse.prId)
            props?.putValue("productname", prResponse.prName)
            props?.putValue("categoryid", "$categoryId")
            props?.putValue("categoryname", "$categoryName")


            // The !! throws if the discount percentage is null. Nothing in this method catches it,
            // so the exception reaches the caller.
            if (prResponse.productDiscountedPercentage!! > 0.0) {

                // roundToInt rounds half up: 249.5 becomes 250. A null price is sent as the text
                // "null". A NaN price throws.
                props?.putValue(
                    "price",
                    "${(prResponse.productBasePrice)?.roundToInt()}"
                )
                props?.putValue(
                    "discountedprice",
                    "${prResponse.productDiscountedPrice?.roundToInt()}"
                )


            } else {
                props?.putValue(
                    "price",
                    "${prResponse.productBasePrice?.roundToInt()}"
                )

                props?.putValue("discountedprice", "")
            }
            // Html.fromHtml turns the availability markup into styled text. A null nextAvailableBy
            // becomes the text "null" through toString.
            props?.putValue(
                "availability",
                Html.fromHtml(prResponse.nextAvailableBy.toString())
            )
            props?.putValue(
                "slotavailability",
                Html.fromHtml(prResponse.nextAvailableBy.toString())
            )
            props?.putValue("discountedprice",prResponse.productDiscountedPrice)

            if (prResponse.slotAvailable != null && prResponse.slotAvailable == 2) {

                props?.putValue(
                    "availability",
                    Html.fromHtml(prResponse.nextAvailableBy)
                )
            } else {
                props?.putValue(
                    "availability",
                    Html.fromHtml(prResponse.nextAvailableBy.toString())
                )
            }

            props?.putValue(
                "has_addon",
                hasAddons
            )
            val schemaName = SchemaNameConstants.PRODUCTPAGE_VIEWED
            "Schema Name:" + schemaName + " " + props
        }

        fun paymentPageViewed(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            meatopiaSelectedPlan: String,
            mappingsList: List<ProductSlotSelectionMapping>,
            couponData: CouponData?,
            referralCode: String,
            productEventData: ProductData
        ) {
            // Starts from the product-level properties built from the cart item and its
            // click-source info, layered on the common properties.
            val props = getProductCommonProperties(cartData, getCommonProperties(context), infoList)

            // TextUtils.isEmpty treats an empty plan as no plan, so addedmeatopia is "no" and
            // meatopiaplan is left out.
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                props?.putValue("meatopiaplan", meatopiaSelectedPlan)
                props?.putValue("addedmeatopia", "yes")
            } else {
                props?.putValue("addedmeatopia", "no")
            }

            if (mappingsList.size > 0) {
                mappingsList.forEach {
                    // Product ids match ignoring case. With no match, this block writes no
                    // deliveryslot. When checkout is enabled, deliveryslot is also written from
                    // productEventData below.
                    if (it.productId.equals(cartData.productId, true)) {
                        props?.putValue(
                            "deliveryslot",
                            it.deliverySlotMessage
                        )
                    }
                }

            }

            props?.putValue("total", cartTotal)
            props?.putValue(
                "cartid",
                SharedPrefsGetSet.getCartId(context)
            )
            props?.putValue("couponcode", referralCode)

            // The coupon counts are skipped entirely when couponData is null. Eligible count is
            // sent even when 0, as long as the available list is non-null.
            couponData?.let { couponData ->
                couponData.available?.let { available ->
                    props?.putValue(
                        "coupon_eligiblecount",
                        available.size
                    )
                }

                // Unsent when both lists are null or empty. A null list counts as 0: 3 available
                // and 2 unavailable sends 5.
                if (couponData.available?.isNotEmpty() == true || couponData.unavailable?.isNotEmpty() == true) {
                    props?.putValue(
                        "coupon_totalcount",
                        (couponData.available?.size
                            ?: 0) + (couponData.unavailable?.size ?: 0)
                    )
                }

                // The value is a count when unavailable coupons exist, otherwise the string "NA".
                // Consumers must accept both types.
                if (couponData.unavailable?.isNotEmpty() == true) {
                    props?.putValue(
                        "coupon_partlyeligiblecount",
                        couponData.unavailable?.size
                    )

                } else {
                    props?.putValue(
                        "coupon_partlyeligiblecount",
                        "NA"
                    )
                }
            }

            // Checkout-specific fields are added only while the checkout flag stored in shared
            // preferences is on.
            if (SharedPrefsGetSet.isCheckoutEnabled(context)){
                props?.putValue("shipmentcount", productEventData.shipmentCount)
                props?.putValue("shipmentnumber", productEventData.shipmentNumber)
                props?.putValue("deliveryslot", productEventData.deliverySlot)
                props?.putValue("deliverytype", productEventData.deliveryType)
                props?.putValue("walletused", productEventData.walletUsed)
                props?.putValue("cashbackutilisedamount", productEventData.cashbackutilisedamount)
                props?.putValue("walletbalance", productEventData.walletbalance)
                props?.putValue("totaldiscount", productEventData.totaldiscount)
                props?.putValue("couponcount", productEventData.couponcount)
                props?.putValue("availablecount", productEventData.availablecount)
                props?.putValue("itemtype", productEventData.itemtype)
                props?.putValue("coupon", productEventData.coupon)
                // A non-empty referralCode keeps priority as couponcode. The checkout coupon code
                // is used only when referralCode is empty.
                if (TextUtils.isEmpty(referralCode)) props?.putValue("couponcode", productEventData.couponCode)
                // Requires both the slice-2 flag and an itemtype of sample or complementary,
                // compared ignoring case.
                if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context) && (productEventData.itemtype
                        .equals("sample", true) || productEventData.itemtype
                        .equals("COMPLEMENTARY", true))){
                    props?.putValue("cartsource", "cartpage")
                    props?.putValue("cartsourceinfo", productEventData.itemtype)
                }
                props?.putValue("platformfeestatus", productEventData.platformFeeStatus)
                if (productEventData.platformFeeStatus) {
                    props?.putValue("baseplatformfee", productEventData.basePlatformFee)
                    // Sends 0 when there is no real discount. Base 10 and discounted 10 sends 0;
                    // base 10 and discounted 5 sends 5.
                    props?.putValue("discountedplatformfee",
                        productEventData.discountedPlatformFee.takeIf
                        { productEventData.basePlatformFee != productEventData.discountedPlatformFee } ?: 0)
                } else {
                    // Without a platform fee, both fee fields are sent as "NA" instead of numbers.
                    props?.putValue("baseplatformfee", "NA")
                    props?.putValue("discountedplatformfee", "NA")
                }
            }

            val schemaName = SchemaNameConstants.PPAGE_VIEWED
            "Schema Name:" + schemaName + " " + props
        }
    }
}
