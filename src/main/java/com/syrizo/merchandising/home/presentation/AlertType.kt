/*
 * Enumerates three location-related alert kinds used by the home presentation layer.
 */
package com.syrizo.merchandising.home.presentation

enum class AlertType {
    NEW_LOCATION_ALERT,
    CHANGE_LOCATION_ALERT,
    LOCATION_PERMISSION_OFF_ALERT
}
