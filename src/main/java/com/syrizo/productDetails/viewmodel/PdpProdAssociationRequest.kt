/*
 * Fetches add-on associations for one product, creating a Retrofit service for its host on each
 * call and returning the raw HTTP response to the caller.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.addons.data.remote.model.PDPProdAssocresp
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

internal class PdpProdAssociationRequest(private val productId: String) {

    suspend operator fun invoke(): Response<PDPProdAssocresp> {
        val rfai = RetrofitApiService.create("https://khoj.store.example/")

        return rfai.checkPDPAddOns(productId)!!
    }
}
