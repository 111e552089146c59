/*
 * Requests product details from a separate host for one product and hub, forwarding the extra
 * query map, and returns the raw HTTP response without checking its status.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.network.RetrofitApiService
import com.syrizo.productDetails.dataModel.PDPBffAPIModel
import retrofit2.Response

internal class PdpProductDetailsBffRequest(
    private val productId: String,
    private val hubId: String,
    private val queryMap: Map<String, String>
) {

    suspend operator fun invoke(): Response<PDPBffAPIModel> {
        val rfai = RetrofitApiService.create("https://discovery-bff.store.example/api/")

        return rfai.getProductDetailsBFF(productId, hubId, queryMap)
    }
}
