package com.syrizo.common

import com.google.gson.annotations.SerializedName

/**
 * The envelope the promotion services answer in: the payload sits under "data" and may be missing.
 */
data class Response<T>(
    @SerializedName("data")
    val data: T? = null
)
