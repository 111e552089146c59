/*
 * Titled list of similar discovery products, read from the products and title JSON keys.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so callers must handle null products or title.
 */
@Parcelize
data class SimilarRMs(
    @SerializedName("products")
    var products: List<DiscoveryProductV2>?,

    @SerializedName("title")
    var title: String?,
) : Parcelable
