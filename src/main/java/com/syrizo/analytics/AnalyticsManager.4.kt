package com.syrizo.analytics

import android.content.Context
import android.text.Html

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList
import com.syrizo.rating.model.RatingDeliveryRequest
import com.syrizo.rating.model.RatingProductListRequest

import java.util.ArrayList

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.json.JSONObject

/**
 * Instance properties are plain mutable fields with no locking. The companion functions forward
 * events to Segment and, for some, to the application's event bus, catching exceptions so
 * analytics failures never reach the caller, except in sendNudgeEvent.
 */
class AnalyticsManager {
    var cartStage: String = AnalyticsParamConstants.CART_STAGE_PRODUCT_DETAIL_CLICK
    var mIsAddToCartClicked: Boolean = false
    var mIsBuyNowClicked: Boolean = false
    var isPayClicked: Boolean = false
    var way2SmsEventDateQueue: ArrayList<String>? = null
    var currentWhatsAppData: JSONObject? = null
    /**
     * HashMap accepts a null key and null values, so a lookup returning null does not tell an
     * absent screen from one mapped to null.
     */
    val screenObjectMap: HashMap<String?, JSONObject?> = HashMap<String?, JSONObject?>()
    var en_price_after_discount: Double = 0.0
    var en_discount_value: String? = null
    var en_ref_for: String? = null
    var en_ref_value_cash: String? = null
    var un_referral_code: String? = null
    var un_tagged_services_codes: String? = null
    var en_prev_page: String? = null
    var en_index: Int = 0
    var en_curr_tabname: String? = null
    var nudgeCategoryName: String? = null
    var linkValueNudge: String? = null
    var filterIdsClicked: String? = null
    var addewsMode: String? = AnalyticsParamConstants.PAYMENT_SOURCE_TYPE_DEFAULT
    var addressIdapplied: Int = AnalyticsParamConstants.ADDRESS_ID_DEFAULT_VALUE
    var ewsFilterIds: String? = null
    var wishlistPrice: Double = 0.0
    var isDataFetchedForCategory: Boolean = false
    var filterIds: String? = null
    var selectedAddressId: String? = null
    var widgetID: Int = -1
    var widgetName: String? = null
    var categoryID: Int = -1
    var categoryName: String? = null

