/*
 * Groups the selection data for the small, medium and large cut sizes.
 */
package com.syrizo.productsdiscovery.data.remote.model

data class CutSizeSelectionResponse(
    val small: SelectionData,
    val medium: SelectionData,
    val large: SelectionData
)
