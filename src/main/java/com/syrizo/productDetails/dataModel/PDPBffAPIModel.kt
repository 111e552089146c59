/*
 * Top-level response wrapper whose JSON "data" key Gson maps to BffData.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.SerializedName

data class PDPBffAPIModel(
    @SerializedName("data")
    var data: BffData?
)
