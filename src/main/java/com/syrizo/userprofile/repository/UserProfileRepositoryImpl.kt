/*
 * Implements UserProfileRepo with coroutine Flows. Each OTP call emits a single ApiResult that
 * safeApiCall produces around a Retrofit request, and that work runs on the IO dispatcher. The
 * phone number is read from the injected SharedPrefs.
 */
package com.syrizo.userprofile.repository

import com.syrizo.global.SharedPrefs
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.userprofile.model.MessageAndStatusResponse

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserProfileRepositoryImpl @Inject constructor(
    private val prefs: SharedPrefs
) : BaseApiResponse(), UserProfileRepo {
    override fun getConformationOTP(body: HashMap<String, String>): Flow<ApiResult<MessageAndStatusResponse>> {
        // Nothing is sent until the Flow is collected. Each collection builds a new service and
        // repeats the request.
        return flow { emit(safeApiCall { RetrofitApiService.create("https://api-node.shop.example/api/").getConformationOTP(body) }) }
            .flowOn(Dispatchers.IO)
    }

    override fun verifyConformationOTP(body: HashMap<String, String>): Flow<ApiResult<MessageAndStatusResponse>> {
        return flow { emit(safeApiCall { RetrofitApiService.create("https://api-node.shop.example/api/").verifyConformationOTP(body) }) }
            .flowOn(Dispatchers.IO)
    }

    override fun getPhoneNumber(): String {
        // The elvis fallback returns an empty string when getPrefs yields null, so callers never
        // receive null.
        return prefs.getPrefs("mobileNo", "") ?: ""
    }
}
