/*
 * Forwards every storefront timings result, including Loading and Error, unchanged into the view
 * model's _storeFrontTimingsState.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class HomeStoreFrontTimingsCollector(private val viewModel: HomeViewModel) :
    FlowCollector<ApiResult<StoreFrontResponseModel>> {
    override suspend fun emit(value: ApiResult<StoreFrontResponseModel>) {
        viewModel._storeFrontTimingsState.send(value)
    }
}
