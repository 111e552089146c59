/*
 * Builds and sends event-bus analytics events for the phone-number login and signup screens. Each
 * public method gets a common event body from EventBusConstants.getEventBodyCommonProperties,
 * fills in page, source, click and location fields, and passes it to
 * AnalyticsManager.trackEventBusEvent. Location fields come from shared preferences through the
 * private helpers getISLocationServicable, getLocationType and setLatLong. Every event reuses
 * these helpers, so the values reflect whatever is stored when the event fires. Context is sent as
 * a JSON string of the selected coordinates, plus an error message or sign-in details for some
 * events.
 */
package com.syrizo.onboarding.analytics

import android.content.Context
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import javax.inject.Inject
import org.json.JSONObject

/**
 * Analytics util class containing EventBus Definitions
 * for the login / signup flow
 */

class LoginAnalyticsUtil @Inject constructor(
    private val mContext: Context, private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {

    fun sendSignUpSignInPageViewed() {
        // Page-view event for the page named "verifyotp"; the body is filled only when the
        // common-properties call returns non-null.
        val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME,
            "PAGE_VIEWED")
        if (mEventBody != null) {
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
            mEventBody.setPageInfo(EventBusConstants.NA_STRING)
            // The "NA" fallback applies only when getPrefs returns null, not to a blank stored
            // value; the same holds for every state and locality read below.
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setSource(LoginAnalyticsConstant.SOURCE)
            mEventBody.setSourceInfo(EventBusConstants.NA_STRING)
            mEventBody.setSourceType(EventBusConstants.PREVIOUS_PAGE)
            // Context holds only selected_long and selected_lat, because setLatLong gets its
            // default empty error message.
            mEventBody.setContext(setLatLong().toString())
        }
        analyticsManager.trackEventBusEvent(mEventBody)

    }


    fun signupSigninProceed() {
        // Click on the phone-number proceed button; unlike the page view it sets no page info, but
        // it adds click name, click type and a cName of "signup_signin".
        val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME,
            "CLICKED")
        if (mEventBody != null) {
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setSource(LoginAnalyticsConstant.SOURCE)
            mEventBody.setSourceInfo(EventBusConstants.NA_STRING)
            mEventBody.setSourceType(EventBusConstants.CLICK)
            mEventBody.setContext(setLatLong().toString())
            mEventBody.setClickName("phnum_proceed_cta")
            mEventBody.setClickType(EventBusConstants.BUTTON)
            mEventBody.setCName(LoginAnalyticsConstant.SOURCE)
        }
        analyticsManager.trackEventBusEvent(mEventBody)
    }

    fun signupSigninFailure(errorMsg: String) {
        // Failure event with source "verifyotppage", source info "otpfailure" and cName
        // "signup_signin_failed".
        val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME,
            "FAILED")
        if (mEventBody != null) {
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
            mEventBody.setPageInfo(EventBusConstants.NA_STRING)
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setSource(LoginAnalyticsConstant.VERIFYOTPPAGE_SOURCE)
            mEventBody.setSourceInfo(LoginAnalyticsConstant.OTPFAILURE_SOURCEINFO)
            mEventBody.setSourceType(EventBusConstants.CLICK)
            // Passing errorMsg adds an errormessage key, e.g. "Invalid OTP" gives selected_long,
            // selected_lat and errormessage "Invalid OTP"; an empty message leaves the key out.
            mEventBody.setContext(setLatLong(errorMsg).toString())
            mEventBody.setCName((LoginAnalyticsConstant.SOURCE + "_failed"))
        }
        analyticsManager.trackEventBusEvent(mEventBody)
    }

    fun signupSigninOTPSent() {
        // OTP-sent success event with source type "API" and cName "signup_signin_otp_sent".
        val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME,
            "SUCCEEDED")
        mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
        mEventBody.setPageInfo(EventBusConstants.NA_STRING)
        mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
        mEventBody.setServiceable(getISLocationServicable())
        mEventBody.setLocationType(getLocationType())
        mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
        mEventBody.setContext(setLatLong().toString())
        mEventBody.setSource(LoginAnalyticsConstant.VERIFYOTPPAGE_SOURCE)
        mEventBody.setSourceInfo(EventBusConstants.NA_STRING)
        mEventBody.setSourceType("API")
        mEventBody.setCName((LoginAnalyticsConstant.SOURCE + "_otp_sent"))
        analyticsManager.trackEventBusEvent(mEventBody)
    }


    fun trackSignupSignInPopupViewed(source: String?, sourceInfo: String?) {
        // Popup-open event sent on the literal "CLICK_STREAM_USER_EVENTS_ANDROID" stream instead
        // of EventBusConstants.EVENT_NAME, as are the three track methods below; any exception
        // while building or sending is caught and only printed, so callers never see it.
        try {
            val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, "CLICK_STREAM_USER_EVENTS_ANDROID",
                "POPUP_OPENED")

            // The caller's source doubles as the page name; a null source or sourceInfo becomes
            // "NA", e.g. (null, "banner") gives page and source "NA" with source info "banner".
            mEventBody.setPageName(source?:("NA"))
            mEventBody.setCName(LoginAnalyticsConstant.SOURCE)

            mEventBody.setContext(setLatLong().toString())
            mEventBody.setSource(source?:(LoginAnalyticsConstant.SOURCE_NA))

            mEventBody.setSourceInfo(sourceInfo?:(LoginAnalyticsConstant.SOURCE_NA))
            mEventBody.setSourceType(EventBusConstants.CLICK)
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            analyticsManager.trackEventBusEvent(mEventBody)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OTP continue-button click on the "verifyotp" page.
     */
    fun trackSignupSignInConfirm(isOtpAutoRead:Boolean){

        try {
            val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, "CLICK_STREAM_USER_EVENTS_ANDROID",
                "CLICKED")
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME_VERIFY_OTP)
            mEventBody.setClickName("otp_continue_cta")
            mEventBody.setClickType(EventBusConstants.BUTTON)
            mEventBody.setContext(setLatLong().toString())
            mEventBody.setSource(LoginAnalyticsConstant.VERIFYOTPPAGE_SOURCE)
            // Records how the OTP was entered: true gives "auto", false gives "manual".
            mEventBody.setSourceInfo(if (isOtpAutoRead) "auto" else "manual")
            mEventBody.setSourceType(EventBusConstants.CLICK)
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            analyticsManager.trackEventBusEvent(mEventBody)

        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    /**
     * Resend-OTP click; the caller's click count goes into source info.
     */
    fun trackSignupSignInOtpResend(resendBtnClickCount:Int=0){
        try {
            val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, "CLICK_STREAM_USER_EVENTS_ANDROID",
                "CLICKED")
            mEventBody.setPageInfo(EventBusConstants.NA_STRING)
            mEventBody.setClickName("resendotp")
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME_VERIFY_OTP)
            mEventBody.setClickType(EventBusConstants.BUTTON)
            mEventBody.setContext(setLatLong().toString())
            mEventBody.setSource(LoginAnalyticsConstant.VERIFYOTPPAGE_SOURCE)
            // The count is sent as text, e.g. 3 gives "3", and the default 0 gives "0".
            mEventBody.setSourceInfo(java.lang.String.valueOf(resendBtnClickCount))
            mEventBody.setSourceType(EventBusConstants.CLICK)
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            analyticsManager.trackEventBusEvent(mEventBody)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Back-button click on the OTP page; with no arguments, page info is "NA" and source info is
     * "hardback".
     */
    fun trackSignupSignInEditNumber(pageInfo:String=LoginAnalyticsConstant.SOURCE_NA,sourceInfo:String="hardback"){
        try {
            val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, "CLICK_STREAM_USER_EVENTS_ANDROID",
                "CLICKED")
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
            mEventBody.setPageInfo(pageInfo)
            mEventBody.setClickName("back")
            mEventBody.setClickType(EventBusConstants.BUTTON)
            mEventBody.setContext(setLatLong().toString())
            mEventBody.setSource(LoginAnalyticsConstant.VERIFYOTPPAGE_SOURCE)
            mEventBody.setSourceInfo(sourceInfo)
            mEventBody.setSourceType(EventBusConstants.CLICK)
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            analyticsManager.trackEventBusEvent(mEventBody)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Maps the serviceability flag stored through SharedPrefsGetSet to "YES" or "NO".
     */
    private fun getISLocationServicable(): String {
        val isLocationServicable = SharedPrefsGetSet.getIsServiceable(mContext)
        return if (isLocationServicable) "YES" else "NO"
    }

    /**
     * The "auto_detect" preference picks the label: true gives "App_tracking", false gives
     * "Manual".
     */
    private fun getLocationType(): String {
        return if (prefs.getPrefs("auto_detect", false)) "App_tracking" else "Manual"
    }

    // Context JSON with the selected coordinates and, if given, an error message
    private fun setLatLong(errorMsg: String? = ""): JSONObject {
        val contextInfo = JSONObject()
        // Coordinates are read from the "longitude" and "latitude" preferences with 0F passed as
        // the default value.
        contextInfo.put(LoginAnalyticsConstant.SELECTED_LONG, prefs.getPrefs(LoginAnalyticsConstant.LONGITUDE, 0F))
        contextInfo.put(LoginAnalyticsConstant.SELECTED_LAT, prefs.getPrefs(LoginAnalyticsConstant.LATITUDE, 0F))
        // The safe call with == true skips the key both for a null message and for an empty one,
        // which is the default.
        if (errorMsg?.isNotEmpty() == true) {
            contextInfo.put(LoginAnalyticsConstant.ERROR_MSG, errorMsg)
        }
        return contextInfo
    }

    /**
     * Sign-in event built with the passed mContext, which shadows the injected one; its context
     * comes from getSignInEventContextInfo instead of setLatLong, so it also carries the referral
     * code, autoread flag and status.
     */
    fun sendSignInEvent(
        mContext: Context, flow: String, autoReadEnabled: String, autoReadStatus: String,
        status: String, isFromNewOnboarding: Boolean,sourcearg:String?,sourceInfoarg:String?
    ) {
        val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME,
            "SIGNEDIN")
        if (mEventBody != null) {
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            // A null source or source info from the caller becomes "NA".
            mEventBody.setSource(sourcearg?:("NA"))
            mEventBody.setSourceInfo(sourceInfoarg?:("NA"))
            mEventBody.setSourceType(EventBusConstants.CLICKED_EVENT_TYPE)
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setContext(
                getSignInEventContextInfo(
                    flow,
                    autoReadEnabled,
                    autoReadStatus,
                    status,
                    isFromNewOnboarding
                ).toString()
            )

        }
        analyticsManager.trackEventBusEvent(mEventBody)
    }

    /**
     * Sign-up counterpart of sendSignInEvent with event type "SIGNEDUP"; its context comes from
     * setLatLong and holds only the coordinates.
     */
    fun sendSignUpEvent(
        mContext: Context, flow: String, autoReadEnabled: String, autoReadStatus: String,
        status: String, isFromNewOnboarding: Boolean,sourcearg:String?,sourceInfoarg:String?
    ) {
        val mEventBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME, "SIGNEDUP")
        if (mEventBody != null) {
            mEventBody.setPageName(LoginAnalyticsConstant.PAGE_NAME)
            mEventBody.setStateName(prefs.getPrefs("StateName", "") ?: "NA")
            mEventBody.setServiceable(getISLocationServicable())
            mEventBody.setLocationType(getLocationType())
            mEventBody.setLocality(prefs.getPrefs("locationName", "") ?: "NA")
            mEventBody.setSource(sourcearg?:("NA"))
            mEventBody.setSourceInfo(sourceInfoarg?:("NA"))
            mEventBody.setSourceType(EventBusConstants.CLICKED_EVENT_TYPE)
            mEventBody.setContext(setLatLong().toString())
        }
        analyticsManager.trackEventBusEvent(mEventBody)
    }
    /**
     * Builds the sign-in context JSON from the stored referral coupon code under the same key,
     * autoread_enabled and status from the arguments, and the selected coordinates read as in
     * setLatLong, e.g. referral_coupon_code "ABC10", autoread_enabled "true", status "success",
     * selected_long 0.0, selected_lat 0.0.
     */
    fun getSignInEventContextInfo(
        flow: String, autoReadEnabled: String, autoReadStatus: String,
        status: String, isFromNewOnboarding: Boolean
    ): JSONObject {
        val contextInfo = JSONObject()
        contextInfo.put(
            LoginAnalyticsConstant.REFERRAL_COUPON_CODE,
            prefs.getPrefs(LoginAnalyticsConstant.REFERRAL_COUPON_CODE, "")
        )
        contextInfo.put(LoginAnalyticsConstant.PARAM_AUTOREAD_ENABLED, autoReadEnabled)
        contextInfo.put("status", status)
        contextInfo.put(LoginAnalyticsConstant.SELECTED_LONG, prefs.getPrefs(LoginAnalyticsConstant.LONGITUDE, 0F))
        contextInfo.put(LoginAnalyticsConstant.SELECTED_LAT, prefs.getPrefs(LoginAnalyticsConstant.LATITUDE, 0F))

        return contextInfo
    }

}
