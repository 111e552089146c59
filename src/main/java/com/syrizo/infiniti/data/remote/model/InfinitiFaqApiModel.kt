/*
 * Gson model of one FAQ entry, a question with its answer; keys missing from the response stay
 * null.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiFaqApiModel(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
)
