package com.syrizo.analytics

import android.content.Context

import com.syrizo.coupon.model.CouponData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList
import com.syrizo.utils.Properties

import java.util.ArrayList

/**
 * Each event method starts from getCommonProperties and adds its own keys; it does nothing if that
 * returns null, except where it uses !!.
 */
class SegmentAnalytics {
    private fun homeScreenViewed(mContext: Context, isLoggedIn: Boolean) {
        val properties = getCommonProperties(mContext)
        // The flag is stored as the string "true" or "false", not as a Boolean.
        properties?.putValue(AnalyticsParamConstants.PARAM_ISLOGGEDIN, isLoggedIn.toString())
        // This key is always sent, with an empty value.
        properties?.putValue(AnalyticsParamConstants.PARAM_DAILYALARMSTATUS, "")
        val userName: String = SharedPrefsGetSet.getUserName(mContext)
        // A display name is added only for a logged-in user with a stored name.
        if (isLoggedIn && userName.isNotEmpty()) {
            // A name longer than the threshold is cut to its first 4 characters, e.g. a
            // 9-character name becomes its first 4. The cut length is fixed at 4 whatever the
            // threshold is, and substring needs at least 4 characters.
            properties?.putValue(
                AnalyticsParamConstants.PARAM_DISPLAYNAME,
                if (userName.length > Integer.parseInt(AnalyticsParamConstants.PARAM_THRESHOLD_USER_DISPLAY_NAME)) userName.substring(
                    0, 4
                ) else userName
            )
        }
        "Schema Name: " + SchemaNameConstants.PAGE_HOME_SCREEN_VIEWED + " " + properties.toString()
    }

    private fun updateSubscriptionPage(mContext: Context) {
        val properties = getCommonProperties(mContext)
        (SchemaNameConstants.PAGE_UPDATE_SUBSCRIPTION + " " + properties.toString())
    }

    private fun screenViewed(mContext: Context, screenType: String, pageName: String) {
        val properties = getCommonProperties(mContext)
        properties?.putValue(AnalyticsParamConstants.PARAM_SCREENTYPE, screenType)
        // The prefix is added before lowercasing, so "Cart" becomes "page_view_cart".
        val pagename =
            StringBuilder(pageName).insert(0, "page_view_").toString().lowercase()
        ("Schema Name: $pagename $properties")
    }

    private fun couponActivitySegment(mContext: Context, couponCode: String, screenType: String) {
        val properties = getCommonProperties(mContext)
        properties?.putValue(AnalyticsParamConstants.PARAM_COUPON_CODE, couponCode)
        properties?.putValue(AnalyticsParamConstants.PARAM_PAGENAME, screenType)
        ("Schema Name:" + SchemaNameConstants.EVENT_CODE_APPLIED + " " + properties)
    }

    private fun checkoutActionSegment(mContext: Context, couponCode: String, actionType: String) {
        val properties = getCommonProperties(mContext)
        properties?.putValue(AnalyticsParamConstants.PARAM_CHECKOUTACTIONTYPE, actionType)
        properties?.putValue(AnalyticsParamConstants.PARAM_CHECKOUTACTIONID, couponCode)
        ("Schema Name:" + SchemaNameConstants.EVENT_CHECKOUT_ACTION + " " + properties)
    }

    private fun trackUserAnalyticsSignUp(mContext: Context, phoneNumber: String?) {
    }

