/*
 * Fetches the current customer's bottom-sheet JSON and, when checkThreshold is set, limits how
 * often each usage key is shown. Going past the session or global limit throws inside the wrapped
 * block, so the caller gets a failed Result.
 */
package com.syrizo.bottomsheet

import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.syrizo.logger.ExceptionLogger
import com.syrizo.merchandising.home.utils.getCustomerKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BottomSheetRepositoryImpl @Inject constructor(
    private val bottomSheetService: BottomSheetService,
    private val sharedPreferences: SharedPreferences,
    private val exceptionLogger: ExceptionLogger
) : BottomSheetRepository {

    /**
     * Per-key show counts kept only in memory, so they reset with the process.
     */
    private val sessionThresholdMap = mutableMapOf<String, Int>()

    override suspend fun getBottomSheet(
        type: String?,
        checkThreshold: Boolean
    ): Result<JsonObject> {
        return exceptionLogger.runCatching {
            bottomSheetService.getBottomSheet(type = type, customerKey = getCustomerKey())
                .getOrNull()!!.apply {
                    // Read even without checkThreshold, so a payload lacking it fails either way.
                    val thresholdObject = get("threshold").asJsonObject
                    if (checkThreshold) {
                        assertBottomSheetThreshold(
                            key = get("usage").asString,
                            sessionThreshold = thresholdObject["session"].asInt,
                            globalThreshold = thresholdObject["global"].asInt
                        )
                    }
                }
        }
    }

    private fun assertBottomSheetThreshold(
        key: String,
        sessionThreshold: Int,
        globalThreshold: Int
    ) {
        val sessionCount = sessionThresholdMap[key] ?: 0
        val globalCount = sharedPreferences.getInt(key, 0)
        if (globalCount < globalThreshold && sessionCount < sessionThreshold) {
            // The global count rises only on a key's first show per session. Example: session
            // limit 2, global limit 3, stored count 1: the first call stores 2, the second only
            // raises the session count to 2, and the third throws.
            if (sessionCount == 0) {
                sharedPreferences.edit().putInt(key, globalCount + 1).apply()
            }
            sessionThresholdMap[key] = sessionCount + 1
        } else {
            throw Exception("$key bottom-sheet threshold reached")
        }
    }
}
