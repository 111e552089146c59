/*
 * Declares the reward endpoints as Retrofit calls: each method returns a Call that does nothing
 * until it is executed or enqueued, and each one also takes Content-Type, hubid and token as
 * per-call header values. The paths have no leading slash, so they resolve under the base URL's
 * path.
 */
package com.syrizo.reward.viewmodel

import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.reward.datamodel.ResponseFaq
import com.syrizo.reward.datamodel.ResponseMilestone
import com.syrizo.reward.datamodel.ResponseRewardDetail
import com.syrizo.reward.datamodel.ResponseViewReward
import com.syrizo.reward.datamodel.TermsandConditions
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rewards service that reward.common.RetrofitService builds: FAQ, terms, milestones, the
 * customer's rewards and a reward's details. Client, customer, hub and city headers are added by
 * the service's client.
 */
interface RewardApiInterface {

    @GET("client/faq")
    fun GetFaq(
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseFaq>

    @GET("client/terms-and-conditions")
    fun GetTermsAndConditions(
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<TermsandConditions>

    /**
     * A paged read: from and to become query parameters in that order, so 0 and 10 give
     * client/milestone?from=0&to=10.
     */
    @GET("client/milestone")
    fun GetMilestone(
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseMilestone>

    /**
     * Same path as GetMilestone, but it selects by state alone with no page range; the response
     * type is shared.
     */
    @GET("client/milestone")
    fun GetMilestoneByFiler(
        @Query("state") state: String,
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseMilestone>

    /**
     * Customer rewards over a from/to range; GetCustomerRewardsByType below adds a type parameter
     * to this same query.
     */
    @GET("client/customer-reward")
    fun GetCustomerReward(
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseCustomerReward>

    @GET("client/customer-reward")
    fun GetCustomerRewardsByType(
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Query("type") type: String,
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseCustomerReward>

    /**
     * Despite the name, this is a PUT with no body: both ids fill path segments, which Retrofit
     * URL-encodes, and parentOrderId goes in the query string.
     */
    @PUT("client/customer-reward/{milestone_id}/{reward_id}")
    fun GetRewardDetails(
        @Path("milestone_id") milestone_id: String,
        @Path("reward_id") reward_id: String,
        @Query("parent_order_id") parentOrderId: String,
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseRewardDetail>

    /**
     * Here both ids travel as query parameters, reward_id first, unlike the path form used by
     * GetRewardDetails.
     */
    @GET("client/view-reward")
    fun ViewReward(
        @Query("reward_id") reward_id: String,
        @Query("milestone_id") milestone_id: String,
        @Header("Content-Type") content_type: String,
        @Header("hubid") hubid: String,
        @Header("token") token: String
    ): Call<ResponseViewReward>
}