    companion object {
        private var loginStatus: Boolean = false

        fun ncItemClicked(context: Context, pageName: String, deeplink: String) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PARAM_DEEPLINK, deeplink)
            properties?.putValue(AnalyticsParamConstants.PARAM_PAGE_NAME, pageName)
            ("Schema Name: NC_Item_Clicked :$properties")
        }

        fun ncClearAllClick(context: Context, eventName: String) {
            val properties = getCommonProperties(context)
            ("Schema Name: ncClearAllClick $properties$eventName")
        }

        fun ncReferBannerClicked(context: Context, pageName: String) {
            val properties = getCommonProperties(context)
            ("Schema Name: ncReferBannerClicked $properties$pageName")
        }

        fun ncMeatopiaBannerClicked(context: Context, pageName: String) {
            val properties = getCommonProperties(context)
            ("Schema Name: ncMeatopiaBannerClicked $properties$pageName")
        }

        fun notificationReceived(context: Context, ncData: String, messageId: String) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.NC_RECEIVED_INFO, ncData)
            properties?.putValue(AnalyticsParamConstants.NC_MESSAGE_ID, messageId)
            val ncDelivered = SchemaNameConstants.NC_DELIVERED
            ("Schema Name:  $ncDelivered : $properties: $ncData")
        }

        fun couponTrayViewed(context: Context, couponData: CouponData) {
            val properties = getCommonProperties(context)
            if (couponData.available != null) {
                // This is set only when the list exists, so an empty list gives 0 and a missing
                // list leaves the key out.
                properties!!.putValue("coupon_eligiblecount", couponData.available!!.size)
            }
            // The total is sent only when at least one list has items, e.g. 3 available plus 2
            // unavailable gives 5.
            if (couponData.available != null && couponData.available?.isNotEmpty() == true || couponData.unavailable != null && couponData.unavailable?.isNotEmpty() == true
            ) {
                // Either list may be missing here; a missing list counts as empty
                properties!!.putValue(
                    "coupon_totalcount",
                    ((couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
                )
            }
            // This value is an Int when there are unavailable coupons and the string "NA"
            // otherwise, so readers must handle both types.
            if (couponData.unavailable != null && couponData.unavailable!!.isNotEmpty()) {
                properties!!.putValue("coupon_partlyeligiblecount", couponData.unavailable!!.size)
            } else {
                // There is no try here, so a null from getCommonProperties throws out of this
                // method.
                properties!!.putValue("coupon_partlyeligiblecount", "NA")
            }
            val couponTrayViewed = SchemaNameConstants.COUPON_TRAY_VIEWED
            ("Schema Name:  $couponTrayViewed : $properties: ")
        }

        fun couponTrayTandC(context: Context, where: String, couponCode: String, eligible: Boolean) {
            // Every exception, including a null from getCommonProperties on the !!, is swallowed
            // here.
            try {
                val properties = getCommonProperties(context)
                properties!!.putValue("Coupon_Code", couponCode)
                // The !! on the line above smart-casts properties to non-null, so no null check is
                // needed.
                properties.putValue("Coupon_Eligible", eligible)
            } catch (ignored: Exception) {
            }
        }

        fun couponTrayClick(mContext: Context, couponData: CouponData) {
            val properties = getCommonProperties(mContext)
            if (couponData.available != null) {
                // The counts are built the same way as in couponTrayViewed; only the referral code
                // and the event name differ.
                properties!!.putValue("coupon_eligiblecount", couponData.available!!.size)
            }
            if (couponData.available != null && !couponData.available!!.isEmpty() || couponData.unavailable != null && !couponData.unavailable!!.isEmpty()
            ) {
                // Either list may be missing here; a missing list counts as empty
                properties!!.putValue(
                    "coupon_totalcount",
                    ((couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
                )
            }
            if (couponData.unavailable != null && !couponData.unavailable!!.isEmpty()) {
                properties!!.putValue("coupon_partlyeligiblecount", couponData.unavailable!!.size)
            } else {
                properties!!.putValue("coupon_partlyeligiblecount", "NA")
            }
            // Both branches above use properties!!, so properties is smart-cast to non-null here.
            properties.putValue(
                "Referral_Code",
                SharedPrefsGetSet.getReferralCouponCode(mContext)
            )
            val eventName = SchemaNameConstants.COUPON_TRAY_CLICKED
            ("Schema Name:  $eventName : $properties: ")
        }

        /**
         * The auth-flow methods below share one shape: a null context returns at once, and errors
         * are printed rather than rethrown.
         */
        fun sendTokenMigrationCall(context: Context?, className: String) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_CLASS_NAME, className)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_SIGNED_USER_MIGRATION_API)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun sendTokenMigrationResponse(context: Context?, responseCode: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                // The response code is stored as a string, not an Int.
                propData?.putValue(AnalyticsParamConstants.PARAM_RESPONSE_CODE, responseCode.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_MIGRATION_API_RESPONSE)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendTokenUpdated(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_NEW_AUTH_TOKENS_UPDATED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendRefreshTokenCall(context: Context?, retryCount: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                // The retry count is sent as a string; the methods below differ only in their
                // PARAM_FLOW value.
                propData?.putValue(AnalyticsParamConstants.PARAM_RETRY_COUNT, retryCount.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_ACCESS_TOKEN_EXPIRED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendRefreshTokenExp(context: Context?, retryCount: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_RETRY_COUNT, retryCount.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_REFRESH_TOKEN_EXPIRED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendAuthRetrid(context: Context?, retryCount: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_RETRY_COUNT, retryCount.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_AUTH_RETRIED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendSignoutFlow(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_FORCE_LOGOUT)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendSilentLogoutFlow(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_SILENT_LOGOUT)
                ("Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendBBBannerClickEvent(context: Context?, area: String) {
            if (context == null) {
                return
            }
            try {
                val propData = getNonServiceableProperties(context, area)
                // This local shadows the companion's loginStatus and is read fresh from shared
                // prefs on each call.
                val loginStatus: Boolean = SharedPrefsGetSet.getLoginStatus(context)
                // The login flag is sent here as a Boolean, unlike the string form used in
                // homeScreenViewed.
                propData?.putValue(AnalyticsParamConstants.PARAM_IS_LOGGEDIN, loginStatus)
                // The area is passed to getNonServiceableProperties and is also set here
                // explicitly.
                propData?.putValue(AnalyticsParamConstants.PARAM_AREA, area)
                ("Schema Name:" + SchemaNameConstants.EVENT_BB_BANNER_CLICK + " " + propData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun sendNonServiceablePageLoad(context: Context?, area: String) {
            if (context == null) {
                return
            }
            try {
                val propData = getNonServiceableProperties(context, area)
                val loginStatus: Boolean = SharedPrefsGetSet.getLoginStatus(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_IS_LOGGEDIN, loginStatus)
                propData?.putValue(AnalyticsParamConstants.PARAM_AREA, area)
                ("Schema Name:" + SchemaNameConstants.EVENT_NON_SERVICEABLE_PAGE_LOAD + " " + propData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This sends one event per product, not one event for the whole list. A null productList
         * sends nothing.
         */
        fun ratingPageViewed(
            context: Context,
            productList: ArrayList<ItemList?>?,
            eventInfo: EventInfo?,
            previouspagesource: String?,
            ratingType: String
        ) {
            // One try wraps the whole loop, so an exception on one item skips all the items after
            // it.
            try {
                if (productList != null) {
                    for (i in productList.indices) {
                        // A new Properties is made for each product so that keys from the previous
                        // item do not carry over.
                        val properties = Properties()
                        setCommonSegmentProperties(context, properties)
                        addEventInfoData(eventInfo, properties)
                        properties.putValue("previouspagesource", previouspagesource)
                        properties.putValue("ratingtype", ratingType)
                        // The concatenation with "" turns a null catId into the string "null"
                        // instead of a null value.
                        properties.putValue("categoryid", "" + productList[i]?.catId)
                        properties.putValue("categoryname", productList[i]?.catName)
                        properties.putValue("productid", productList[i]?.productId)
                        properties.putValue("productname", productList[i]?.prName)
                        properties.putValue("price", productList[i]?.price)
                        properties.putValue("discountedprice", productList[i]?.discountedPrice)
                        properties.putValue("qty", productList[i]?.quantity)
                        ("Schema Name:" + SchemaNameConstants.RATING_PAGE_VIEWED + " "
                                + properties)
                    }
                }
            } catch (e: Exception) {
                ("Schema Name:" + SchemaNameConstants.RATING_PAGE_VIEWED + " "
                        + e)
            }
        }
    }
}
