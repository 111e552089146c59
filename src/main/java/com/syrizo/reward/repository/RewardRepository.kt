/*
 * Sends reward requests to the rewards API through Retrofit. setRewardDetails posts the milestone,
 * reward and hub details with a token, and setCancelReward sends a cancel request built from a
 * key-value map.
 */
package com.syrizo.reward.repository

import com.syrizo.global.model.ApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.reward.datamodel.ResponseRewardDetail
import javax.inject.Inject
import retrofit2.Response

class RewardRepository @Inject constructor() {

    suspend fun setRewardDetails(
        milestone_id: String, reward_id: String, reward_identifier: String, reward_literal: String,
        hub_id: String, token: String
    ): Response<ResponseRewardDetail?>? {
        // A new service for the fixed base URL is built on every call. The JSON content type is
        // passed along with the ids and the token.
        val apiService = RetrofitApiService.create("https://rewards.example/")
        return apiService.setRewardDetails(
            milestone_id,
            reward_id,
            reward_identifier,
            reward_literal,
            "application/json",
            hub_id,
            token
        )
    }

    suspend fun setCancelReward(
        map: HashMap<String, String>?
    ): Response<ApiResponse>? {
        val apiService = RetrofitApiService.create("https://rewards.example/")
        return apiService.setCancelReward(map)
    }
}
