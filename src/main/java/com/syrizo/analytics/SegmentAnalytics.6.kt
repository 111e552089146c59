package com.syrizo.analytics

import android.content.Context
import android.text.TextUtils
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.utils.Properties
import java.util.HashMap

/**
 * Segment analytics helper code
 */
class SegmentAnalytics {
    /**
     * Every helper starts from getCommonProperties(context). If that returns null, the ?. calls
     * skip every put, so a missing context or missing common data never throws here.
     */
    companion object {
        fun sendMeatopiaBannerClickedEvent(
            context: Context?, eventName: String, pageSource: String,
            pageSourceInfo: String, hpWidgetId: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
            // The layout id comes from shared preferences, not from a parameter, so this event
            // carries whatever layout id was last stored for this context.
            properties?.putValue(
                AnalyticsParamConstants.HP_LAYOUT_ID_KEY,
                SharedPrefsGetSet.getHomePageLayoutId(context)
            )
            properties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
        }

        fun sendGenericEventsForPageSourceAndInfo(
            context: Context?, eventName: String, pageSource: String,
            pageSourceInfo: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
        }

        fun sendGenericEventsForPageSourceInfoAction(
            context: Context?, eventName: String, pageSource: String,
            pageSourceInfo: String, action: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
            properties?.putValue(AnalyticsParamConstants.ACTION, action)
        }

        fun sendCategoryClickedEvent(
            context: Context?,
            eventName: String,
            pageSource: String,
            pageSourceInfo: String,
            action: String,
            categoryId: String,
            categoryName: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
            properties?.putValue(AnalyticsParamConstants.ACTION, action)
            // These keys are written as lowercase literals rather than AnalyticsParamConstants, so
            // renaming a constant does not change them.
            properties?.putValue("categoryid", categoryId)
            properties?.putValue("categoryname", categoryName)
        }

        fun sendHomePageClickEvent(
            context: Context?,
            eventName: String,
            hpLayoutId: String,
            hpWidgetId: String?,
            impressionPosition: String,
            url: String?
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.HP_LAYOUT_ID_KEY, hpLayoutId)
            // hpWidgetId and url may be null and are passed to putValue as they are.
            properties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
            properties?.putValue(AnalyticsParamConstants.IMPRESSION_POSITION, impressionPosition)
            properties?.putValue(AnalyticsParamConstants.URL, url)
        }

