package com.syrizo.merchandising.widgetconfig

import androidx.compose.runtime.internal.StabilityInferred

/**
 * All four fields are required. It is not Parcelable, unlike its siblings.
 */
@StabilityInferred(parameters = 0)
data class LocationData (
    var city: String,
    var locationName: String,
    var longitude: Float,
    var latitude: Float
)
