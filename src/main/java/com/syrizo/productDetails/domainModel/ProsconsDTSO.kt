package com.syrizo.productDetails.domainModel

import java.io.Serializable

/**
 * Only type is required; id and key may be null. Serializable, as the packaging tab keeps its
 * rows in its arguments.
 */
data class ProsconsDTSO(
    val id: Int?,
    val key: String?,
    val type: Boolean
) : Serializable
