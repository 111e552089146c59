/*
 * Same wrapper shape as ProductAssociationResponse, but each list entry is a ProdAssocDataV2.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProductAssociationResponseV2(
    @SerializedName("data")
    var data: List<ProdAssocDataV2>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: String?
)
