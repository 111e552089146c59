/*
 * Links a primary variant to its associated variant list under one association type, with a
 * status, all parsed by Gson from JSON.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.merchandising.widgetconfig.Product_details

data class Data(
    @SerializedName("associatedVariant")
    var associatedVariant: List<Product_details>?,
    @SerializedName("associationType")
    var associationType: AssociationType?,
    @SerializedName("primaryVariant")
    var primaryVariant: PrimaryVariant?,
    @SerializedName("status")
    var status: String?
)
