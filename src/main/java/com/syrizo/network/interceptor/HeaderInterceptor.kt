/*
 * Adds device, session, location and app headers to each outgoing request, then sends it with
 * timeouts chosen from annotations on the Retrofit method behind the call. Header values are read
 * from SharedPrefsGetSet and AppData as each request passes, so stored changes apply to the next
 * request. Non-200 responses are reported to AnalyticsGACleverTap and still returned, and any
 * failure leaves as an IOException, after a retry of socket timeouts on methods marked Retry.
 */
package com.syrizo.network.interceptor

import android.text.TextUtils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.Constants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.annotation.APITimeout
import com.syrizo.network.annotation.Retry
import com.syrizo.network.annotation.Timeout

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

class HeaderInterceptor : Interceptor {
    private val TAG: String = HeaderInterceptor::class.java.simpleName
    /**
     * Defaults used without a Retry annotation; intercept copies them into locals so an annotation
     * changes only the current request.
     */
    var isRetryOn = false
    var maxRetryCount = 3
    /**
     * Shared by all requests through this instance: raised before each retry and reset to 0 when
     * that retry returns or throws.
     */
    var retryCount = 0
    var appVersion: String = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var isRetryOn = this.isRetryOn
        var maxRetryCount = this.maxRetryCount
        return try
        {
            appVersion = GlobalFunctions.getAppVersion(SyrizoApplication.instance).toString()
            val request: Request = chain.request()
            val builder = request.newBuilder()

            // header() replaces any same-named value already on the request, so these stored
            // values override ones the caller set.
            builder.header("deviceid", SharedPrefsGetSet.getDeviceId(SyrizoApplication.instance))
            builder.header("macid", SharedPrefsGetSet.getMacId(SyrizoApplication.instance))
            builder.header("token", SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance))
            builder.header("customerkey", SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance))
            // The customer key, and below the hub id, are each sent under two header names with
            // the same value.
            builder.header("customer_key", SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance))
            builder.header("hubid", SharedPrefsGetSet.getHubId(SyrizoApplication.instance))
            builder.header("hub_id", SharedPrefsGetSet.getHubId(SyrizoApplication.instance))
            builder.header("cityid", SharedPrefsGetSet.getCityId(SyrizoApplication.instance))
            builder.header("source", "android")

            builder.header("app-version", GlobalFunctions.getAppVersion(SyrizoApplication.instance).toString())
            builder.header("app-version-name", GlobalFunctions.getAppVersionName(SyrizoApplication.instance).toString())
            builder.header("kml_id", SharedPrefsGetSet.getKMLIdForPayment(SyrizoApplication.instance))
            builder.header(
                "lat",
                SharedPrefsGetSet.getLatitude(SyrizoApplication.instance).toString()
            )
            builder.header(
                "lng",
                SharedPrefsGetSet.getLongitude(SyrizoApplication.instance).toString()
            )

            builder.header("ab_identifier", SharedPrefsGetSet.getGuestCustomerKey(SyrizoApplication.instance).toString())
            builder.header("appsflyerId", AppData.getInstance().getAppsflyerUid())
            builder.header(
                "hub-ids",
                AppData.getInstance().headerHubIds.toString()
            )
            builder.header(
                "child-parent-hub-id-mapping",
                AppData.getInstance().headerChildToParentHubMapping.toString()
            )

            // method() returns the same builder, so requestBuilder and builder are one object and
            // every header above carries over.
            val requestBuilder: Request.Builder = builder.method(request.method, request.body)
            // gcmid is added only when the whole URL equals the version endpoint, ignoring case;
            // any query string stops it.
            if (request.url.toString().equals("https://node2.shop.example/api/version", true))
                requestBuilder.header("gcmid", SharedPrefsGetSet.getGcmRegId(SyrizoApplication.instance))
            if (request.url.toString().contains("https://userprofile.shop.example/userprofile/", true)) {
                requestBuilder.header("L-FROM-SERVICE", "android")
            }

            if (request.url.toString().contains("https://userprofile.shop.example/userprofile/", true)) {
                requestBuilder.header("L-FROM-SERVICE", "android")
            }
            /**
             *      Sends the locally stored theme number
             */
            if (!TextUtils.isEmpty(
                    SharedPrefsGetSet.getThemeNumber(
                        SyrizoApplication.instance
                    )
                )
            ) requestBuilder.header(
                "theme-id",
                SharedPrefsGetSet.getThemeNumber(SyrizoApplication.instance).toString()
            )

            var isTimeoutOn = false
            var isAPITimeoutOn = false
            // Milliseconds for the APITimeout case, derived from the seconds constant: a constant
            // of 10 would give 10000.
            var apiTimeoutValue = Constants.API_RETRY_TIMEOUT * 1000
            var apiTimeoutConfig = ""

            // Without Retrofit's Invocation tag no annotation is read and the defaults apply.
            val tag = request.tag(Invocation::class.java)
            tag?.let {
                val annotation =
                    it.method().getAnnotation(Timeout::class.java)
                annotation?.let {
                    if (it.annotationClass.simpleName.equals("Timeout", false)) {
                        isTimeoutOn = true
                    }
                }

                val apiTimeoutAnnotation =
                    it.method().getAnnotation(APITimeout::class.java)
                apiTimeoutAnnotation?.let {
                    if (it.annotationClass.simpleName.equals("APITimeout", false)) {
                        // Only the first array entry is used, and an empty array throws here;
                        // infiniti_intrusive_api_timeout, in any case, switches to that constant,
                        // any other value keeps the default.
                        apiTimeoutConfig = it.value!![0]
                        if (apiTimeoutConfig.equals("infiniti_intrusive_api_timeout", true)) {
                            apiTimeoutValue = Constants.INFINITI_INTRUSIVE_API_TIMEOUT
                        }
                        isAPITimeoutOn = true
                    }
                }

                val retryAnnotation =
                    it.method().getAnnotation(Retry::class.java)
                retryAnnotation?.let {
                    if (it.annotationClass.simpleName.equals("Retry", false)) {
                        // The first array entry becomes the retry limit for this request only.
                        maxRetryCount = it.value!![0]
                        isRetryOn = true
                    }
                }
            }

            // Timeout wins over APITimeout and changes only the connect timeout, in seconds;
            // APITimeout sets connect, read and write timeouts in milliseconds.
            val response = if (isTimeoutOn) {
                chain.withConnectTimeout(Constants.API_RETRY_TIMEOUT, TimeUnit.SECONDS).proceed(requestBuilder.build())
            } else if (isAPITimeoutOn) {
                chain.withConnectTimeout(apiTimeoutValue, TimeUnit.MILLISECONDS)
                    .withReadTimeout(apiTimeoutValue, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(apiTimeoutValue, TimeUnit.MILLISECONDS)
                    .proceed(requestBuilder.build())
            } else {
                chain.proceed(requestBuilder.build())
            }

            // Any status other than 200, including other 2xx codes, is pushed as a failure event.
            if (response.code != HttpURLConnection.HTTP_OK) {
                val requestURL: String = response.request.url.toString()
                val responseMessage = response.message
                AnalyticsGACleverTap.pushApiFailureEvents(response.code, requestURL, responseMessage)
            }
            response
        }
        catch (e: Exception)
        {
            if (isRetryOn)
            {
                // Only socket timeouts below the shared limit are retried; anything else cancels
                // the call.
                if (e is SocketTimeoutException && retryCount < maxRetryCount)
                {
                    retryCount++
                    try {
                        // The clone passes through this interceptor again, so its own timeout
                        // nests another retry: with a limit of 2, the counter goes 0, 1, 2, then
                        // the third timeout cancels, giving at most three attempts.
                        return FirebasePerfOkHttpClient.execute(chain.call().clone())
                    } finally {
                        retryCount = 0
                    }
                }
                else
                {
                    chain.call().cancel()
                }
            }
            // Other exception types are wrapped so callers always receive an IOException.
            throw if (e is IOException) e else IOException(e)
        }

    }
}
