/*
 * String constants shared by the login analytics code: entry-page source names, event field
 * values, and keys used both in event context JSON and in stored preferences.
 */
package com.syrizo.onboarding.analytics

object LoginAnalyticsConstant {

    const val SOURCE_SEARCHPAGE = "searchpage"
    const val SOURCE_HOMEPAGE = "homepage"
    const val SOURCE_LISTINGPAGE = "listingpage"
    const val SOURCE_PRODUCTSPAGE = "productpage"
    const val SOURCE_PAGEBUILDER = "pagebuilder"
    const val SOURCE_ACCOUNTMENU = "accountmenu"
    const val SOURCE_NA = "NA"


    const val SOURCE = "signup_signin"
    const val ERROR_MSG = "errormessage"
    /**
     * Keys inside the context JSON built by LoginAnalyticsUtil; LATITUDE and LONGITUDE below are
     * the preference keys those values are read from.
     */
    const val SELECTED_LAT = "selected_lat"
    const val SELECTED_LONG = "selected_long"
    const val VERIFYOTPPAGE_SOURCE = "verifyotppage"
    const val OTPFAILURE_SOURCE = "verifyotppage"
    const val OTPFAILURE_SOURCEINFO = "otpfailure"
    const val PAGE_NAME = "verifyotp"
    const val PAGE_INFO = "login"
    const val REFERRAL_COUPON_CODE = "referral_coupon_code"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val LOGIN = "login"
    const val LOGIN_SOURCEINFO = "loginsourceinfo"
    const val REFER_A_FRIEND = "referafriend"


    const val PAGE_NAME_VERIFY_OTP = "verifyotp"
    const val PARAM_AUTOREAD_ENABLED = "autoread_enabled"


}
