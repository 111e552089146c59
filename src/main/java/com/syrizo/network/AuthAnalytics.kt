/*
 * Sends authentication lifecycle events to analytics under the single event name "Auth_Flow", told
 * apart by their "flow" value. Each method builds a fresh Bundle with the same context fields read
 * from SharedPrefsGetSet (hub, city, user type, login state), adds its flow tag and any retry
 * count or response code, then passes it to AnaFire.logAllEventTypes. No state is kept between
 * calls, so they may come in any order. Each call catches its own exceptions and only prints them,
 * so a failure while reading prefs or logging never reaches the auth code that triggered it.
 */
package com.syrizo.network

import android.content.Context
import android.os.Bundle
import com.syrizo.global.AnaFire
import com.syrizo.global.SharedPrefsGetSet

/**
 * Holds no instance state; all entry points live in the companion.
 */
class AuthAnalytics {

    companion object{

        @JvmStatic
        fun triggerTokenMigrationCall(context: Context, className :String) {
            // The try covers both the prefs reads and the logging call.
            try {
                val bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))

                bundle.putString("class_name", className)


                bundle.putString("flow", "signed_user_migration_api")
                // Only an explicit false gives "false"; any other result of getLoginStatus,
                // including null if it can return one, is reported as "true".
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }

                // Every method uses this same event name, so reports must split events on the flow
                // parameter.
                AnaFire.logAllEventTypes("Auth_Flow", bundle)

            }
            catch (e: Exception) {
                // The caller carries on as if the event had been logged.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun triggerTokenMigrationResponse(context: Context,responseCode : Int) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))


                bundle.putString("flow", "migration_api_response")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                // Stored as text, so a code of 401 is logged as "401".
                bundle.putString("response_code", responseCode.toString())
                AnaFire.logAllEventTypes("Auth_Flow", bundle)

            }
            catch (e : Exception)
            {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun triggerTokenUpdated(context: Context) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))


                bundle.putString("flow", "new_auth_tokens_updated")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                AnaFire.logAllEventTypes("Auth_Flow", bundle)

            }
            catch (e : Exception)
            {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun triggerRefreshTokenCall(context: Context,retryCount : Int) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))

                // This tag and "refresh_token_expired" in triggerRefreshTokenExp are the only
                // thing that separates these two otherwise identical events.
                bundle.putString("flow", "access_token_expired")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                // Stored as text, so a count of 2 is logged as "2".
                bundle.putString("retry_count", retryCount.toString())
                AnaFire.logAllEventTypes("Auth_Flow", bundle)
            }
            catch (e : Exception)
            {
                e.printStackTrace()
            }


        }

        fun triggerRefreshTokenExp(context: Context,retryCount : Int) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))

                bundle.putString("flow", "refresh_token_expired")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                bundle.putString("retry_count", retryCount.toString())
                AnaFire.logAllEventTypes("Auth_Flow", bundle)
            }
            catch (e : Exception){
                e.printStackTrace()
            }


        }

        fun triggerAuthRetrid(context: Context,retryCount : Int) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))

                bundle.putString("flow", "auth_retried")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                bundle.putString("retry_count", retryCount.toString())
                AnaFire.logAllEventTypes("Auth_Flow", bundle)

            }
            catch (e : Exception) {
                e.printStackTrace()
            }


        }

        @JvmStatic
        fun triggerSignoutFlow(context: Context) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))


                bundle.putString("flow", "force_logout")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                AnaFire.logAllEventTypes("Auth_Flow", bundle)

            }
            catch (e : Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun triggerSilentLognoutFlow(context: Context) {
            try {
                var bundle = Bundle()
                bundle.putString("platform", "android")

                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))

                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))

                bundle.putString("user_type", SharedPrefsGetSet.getUserType(context))


                bundle.putString("flow", "silent_logout")
                if(SharedPrefsGetSet.getLoginStatus(context) == false){
                    bundle.putString("logged_in", "false")
                }
                else{
                    bundle.putString("logged_in", "true")
                }
                AnaFire.logAllEventTypes("Auth_Flow", bundle)

            }
            catch (e : Exception)
            {
                // As in every method here, the failure is printed and not rethrown.
                e.printStackTrace()
            }
        }
    }

}
