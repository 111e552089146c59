/*
 * Fetches the home giveaway bottom-sheet data for a customer and hub and exposes it as a cold Flow
 * that emits a single ApiResult of domain models. The remote call runs again each time the flow is
 * collected.
 */
package com.syrizo.merchandising.home.data.repository

import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS
import com.syrizo.merchandising.home.data.remote.mapper.toDomain
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository
import com.syrizo.network.ApiResult
import com.syrizo.network.map

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GiveawayRepositoryImpl @Inject constructor(
    private val homeGiveawayRemoteDS: HomeGiveawayRemoteDS,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    GiveawayRepository {

    override fun getGiveawayBottomSlider(
        customerKey: String,
        hubId: String
    ): Flow<ApiResult<List<HomeGiveawayBottomModel>>> = flow {
        val viewDetails = homeGiveawayRemoteDS.getHomeGiveawayBottomSheet(
            customerId = customerKey, hubId = hubId
        )
        emit(value = viewDetails.map(transform = {
            if (it != null)
                it.toDomain()
            else
                emptyList()
        }))
    }

}
