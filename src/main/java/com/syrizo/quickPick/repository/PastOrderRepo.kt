/*
 * Requests one page of past orders through QuickPickAPI, using the customer key, hub id and token
 * that are read from shared preferences when the repo is built. fetchPastProduct chooses only the
 * order-status argument. Every branch sends the same page, the flag true, the "android" platform
 * string and the customer key.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.quickPick.QuickPickAPI
import com.syrizo.quickPick.model.PastOrderResponse
import retrofit2.Call

class PastOrderRepo constructor(
    val mContext: Context,
    val apiService: QuickPickAPI,
) {

    val customer_key: String = SharedPrefsGetSet.getCustomerKey(mContext)
    val hub_id: String = SharedPrefsGetSet.getHubId(mContext)
    val token: String = SharedPrefsGetSet.getAuthToken(mContext)

    /** Fetches a page of past orders; for order history, in-progress orders use 0, others 1. */
    fun fetchPastProduct(
        page: Int,
        isOrderHistory: Boolean,
        progressOrder: Boolean
    ): Call<PastOrderResponse> {
        // Example: isOrderHistory true with progressOrder true sends 0, and with progressOrder
        // false it sends 1.
        if (isOrderHistory) {
            if (progressOrder) {
                return apiService.getPastOrderDetails(
                    customer_key,
                    token,
                    hub_id,
                    page,
                    0, true,"android",customer_key
                )

            } else {
                return apiService.getPastOrderDetails(
                    customer_key,
                    token,
                    hub_id,
                    page,
                    1, true,"android",customer_key
                )
            }

        } else {

            // When isOrderHistory is false, progressOrder is ignored and null is sent.
            return apiService.getPastOrderDetails(
                customer_key,
                token,
                hub_id,
                page,
                null, true,"android",customer_key
            )
        }
    }

}
