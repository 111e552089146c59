package com.syrizo.analytics

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList
import com.syrizo.rating.model.RatingDeliveryRequest
import com.syrizo.rating.model.RatingProductListRequest
import com.syrizo.utils.Properties

// This file holds one section of the SegmentAnalytics class: its companion's helpers that build analytics
// event properties for product and delivery ratings, addresses, filters, nudges and referral banners.
// Members declared in other sections that this section uses:
// fun getCommonProperties(mContext: Context?): Properties?
// private fun setCommonSegmentProperties(mContext: Context?, commonProperties: Properties): Properties
@StabilityInferred(parameters = 0)
class SegmentAnalytics {
    companion object {
        /**
         * builds the rating submitted properties for every rated product
         *
         * @param context current activity context
         * @param ratingProductRequest rating product request module class objects
         */
        fun submitProductRating(
            context: Context,
            ratingProductRequest: ArrayList<RatingProductListRequest>,
            productList: ArrayList<ItemList>,
            eventInfo: EventInfo?,
            previouspagesource: String?
        ) {
            try {
                // Each rating request is paired with the product at the same index in productList.
                // If productList is shorter, the out-of-range read throws, and the catch below
                // silently ends the loop, so no properties are built for that request or any later
                // one.
                for (i in ratingProductRequest.indices) {
                    // A fresh Properties per product keeps one product's fields from carrying into
                    // the next. Common properties come first, then the order data, then the
                    // product-specific keys.
                    val ratingProperties = Properties()
                    setCommonSegmentProperties(context, ratingProperties)
                    addEventInfoData(eventInfo, ratingProperties)
                    var responseString = ""
                    for (ratingAttributesRequest in ratingProductRequest[i].attributes) {
                        // Only attributes whose value is true are kept, each followed by " ,".
                        // Options "Fresh" and "Juicy" give "Fresh ,Juicy ,", with a trailing
                        // separator. With none selected, the string is empty.
                        if (ratingAttributesRequest.value) responseString += ratingAttributesRequest.option + " ,"
                    }
                    ratingProperties.putValue(
                        "feedback",
                        ratingProductRequest[i].text_response
                    )
                    ratingProperties.putValue(
                        "rating",
                        ratingProductRequest[i].response_rateRange
                    )
                    // The same previouspagesource value is attached to every rated product in this
                    // call.
                    ratingProperties.putValue(
                        "previouspagesource",
                        previouspagesource
                    )
                    ratingProperties.putValue(
                        "productattribute",
                        responseString
                    )
                    ratingProperties.putValue(
                        "ratingtype",
                        "product"
                    )
                    // The empty-string prefix turns the id into text. A null catId becomes the
                    // four-character string "null", not an absent value.
                    ratingProperties.putValue("categoryid", "" + productList[i]?.catId)
                    ratingProperties.putValue(
                        "categoryname",
                        productList[i]?.catName
                    )
                    ratingProperties.putValue("productid", productList[i]?.productId)
                    ratingProperties.putValue("productname", productList[i]?.prName)
                    ratingProperties.putValue("price", productList[i]?.price)
                    ratingProperties.putValue(
                        "discountedprice",
                        productList[i]?.discountedPrice
                    )
                    ratingProperties.putValue("qty", productList[i]?.quantity)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * builds the rating submitted properties for every product of a delivery rating
         *
         * @param context current activity context
         * @param ratingDeliveryRequest rating delivery request module class objects
         */
        fun submitDeliveryRating(
            context: Context?,
            eventInfo: EventInfo?,
            ratingDeliveryRequest: ArrayList<RatingDeliveryRequest>,
            previouspagesource: String?,
            productList: ArrayList<ItemList>?
        ) {
            try {
                // A null product list builds nothing. The delivery rating is recorded only per
                // product, so an empty list yields no properties either.
                if (productList != null) {
                    for (i in productList.indices) {
                        // The attribute string is rebuilt for every product, but it always comes
                        // from the same first request, so each product gets an identical value.
                        var responseString = ""
                        // Only the first delivery request is read. Its attributes, feedback and
                        // rating are repeated on every product's properties. If the list is empty,
                        // the index read throws on the first product, the catch swallows it, and
                        // nothing is built.
                        for (ratingAttributesRequest in ratingDeliveryRequest[0].attributes) {
                            // If a selected attribute has a null option, this throws and the catch
                            // stops all remaining products. The separator has no space, so options
                            // "Late" and "Cold" give "Late,Cold,", with a trailing comma.
                            if (ratingAttributesRequest.value) responseString += ratingAttributesRequest.option!! + ","
                        }
                        // A new Properties object per product keeps each product's fields apart.
                        // It is filled in the same order as the product rating: common properties,
                        // order data, then this product.
                        val ratingProperties = Properties()
                        setCommonSegmentProperties(context, ratingProperties)
                        addEventInfoData(eventInfo, ratingProperties)
                        // As in the product rating, a null catId is stored as the text "null", not
                        // left out.
                        ratingProperties.putValue("categoryid", "" + productList[i]?.catId)
                        ratingProperties.putValue(
                            "categoryname",
                            productList[i]?.catName
                        )
                        ratingProperties.putValue("productid", productList[i]?.productId)
                        ratingProperties.putValue("productname", productList[i]?.prName)
                        ratingProperties.putValue("price", productList[i]?.price)
                        ratingProperties.putValue(
                            "discountedprice",
                            productList[i]?.discountedPrice
                        )
                        ratingProperties.putValue("qty", productList[i]?.quantity)
                        ratingProperties.putValue(
                            "feedback",
                            ratingDeliveryRequest[0].text_response
                        )
                        ratingProperties.putValue(
                            "rating",
                            ratingDeliveryRequest[0].response_rateRange
                        )
                        ratingProperties.putValue(
                            "deliveryattribute",
                            responseString
                        )
                        ratingProperties.putValue(
                            "ratingtype",
                            "delivery"
                        )
                        ratingProperties.putValue(
                            "previouspagesource",
                            previouspagesource
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * With a null eventInfo, nothing is added, so the order, shipment, city and payment keys
         * are all absent rather than empty.
         */
        private fun addEventInfoData(eventInfo: EventInfo?, ratingProperties: Properties) {
            if (eventInfo != null) {
                // A null coupon code is stored as an empty string, while the other fields below
                // keep null as it is.
                ratingProperties.putValue("couponcode", eventInfo.couponCode ?: "")
                ratingProperties.putValue("orderid", eventInfo.orderId)
                ratingProperties.putValue("shipmentid", eventInfo.shipmentId)
                ratingProperties.putValue(AnalyticsParamConstants.CITY_ID_KEY, eventInfo.city_id)
                ratingProperties.putValue(AnalyticsParamConstants.CITY_NAME_KEY, eventInfo.cityName)
                ratingProperties.putValue(AnalyticsParamConstants.HUB_ID_KEY, eventInfo.hub_id)
                ratingProperties.putValue("total", eventInfo.total_amount)
                ratingProperties.putValue("deliverydate", eventInfo.scheduledDate)
                ratingProperties.putValue(
                    "deliveryslot",
                    eventInfo.deliverySlot
                )
                ratingProperties.putValue(
                    "deliverytype",
                    eventInfo.deliveryType
                )
                ratingProperties.putValue(
                    "billedamount",
                    eventInfo.billed_amount
                )
                ratingProperties.putValue("kmlid", eventInfo.kmlid)
                ratingProperties.putValue("paymentmethod", eventInfo.paymentMethod)
                // A null walletUsed and false both map to "No"; only an explicit true gives "Yes".
                // The same mapping applies to contactless and coupon below.
                if (eventInfo.walletUsed != null && eventInfo.walletUsed == true) ratingProperties.putValue("walletused",
                    "Yes") else ratingProperties.putValue("walletused",
                    "No")
                if (eventInfo.contactLess != null && eventInfo.contactLess == true) ratingProperties.putValue("contactless",
                    "Yes") else ratingProperties.putValue("contactless",
                    "No")
                if (eventInfo.coupon != null && eventInfo.coupon == true) ratingProperties.putValue("coupon",
                    "Yes") else ratingProperties.putValue("coupon",
                    "No")
            }
        }

        /**
         * send all addresses Viewed event
         */
        fun sendalladdressesViewed(mContext: Context, clickSource: String, clickSourceInfo: String, addressCount: Int) {
            try {
                // getCommonProperties may return null. Every put is guarded, so a null result
                // leaves the event without these fields instead of throwing.
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESSCOUNT, addressCount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksourceinfo", clickSourceInfo)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * send AddressLabelClicked event
         */
        fun addressLabelClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String
        ) {
            try {
                // A null result from getCommonProperties skips every put below.
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_ID, addressId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_LABEL, addressLabel)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksourceinfo", clickSourceInfo)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * send addressinputpageViewed event
         */
        fun addressinputpageViewed(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String
        ) {
            try {
                // Builds the same four address fields as addressLabelClicked, with the same null
                // guard.
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_ID, addressId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_LABEL, addressLabel)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksourceinfo", clickSourceInfo)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * The optional arguments default to an empty nudge type and zero counts, so callers that
         * omit them still send these keys, with 0 or "" as the value.
         */
        fun nudgeShown(
            context: Context?,
            page: String?,
            copounCode: String?,
            state: Boolean?,
            nudgeType: String = "",
            itemCount: Int = 0,
            couponCount: Int = 0,
            availableCount: Int = 0
        ) {
            // A null context skips the whole event, including the CleverTap push.
            if (context != null) {
                try {
                    val commonProperties = getCommonProperties(context)
                    if (commonProperties != null) {
                        commonProperties.putValue("Page", page)
                    }
                    if (commonProperties != null) {
                        // The key includes a trailing space, and renaming it changes the property
                        // name that is sent.
                        commonProperties.putValue("Coupon details ", copounCode)
                    }
                    // An empty cart forces State 0 whatever state was passed. Otherwise state true
                    // gives 2, and false or null gives 1.
                    if (SharedPrefsGetSet.getIsCartEmpty(context)) {
                        if (commonProperties != null) {
                            commonProperties.putValue("State", 0)
                        }
                    } else if (state == true) {
                        if (commonProperties != null) {
                            commonProperties.putValue("State", 2)
                        }
                    } else {
                        if (commonProperties != null) {
                            commonProperties.putValue("State", 1)
                        }
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("nudgetype", nudgeType)
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("itemcount", itemCount)
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("couponcount", couponCount)
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("availablecount", availableCount)
                    }
                    // The event is pushed only when the application instance and its CleverTap
                    // client both exist. commonProperties is passed even when it is null, because
                    // the null checks above only guard the puts.
                    if (SyrizoApplication.instance?.getCleverTap() != null) {
                        SyrizoApplication.instance?.getCleverTap()?.pushEvent(
                            SchemaNameConstants.EVENT_NUDGE_SHOWN,
                            commonProperties
                        )
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }

        fun filterClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            productCount: Int,
            filterState: String,
            categoryId: String,
            categoryName: String
        ) {
            try {
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    // The click source is stored under "previouspagesource" and its info under
                    // "ppagesourceinfo", not under the clicksource keys used by the address
                    // events.
                    commonProperties.putValue("previouspagesource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("ppagesourceinfo", clickSourceInfo)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("itemcount", productCount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filterstate", filterState)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryid", categoryId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryname", categoryName)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        fun filterApplied(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            filterAttributeName: String,
            filterSubAttributeName: String,
            filteridapplied: String,
            subfilteridapplied: String,
            productCount: Int,
            categoryId: String,
            categoryName: String,
            filterState: String,
            filternamecount: Int,
            filtervaluecount: Int
        ) {
            try {
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    // Same key mapping as filterClicked: the click source goes to
                    // "previouspagesource" and its info to "ppagesourceinfo".
                    commonProperties.putValue("previouspagesource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("ppagesourceinfo", clickSourceInfo)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filterapplied", filterAttributeName)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("subfilterapplied", filterSubAttributeName)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filteridapplied", filteridapplied)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("subfilteridapplied", subfilteridapplied)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("itemcount", productCount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryid", categoryId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryname", categoryName)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filterstate", filterState)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filternamecount", filternamecount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filtervaluecount", filtervaluecount)
                }
            } catch (e: java.lang.Exception) {
            }
        }


        /**
         * to send referral impression events
         * @param bannerType type of referral banner shown
         */
        fun sendReferralBannerVisibility(bannerType: String, referralBannerTouchPoint: String) {
            // The application instance serves as the context here. When it is null, nothing is
            // built. There is no try block, so an exception from getCommonProperties reaches the
            // caller, unlike the other helpers.
            SyrizoApplication.instance?.let {
                val commonProperties = getCommonProperties(it)
                if (commonProperties != null) {
                    commonProperties.putValue(AnalyticsParamConstants.BANNER_TYPE, bannerType)
                }
                if (commonProperties != null) {
                    commonProperties.putValue(
                        AnalyticsParamConstants.REFERRAL_BANNER_TOUCH_POINT,
                        referralBannerTouchPoint
                    )
                }
            }
        }

        /**
         * to send referral click event when clicked on the banner
         */
        fun sendReferralBannerClicks(referralBannerTouchPoint: String) {
            // Builds properties only while the application instance exists, and lets exceptions
            // propagate.
            SyrizoApplication.instance?.let {
                val commonProperties = getCommonProperties(it)
                if (commonProperties != null) {
                    commonProperties.putValue(
                        AnalyticsParamConstants.REFERRAL_BANNER_TOUCH_POINT,
                        referralBannerTouchPoint
                    )
                }
            }
        }

        /**
         * send event to notify that the referral screen is seen by the user
         */
        fun sendReferralScreenViewed(referralBannerTouchPoint: String) {
            // Same flow as the banner click: nothing happens without an application instance, and
            // exceptions are not caught.
            SyrizoApplication.instance?.let {
                val commonProperties = getCommonProperties(it)
                if (commonProperties != null) {
                    commonProperties.putValue(
                        AnalyticsParamConstants.REFERRAL_BANNER_TOUCH_POINT,
                        referralBannerTouchPoint
                    )
                }
            }
        }
    }
}
