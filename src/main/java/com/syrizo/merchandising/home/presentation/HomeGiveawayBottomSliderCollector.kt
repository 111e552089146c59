/*
 * Collects giveaway bottom slider results and forwards them to the view model's observeGivewayData
 * as ApiResponse values. Loading is ignored, and errors post an ERROR response. Successful data is
 * first cached in OnboardConstant and then posted.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.global.model.ApiResponse
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.onboarding.util.OnboardConstant
import kotlinx.coroutines.flow.FlowCollector

internal class HomeGiveawayBottomSliderCollector(private val viewModel: HomeViewModel) :
    FlowCollector<ApiResult<List<HomeGiveawayBottomModel>>> {
    override suspend fun emit(value: ApiResult<List<HomeGiveawayBottomModel>>) {
        when (value) {
            is ApiResult.Loading -> {}

            is ApiResult.Error -> {
                // A missing error message is posted as an empty string.
                viewModel.observeGivewayData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        value.message?.errorMsg ?: ""
                    )
                )
            }

            is ApiResult.Success -> {
                // A Success with null data is dropped without caching or posting anything.
                value.data?.let { data ->
                    OnboardConstant.homeGiveawayBottomSliderData = data
                    viewModel.observeGivewayData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS,
                            data,
                            null
                        )
                    )
                }
            }
        }
    }
}
