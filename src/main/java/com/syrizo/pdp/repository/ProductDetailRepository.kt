/*
 * Returns Retrofit Observables for the hub lookup by latitude and longitude and for FBT products.
 * Each call builds the API service against a fixed base URL.
 */
package com.syrizo.pdp.repository

import com.syrizo.catalog.model.HubResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.productDetails.dataModel.FBTNewResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

class ProductDetailRepository {
    fun getHub(lat: Double, lng: Double): Observable<Response<HubResponse>>? {
        return RetrofitApiService.create("https://node2.store.example/api/").getHub(lat, lng)
    }

    fun getFBTProducts(
        productId: String,
        hubId: String, source: String,
        fbtAbVariant: String
    ): Observable<Response<FBTNewResponse>>? {
        return RetrofitApiService.create("https://node2.store.example/api/")
            .getFBTNewProducts(productId, hubId)
    }

    companion object {
        private var mInstance: ProductDetailRepository? = null
        /**
         * Created on the first call and reused after that; the instance holds no state.
         */
        fun getInstance(): ProductDetailRepository {
            if (mInstance == null) mInstance = ProductDetailRepository()
            return mInstance!!
        }
    }

}
