/*
 * Outer response envelope whose "data" key carries the product list payload; null if that key is
 * absent.
 */
package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProductListBaseApiModel(
    @SerializedName("data")
    var data: ProductListApiModel?
)
