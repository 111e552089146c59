/*
 * Groups a city, place name and float coordinates into one mutable value.
 */
package com.syrizo.merchandising.widgetconfig


data class LocationData (
    var city: String,
    var locationName: String,
    var longitude: Float,
    var latitude: Float
)
