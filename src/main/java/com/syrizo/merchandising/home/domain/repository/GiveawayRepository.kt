/*
 * Contract for fetching the home giveaway bottom slider items for a customer and hub, delivered as
 * a Flow of ApiResult.
 */
package com.syrizo.merchandising.home.domain.repository

import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface GiveawayRepository {
    fun getGiveawayBottomSlider(
        customerKey: String,
        hubId: String
    ): Flow<ApiResult<List<HomeGiveawayBottomModel>>>
}
