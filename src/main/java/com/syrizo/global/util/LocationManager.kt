/*
 * Wraps the eventbus helper isLocationPermissionGivenAndTurnedOn so callers can query it without
 * holding a Context, always passing the application context.
 */
package com.syrizo.global.util

import android.content.Context
import com.syrizo.eventbus.isLocationPermissionGivenAndTurnedOn
import dagger.hilt.android.qualifiers.ApplicationContext

class LocationManager(
    @ApplicationContext private val appContext: Context,
) {

    fun isLocationPermissionGivenAndTurnedON(): Boolean {
        return isLocationPermissionGivenAndTurnedOn(appContext)
    }
}
