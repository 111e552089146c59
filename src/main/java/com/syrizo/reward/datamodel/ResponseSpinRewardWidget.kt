/*
 * Wraps one WidgetData read from the JSON key "data" through Gson.
 */
package com.syrizo.reward.datamodel

import com.google.gson.annotations.SerializedName

data class ResponseSpinRewardWidget(
    @SerializedName("data")
    var data: WidgetData? =WidgetData()
)
