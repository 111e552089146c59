/*
 * Wraps a request id and a list of experiment allocations, and either may be null when its key is
 * absent.
 */
package com.syrizo.bootstrap.data.model

import com.google.gson.annotations.SerializedName

data class ExperimentsDto(
    @field:SerializedName("requestId")
    val requestId: String?,
    @field:SerializedName("experimentAllocations")
    val experimentAllocations: List<ExperimentDto>?,
)
