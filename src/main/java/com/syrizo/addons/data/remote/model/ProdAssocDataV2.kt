/*
 * Gson fills each property from the JSON key in its SerializedName annotation; every property here
 * is mutable and nullable.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.productDetails.dataModel.DiscoveryProductV2

/**
 * Links one primary variant to its associated variants under one association type.
 */
data class ProdAssocDataV2(
    @SerializedName("associatedVariant")
    var associatedVariant: List<DiscoveryProductV2>?,
    @SerializedName("associationType")
    var associationType: AssociationType?,
    @SerializedName("primaryVariant")
    var primaryVariant: PrimaryVariant?,
    @SerializedName("status")
    var status: String?
)
