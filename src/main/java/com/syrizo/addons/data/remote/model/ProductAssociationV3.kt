/*
 * Reply wrapper whose data is a single DataX object rather than a list.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProductAssociationV3(
    @SerializedName("data")
    var data: DataX,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: String?
)
