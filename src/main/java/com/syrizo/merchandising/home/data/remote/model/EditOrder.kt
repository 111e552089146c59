package com.syrizo.merchandising.home.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Null when the response omits "status"; callers must handle that.
 */
@StabilityInferred(parameters = 0)
data class EditOrder(@SerializedName("status") val status: Int? = null)