    companion object {
        /**
         * Companion properties are shared by every AnalyticsManager instance.
         */
        var un_m_referrals_queue_tta: String? = null
        var userVerificationType: String? = null

        /**
         * Send Rating Nudge viewed event to Segment
         */
        fun ratingNudgeViewed(
            mContext: Context,
            productList: ArrayList<ItemList?>?,
            eventInfo: EventInfo?, nudgeType: String,
            name: String,
            impressionSource: String
        ) {
            // Each call starts a new IO scope that no lifecycle owns, and the returned Deferred is
            // dropped. The caller never waits, and an exception inside the block is not rethrown
            // to it. Nothing is sent for an empty or null product list or a null eventInfo.
            CoroutineScope(Dispatchers.IO).async {
                if (mContext != null && !productList.isNullOrEmpty() && null != eventInfo) {
                    SegmentAnalytics.ratingNudgeViewed(
                        mContext,
                        productList,
                        eventInfo, nudgeType, name, impressionSource
                    )
                }
            }
        }

        /**
         * Send Rating Nudge clicked event to Segment
         */
        fun ratingNudgeClicked(
            mContext: Context,
            productList: ArrayList<ItemList?>?,
            eventInfo: EventInfo?,
            nudgeType: String,
            name: String,
            clickSource: String,
            clickType: String,
        ) {
            CoroutineScope(Dispatchers.IO).async {
                if (mContext != null && !productList.isNullOrEmpty() && null != eventInfo) {
                    SegmentAnalytics.ratingNudgeClicked(
                        mContext,
                        productList,
                        eventInfo, nudgeType, name, clickSource, clickType
                    )
                }
            }
        }

        fun submitProductRating(
            context: Context,
            ratingProductRequest: ArrayList<RatingProductListRequest?>,
            productList: ArrayList<ItemList?>,
            eventInfo: EventInfo?, previouspagesource: String?
        ) {
            // Runs on the caller's thread, unlike the nudge events. Any exception is swallowed
            // without logging.
            try {
                SegmentAnalytics.submitProductRating(
                    context,
                    ratingProductRequest,
                    productList,
                    eventInfo, previouspagesource
                )
            } catch (e: Exception) {
            }
        }

        fun submitDeliveryRating(
            context: Context?,
            eventInfo: EventInfo?,
            ratingDeliveryRequest: ArrayList<RatingDeliveryRequest?>,
            previouspagesource: String?,
            productList: ArrayList<ItemList?>?
        ) {
            try {
                SegmentAnalytics.submitDeliveryRating(
                    context,
                    eventInfo,
                    ratingDeliveryRequest, previouspagesource, productList
                )
            } catch (e: Exception) {
            }
        }


        /**
         * Converts home page product details to a product impression for Segment
         *
         * @param impressionPosition Position of product in its widget
         * @return productImpressionDTSO
         */
        fun convertProductDetailsToProductImpressionDTSO(
            impressionPosition: Int, productsData: Product_details?
        ): ProductImpressionDTSO {
            val productImpressionDTSO = ProductImpressionDTSO()
            try {
                productImpressionDTSO.impressionSource =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                // One-based widget position, falling back to "0" when productsData or its
                // widgetPosition is null. A null productsData then throws at the next line, so the
                // result carries only this field and impressionSource.
                productImpressionDTSO.impressionPosition = (productsData?.widgetPosition?.plus(1) ?: 0).toString()
                productImpressionDTSO.productId = productsData!!.id
                productImpressionDTSO.hpWidgetId = productsData.widgetId
                productImpressionDTSO.productName = productsData.name
                productImpressionDTSO.productPrice = productsData.base_price.toString()
                productImpressionDTSO.impressionSourceInfo = productsData.widgetName
                // One-based index of the product inside its widget, kept separate from the widget
                // position above.
                productImpressionDTSO.secondaryPosition = (impressionPosition + 1).toString()
                try {
                    if (productsData.base_discount > 0) {
                        // base_discount is applied as a percentage of base_price. With base_price
                        // 500.0 and base_discount 20.0, d is 100.0 and the discounted price
                        // becomes "400".
                        var d: Double = productsData.base_discount / 100 * productsData.base_price
                        d = productsData.base_price - d
                        // The discounted price is rounded to a whole number. Without a positive
                        // discount the field is the literal "0.0" rather than base_price.
                        productImpressionDTSO.discountedPrice = d.roundToInt().toString()
                    } else {
                        productImpressionDTSO.discountedPrice = "0.0"
                    }
                } catch (e: Exception) {
                    // This inner catch lets availability and the weight fields still be filled
                    // when the discount step fails.
                    e.printStackTrace()
                }


                // A slot_available value of 2 selects the custom slot message. Any other value
                // uses next_available_by. Html.fromHtml strips markup so only plain text is sent.
                if (productsData.slot_available == 2) {
                    productImpressionDTSO.availability = Html.fromHtml(
                        productsData.slot_custom_message
                    )
                        .toString()
                } else {
                    productImpressionDTSO.availability = Html.fromHtml(
                        productsData.next_available_by
                    )
                        .toString()
                }

                // The flag is 1 only when fnsGrossWtExp equals "TEST" exactly. The gross weight
                // below uses the same test.
                productImpressionDTSO.gtnFlag = if (productsData.fnsGrossWtExp == "TEST") 1 else 0

                // Format net weight
                val fnsNet = productsData.weightAndPieceDetails.value +
                        productsData.weightAndPieceDetails.unit
                productImpressionDTSO.gtnNetWeight =
                    if (fnsNet == null) "NA" else fnsNet

                // Get gross weight from weightAndPieceDetails
                productImpressionDTSO.gtnGrossWeight =
                    if (productsData.fnsGrossWtExp == "TEST") {
                        // Falls back to "NA" when there is no display weight.
                        productsData.weightAndPieceDetails.displayWeight?.value ?: "NA"
                    } else {
                        "NA"
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An object is always returned, even when an exception stopped the fields partway.
            return productImpressionDTSO
        }

        /**
         * convert product details to dtso obj.
         */
        fun convertProductDetailsToProductImpressionDTSO(
            pageName: String, impressionPosition: Int,
            productsData: Product_details?
        ): ProductImpressionDTSO {
            val productImpressionDTSO = ProductImpressionDTSO()
            try {
                productImpressionDTSO.impressionSource = pageName
                // Unlike the home overload, the position comes from impressionPosition alone,
                // impressionSourceInfo holds the product id, and the discounted price is taken as
                // given rather than computed.
                productImpressionDTSO.impressionPosition = (impressionPosition + 1).toString()
                // A null productsData yields an object with only impressionSource and
                // impressionPosition set.
                if (productsData != null) {
                    productImpressionDTSO.productId = productsData.id
                    productImpressionDTSO.hpWidgetId = productsData.widgetId
                    productImpressionDTSO.productName = productsData.name
                    productImpressionDTSO.productPrice = productsData.base_price.toString()
                    productImpressionDTSO.impressionSourceInfo = productsData.id
                    productImpressionDTSO.widgetsPosition = productsData.widgetPosition
                    productImpressionDTSO.discountedPrice =
                        productsData.price_after_discount.toString()
                    if (productsData.slot_available == 2) {
                        productImpressionDTSO.availability = Html.fromHtml(
                            productsData.slot_custom_message
                        ).toString()
                    } else {
                        productImpressionDTSO.availability = Html.fromHtml(
                            productsData.next_available_by
                        )
                            .toString()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return productImpressionDTSO
        }

        fun sendalladdressesViewed(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressCount: Int,
            cartData: CartData?, infoList: List<ProductClickSourceInfo>?,
            addressId: Long? = null,
            addressIds: List<Long>? = null
        ) {
            try {
                // Skipped silently when the application instance or its event bus manager is null.
                // If this call throws, the Segment call below is not made.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.sendalladdressesViewed(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressCount,
                    cartData, infoList, addressId, addressIds
                )
                SegmentAnalytics.sendalladdressesViewed(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressCount
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun addressinputpageViewed(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String,
            isFromAccountMenu: Boolean
        ) {
            try {
                // Here Segment is called first, so a failure in it skips the event bus call.
                SegmentAnalytics.addressinputpageViewed(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressId, addressLabel
                )
                SyrizoApplication.instance?.eventBusAnalyticsManager?.addressinputpageViewed(
                    mContext, clickSource, clickSourceInfo, addressId,
                    addressLabel, isFromAccountMenu
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun addressLabelClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String
        ) {
            try {
                SegmentAnalytics.addressLabelClicked(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressId, addressLabel
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun filterClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            productCount: Int,
            filterState: String,
            bottomSheetCatId: Int,
            bottomSheetCatName: String
        ) {
            try {
                // Segment receives the category id as a String, while the event bus receives it as
                // an Int.
                SegmentAnalytics.filterClicked(
                    mContext, clickSource, clickSourceInfo, productCount,
                    filterState, bottomSheetCatId.toString(), bottomSheetCatName
                )
                // The same category id and name are passed for both category parameter pairs.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.filterClicked(
                    mContext, clickSource, clickSourceInfo, productCount,
                    filterState, bottomSheetCatId, bottomSheetCatName, bottomSheetCatId,
                    bottomSheetCatName
                )
            } catch (e: Exception) {
                e.printStackTrace()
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
                SegmentAnalytics.filterApplied(
                    mContext, clickSource, clickSourceInfo,
                    filterAttributeName, filterSubAttributeName, filteridapplied,
                    subfilteridapplied, productCount, categoryId, categoryName, filterState,
                    filternamecount, filtervaluecount
                )
                SyrizoApplication.instance?.eventBusAnalyticsManager?.filterApplied(
                    mContext, clickSource, clickSourceInfo,
                    filterAttributeName, filterSubAttributeName, filteridapplied,
                    subfilteridapplied, productCount, categoryId, categoryName, filterState,
                    filternamecount, filtervaluecount
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun sendNudgeEvent(
            context: Context?,
            page: String?,
            nudgeMessage: String?,
            state: Boolean?,
            nudgeType: String = "",
            itemCount: Int = 0,
            couponCount: Int = 0,
            availableCount: Int = 0
        ) {
            // Not wrapped in try, so an exception here reaches the caller.
            SegmentAnalytics.nudgeShown(context,page, nudgeMessage, state,nudgeType,itemCount,couponCount,availableCount)
        }

        fun referralBannerVisibility(bannerType: String, clickSource: String) {
            try {
                SegmentAnalytics.sendReferralBannerVisibility(bannerType, clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun referralScreenViewed(clickSource: String) {
            try {
                SegmentAnalytics.sendReferralScreenViewed(clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun referralInitiated(clickSource: String) {
            try {
                SegmentAnalytics.sendReferralInitiated(clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelOpened(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.sendSpinWheelOpened(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelDone(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.sendSpinWheelDone(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelRewardShown(milestone_id: String, reward_id: String) {
            try {
                SegmentAnalytics.sendWheelRewardShown(milestone_id, reward_id)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelClose(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.sendWheelRewardClose(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelQnaShown(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.spinWheelQnaShown(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelQnaOptionSelect(
            milestone_id: String,
            reward_id: String,
            landingScreen: String,
            answer: String
        ) {
            try {
                SegmentAnalytics.sendWheelQnaOptionSelect(
                    milestone_id,
                    reward_id,
                    landingScreen,
                    answer
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun spinWheelQnaSubmitClick(
            milestone_id: String,
            reward_id: String,
            landingScreen: String,
            status: String
        ) {
            try {
                SegmentAnalytics.sendWheelQnaSubmitClick(
                    milestone_id,
                    reward_id,
                    landingScreen,
                    status
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
