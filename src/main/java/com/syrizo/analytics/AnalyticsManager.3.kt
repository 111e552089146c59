package com.syrizo.analytics

import android.content.Context

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SyrizoApplication
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AnalyticsManager {

    /**
     * Each async/launch below creates a fresh CoroutineScope on Dispatchers.IO that no lifecycle
     * cancels, so the task and the Context it holds live until the task finishes.
     */
    companion object {

        @JvmStatic
        fun confirmedOrder(
            context: Context,
            cartData: CartData,
            cartTotal: String, infoList: List<ProductClickSourceInfo?>,
            mappingsList: List<ProductSlotSelectionMapping?>,
            billedamount: String, totaldiscount: String,
            cashbackutilised: String, addedmeatopia: String,
            meatopiaplan: String, contactless: String,
            coupon: String, couponcode: String,
            walletused: String, paymentmethod: String,
            paymentofferid: String, finalamountpaid: String,
            orderId: String,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String,
        ) {
            // async returns a Deferred that is dropped here, so this returns at once and any
            // exception from confirmedOrderTask stays inside that Deferred instead of reaching the
            // caller or the thread's uncaught-exception handler.
            CoroutineScope(Dispatchers.IO).async {
                confirmedOrderTask(
                    context, cartData, cartTotal,
                    infoList, mappingsList,
                    billedamount, totaldiscount,
                    cashbackutilised,
                    addedmeatopia, meatopiaplan, contactless,
                    coupon, couponcode,
                    walletused, paymentmethod, paymentofferid,
                    finalamountpaid,
                    orderId, productEventData, paymentMethodInfo1,
                    paymentMethodInfo2
                )
            }
        }

        @JvmStatic
        fun paymentGatewayPageViewed(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo?>,
            mappingsList: List<ProductSlotSelectionMapping?>,
            billedamount: String,
            totaldiscount: String,
            cashbackutilised: String,
            addedmeatopia: String,
            meatopiaplan: String,
            contactless: String,
            coupon: String,
            couponcode: String,
            walletused: String,
            paymentmethod: String,
            paymentofferid: String,
            finalamountpaid: String,
            orderId: String,
            shipmentcount: Int,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String,
        ) {
            // Unlike confirmedOrder, this uses launch, so an exception escaping
            // paymentGatewayPageViewedTask goes to the thread's uncaught-exception handler rather
            // than being held in a Deferred.
            CoroutineScope(Dispatchers.IO).launch {
                paymentGatewayPageViewedTask(
                    context, cartData, cartTotal, infoList,
                    mappingsList, billedamount,
                    totaldiscount, cashbackutilised,
                    addedmeatopia, meatopiaplan,
                    contactless, coupon, couponcode,
                    walletused, paymentmethod, paymentofferid,
                    finalamountpaid, orderId, shipmentcount,
                    productEventData, paymentMethodInfo1, paymentMethodInfo2,
                )
            }
        }

        @JvmStatic
        fun notificationCentreClicked(mContext: Context?) {
            // Failures are printed and swallowed so an analytics error never interrupts the screen
            // that reported the event.
            try {
                SegmentAnalytics.notificationCentreClicked(mContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun ncPageViewed(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncPageViewed(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun ncItemClicked(context: Context, pageName: String, deeplink: String) {
            try {
                SegmentAnalytics.ncItemClicked(context, pageName, deeplink)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun ncClearAllClick(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncClearAllClick(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun ncReferBannerClicked(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncReferBannerClicked(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun ncMeatopiaBannerClicked(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncMeatopiaBannerClicked(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun notificationReceived(context: Context, ncData: String, messageId: String) {
            try {
                SegmentAnalytics.notificationReceived(context, ncData, messageId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * couponResponseBody may be null; it is passed unchanged to every sink, which must each
         * cope with null.
         */
        @JvmStatic
        fun couponApplied(context: Context, couponResponseBody: CouponResponse?, couponCode: String, referralCode: String, isFromPaymentPage: Boolean, isCouponTray: Boolean, isManualApply: Boolean) {
            try {
                // All three sinks share one try block, so an exception from Segment skips Firebase
                // and the event bus for this event, and one from Firebase skips the event bus.
                SegmentAnalytics.couponApplied(context, couponResponseBody, couponCode, referralCode, isFromPaymentPage, isCouponTray, isManualApply)
                FirebaseAnalytics.couponApplied(context, couponResponseBody, couponCode, referralCode, isFromPaymentPage, isCouponTray, isManualApply)
                // Sent only when the application instance and its eventBusAnalyticsManager both
                // exist; otherwise the event bus silently receives nothing.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.couponApplied(context, couponResponseBody, couponCode, referralCode, isFromPaymentPage, isCouponTray, isManualApply)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninOTPResend(context: Context?) {
            try {
                // Each signup/signin event passes its matching SchemaNameConstants entry as the
                // schema name, and the context may be null.
                SegmentAnalytics.signupSigninOTPResend(context, SchemaNameConstants.signupSignin_OTPResend)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninOTPSent(context: Context?) {
            try {
                SegmentAnalytics.signupSigninOTPSent(context, SchemaNameConstants.signupSignin_OTPSent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninConfirm(context: Context?) {
            try {
                SegmentAnalytics.signupSigninConfirm(context, SchemaNameConstants.signupSignin_Confirm)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninFailure(context: Context?) {
            try {
                SegmentAnalytics.signupSigninFailure(context, SchemaNameConstants.signupSignin_Failure)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninPopupViewed(context: Context?) {
            try {
                SegmentAnalytics.signupSigninPopupViewed(context, SchemaNameConstants.signupSignin_PopupViewed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninProceed(context: Context?) {
            try {
                SegmentAnalytics.signupSigninProceedEvent(context, SchemaNameConstants.signupSignin_Proceed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun signupSigninEditNumber(context: Context?) {
            try {
                SegmentAnalytics.signupSigninEditNumber(context, SchemaNameConstants.signupSignin_EditNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun CommonEvent(context: Context?, eventName: String, bundle: HashMap<String, Any>) {
            try {
                // The bundle is handed to Segment as given; keys and values are not checked or
                // copied here.
                SegmentAnalytics.CommonEvent(context, eventName, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun CouponTrayViewed(context: Context, couponData: CouponData) {
            try {
                SegmentAnalytics.couponTrayViewed(context, couponData)
                SyrizoApplication.instance?.eventBusAnalyticsManager?.CouponTrayViewed(context, couponData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun CouponTrayEligible(context: Context?, couponData: CouponData) {
            try {
                // Only Firebase receives this event; Segment and the event bus do not.
                FirebaseAnalytics.couponTrayEligible(context, couponData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun toolTipClicked(
            eventBusRequestBody: EventBusRequestBody,
        ) {
            // Does nothing when the application instance or its event bus manager is null, and,
            // with no try/catch, lets the manager's exceptions reach the caller.
            SyrizoApplication.instance?.eventBusAnalyticsManager?.toolTipClicked(eventBusRequestBody)
        }

        @JvmStatic
        fun couponAppliedFailed(mContext: Context, couponResponse: CouponResponse, code: String, isFromPaymentPage: Boolean, isCouponTray: Boolean) {
            try {
                FirebaseAnalytics.couponAppliedFailed(mContext, couponResponse, code, isFromPaymentPage, isCouponTray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun LongTandCEvent(context: Context, where: String, couponCode: String, eligible: Boolean) {
            // No try/catch here, so an exception from either sink propagates to the caller, and a
            // Segment failure stops the Firebase call.
            SegmentAnalytics.couponTrayTandC(context, where, couponCode, eligible)
            FirebaseAnalytics.couponTrayTandC(context, where, couponCode, eligible)
        }

        @JvmStatic
        fun CouponTrayClick(mContext: Context, couponData: CouponData) {
            // Not wrapped in try/catch: a failure from Segment reaches the caller and the event
            // bus call is skipped.
            SegmentAnalytics.couponTrayClick(mContext, couponData)
            SyrizoApplication.instance?.eventBusAnalyticsManager?.CouponTrayClick(mContext, couponData)
        }

        /**
         * The token and session trigger methods below forward to Segment without a try/catch, so
         * their exceptions reach the caller.
         */
        @JvmStatic
        fun triggerTokenMigrationCall(mContext: Context, className: String) {
            SegmentAnalytics.sendTokenMigrationCall(mContext, className)
        }

        @JvmStatic
        fun triggerTokenMigrationResponse(mContext: Context, responseCode: Int) {
            SegmentAnalytics.sendTokenMigrationResponse(mContext, responseCode)
        }

        @JvmStatic
        fun triggerTokenUpdated(mContext: Context) {
            SegmentAnalytics.sendTokenUpdated(mContext)
        }

        @JvmStatic
        fun triggerRefreshTokenCall(mContext: Context, retryCount: Int) {
            SegmentAnalytics.sendRefreshTokenCall(mContext, retryCount)
        }

        @JvmStatic
        fun triggerRefreshTokenExp(mContext: Context, retryCount: Int) {
            SegmentAnalytics.sendRefreshTokenExp(mContext, retryCount)
        }

        @JvmStatic
        fun triggerAuthRetrid(mContext: Context, retryCount: Int) {
            SegmentAnalytics.sendAuthRetrid(mContext, retryCount)
        }

        @JvmStatic
        fun triggerSignoutFlow(mContext: Context) {
            SegmentAnalytics.sendSignoutFlow(mContext)
        }

        @JvmStatic
        fun triggerSilentLogoutFlow(mContext: Context) {
            SegmentAnalytics.sendSilentLogoutFlow(mContext)
        }

        @JvmStatic
        fun sendBBBannerClickEvent(mContext: Context, area: String) {
            SegmentAnalytics.sendBBBannerClickEvent(mContext, area)
        }

        @JvmStatic
        fun sendNonServiceablePageLoad(mContext: Context, area: String) {
            SegmentAnalytics.sendNonServiceablePageLoad(mContext, area)
        }

        @JvmStatic
        fun ratingPageViewed(
            mContext: Context,
            productList: ArrayList<ItemList?>?,
            eventInfo: EventInfo?,
            previouspagesource: String?,
            ratingType: String
        ) {
            // async with its result never awaited, as in confirmedOrder: the caller returns
            // immediately and a failure inside ratingPageViewedTask is not rethrown here.
            CoroutineScope(Dispatchers.IO).async {
                ratingPageViewedTask(
                    mContext, productList,
                    eventInfo, previouspagesource, ratingType
                )
            }
        }
    }
}
