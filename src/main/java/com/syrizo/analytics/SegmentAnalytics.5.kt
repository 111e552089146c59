package com.syrizo.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BRANCH_CAMPAIGN_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BRANCH_MEDIUM_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BRANCH_SOURCE_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BUCKET_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.CITY_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.CITY_NAME_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.CLICK_SOURCE
import com.syrizo.analytics.AnalyticsParamConstants.Companion.HP_LAYOUT_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.HP_WIDGET_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.HUB_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.KML_ID
import com.syrizo.analytics.AnalyticsParamConstants.Companion.LOGGED_IN_STATE_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.MEATOPIA_STATUS_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.PAGE_SOURCE
import com.syrizo.analytics.AnalyticsParamConstants.Companion.PLATFORM_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.PLATFORM_VAL
import com.syrizo.analytics.AnalyticsParamConstants.Companion.USER_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.USER_TYPE_KEY
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AnaFire
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.pdp.model.PdpDataDao
import com.syrizo.utils.Properties

@StabilityInferred(parameters = 0)
class SegmentAnalytics {
    /**
     * These fields are shared by every call in the process. cityId, cityName, hubId, layoutId,
     * usertype and bucketId are only replaced by non-empty values, so an empty preference keeps
     * the last value seen. userId, loginStatus, meatopiaStatus and the branch fields are
     * overwritten on every call.
     */
    companion object {
        private var bucketId: String? = null
        private var loginStatus = false
        private var userId: String = ""
        private var cityId: String = ""
        private var layoutId: String = ""
        private var cityName: String = ""
        private var hubId: String = ""
        private var meatopiaStatus: String = ""
        private var usertype: String = ""
        private var impressionSource: String = ""
        private var impressionSourceInfo: String = ""
        private var branchSource: String = ""
        private var branchCampaign: String = ""
        private var branchMedium: String = ""
        fun notifymeClicked(
            context: Context, prResponse: PdpDataDao?,
            categoryId: Int,
            categoryName: String,
            prName: String,
            bundle: Bundle,
            pageName: String
        ) {
            try {
                val commonProperties = getCommonProperties(context)
                impressionSource = AppData.getInstance().impressionSource
                impressionSourceInfo = AppData.getInstance().impressionSourceInfo
                commonProperties?.putValue("city_name", SharedPrefsGetSet.getCityName(context))
                commonProperties?.putValue("product", bundle.getString("item_name", ""))
                commonProperties?.putValue("category_name", "" + categoryName)
                commonProperties?.putValue("user_type", SharedPrefsGetSet.getMemberStatus(context))
                commonProperties?.putValue("product_id", bundle.getString("item_id", ""))
                commonProperties?.putValue("discount", bundle.getString("discount", ""))
                commonProperties?.putValue("incoming_source", bundle.getString("incoming_source", ""))
                commonProperties?.putValue("product_price", bundle.getString("product_price", ""))
                // The category id is sent as a string, so 12 becomes "12".
                commonProperties?.putValue("category_id", "" + categoryId)
                commonProperties?.putValue("item_id", bundle.getString("item_id", ""))
                commonProperties?.putValue("item_name", bundle.getString("item_name", ""))
                commonProperties?.putValue("clicksource", pageName)
                // The click source info depends on the page: the search keyword on search, the
                // category id on listing, and the item id on the product page and everywhere else.
                if (pageName == EventBusConstants.SEARCH_PAGE) {
                    commonProperties?.putValue("clicksourceinfo", bundle.getString("searchKeyword", ""))
                } else if (pageName == EventBusConstants.PRODUCT_PAGE) {
                    commonProperties?.putValue("clicksourceinfo", bundle.getString("item_id", ""))
                } else if (pageName == EventBusConstants.LISTING_PAGE) {
                    commonProperties?.putValue("clicksourceinfo", categoryId.toString())
                } else {
                    commonProperties?.putValue("clicksourceinfo", bundle.getString("item_id", ""))
                }
                // If the bundle has no position, the click position is 0.
                commonProperties?.putValue("clickposition", bundle.getInt("position", 0))
                val notifymeClicked = SchemaNameConstants.NOTIFYME_CLICKED
                "Schema Name:$notifymeClicked $commonProperties"
            } catch (e: Exception) {
            }
        }

        fun notifymeProductOOS(mContext: Context, productId: String, pageName: String) {
            try {
                val commonProperties = getCommonProperties(mContext)
                impressionSource = AppData.getInstance().impressionSource
                impressionSourceInfo = AppData.getInstance().impressionSourceInfo
                commonProperties?.putValue("product_id", productId)
                commonProperties?.putValue("clicksource", pageName)
                val notifyProductoss = SchemaNameConstants.NOTIFY_PRODUCTOSS
                "Schema Name:$notifyProductoss $commonProperties"
            } catch (e: Exception) {
            }
        }

        private fun getProductCommonProperties(
            cartData: CartData,
            productProperties: Properties?,
            infoList: List<ProductClickSourceInfo>
        ): Properties? {
            // Defaults are written first so the cart source keys are present even when no entry in
            // infoList matches. The group and card_layout keys are only written on a match.
            productProperties?.putValue("cartsource", "")
            productProperties?.putValue("cartsourceinfo", "")
            productProperties?.putValue("cartposition", "0")
            productProperties?.putValue(HP_WIDGET_ID_KEY, "")
            // Every matching entry overwrites the previous one because the loop never breaks, so
            // with duplicates the last match in infoList wins. Entries are matched by their
            // productName field against cartData.productId, ignoring case.
            for (productClickSourceInfo in infoList) {
                if (productClickSourceInfo.productName.equals(cartData.productId, ignoreCase = true)) {
                    productProperties?.putValue("cartsource", productClickSourceInfo.clickSource)
                    productProperties?.putValue("cartsourceinfo", productClickSourceInfo.clickSourceInfo)
                    productProperties?.putValue("cartposition", productClickSourceInfo.cartPosition.toString())
                    productProperties?.putValue(HP_WIDGET_ID_KEY, productClickSourceInfo.hpWidgetId)
                    productProperties?.putValue("is_grouped_product", productClickSourceInfo.isGroupedProduct)
                    productProperties?.putValue("secondary_position", productClickSourceInfo.horizontalPosition)
                    productProperties?.putValue("group_id", productClickSourceInfo.groupId)
                    productProperties?.putValue("group_name", productClickSourceInfo.groupName)
                    productProperties?.putValue("card_layout", productClickSourceInfo.cardLayout)
                }
            }
            productProperties?.putValue("productid", cartData.productId)
            productProperties?.putValue("productname", cartData.productName)
            productProperties?.putValue("categoryid", "" + cartData.categoryId)
            productProperties?.putValue("categoryname", "" + cartData.categoryName)
            // price is the pre-discount amount and discountedprice is what is charged: basePrice
            // 400 with discount 50 gives price 450 and discountedprice 400.
            productProperties?.putValue("price", cartData.basePrice + cartData.discount)
            productProperties?.putValue("discountedprice", cartData.basePrice)
            productProperties?.putValue("qty", cartData.quantity)
            return productProperties
        }

        fun couponApplied(
            context: Context,
            couponResponseBody: CouponResponse?,
            couponCode: String,
            referralCode: String,
            isFromPaymentPage: Boolean,
            isCouponTray: Boolean,
            isManualApply: Boolean
        ) {
            try {
                val commonProperties = getCommonProperties(context)
                impressionSource = AppData.getInstance().impressionSource
                impressionSourceInfo = AppData.getInstance().impressionSourceInfo
                // With a null response, only the common properties are built.
                if (couponResponseBody != null) {
                    // success is passed through and error is reported as failure. Any other status
                    // is reported as techfailure.
                    if (couponResponseBody.status.equals("success")) {
                        commonProperties?.putValue("status", couponResponseBody.status)
                    } else if (couponResponseBody.status.equals("error")) {
                        commonProperties?.putValue("status", "failure")
                    } else {
                        commonProperties?.putValue("status", "techfailure")
                    }
                    commonProperties?.putValue("message_reason", couponResponseBody.message)
                    commonProperties?.putValue(
                        "walletamount", SharedPrefsGetSet.getPayableWalletAmount(context)
                    )
                    // Any call not from the payment page is attributed to the coupon tray.
                    if (isFromPaymentPage) {
                        commonProperties?.putValue("action_pagesource", "paymentpage")
                    } else {
                        commonProperties?.putValue("action_pagesource", "coupon_tray")
                    }
                    commonProperties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                    commonProperties?.putValue("couponcode", couponCode)
                    // An empty referralCode is always reported as manualinput, whatever
                    // isCouponTray says. A non-empty one is coupontray or autoapplied depending on
                    // isCouponTray.
                    if (referralCode.isEmpty()) {
                        commonProperties?.putValue("applytype", "manualinput")
                    } else {
                        if (isCouponTray) {
                            commonProperties?.putValue("applytype", "coupontray")
                        } else {
                            commonProperties?.putValue("applytype", "autoapplied")
                        }
                    }
                    // Coupon details are read from couponData only on success.
                    if (couponResponseBody.status.equals("success")) {
                        commonProperties?.putValue("cartvalue", couponResponseBody.couponData.total)
                        commonProperties?.putValue("coupontype", couponResponseBody.couponData!!.coupon_type)
                        commonProperties?.putValue("is_freedeliverycoupon", couponResponseBody.isFreeDelivery)
                        commonProperties?.putValue(
                            "coupon_savingamount",
                            couponResponseBody.couponData.discount
                        )
                    } else {
                        // The blank placeholders give the failure payload the same keys as the
                        // success one. cartvalue is then written again from the stored cart total.
                        commonProperties?.putValue("cartvalue", "")
                        commonProperties?.putValue("coupontype", "")
                        commonProperties?.putValue("is_freedeliverycoupon", "")
                        commonProperties?.putValue("coupon_savingamount", "")
                        commonProperties?.putValue(
                            "cartvalue", SharedPrefsGetSet.getCartTotal(context)
                        )
                    }
                    commonProperties?.putValue(
                        "Referral_Code", SharedPrefsGetSet.getReferralCouponCode(context)
                    )
                }
                val couponApplied = SchemaNameConstants.COUPON_APPLIED
                "Schema Name:$couponApplied $commonProperties"
            } catch (e: Exception) {
                e.toString()
            }
        }

        /**
         * Same as getCommonProperties, but the stored location is replaced with the
         * non-serviceable markers for area.
         */
        fun getNonServiceableProperties(mContext: Context?, area: String): Properties? {
            val commonProperties = Properties()
            setCommonSegmentProperties(mContext, commonProperties)
            // This runs after the common properties so its city, name and hub values are the last
            // ones written for those keys.
            setNonServiceableLocationProperties(mContext, commonProperties, area)
            return commonProperties
        }

        /**
         * Builds the shared payload of user, platform and session keys plus the stored location.
         * Each call returns a new Properties instance.
         */
        fun getCommonProperties(mContext: Context?): Properties? {
            val commonProperties = Properties()
            setCommonSegmentProperties(mContext, commonProperties)
            setLocationProperties(mContext, commonProperties)
            return commonProperties
        }

        /**
         * City id, name and hub id fall back to the cached values when the stored ones are empty.
         * Locality and state are always taken straight from preferences.
         */
        private fun setLocationProperties(mContext: Context?, commonProperties: Properties) {
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cityId = SharedPrefsGetSet.getCityId(mContext)
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                cityName = SharedPrefsGetSet.getCityName(mContext)
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
                hubId = SharedPrefsGetSet.getHubId(mContext)
            }
            commonProperties.putValue(CITY_ID_KEY, cityId)
            commonProperties.putValue(CITY_NAME_KEY, cityName)
            commonProperties.putValue(HUB_ID_KEY, hubId)
            commonProperties.putValue("locality", SharedPrefsGetSet.getLocationName(mContext))
            commonProperties.putValue("state", SharedPrefsGetSet.getStateName(mContext))
        }

