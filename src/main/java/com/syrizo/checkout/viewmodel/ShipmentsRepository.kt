/*
 * Builds a new Retrofit service for each request, with three calls against the cart service base
 * and removeLoyalty against a separate host. Each method returns the Observable without
 * subscribing, leaving that to the caller, and the class keeps no state.
 */
package com.syrizo.checkout.viewmodel

import com.syrizo.checkout.model.MergeShipmentResponse
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.RetrofitApiService
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

public class ShipmentsRepository @Inject constructor() {

    public fun getShipmentInfo(customerKey: String, type: String, authToken: String): Observable<Response<ShipmentsResponse>>? {
        // The token and the customer key are each passed twice, and the argument order must match
        // the service method's parameters.
        return RetrofitApiService.create("https://cart-service.shop.example/").getShipmentInfo(customerKey, type, authToken, authToken, customerKey)
    }
    public fun updateShipmentInfo(hashMap: HashMap<String, Any>, authToken: String, customer_key: String): Observable<Response<ShipmentsResponse>>? {
        return RetrofitApiService.create("https://cart-service.shop.example/").updateShipmentInfo(hashMap, authToken, customer_key)
    }
    public fun mergeShipmentInfo(customer_key: String, authToken: String, appVersionCode: String): Observable<Response<MergeShipmentResponse>>? {
        // appVersionCode sits between the token and the repeated customer key.
        return RetrofitApiService.create("https://cart-service.shop.example/")
            .mergeShipment(customer_key, authToken, appVersionCode, customer_key);
    }

    public fun removeLoyalty(hashMap: HashMap<String, String>, authToken: String, customer_key: String): Observable<Response<RemoveLoyaltyFromCart>>? {
        return RetrofitApiService.create("https://l3.shop.example/").removeLoyaltyOnShipment(hashMap, authToken, authToken, customer_key )
    }


}
