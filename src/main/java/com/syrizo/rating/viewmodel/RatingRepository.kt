/*
 * Wraps four remote calls for shipment ratings and referral details, creating a Retrofit service
 * for one of two base hosts on every call. All are suspend functions, so they need a coroutine,
 * and any exception from the network layer reaches the caller unchanged.
 */
package com.syrizo.rating.viewmodel

import com.syrizo.network.RetrofitApiService
import com.syrizo.orders.model.RatingSubmitResponse
import com.syrizo.rating.model.RatingResponse
import com.syrizo.userprofile.model.ReferralResponse
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

class RatingRepository @Inject constructor(){

    suspend fun getRatingDataV2(token: String, shipmentId: String?, comingFrom: String?): Response<RatingResponse> {
        // The service takes shipmentId before token, the reverse of this method's parameter order.
        return RetrofitApiService.create("https://prod-rr.example/").getRatingDataV2(shipmentId, token,comingFrom) as Response<RatingResponse>
    }
    suspend fun submitRating(ratingSubmitRequest:HashMap<String, Any>): RatingSubmitResponse? {
        // Copies the map, so later changes by the caller don't reach the request.
        return RetrofitApiService.create("https://prod-rr.example/").submitRatingV2(HashMap(ratingSubmitRequest))
    }
    suspend fun getPostRatingDetails(shipmentId:String?): RatingSubmitResponse {
        return RetrofitApiService.create("https://prod-rr.example/").getPostRatingDetails(shipmentId)
    }
    suspend fun getReferralDetails(parentOrderId: String?, customerKey: String?, postOrderReviewRating: Float?): Response<ReferralResponse> {
        return RetrofitApiService.create("https://prod-gs.example/").getReferralDetails(parentOrderId, customerKey, postOrderReviewRating) as Response<ReferralResponse>
    }
}
