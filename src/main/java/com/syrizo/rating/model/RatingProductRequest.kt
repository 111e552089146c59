/*
 * Bundles one feedback's product ratings, one RatingProductListRequest per product, into a single
 * Gson body that can also travel as a Parcelable.
 */
package com.syrizo.rating.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * classType goes out under the JSON key "class", which Kotlin reserves as a word.
 */
@Parcelize
data class RatingProductRequest(
    @SerializedName("class") var classType: String? = null,
    @SerializedName("feedback_id") var feedback_id: String? = null,
    @SerializedName("product_data") var product_data: ArrayList<RatingProductListRequest> = ArrayList(),
) : Parcelable
