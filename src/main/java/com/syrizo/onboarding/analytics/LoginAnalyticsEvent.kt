/*
 * Event names for sign-in and for the signup/sign-in popup, confirm, edit-number and OTP-resend
 * actions, kept as shared string constants.
 */
package com.syrizo.onboarding.analytics

object LoginAnalyticsEvent {


    const val EVENT_SIGNIN = "signin"

    //SIGNUP SIGNIN EVENTS
    const val EVENT_SIGNUP_SIGNIN_CONFIRM = "SignupSignin Confirm"
    const val EVENT_SIGNUP_SIGNIN_POPUP_VIEWED = "SignupSignin Popup Viewed"
    const val EVENT_SIGNUP_SIGNIN_EDIT_NUMBER = "SignupSignin Edit Number"
    const val EVENT_SIGNUP_SIGNIN_OTPRESEND = "Signup Signin Otpresend"

}
