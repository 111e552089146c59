/*
 * Gson fills the label from "name" and the image address from "imageUrl"; both default to empty
 * strings.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryTag(
   @SerializedName("name")
    var infoText: String? = "",

    @SerializedName("imageUrl")
    var url: String? = "",

): Parcelable
