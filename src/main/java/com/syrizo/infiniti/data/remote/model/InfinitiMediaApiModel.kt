/*
 * Holds media URLs and lists parsed by Gson from a JSON response. Each @SerializedName key maps to
 * a nullable property that defaults to null, so a missing key stays null rather than failing.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The productVideos and images lists are typed List<Any>, so Gson chooses their element types
 * while parsing.
 */
data class InfinitiMediaApiModel(
    @SerializedName("pdpPiecesImgUrl") val pdpPiecesImgUrl: String? = null,
    @SerializedName("pdpServesImgUrl") val pdpServesImgUrl: String? = null,
    @SerializedName("netWtImgPdp") val netWtImgPdp: String? = null,
    @SerializedName("grossWtImgPdp") val grossWtImgPdp: String? = null,
    @SerializedName("prImage") val prImage: String? = null,
    @SerializedName("productVideos") val productVideos: List<Any>? = null,
    @SerializedName("images") val images: List<Any>? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("persuasionBanner") val persuasionBanner: String? = null,
    @SerializedName("logo") val logo: String? = null,
)
