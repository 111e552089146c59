/*
 * Fetches bootstrap data by building a Retrofit client for each call, inside the exception
 * logger's runCatching, so any thrown error, including from the !! checks, reaches callers as the
 * Result's failure.
 */
package com.syrizo.bootstrap.data.service

import com.syrizo.bootstrap.data.model.ExperimentsDto
import com.syrizo.global.SharedPrefs
import com.syrizo.logger.ExceptionLogger
import com.syrizo.merchandising.home.utils.getCustomerKey
import com.syrizo.network.RetrofitApiService
import javax.inject.Inject

class BootstrapServiceImpl @Inject constructor(
    private val prefs: SharedPrefs,
    private val exceptionLogger: ExceptionLogger
) : BootstrapService {
    override suspend fun getConfig() = exceptionLogger.runCatching {
        // A null response throws here, so callers get a failure rather than a null config.
        RetrofitApiService.create("https://launch-config.example/v2/").getLaunchConfig(getCustomerKey())!!
    }

    override suspend fun getExperiments(): Result<ExperimentsDto> = exceptionLogger.runCatching {
        val apiService = RetrofitApiService.create("https://experiments.example/")
        // A missing preference falls back to an empty string, so the request gets a non-null flag.
        val isNewCustomer = prefs.getPrefs("isNewCustomer", "") ?: ""
        apiService.getABExperiment(
            isNewCustomer,
            "android",
            "8.54.1"
        )?.data!!
    }
}
