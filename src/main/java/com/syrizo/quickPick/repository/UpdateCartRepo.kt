/*
 * Sends a cart update map to the cart service together with the stored token, hub id and customer
 * key, which are read once at construction. updateCart returns the Call without running it.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.quickPick.QuickPickAPICart
import com.syrizo.quickPick.model.UpadteCartResponse
import retrofit2.Call
import java.util.HashMap

class UpdateCartRepo constructor(
    val mContext: Context,
    val apiService: QuickPickAPICart
) {

    val token: String = SharedPrefsGetSet.getAuthToken(mContext)
    val hub_id: String = SharedPrefsGetSet.getHubId(mContext)
    val customerKey: String = SharedPrefsGetSet.getCustomerKey(mContext)

    /**
     * type goes between the token and the hub id, and the request map is passed through as given.
     */
    fun updateCart(type: String, updateCartRequest: HashMap<String, Any>): Call<UpadteCartResponse> =
        apiService.updateCart(
            updateCartRequest,
            token,
            type,
           hub_id,
            customerKey,
        )

}
