/*
 * Wraps a list of Data entries with a numeric status code and message.
 */
package com.syrizo.catalog.model

data class QuickOrderHomePageResponse(
    val data: ArrayList<Data>,
    val statusCode: Int,
    val statusMessage: String
)
