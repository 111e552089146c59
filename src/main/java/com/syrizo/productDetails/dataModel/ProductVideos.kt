/*
 * Describes one video by type, link and name, each read from the JSON key of the same name. Its
 * fields are read-only after construction.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVideos(
@SerializedName("videoType")
    val videoType: String?,
@SerializedName("videoLink")
    val videoLink: String?,
@SerializedName("videoName")
    val videoName: String?
):Parcelable
