/*
 * Builds and sends home screen analytics: one method logs an in-app update bundle through AnaFire,
 * and the others fill a click stream event body and hand it to AnalyticsManager. The giveaway
 * popup events share one order: common properties first, then source and page fields from
 * HomeEventAttrsValue, then the giveaway's theme and lever id serialized to JSON as context. Every
 * method catches any Exception and prints its stack trace, so a tracking failure never reaches the
 * caller.
 */
package com.syrizo.merchandising.home.analytics

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AnaFire
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import javax.inject.Inject

/**
 * Dependencies come from the injector; mContext is used only to build the common event body.
 */
class HomeAnalyticsUtils @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Logs an in-app update event with the device and store app versions.
     */
    fun trackInAppUpdateEvent(
        eventName: String?,
        user_version_code: String?,
        latest_app_version: String?,
        appUpdateType: Int
    ) {
        try {
            val analytics_bundle = Bundle()
            analytics_bundle.putString("platform", "android")
            analytics_bundle.putString("device app version", user_version_code)
            analytics_bundle.putString("store app version", latest_app_version)
            // Only the value 1 is labelled IMMEDIATE; 0, 2 or any other value is logged as
            // FLEXIBLE.
            if (appUpdateType == 1) {
                analytics_bundle.putString("update type", "IMMEDIATE")
            } else {
                analytics_bundle.putString("update type", "FLEXIBLE")
            }
            AnaFire.logAllEventTypes(eventName, analytics_bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends POPUP_OPENED for the free gift popup; isFromWidget picks userclicked or automatic as
     * sourceInfo.
     */
    fun trackGiveawayPopupOpen(
        isFromWidget: Boolean,
        giveawayData: HomeGiveawayBottomModel
    ) {
        try {
            val body =
                EventBusConstants.getEventBodyCommonProperties(
                    mContext,
                    "CLICK_STREAM_USER_EVENTS_ANDROID",
                    "POPUP_OPENED"
                )
            // These assignments replace whatever the common builder put in the same fields.
            body.source = HomeEventAttrsValue.GIVEAWAY_SOURCE_DEFAULT
            body.sourceInfo = if (isFromWidget)
                HomeEventAttrsValue.GIVEAWAY_SOURCE_INFO_USER_CLICK
            else
                HomeEventAttrsValue.GIVEAWAY_SOURCE_INFO_AUTOMATIC
            body.sourceType = HomeEventAttrsValue.GIVEAWAY_SOURCE_TYPE_CLICK
            body.cName = HomeAnalyticsEvent.GIVEAWAY_FREE_GIFT
            body.pageName = HomeEventAttrsValue.HOME_PAGE_NAME

            // A null theme or leverId falls back to NA_STRING, so both JSON keys are filled; for
            // example leverId "L7" with no theme gives campaign_id "L7" and theme NA_STRING.
            val contextModel = GiveawayEventbusContextModel(
                giveawayData.theme ?: EventBusConstants.NA_STRING,
                giveawayData.leverId ?: EventBusConstants.NA_STRING
            )

            // Gson names the keys from @SerializedName, theme and campaign_id, in the context
            // string.
            body.context = Gson().toJson(contextModel)
            analyticsManager.trackEventBusEvent(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends POPUP_CLOSED; sourceInfo is slideddown when isSlideDown is true and outside otherwise,
     * with the same context shape as the open event.
     */
    fun trackGiveawayPopupClose(
        isSlideDown: Boolean,
        giveawayData: HomeGiveawayBottomModel
    ) {
        try {
            val body =
                EventBusConstants.getEventBodyCommonProperties(
                    mContext,
                    "CLICK_STREAM_USER_EVENTS_ANDROID",
                    "POPUP_CLOSED"
                )
            body.pageName = HomeEventAttrsValue.HOME_PAGE_NAME
            body.cName = HomeAnalyticsEvent.GIVEAWAY_FREE_GIFT
            body.source = HomeEventAttrsValue.GIVEAWAY_SOURCE_DEFAULT
            body.sourceInfo = if (isSlideDown)
                HomeEventAttrsValue.GIVEAWAY_POPUP_CLOSE_SLIDE
            else
                HomeEventAttrsValue.GIVEAWAY_POPUP_CLOSE_OUTSIDE
            body.sourceType = HomeEventAttrsValue.GIVEAWAY_SOURCE_TYPE_CLICK

            val contextModel = GiveawayEventbusContextModel(
                giveawayData.theme ?: EventBusConstants.NA_STRING,
                giveawayData.leverId ?: EventBusConstants.NA_STRING
            )

            body.context = Gson().toJson(contextModel)
            analyticsManager.trackEventBusEvent(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends CLICKED for the popup's main button; unlike the open and close events, source is
     * freegiftpopup and sourceInfo carries NA_STRING.
     */
    fun trackGiveawayPopupPrimaryCtaClick(
        giveawayData: HomeGiveawayBottomModel
    ) {
        try {
            val body =
                EventBusConstants.getEventBodyCommonProperties(
                    mContext,
                    "CLICK_STREAM_USER_EVENTS_ANDROID",
                    "CLICKED"
                )
            // The click name and type are fixed, so every call reports the same button.
            body.clickName = "chooseyourgift" // CTA button click name
            body.clickType = "button"
            body.cName = HomeAnalyticsEvent.GIVEAWAY_FREE_GIFT
            body.pageName = HomeEventAttrsValue.HOME_PAGE_NAME
            body.source = HomeEventAttrsValue.SOURCE_FREE_GIFT_POPUP
            body.sourceInfo = EventBusConstants.NA_STRING
            body.sourceType = HomeEventAttrsValue.GIVEAWAY_SOURCE_TYPE_CLICK

            val contextModel = GiveawayEventbusContextModel(
                giveawayData.theme ?: EventBusConstants.NA_STRING,
                giveawayData.leverId ?: EventBusConstants.NA_STRING
            )

            body.context = Gson().toJson(contextModel)
            analyticsManager.trackEventBusEvent(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends POPUP_VIEWED for the 30 minute express sheet and sets neither cName nor context here,
     * so no giveaway data is attached.
     */
    fun track30MinExpressBottomSheetPopupViewed() {
        try {
            val body =
                EventBusConstants.getEventBodyCommonProperties(
                    mContext,
                    "CLICK_STREAM_USER_EVENTS_ANDROID",
                    "POPUP_VIEWED"
                )
            body.source = HomeEventAttrsValue.GIVEAWAY_SOURCE_DEFAULT
            // The pageInfo value marks which sheet was viewed, since source and pageName are both
            // the home page.
            body.pageInfo = HomeEventAttrsValue.EXPRESS_BOTTOM_SHEET_PAGE_INFO
            body.pageName = HomeEventAttrsValue.HOME_PAGE_NAME
            analyticsManager.trackEventBusEvent(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
