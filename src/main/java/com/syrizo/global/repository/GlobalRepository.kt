/*
 * Exposes the app's remote calls for cart, customer details, reviews, OTP login, coupons,
 * referrals, spin-wheel rewards and hub lookup as suspend functions. Each method passes a fixed
 * base URL to RetrofitApiService.create and forwards its arguments unchanged to the matching
 * service method. No state is held between calls, so the methods can be called in any order.
 * Nothing here catches errors, so network or parsing failures reach the caller.
 */
package com.syrizo.global.repository

import com.syrizo.authentication.model.LoginResponse
import com.syrizo.authentication.model.OtpSignModel
import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.userprofile.model.ReferralResponse

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Injectable with an empty constructor, since every call builds its own service from a base URL.
 */
class GlobalRepository @Inject constructor() {
    suspend fun getCart(customerKey: String): CartResponse {
        // The cart reads and writes below (get, clear, update quantity, remove) all use this same
        // cart-service base URL.
        return RetrofitApiService.create("https://cart-service.store.example/").getCart(customerKey)
    }

    suspend fun sendCustomerDetails(map: HashMap<String, Any>?): ResponseBody {
        // The map may be null and is handed to the service as is.
        return RetrofitApiService.create("https://node2.store.example/api/").sendCustomerDetails(map)
    }
    suspend fun getCustomerReview(customerKey: String): RatingResponse {
        return RetrofitApiService.create("https://prod-rr.store.example/").getCustomerReview(customerKey)
    }
    /**
     * Same host and return type as getCustomerReview, only the service method differs.
     */
    suspend fun getCustomerReviewV2(customerKey:String) : RatingResponse{
        return RetrofitApiService.create("https://prod-rr.store.example/").getCustomerReviewV2(customerKey)
    }
    suspend fun clearCart(customerKey: String) : MessageAndStatusResponse {
        return RetrofitApiService.create("https://cart-service.store.example/").clearCart(customerKey)
    }
    suspend fun updateQuantity(cartUpdateRequest: CartUpdateRequest?): CartUpdateResponse {
        return RetrofitApiService.create("https://cart-service.store.example/").updateQuantity(cartUpdateRequest)
    }
    suspend fun removeProduct(cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse {
        return RetrofitApiService.create("https://cart-service.store.example/").removeProduct(cartUpdateRequest)
    }

    //OTP APIs
    suspend fun getOtp(map: HashMap<String, String>): OtpSignModel {
        // The second argument is the fixed string "v2", the same value verifyOtp sends.
        return RetrofitApiService.create("https://node2.store.example/api/").getOtp(map, "v2")
    }

    suspend fun verifyOtp(map: HashMap<String, String>): LoginResponse {
        return RetrofitApiService.create("https://node2.store.example/api/").verifyOtp(map, "v2")
    }

    /**
     * COUPON SEGMENT
     */
    suspend fun getCouponNudgeDetails(
        customerKey: String, hubId: String, source: String, page: String,
        autoReferralApplied: String
    ): CouponNudgeResponse {
        // All five parameters are Strings and are forwarded by position, so swapping two at a call
        // site still compiles but sends wrong values.
        return RetrofitApiService.create("https://microcpx.store.example/coupon/").getCouponNudge(customerKey, hubId, source, page, autoReferralApplied)
    }

    suspend fun getReferralDetails(customer_key: String): ReferralResponse {
        return RetrofitApiService.create("https://prod-gs.store.example/").getReferral(customer_key)
    }

    /**
     * Argument order must match getSpinWheelReward exactly, because every parameter is a String
     * and a mix-up is not caught by the compiler.
     */
    suspend fun getSpinWheelData(milestoneEvent: String, literal: String, token: String, hubid: String, customer_key: String ): ResponseSpinWheelReward {
        return RetrofitApiService.create("https://genie.store.example/").getSpinWheelReward(milestoneEvent,literal,token,hubid,customer_key)
    }

    suspend fun getKMLId(lat: Double, lng: Double): HubResponse {
        // Latitude goes first and longitude second, matching getHubSuspended.
        return  RetrofitApiService.create( "https://node2.store.example/api/" ).getHubSuspended(lat , lng)
    }
}
