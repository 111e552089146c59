/*
 * Carries four nullable text fields for a product, each read by Gson from the JSON key of the same
 * name. None has a default, so code that builds one must pass all four.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDescriptors(
    @SerializedName("description")
    var description: String?,

    @SerializedName("productShortname")
    var productShortname: String?,

    @SerializedName("productHeaderTags")
    var productHeaderTags: String?,

    @SerializedName("uspDescription")
    var uspDescription: String?
): Parcelable
