/*
 * Gson holder for the JSON "widgets" array, which starts as an empty list.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Data(
    @SerializedName("widgets")
    var widgets: ArrayList<Widgets> = arrayListOf()
)