        private fun setNonServiceableLocationProperties(
            mContext: Context?, commonProperties: Properties,
            area: String
        ) {
            // A non-serviceable location is marked with city id "0" and hub id "-1". The city name
            // is the caller's area text, not the stored city.
            commonProperties.putValue(CITY_ID_KEY, "0")
            commonProperties.putValue(CITY_NAME_KEY, area)
            commonProperties.putValue(HUB_ID_KEY, "-1")
        }

        private fun setCommonSegmentProperties(
            mContext: Context?,
            commonProperties: Properties
        ): Properties {
            commonProperties.putValue(PLATFORM_KEY, PLATFORM_VAL)
            loginStatus = SharedPrefsGetSet.getLoginStatus(mContext)
            // A logged-in user is identified by the customer key, and anyone else by the guest
            // key.
            if (loginStatus) {
                userId = SharedPrefsGetSet.getCustomerKey(mContext)
            } else {
                userId = SharedPrefsGetSet.getGuestCustomerKey(mContext)
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHomePageLayoutId(mContext))) {
                layoutId = SharedPrefsGetSet.getHomePageLayoutId(mContext)
            }
            commonProperties.putValue(KML_ID, SharedPrefsGetSet.getKMLId(mContext))
            // hubId here is the cached value from an earlier call. setLocationProperties refreshes
            // it and writes HUB_ID_KEY again afterwards.
            commonProperties.putValue(HUB_ID_KEY, hubId)
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getUserType(mContext))) {
                usertype = SharedPrefsGetSet.getUserType(mContext)
            }
            meatopiaStatus = SharedPrefsGetSet.getInfinitiStatus(mContext)
            branchSource = AppData.getInstance().branchSource
            branchCampaign = AppData.getInstance().branchCampaign
            branchMedium = AppData.getInstance().branchMedium
            if (!TextUtils.isEmpty(AnaFire.getABVariantDetails(mContext))) {
                bucketId = AnaFire.getABVariantDetails(mContext)
            }
            commonProperties.putValue(LOGGED_IN_STATE_KEY, loginStatus)
            commonProperties.putValue(USER_ID_KEY, userId)
            commonProperties.putValue(USER_TYPE_KEY, usertype)
            commonProperties.putValue(MEATOPIA_STATUS_KEY, meatopiaStatus)
            commonProperties.putValue(BRANCH_SOURCE_KEY, branchSource)
            commonProperties.putValue(BRANCH_CAMPAIGN_KEY, branchCampaign)
            commonProperties.putValue(BRANCH_MEDIUM_KEY, branchMedium)
            commonProperties.putValue(BUCKET_ID_KEY, bucketId)
            commonProperties.putValue(HP_LAYOUT_ID_KEY, layoutId)
            return commonProperties
        }

        /**
         * Sends the common payload plus a single page source key under the given event name.
         */
        fun sendGenericEventForPageSource(context: Context?, eventName: String, pageSource: String) {
            val commonProperties = getCommonProperties(context)
            commonProperties?.putValue(PAGE_SOURCE, pageSource)
            "Schema Name:$eventName $commonProperties"
        }

        /**
         * Sends the common payload plus a single click source key under the given event name.
         */
        fun sendGenericEventForClickSource(context: Context?, eventName: String, clickSource: String) {
            val commonProperties = getCommonProperties(context)
            commonProperties?.putValue(CLICK_SOURCE, clickSource)
            "Schema Name:$eventName $commonProperties"
        }
    }
}
