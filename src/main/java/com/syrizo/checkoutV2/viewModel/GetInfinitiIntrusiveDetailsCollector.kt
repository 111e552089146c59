/*
 * Posts each Infiniti intrusive-details result to infinitiIntrusiveLiveData, then calls stopLoader
 * on every emission, so a Loading value also ends the loader.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class GetInfinitiIntrusiveDetailsCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<InfinitiIntrusiveApiModel>> {
    override suspend fun emit(it: ApiResult<InfinitiIntrusiveApiModel>) {
        viewModel.infinitiIntrusiveLiveData.postValue(it)
        viewModel.stopLoader()
    }

}
