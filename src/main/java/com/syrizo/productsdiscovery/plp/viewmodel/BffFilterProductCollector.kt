/*
 * Posts every filter-model result the flow emits to the view model's bffFilterProductLiveData,
 * using postValue so collection may run on any thread.
 */
package com.syrizo.productsdiscovery.plp.viewmodel

import com.syrizo.network.ApiResult
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import kotlinx.coroutines.flow.FlowCollector

internal class BffFilterProductCollector(private val viewModel: PlpViewModel) :
    FlowCollector<ApiResult<BFFFilterModel>> {
    override suspend fun emit(value: ApiResult<BFFFilterModel>) {
        viewModel.bffFilterProductLiveData.postValue(value)
    }
}
