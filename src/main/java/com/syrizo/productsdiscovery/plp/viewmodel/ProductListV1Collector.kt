/*
 * Maps each result of the V1 product list flow onto the view model's _productListLiveData. Loading
 * results are dropped. Any error, and any success with no data, is replaced by the same generic
 * 402 error. A success with data gets its products' cat_id set to the requested category filter
 * id, or 0 when null, and may update the global Infiniti price eligibility before it is posted.
 */
package com.syrizo.productsdiscovery.plp.viewmodel

import com.syrizo.global.AppData
import com.syrizo.network.ApiError
import com.syrizo.network.ApiResult
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListV1Collector(
    private val viewModel: PlpViewModel,
    private val currentCategoryFilterId: Int?,
) :
    FlowCollector<ApiResult<BFFFilterModel>> {
    override suspend fun emit(value: ApiResult<BFFFilterModel>) {
        when (value) {
            is ApiResult.Loading -> {}

            is ApiResult.Success -> {
                "Print data before= " + value.data
                if (value.data == null) {
                    "Print data is null  = " + value.data
                    viewModel._productListLiveData.postValue(
                        ApiResult.Error(
                            ApiError(
                                402,
                                "Something went wrong",
                                "Something went wrong",
                            ),
                        ),
                    )
                    return
                } else {
                    "Print data is not  null  = " + value.data
                }

                value.data?.products?.cat_id = currentCategoryFilterId ?: 0

                // Eligibility is written only when the response has an isAddedToCart value and
                // Infiniti is not already active. The value written is true only for an explicit
                // true.
                if (value.data?.infinitiDetailsPlp != null && value.data?.infinitiDetailsPlp?.isAddedToCart != null && !viewModel.isInfinitiActive()) {
                    AppData.getInstance().setInfinitiPriceEligible(value.data?.infinitiDetailsPlp?.isAddedToCart == true)
                }
                viewModel._productListLiveData.postValue(ApiResult.Success(value.data!!))
            }

            is ApiResult.Error -> {
                viewModel._productListLiveData.postValue(
                    ApiResult.Error(
                        ApiError(402, "Something went wrong", "Something went wrong"),
                    ),
                )
            }
        }
    }
}
