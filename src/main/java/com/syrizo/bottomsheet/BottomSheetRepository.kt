/*
 * Contract for fetching a bottom-sheet payload, optionally gated by display limits.
 */
package com.syrizo.bottomsheet

import com.google.gson.JsonObject

interface BottomSheetRepository {
    suspend fun getBottomSheet(
        type: String? = null,
        checkThreshold: Boolean = true,
    ): Result<JsonObject>
}
