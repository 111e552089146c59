/*
 * Fetches reward data (FAQ, terms, milestones, customer rewards, reward details and views) by
 * asking the companion Factory for a Retrofit API and enqueuing one asynchronous call per method.
 * Each fetch method returns its own MutableLiveData field at once. The Retrofit callback later
 * sets that field to the body of a 200 response or to null, so callers must observe the returned
 * object rather than read it right away. The fields live on a Hilt singleton, so every caller of a
 * method shares one holder, and GetRewards and GetRewardsByFilter both write milestoneResponse.
 * Several methods also stop a ProgressDialog when their flag equals "all", ignoring case.
 */
package com.syrizo.reward.common

import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import com.syrizo.BuildConfig
import com.syrizo.reward.viewmodel.RewardApiInterface
import com.google.gson.GsonBuilder
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.TokenAuthenticator
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.reward.datamodel.DetailCustomerReward
import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.reward.datamodel.ResponseFaq
import com.syrizo.reward.datamodel.ResponseMilestone
import com.syrizo.reward.datamodel.ResponseRewardDetail
import com.syrizo.reward.datamodel.ResponseViewReward
import com.syrizo.reward.datamodel.TermsandConditions
import com.syrizo.utils.MutableLiveData
import com.syrizo.utils.OkHttpClientBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hilt keeps one instance per singleton component and injects the application Context, which each
 * fetch passes to Factory.create when it builds the API.
 */
