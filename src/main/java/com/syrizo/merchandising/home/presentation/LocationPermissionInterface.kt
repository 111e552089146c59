/*
 * Callback invoked when the alert's enable-location-permission button is tapped.
 */
package com.syrizo.merchandising.home.presentation

interface  LocationPermissionInterface {
    fun enableLocationPermission()
}
