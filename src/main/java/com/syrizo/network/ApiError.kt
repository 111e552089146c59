package com.syrizo.network

/**
 * Status code defaults to 0 when none is given, alongside a message and a raw error body.
 */
data class ApiError(
    val statusCode: Int = 0,
    val errorMsg: String,
    val errorBody:String
)
