/*
 * Lets callers fetch favourite products and read or change shipment info without passing
 * credentials themselves. The customer key, hub id and token come from shared preferences, and
 * each method adds the ones it needs, plus the "android" platform string, to the service call.
 * Each method returns a Retrofit Call that has not been run, so the caller chooses whether to
 * execute or enqueue it.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.quickPick.QuickPickAPI
import com.syrizo.quickPick.QuickPickAPICart
import com.syrizo.quickPick.model.FavProductResponse
import retrofit2.Call
import java.util.HashMap

class FavouriteItemsRepo constructor(
    val mContext: Context,
    val apiService: QuickPickAPI,
    val cartApiService: QuickPickAPICart,
) {

    /**
     * These values are read once, at construction, so a repo built before a login or hub change
     * keeps the old ones.
     */
    val customer_key: String = SharedPrefsGetSet.getCustomerKey(mContext)
    val hub_id: String = SharedPrefsGetSet.getHubId(mContext)
    val token: String = SharedPrefsGetSet.getAuthToken(mContext)
    var deviceId = SharedPrefsGetSet.getDeviceId(mContext)
    var macId = SharedPrefsGetSet.getMacId(mContext)

    /** Fetches favourite products; a filter of "none" requests them unfiltered. */
    fun fetchFavoriteProduct(
        filter: String,
    ): Call<FavProductResponse> =
        if (filter == "none") apiService.fetchProductsWithoutFilter(
            customer_key,
            hub_id,token,"android", customer_key
        )
        else apiService.fetchProducts(customer_key, hub_id,token,"android", filter,customer_key)


    /**
     * Asks the cart service for shipment info for the given type and order type.
     */
    fun fetchGetShipment(
        type: String,
        order_type: String,
    ): Call<ShipmentsResponse> =
        cartApiService.getShipmentInfo(
            customer_key,
            type,
            order_type,
            token,
            token,"android",customer_key
        )

    /**
     * The caller's map is passed through unchanged, and only token, platform and customer key are
     * added.
     */
    fun updateShipment(map: HashMap<String, String>): Call<ShipmentsResponse> {
        return cartApiService.updateShipmentInfo(
            map, token,"android",customer_key
        )
    }



}