@Singleton
class RetrofitService @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Holder shared by every GetFaq call; it keeps the last result until the next callback
     * overwrites it.
     */
    var faqResponse: MutableLiveData<ResponseFaq> = MutableLiveData()

    /**
     * Returns faqResponse immediately; its value changes only when the enqueued call completes.
     */
    fun GetFaq(
        hub_id: String, source: String, customerkey: String, token: String, app_version: String
    ): MutableLiveData<ResponseFaq>? {
        // The catch covers only building the API and enqueuing the call; exceptions thrown later
        // inside the callbacks are not caught by it.
        try {
            val faq = Factory.create(context).GetFaq("application/json", hub_id, token)
            faq.enqueue(object : Callback<ResponseFaq> {
                override fun onResponse(call: Call<ResponseFaq>, response: Response<ResponseFaq>) {
                    // Only status 200 counts as success: a 201 or 204 sets null just like a 404,
                    // and a 200 whose body() is null also yields null.
                    if (response.code() == 200) {
                        faqResponse?.value = response.body()

                    } else {
                        faqResponse?.value = null
                    }
                }

                // Retrofit reports both network errors and body-conversion errors here, and either
                // one clears the holder to null.
                override fun onFailure(call: Call<ResponseFaq>, t: Throwable?) {
                    faqResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return faqResponse
    }

    /**
     * Separate holder for terms, so a terms result never overwrites the FAQ holder.
     */
    var TCResponse: MutableLiveData<TermsandConditions> = MutableLiveData()
    fun GetTandC(
        hub_id: String, source: String, customerkey: String, token: String, app_version: String
    ): MutableLiveData<TermsandConditions>? {
        try {
            // Sends the fixed content type, hub_id and token, in the same order as GetFaq.
            val tandc = Factory.create(context).GetTermsAndConditions("application/json", hub_id, token)
            tandc.enqueue(object : Callback<TermsandConditions> {
                override fun onResponse(
                    call: Call<TermsandConditions>,
                    response: Response<TermsandConditions>
                ) {
                    if (response.code() == 200) {
                        TCResponse?.value = response.body()

                    } else {
                        TCResponse?.value = null
                    }
                }

                // Any failure leaves the terms holder null, the same value a non-200 status gives.
                override fun onFailure(call: Call<TermsandConditions>, t: Throwable?) {
                    TCResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return TCResponse
    }

    /**
     * Written by both GetRewards and GetRewardsByFilter, so an observer sees whichever response
     * arrived last from either method.
     */
    var milestoneResponse: MutableLiveData<ResponseMilestone> = MutableLiveData()
    /**
     * from and to go to the endpoint as a range; flag decides whether this call shows and later
     * stops a progress dialog.
     */
    fun GetRewards(
        from: Int,
        to: Int,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String,
        dialog: ProgressDialog,
        flag: String
    ): MutableLiveData<ResponseMilestone>? {
        try {
            // equals with ignoreCase true, so "All", "all" and "ALL" all show the dialog; any
            // other flag, such as "page", skips it and also skips the stop calls in both
            // callbacks.
            if (flag.equals("All", true)) {
                GlobalFunctions.startProgressDialog(dialog, "Getting Rewards")
            }
            val rewards = Factory.create(context)
                .GetMilestone(from, to, "application/json", hub_id, token)
            rewards.enqueue(object : Callback<ResponseMilestone> {
                override fun onResponse(
                    call: Call<ResponseMilestone>,
                    response: Response<ResponseMilestone>
                ) {
                    // Stops the dialog before setting the value, under the same flag test that
                    // started it.
                    if (flag.equals("All", true)) {
                    GlobalFunctions.stopProgressDialog(dialog)
                    }
                    if (response.code() == 200) {
                        milestoneResponse?.value  = response.body()
                    } else {
                        milestoneResponse?.value = null
                    }

                }

                // The failure path also stops the dialog first, so a flagged dialog is dismissed
                // whichever callback runs.
                override fun onFailure(call: Call<ResponseMilestone>, t: Throwable?) {
                    if (flag.equals("All", true)) {
                        GlobalFunctions.stopProgressDialog(dialog)
                    }
                    milestoneResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return milestoneResponse
    }



    /**
     * Holder for the customer reward list fetched here; the by-type and voucher methods write
     * holders of their own.
     */
    var customerRewardResponse: MutableLiveData<ResponseCustomerReward> = MutableLiveData()
    fun GetCustomerRewards(
        from: Int,
        to: Int,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String,
        dialog: ProgressDialog,
        flag: String
    ): MutableLiveData<ResponseCustomerReward>? {
        try {
            // Same case-insensitive test as GetRewards, written in lower case, so "All" matches
            // here too.
            if (flag.equals("all", true)) {
                GlobalFunctions.startProgressDialog(dialog, "Getting customer reward")
            }
            val rewards = Factory.create(context)
                .GetCustomerReward(from, to, "application/json", hub_id, token)
            rewards.enqueue(object : Callback<ResponseCustomerReward> {
                override fun onResponse(
                    call: Call<ResponseCustomerReward>,
                    response: Response<ResponseCustomerReward>
                ) {
                    if (flag.equals("all", true)) {
                    GlobalFunctions.stopProgressDialog(dialog)
                    }
                    if (response.code() == 200) {
                        customerRewardResponse?.value  = response.body()
                    } else {
                        customerRewardResponse?.value = null
                    }

                }

                override fun onFailure(call: Call<ResponseCustomerReward>, t: Throwable?) {
                    // t is nullable, so message may be null; the == true comparison then makes the
                    // test false instead of throwing.
                    val message = t?.message
                    // No network: publish an empty reward before clearing the value
                    if (message?.contains("No address associated with hostname") == true) {
                        customerRewardResponse?.value = ResponseCustomerReward(
                            DetailCustomerReward(false, 0, "", "", ""), null
                        )
                    }
                    if (flag.equals("all", true)) {
                        GlobalFunctions.stopProgressDialog(dialog)
                    }
                    // Runs on every failure, including the no-network case above, so the value
                    // ends as null on all failure paths.
                    customerRewardResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return customerRewardResponse
    }


    /**
     * Holder for results fetched through GetCustomerRewardsByType.
     */
    var customerRewardCashResponse: MutableLiveData<ResponseCustomerReward> = MutableLiveData()
    fun GetCustomerRewardsByType(
        from: Int,
        to: Int,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String,
        dialog: ProgressDialog,
        flag: String,
        type: String
    ): MutableLiveData<ResponseCustomerReward>? {
        try {
            // Calls the type-filtered endpoint with from, to and type ahead of the content type,
            // hub_id and token.
            val rewards = Factory.create(context).GetCustomerRewardsByType(
                from, to, type, "application/json", hub_id, token
            )
            rewards.enqueue(object : Callback<ResponseCustomerReward> {
                override fun onResponse(
                    call: Call<ResponseCustomerReward>,
                    response: Response<ResponseCustomerReward>
                ) {
                    // Dialog handling uses the same lower-case, case-insensitive flag test as
                    // GetCustomerRewards.
                    if (flag.equals("all", true)) {
                    GlobalFunctions.stopProgressDialog(dialog)
                    }
                    if (response.code() == 200) {
                        customerRewardCashResponse?.value  = response.body()
                    } else {
                        customerRewardCashResponse?.value = null
                    }

                }

                // Like onResponse, this path dismisses the dialog when flag is "all".
                override fun onFailure(call: Call<ResponseCustomerReward>, t: Throwable?) {
                    if (flag.equals("all", true)) {
                        GlobalFunctions.stopProgressDialog(dialog)
                    }
                    // Here the hostname message test runs after the dialog is stopped, whereas
                    // GetCustomerRewards tests the message first.
                    val message = t?.message
                    if (message?.contains("No address associated with hostname") == true) {
                        customerRewardCashResponse?.value = ResponseCustomerReward(
                            DetailCustomerReward(false, 0, "", "", ""), null
                        )
                    }
                    // Whatever the message check did, the holder ends as null after any failure.
                    customerRewardCashResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return customerRewardCashResponse
    }


    /**
     * Separate holder for voucher results, so a voucher fetch does not overwrite
     * customerRewardCashResponse even though both call the same endpoint.
     */
    var customerRewardVoucherResponse: MutableLiveData<ResponseCustomerReward> = MutableLiveData()
    fun GetCustomerRewardsByVoucher(
        from: Int,
        to: Int,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String,
        dialog: ProgressDialog,
        flag: String,
        type: String
    ): MutableLiveData<ResponseCustomerReward>? {
        try {
            // Same endpoint as the cash method; the caller's type value alone decides which
            // rewards come back.
            val rewards = Factory.create(context)
                .GetCustomerRewardsByType(from, to, type, "application/json", hub_id, token)
            rewards.enqueue(object : Callback<ResponseCustomerReward> {
                override fun onResponse(
                    call: Call<ResponseCustomerReward>,
                    response: Response<ResponseCustomerReward>
                ) {
                    if (flag.equals("all", true)) {
                    GlobalFunctions.stopProgressDialog(dialog)
                    }
                    if (response.code() == 200) {
                        customerRewardVoucherResponse?.value  = response.body()
                    } else {
                        customerRewardVoucherResponse?.value = null
                    }

                }

                override fun onFailure(call: Call<ResponseCustomerReward>, t: Throwable?) {
                    if (flag.equals("all", true)) {
                        GlobalFunctions.stopProgressDialog(dialog)
                    }
                    val message = t?.message
                    if (message?.contains("No address associated with hostname") == true) {
                        customerRewardVoucherResponse?.value = ResponseCustomerReward(
                            DetailCustomerReward(false, 0, "", "", ""), null
                        )
                    }

                    // As in the other customer reward methods, the holder ends as null after any
                    // failure.
                    customerRewardVoucherResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return customerRewardVoucherResponse
    }


    /**
     * Reuses milestoneResponse rather than a holder of its own, so its results also reach anyone
     * observing what GetRewards returned.
     */
    fun GetRewardsByFilter(
        reward_type: String,
        state: String,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String
    ): MutableLiveData<ResponseMilestone>? {
        try {
            // Sends state as the filter value, followed by the content type, hub_id and token.
            val rewards = Factory.create(context).GetMilestoneByFiler(state, "application/json", hub_id, token)
            rewards.enqueue(object : Callback<ResponseMilestone> {
                override fun onResponse(
                    call: Call<ResponseMilestone>,
                    response: Response<ResponseMilestone>,
                ) {
                    // Unlike the other methods, a non-200 status leaves the previous value in
                    // place instead of clearing it.
                    if (response.code() == 200) {
                        milestoneResponse?.value = response.body()
                    }
                }

                // Failures are ignored, so observers keep the last milestone result.
                override fun onFailure(call: Call<ResponseMilestone>, t: Throwable?) {}
            })
        } catch (e: Exception) {

        }
        return milestoneResponse
    }

    /**
     * Holder shared by every GetRewardDetails call, keeping the last detail until the next
     * response.
     */
    var rewardDetailResponse: MutableLiveData<ResponseRewardDetail> = MutableLiveData()
    fun GetRewardDetails(
        reward_id: String,
        milestone_id: String,
        parentOrderId: String,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String
    ): MutableLiveData<ResponseRewardDetail>? {
        try {
            // Passes milestone_id, reward_id and parentOrderId in that order, ahead of the content
            // type, hub_id and token.
            val rewarddetail = Factory.create(context).GetRewardDetails(milestone_id,reward_id, parentOrderId,
                "application/json", hub_id, token
            )
            rewarddetail.enqueue(object : Callback<ResponseRewardDetail> {
                override fun onResponse(
                    call: Call<ResponseRewardDetail>,
                    response: Response<ResponseRewardDetail>
                ) {
                    if (response.code() == 200) {
                        rewardDetailResponse?.value = response.body()
                    } else {
                        rewardDetailResponse?.value = null
                    }
                }

                override fun onFailure(call: Call<ResponseRewardDetail>, t: Throwable?) {
                    rewardDetailResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return rewardDetailResponse
    }


    /**
     * Holder shared by every ViewReward call.
     */
    var rewardViewResponse: MutableLiveData<ResponseViewReward> = MutableLiveData()
    fun ViewReward(
        reward_id: String,
        milestone_id: String,
        hub_id: String,
        source: String,
        customerkey: String,
        token: String,
        app_version: String
    ): MutableLiveData<ResponseViewReward>? {
        try {
            // Passes reward_id, then milestone_id, then the content type, hub_id and token.
            val viewreward = Factory.create(context).ViewReward(reward_id, milestone_id, "application/json", hub_id, token)
            viewreward.enqueue(object : Callback<ResponseViewReward> {
                override fun onResponse(
                    call: Call<ResponseViewReward>,
                    response: Response<ResponseViewReward>
                ) {
                    if (response.code() == 200) {
                        rewardViewResponse?.value = response.body()
                    } else {
                        rewardViewResponse?.value = null
                    }
                }

                override fun onFailure(call: Call<ResponseViewReward>, t: Throwable?) {
                    rewardViewResponse?.value = null
                }
            })
        } catch (e: Exception) {

        }
        return rewardViewResponse
    }




    /**
     * Companion named Factory, so calls read Factory.create(context); each call builds a new
     * client and Retrofit instance.
     */
    companion object Factory {

        /**
         * Lenient Gson, created once and shared by every Retrofit instance that create() builds,
         * so it tolerates some malformed JSON.
         */
        var gson = GsonBuilder().setLenient().create()
        fun create(context: Context): RewardApiInterface {

            // BODY logs full request and response bodies in debug builds; release builds log
            // nothing.
            val logger = HttpLoggingInterceptor()
            logger.level = if (BuildConfig.DEBUG)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

            // OkHttp runs interceptors in the order added: the header lambda first, then the
            // logger, so logged requests include those headers, then HeaderInterceptor, whose
            // changes come after logging.
            val client = OkHttpClientBuilder(context)
                // Adds client, customer, hub and city headers to every request
                .addInterceptor { chain ->
                    val originalRequest = chain.request()
                    // header() replaces any existing value with the same name rather than adding a
                    // second one.
                    val requestBuilder = originalRequest.newBuilder()
                    requestBuilder.header("source", "android")
                    // Values are read from shared preferences on every request, so a changed
                    // customer, hub or city applies without rebuilding the client.
                    requestBuilder.header(
                        "app-version",
                        SharedPrefsGetSet.getAppVersion(SyrizoApplication.instance)
                            .toString()
                    )
                    val customerKey: String =
                        SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                    requestBuilder.header("customerkey", customerKey)
                    val hubid: String =
                        SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                    requestBuilder.header("hubid", hubid)
                    val ctID: String =
                        SharedPrefsGetSet.getCityId(SyrizoApplication.instance)
                    requestBuilder.header("cityid", ctID)

                    // theme-id is sent only when the stored theme number is non-empty;
                    // TextUtils.isEmpty treats null as empty, so a null value omits the header
                    // too.
                    if (!TextUtils.isEmpty(
                            SharedPrefsGetSet.getThemeNumber(SyrizoApplication.instance)
                        )
                    ) {
                        val themeNumber: String =
                            SharedPrefsGetSet.getThemeNumber(SyrizoApplication.instance)
                        requestBuilder.header("theme-id", themeNumber)
                    }
                    // Continues the chain with the rebuilt request, so every later interceptor and
                    // the server see the added headers.
                    chain.proceed(requestBuilder.build())
                }
                .addInterceptor(logger)
                .addInterceptor(HeaderInterceptor())
                .authenticator(TokenAuthenticator)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            // Registers the RxJava3 call adapter and the lenient Gson converter on the client
            // built above, with a fixed base URL.
            val retrofit = Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://api.rewards.example/")
                .build()
            // Returns a new proxy for RewardApiInterface; nothing is cached, so each fetch method
            // gets its own client and interceptor chain.
            return retrofit.create(RewardApiInterface::class.java)
        }


    }




}
