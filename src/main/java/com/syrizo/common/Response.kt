package com.syrizo.common

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the platform services (experiments, campaigns, coupons): the payload sits in
 * data, absent when the service has none.
 */
data class Response<T>(
    @SerializedName("data")
    val data: T?
)
