/*
 * Saves the experiment variant from an XP platform result through the view model's home
 * repository, and ignores any result with no variant at any level.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.global.model.XpPlatformExpApiModel
import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class HomeXpPlatformExperimentCollector(private val viewModel: HomeViewModel) :
    FlowCollector<ApiResult<XpPlatformExpApiModel>> {
    override suspend fun emit(value: ApiResult<XpPlatformExpApiModel>) {
        value.data?.data?.variant?.let { variant ->
            viewModel.homeRepository.saveXpExperimentVariant(variant)
        }
    }
}
