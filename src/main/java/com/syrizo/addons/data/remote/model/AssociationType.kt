/*
 * Gson maps a JSON association type into these six nullable strings, keyed by the serialized
 * names.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its field null.
 */
data class AssociationType(
    @SerializedName("description")
    var description: String?,
    @SerializedName("direction")
    var direction: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("identifier")
    var identifier: String?,
    @SerializedName("inputStrategy")
    var inputStrategy: String?,
    @SerializedName("status")
    var status: String?
)
