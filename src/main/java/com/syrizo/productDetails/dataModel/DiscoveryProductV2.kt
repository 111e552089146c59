/*
 * Groups a list of products under one merchandise entry, read from JSON by Gson and made
 * Parcelable so it can be passed between Android components.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.syrizo.productsdiscovery.data.remote.model.ProductRMApiModel

import kotlinx.parcelize.Parcelize

/**
 * Both the products list and its items may be null; groupId defaults to null and rmDetails to a
 * new ProductRMApiModel.
 */
@Parcelize
data class DiscoveryProductV2(
    @SerializedName("groupImg")
    var groupImg: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("merchandiseName")
    var merchandiseName: String?,
    @SerializedName("products")
    var products: List<ProductsV2?>?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("uspDescription")
    var uspDescription: String?,
    @SerializedName("groupId")
    var groupId: Int? = null,
    @SerializedName("rmDetails")
    var rmDetails: ProductRMApiModel? = ProductRMApiModel()

):Parcelable
