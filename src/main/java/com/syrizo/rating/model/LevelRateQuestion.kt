/*
 * Maps one JSON sub-question and its attributes through Gson.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Id binds the JSON key _id; attributes defaults to an empty list.
 */
data class LevelRateQuestion(

    @SerializedName("_id")
    var Id: String?=null,

    @SerializedName("subClassQuestion")
    var subClassQuestion: String?=null,

    @SerializedName("attributes")
    var attributes: ArrayList<Attributes> = arrayListOf()

)
