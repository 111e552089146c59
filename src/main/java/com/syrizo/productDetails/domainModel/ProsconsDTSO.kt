package com.syrizo.productDetails.domainModel

/**
 * Only type is required; id and key may be null.
 */
data class ProsconsDTSO(
    val id: Int?,
    val key: String?,
    val type: Boolean
)
