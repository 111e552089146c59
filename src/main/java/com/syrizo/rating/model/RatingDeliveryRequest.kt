/*
 * Holds one delivery rating, to be sent as JSON through Gson or passed between Android components
 * as a Parcelable.
 */
package com.syrizo.rating.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The classType property goes out under the JSON key "class", a reserved word in Kotlin;
 * response_rateRange defaults to 0 and attributes starts as an empty list.
 */
@Parcelize
data class RatingDeliveryRequest(
    @SerializedName("class") var classType: String? = null,
    @SerializedName("feedback_id") var feedback_id: String? = null,
    @SerializedName("response_rateRange") var response_rateRange: Int = 0,
    @SerializedName("text_response") var text_response: String? = null,
    @SerializedName("attributes") var attributes: ArrayList<RatingAttributesRequest> = ArrayList(),
) : Parcelable
