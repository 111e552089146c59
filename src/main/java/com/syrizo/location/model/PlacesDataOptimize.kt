package com.syrizo.location.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Answer of `place/autocomplete`: the places whose name matches the typed text, in the order the
 * server ranks them.
 */
data class PlacesDataOptimize(
    @SerializedName("data")
    val placeData: ArrayList<PlacesData>,
    val status: String?
)
