package com.syrizo.pdp.model

import com.google.gson.annotations.SerializedName

/**
 * The merchandise block of a product (`catalog/product`): master, merchant, pricing, inventory
 * and video data in one PdpDataDao.
 */
data class PdpDao(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val pdpDataDao: PdpDataDao
)
