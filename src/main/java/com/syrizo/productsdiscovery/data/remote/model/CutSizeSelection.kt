package com.syrizo.productsdiscovery.data.remote.model

/**
 * Response data class representing the selection data for each cut size.
 */
data class CutSizeSelection(
    val data: CutSizeSelectionResponse
)
