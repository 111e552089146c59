/*
 * Builds Firebase Analytics events for coupon application, the coupon tray and onboarding screens.
 * Each event is a fresh Bundle logged under a SchemaNameConstants event name. couponApplied does
 * most of the work: it maps the server status to a reported status, adds wallet, cart and coupon
 * fields read from SharedPrefsGetSet, and derives an apply type from the caller's flags. The
 * onboarding methods also pass their bundle to AnaFire.logCleverTapWebengage. Every method catches
 * and discards all exceptions, so a failed log never reaches the caller.
 */
package com.syrizo.analytics

import android.content.Context
import android.os.Bundle

import com.syrizo.checkout.model.CouponResponse
import com.syrizo.coupon.model.CouponData
import com.syrizo.global.AnaFire
import com.syrizo.global.SharedPrefsGetSet

class FirebaseAnalytics {
    companion object {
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
                val bundle = Bundle()
                // A null response logs nothing at all. run only scopes the block that follows.
                if (couponResponseBody != null) run {
                    // Status mapping: success stays success and error is reported as failure. Any
                    // other status value is reported as techfailure.
                    if (couponResponseBody.status.equals("success")) {
                        bundle.putString("status", couponResponseBody.status)
                    } else if (couponResponseBody.status.equals("error")) {
                        bundle.putString("status", "failure")
                    } else {
                        bundle.putString("status", "techfailure")
                    }
                    bundle.putString("message_reason", couponResponseBody.message)
                    bundle.putFloat(
                        "walletamount",
                        SharedPrefsGetSet.getPayableWalletAmount(context)
                    )
                    // Only isFromPaymentPage decides the page source, so every other call is
                    // labelled coupon_tray whatever isCouponTray says.
                    if (isFromPaymentPage) {
                        bundle.putString("action_pagesource", "paymentpage")
                    } else {
                        bundle.putString("action_pagesource", "coupon_tray")
                    }
                    bundle.putString("cartid", SharedPrefsGetSet.getCartId(context))
                    bundle.putString("couponcode", couponCode)
                    // Precedence of the apply type: manualinput needs both an empty referral code
                    // and the manual flag, then the tray flag is checked, and everything else is
                    // autoapplied. For example, referral code ABC with the manual flag true and
                    // the tray flag false gives autoapplied.
                    if (referralCode.isEmpty() && isManualApply) {
                        bundle.putString("applytype", "manualinput")
                    } else if (isCouponTray) {
                        bundle.putString("applytype", "coupontray")
                    } else {
                        bundle.putString("applytype", "autoapplied")
                    }
                    // Success is tested again here, separately from the status mapping above, to
                    // choose between real coupon figures and blank fields.
                    if (couponResponseBody.status.equals("success")) {
                        // On success, cartvalue comes from the coupon data's total and
                        // coupon_savingamount from its discount, both as floats.
                        bundle.putFloat("cartvalue", couponResponseBody.couponData.total)
                        val couponData = couponResponseBody.couponData
                        bundle.putString("coupontype", couponData!!.coupon_type)
                        bundle.putBoolean(
                            "is_freedeliverycoupon", couponResponseBody.isFreeDelivery
                        )
                        bundle.putFloat(
                            "coupon_savingamount", couponResponseBody.couponData.discount
                        )
                    } else {
                        // On any non-success status the coupon keys are put as empty strings, so
                        // the event keeps the same key set. cartvalue is then overwritten with the
                        // cart total from shared preferences, because a later put on the same key
                        // replaces the earlier value.
                        bundle.putString("cartvalue", "")
                        bundle.putString("coupontype", "")
                        bundle.putString("is_freedeliverycoupon", "")
                        bundle.putString("coupon_savingamount", "")
                        bundle.putString("cartvalue", SharedPrefsGetSet.getCartTotal(context))
                    }
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
                        .logEvent(SchemaNameConstants.COUPON_APPLIED, bundle)
                }
            } catch (e: Exception) {
                e.toString()
            }
        }

        /**
         * Logs the eligibility event with an empty bundle. A null context throws at !!, and the
         * catch swallows it, so nothing is logged.
         */
        fun couponTrayEligible(context: Context?, couponData: CouponData) {
            try {
                val bundle = Bundle()
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(context!!)
                    .logEvent(SchemaNameConstants.COUPON_TRAY_ELIGIBLE, bundle)
            } catch (e: Exception) {
            }
        }

        /**
         * Only the coupon code and the response message, sent as reason, go into the event. The
         * page and tray flags do not change the bundle.
         */
        fun couponAppliedFailed(
            mContext: Context,
            couponResponse: CouponResponse,
            code: String,
            fromPaymentPage: Boolean,
            couponTray: Boolean
        ) {
            try {
                val bundle = Bundle()
                bundle.putString("coupon_code", code)
                bundle.putString("reason", couponResponse.message)
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(mContext)
                    .logEvent(SchemaNameConstants.COUPON_APPLIED_FAILED, bundle)
            } catch (e: Exception) {
            }
        }


        fun onBoardingCarouselImageImpression(
            position: Int,
            isFallback: Boolean,
            mContext: Context
        ) {
            try {
                val bundle = Bundle()
                bundle.putInt("image_position", position)
                // Fallback is sent as the text Yes or No rather than as a boolean.
                bundle.putString("Fallback", if (isFallback) "Yes" else "No")
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(mContext)
                    .logEvent(SchemaNameConstants.ONBOARDING_IMAGE_IMPRESSION, bundle)
                // The same bundle goes to Firebase first and then to AnaFire. If the Firebase call
                // throws, the AnaFire call is skipped.
                AnaFire.logCleverTapWebengage(SchemaNameConstants.ONBOARDING_IMAGE_IMPRESSION, bundle)
            } catch (e: Exception) {
            }
        }

        fun onBoardingScreenLaunch(isOnboardingv2CarouselEnabled: Boolean, mContext: Context) {
            try {
                val bundle = Bundle()
                // The carousel flag picks which onboarding variant name is reported. platform is
                // always android.
                if (isOnboardingv2CarouselEnabled) {
                    bundle.putString("variantname", "Signup_Carousel")
                } else {
                    bundle.putString("variantname", "Signup_Current_Single")
                }
                bundle.putString("platform", "android")
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(mContext).logEvent(SchemaNameConstants.ONBOARDING_SCREEN_LAUNCH, bundle)
                AnaFire.logCleverTapWebengage(SchemaNameConstants.ONBOARDING_SCREEN_LAUNCH, bundle)
            } catch (e: Exception) {
            }
        }

        /**
         * An event is logged only when where is exactly Hide or View, compared case-sensitively;
         * any other value logs nothing. eligible is sent as the text true or false.
         */
        fun couponTrayTandC(context: Context, where: String, couponCode: String, eligible: Boolean){
            try {
                val bundle = Bundle()
                bundle.putString("Coupon_Code", couponCode)
                bundle.putString("Coupon_Eligible", eligible.toString())
                if (where == "Hide") {
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(SchemaNameConstants.COUPON_TRAY_HIDE_DETAILS, bundle)
                }
                else if(where == "View") {
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(SchemaNameConstants.COUPON_TRAY_VIEW_DETAILS, bundle)
                }
            } catch (e: Exception) {
            }

        }
    }
}
