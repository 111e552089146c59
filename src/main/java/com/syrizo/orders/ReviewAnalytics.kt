/*
 * Logs the post-feedback referral event through AnaFire with page, platform and user details taken
 * from shared preferences, then fires a generic ReferralInvite event.
 */
package com.syrizo.orders

import android.content.Context
import android.os.Bundle
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.SharedPrefsGetSet

class ReviewAnalytics {

    companion object {
        @JvmStatic
        fun triggerEventsReferral(context: Context, type: String?, totalOrders: Int) {

            try {
                val bundle = Bundle()
                bundle.putString("source_internal_pagename", "post_feedback")
                bundle.putString("platform", "android")
                bundle.putString("Phone_number", SharedPrefsGetSet.getMobile(context))
                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))
                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))
                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))
                // A count of 3 gives "3", while zero or a negative count gives "0".
                if (totalOrders > 0) {
                    bundle.putString("total_orders", totalOrders.toString() + "")
                } else {
                    bundle.putString("total_orders", "0")
                }
                AnaFire.logAllEventTypes(type, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This sits outside the try, so ReferralInvite fires even when building or logging the
            // bundle threw.
            AnalyticsFireBase.fireGenericEvent("ReferralInvite")
        }
    }
}
