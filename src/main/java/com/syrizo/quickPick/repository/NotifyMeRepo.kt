/*
 * Forwards a notify-me request to the service and hands back the pending Call.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.quickPick.NotifyMePostOrder
import retrofit2.Call
import java.util.HashMap

class NotifyMeRepo constructor(val mContext: Context,
                               val apiService: NotifyMePostOrder
) {

    val token: String = SharedPrefsGetSet.getAuthToken(mContext)
    val hub_id: String = SharedPrefsGetSet.getHubId(mContext)




    /**
     * The map goes to notifyMeV2 unchanged, so the caller must fill in all its keys.
     */
    fun notifyMe(notifyMeRequest:HashMap<String,Any>): Call<MessageAndStatusResponse> =
        apiService.notifyMeV2(notifyMeRequest)

}
