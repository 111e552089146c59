/*
 * Posts each notify-me result, whatever its state, to _notifyMeResult. It calls no loader method
 * and changes no other view model state.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class NotifyMeCollector(val viewModel: CheckoutViewModel) :
FlowCollector<ApiResult<MessageAndStatusResponse>> {
    override suspend fun emit(it: ApiResult<MessageAndStatusResponse>) {
       viewModel._notifyMeResult.postValue(it)
    }
}
