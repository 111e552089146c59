/*
 * Renews an expired session for OkHttp: when a response asks for authentication, authenticate
 * either rebuilds the request with the stored token or returns null to give up. Under a shared
 * lock it compares the token the request carried with the stored one. Only when they match does
 * getNewTokens make a blocking refresh call, save both new tokens and let the request retry.
 * getNewTokens retries itself through the shared tryCount with short pauses. If the refresh token
 * is rejected or the retries run out, it hands off to logoutFlow, which clears user data and opens
 * the login screen.
 */
package com.syrizo.network

import android.content.Intent
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.authentication.AuthAPI
import com.syrizo.authentication.model.AcessTokenModel
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.onboarding.presentation.login.LoginPopupActivity
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

object TokenAuthenticator : Authenticator {


    /**
     * Returning null makes OkHttp stop and hand the failing response back to the caller; a
     * returned request is sent in its place.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        // Logged-out users are never refreshed; the method falls through to null.
        val loginFlow = SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance)
        if (loginFlow) {
            try {
                trackEventAndLogs(response)

                // The first challenge gives 1; after two retried requests also fail, the chain
                // holds 3 responses and the request is dropped.
                if (response.responseCount >= 3) {
                    return null // If we've failed 3 times, give up. - in real life, never give up!!
                }

                // Concurrent failures queue here, so one thread refreshes while the others,
                // entering later, find the stored token already changed and just retry with it.
                synchronized(lockObject) {
                    val refreshToken = SharedPrefsGetSet.getRefreshToken(SyrizoApplication.instance)
                    // Without a refresh token the session cannot be renewed
                    if (refreshToken == null) {
                        silentLogout()
                        return null
                    }
                    // Request new token, only if token in response is same as token in shared prefs.
                    //This means the new token has not been fetched already
                    if (SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance).equals(response.request.header("token"))) {
                        // Each refresh starts its retry budget from zero.
                        tryCount = 0
                        val tokenFetchResponse = getNewTokens()
                        // A failed refresh skips the retry and ends in null below.
                        if (tokenFetchResponse) {
                            // retry the request
                            return response.request.newBuilder().header("token", SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)).build()
                        }
                    } else {
                        // retry the request
                        return response.request.newBuilder().header("token", SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)).build()
                    }
                }
            } catch (e: Exception) {
                // Exceptions, including network errors thrown by the refresh call, end in null.
                e.printStackTrace()
            }
        }
        // Cancel the request, as the session could not be renewed
        return null
    }

    // Number of responses in the chain, counting this one and all prior responses
    val Response.responseCount: Int
        get() = generateSequence(this) { it.priorResponse }.count()

    /**
     * Shared monitor that serializes token refreshes across OkHttp threads.
     */
    val lockObject = Any()
    val TAG = "okhttp.OkHttpClient"
    /**
     * Retry counter used by getNewTokens; it is written only while lockObject is held.
     */
    var tryCount = 0

    /**
     * With tryCount starting at 0, three non-200, non-401 replies raise it to 3 over three calls;
     * a fourth such reply logs out and returns false.
     */
    @Throws(IOException::class)
    private fun getNewTokens(): Boolean {
        SyrizoApplication.instance?.let {
            AuthAnalytics.triggerRefreshTokenCall(it, tryCount)
            AnalyticsManager.triggerRefreshTokenCall(it, tryCount)
        }
        val body = HashMap<String, String>()
        if (SharedPrefsGetSet.getRefreshToken(SyrizoApplication.instance) != null)
            body["refresh_token"] = SharedPrefsGetSet.getRefreshToken(SyrizoApplication.instance)
        else
            body["refresh_token"] = ""

        // Runs synchronously on the calling OkHttp thread; an exception here is outside the try
        // below and reaches the catch in authenticate.
        val response: retrofit2.Response<AcessTokenModel> =
            GlobalFunctions.initRetrofit_L2_API_TIMEOUT_AUTH(SyrizoApplication.instance).create(
                AuthAPI::class.java
            ).getToken(body).execute()
        try {
            if (response.code() == 200) {
                // A 200 reply with no body throws here and is caught below, returning false.
                SharedPrefsGetSet.setAuthToken(SyrizoApplication.instance, response.body()!!.access_token)
                SharedPrefsGetSet.setRefreshToken(SyrizoApplication.instance, response.body()!!.refresh_token)
                SyrizoApplication.instance?.let {
                    AuthAnalytics.triggerTokenUpdated(it)
                    AnalyticsManager.triggerTokenUpdated(it)
                }

                return true
            } else {
                // A 401 on the refresh call is treated as final: no retry, straight to logout.
                if (response.code() == 401) {
                    SyrizoApplication.instance?.let {
                        AuthAnalytics.triggerRefreshTokenExp(it, tryCount)
                        AnalyticsManager.triggerRefreshTokenExp(
                            it,
                            tryCount
                        )
                    }
                    logoutFlow()
                } else {
                    if (tryCount < 3) {
                        tryCount++
                        SyrizoApplication.instance?.let {
                            AuthAnalytics.triggerAuthRetrid(it, tryCount)
                            AnalyticsManager.triggerAuthRetrid(it, tryCount)
                        }

                        try {
                            // Pauses the network thread for half a second between refresh
                            // attempts.
                            Thread.sleep(500)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        return getNewTokens()
                    } else {
                        logoutFlow()
                    }
                }
            }
        } catch (e: Exception) {
            // Token could not be refreshed; reported as failure below
        }

        return false
    }

    /**
     * Analytics run on the calling thread. Clearing data and starting LoginPopupActivity are
     * posted to the main thread, with FLAG_ACTIVITY_NEW_TASK because the application context has
     * no activity task.
     */
    private fun logoutFlow() {
        try {
            SyrizoApplication.instance?.let {
                AuthAnalytics.triggerSignoutFlow(it)
                AnalyticsManager.triggerSignoutFlow(it)
            }
            GlobalScope.launch(Dispatchers.Main) {
                GlobalFunctions.clearUserData(SyrizoApplication.instance)
                val intent = Intent(SyrizoApplication.instance, LoginPopupActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                SyrizoApplication.instance?.startActivity(intent)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears user data on the calling thread without showing any screen.
     */
    private fun silentLogout() {
        SyrizoApplication.instance?.let {
            AuthAnalytics.triggerSilentLognoutFlow(it)
            AnalyticsManager.triggerSilentLogoutFlow(it)
        }
        GlobalFunctions.clearUserData(SyrizoApplication.instance)
    }

    /**
     * Only non-200 responses are reported as API failures.
     */
    private fun trackEventAndLogs(response: Response) {
        if (response.code != 200) {
            AnalyticsGACleverTap.pushApiFailureEvents(response.code, response.request.url.toString(), response.message)
        }
    }

}
