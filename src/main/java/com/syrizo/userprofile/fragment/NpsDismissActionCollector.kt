/*
 * Reacts to the result of the NPS dismiss request: a success with a non-null response rebuilds the
 * fragment's NPS widget, while errors, loading and successes with null data change nothing.
 */
package com.syrizo.userprofile.fragment

import com.syrizo.network.ApiResult
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import kotlinx.coroutines.flow.FlowCollector

class NpsDismissActionCollector(val fragment: SyrizoProfileFragment) : FlowCollector<ApiResult<NPSNextQuestionsResponseModel?>> {
    override suspend fun emit(value: ApiResult<NPSNextQuestionsResponseModel?>) {
        when (value) {
            is ApiResult.Success -> {
                value.data?.let {
                    fragment.initNpsWidget()
                }
            }

            is ApiResult.Error -> {
            }

            is ApiResult.Loading -> {
            }
        }
    }
}