        fun trackPageWidgetClickEvent(
            context: Context,
            pageId: Int?,
            pageSource: String,
            hpLayoutId: String,
            hpWidgetId: String?,
            impressionPosition: String,
            url: String?
        ) {
            // The whole build-and-send sequence sits in one try block. Any exception is printed
            // and swallowed, so callers never see a failed event.
            try {
                val properties = getCommonProperties(context)
                // This check guards only the puts. trackSegmentEvent below still runs when
                // properties is null.
                if (properties != null) {
                    properties.putValue(AnalyticsParamConstants.HP_LAYOUT_ID_KEY, hpLayoutId)
                    properties.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
                    properties.putValue(
                        AnalyticsParamConstants.IMPRESSION_POSITION,
                        impressionPosition
                    )
                    properties.putValue(AnalyticsParamConstants.URL, url)
                    // The keys "pagesource" and "pagesourceInfo" are literals. The nullable Int
                    // pageId goes in unchanged, so a null id is handed to putValue as null rather
                    // than skipped.
                    properties.putValue("pagesourceInfo", pageId)
                    properties.putValue("pagesource", pageSource)
                }
                trackSegmentEvent(
                    context,
                    SchemaNameConstants.PAGEWIDGET_CLICKED,
                    properties
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Accepts null eventProperties, which trackPageWidgetClickEvent passes when common
         * properties could not be built.
         */
        fun trackSegmentEvent(context: Context, eventName: String, eventProperties: Properties?) {
        }

        fun sendGenericEventForClickSourceAndInfo(
            context: Context?, eventName: String, clickSource: String,
            clickSourceInfo: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.CLICK_SOURCE, clickSource)
            properties?.putValue(AnalyticsParamConstants.CLICK_SOURCE_INFO, clickSourceInfo)
        }

        fun sendNotifcationCentreClickedEvent(
            context: Context?,
            eventName: String,
            pageSource: String,
            notifcationCount: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.NOTIFICATION_COUNT, notifcationCount)
        }

        fun helpEvent(
            context: Context,
            chatbotEnabled: Boolean,
            pageName: String,
            data: ShipmentData?
        ) {
            val properties = getCommonProperties(context)
            // previouspagesource is always set. The shipment fields below are added only when data
            // is non-null.
            properties?.putValue("previouspagesource", pageName)
            if (data != null) {
                // TextUtils.isEmpty is true for both null and "", so blank shipment fields are
                // left out rather than sent as empty values. For example, a qty of "" adds no qty
                // key.
                if (!TextUtils.isEmpty(data.orderid)) properties?.putValue(
                    AnalyticsParamConstants.orderid,
                    data.orderid
                )
                if (!TextUtils.isEmpty(data.paymentmethod)) properties?.putValue(
                    AnalyticsParamConstants.paymentmethod,
                    data.paymentmethod
                )
                if (!TextUtils.isEmpty(data.finalmountpaid)) properties?.putValue(
                    AnalyticsParamConstants.finalmountpaid,
                    data.finalmountpaid
                )
                if (!TextUtils.isEmpty(data.deliveryslot)) properties?.putValue(
                    AnalyticsParamConstants.deliveryslot,
                    data.deliveryslot
                )
                if (!TextUtils.isEmpty(data.total)) properties?.putValue(
                    AnalyticsParamConstants.total,
                    data.total
                )
                if (!TextUtils.isEmpty(data.productname)) properties?.putValue(
                    AnalyticsParamConstants.productname,
                    data.productname
                )
                if (!TextUtils.isEmpty(data.productid)) properties?.putValue(
                    AnalyticsParamConstants.productid,
                    data.productid
                )
                if (!TextUtils.isEmpty(data.categoryname)) properties?.putValue(
                    AnalyticsParamConstants.categoryname,
                    data.categoryname
                )
                if (!TextUtils.isEmpty(data.state)) properties?.putValue(
                    AnalyticsParamConstants.state,
                    data.state
                )
                if (!TextUtils.isEmpty(data.qty)) properties?.putValue(
                    AnalyticsParamConstants.qty,
                    data.qty
                )
            }
        }

        fun setLocationPageViewed(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
        }

        fun setLocationClick(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            // The CleverTap instance is looked up again for the call, and the ?. keeps that second
            // lookup null-tolerant. The properties passed on may themselves be null.
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun locationPromptAllowed(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            // The !! relies on the null check above still holding on this second read of
            // getInstance()?.cleverTap.
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap!!.pushEvent(
                eventName,
                properties
            )
        }

        fun locationPromptDenied(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninOTPResend(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninOTPSent(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninConfirm(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninFailure(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninPopupViewed(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninProceedEvent(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        fun signupSigninEditNumber(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }

        /**
         * Each bundle entry is copied onto the common properties under its own key.
         */
        fun CommonEvent(context: Context?, eventName: String, bundle: HashMap<String, Any>) {
            val properties = getCommonProperties(context)
            for (key in bundle.keys) {
                // getValue only receives keys taken from the same map, so it finds each one.
                // Changing bundle from another thread while this loop runs would make the HashMap
                // iterator throw ConcurrentModificationException.
                properties?.putValue(key, bundle.getValue(key))
            }
        }

        fun notificationCentreClicked(context: Context?) {
            val properties = getCommonProperties(context)
        }

        fun ncPageViewed(context: Context, eventName: String) {
            val properties = getCommonProperties(context)
        }

    }
}
