/*
 * Mutable pair of image height and width, held as Double values.
 */
package com.syrizo.merchandising.widgetconfig

data class WidgetConfigurationObject(
    var imageHeight: Double,
    var imageWidth: Double,
)
