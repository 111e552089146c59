/*
 * Handles fused location results by taking the first non-null location, stopping updates, storing
 * its coordinates on the activity, sending locate-me analytics, and then reverse-geocoding it into
 * the activity's response handler.
 */
package com.syrizo.location.activity

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.syrizo.address.domain.analytics.LocationLocateMe
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.global.GlobalFunctionsKt
import java.util.Locale

class LocationResultCallback(
    private val locationClient: FusedLocationProviderClient,
    private val activity: LocationSearchActivity
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        if (locationResult.equals(null)) {
            return
        }

        // only the first non-null location is handled
        for (location in locationResult.locations) {
            if (location == null) continue

            // Stops further updates for this callback, so later results do not repeat the events
            // and the geocoding.
            locationClient.removeLocationUpdates(this)
            activity.currentLocationLatitude = location.latitude
            activity.currentLocationLongitude =  location.longitude

            // Because the check is repeated as the event's permission argument, that argument is
            // always true when the event is sent.
            if (GlobalFunctionsKt.hasLocationPermissionForEvent(activity)) {
                SegmentAnalytics.sendLocateMeClickedEvent(
                    activity,
                    "homepage",
                    "",
                    GlobalFunctionsKt.hasLocationPermissionForEvent(activity),
                    activity.currentLocationLatitude,
                    activity.currentLocationLongitude
                )
            }

            // Formatting with Locale.US keeps a dot as the decimal separator, so toFloat can parse
            // the text; for example, 12.3456789 becomes "12.345679".
            val locateMeData = LocationLocateMe(
                activity.recentSearchAdapter?.itemCount,
                activity.addressAdapter?.itemCount,
                String.format(Locale.US, "%.6f", activity.latitude).toFloat(),
                String.format(Locale.US, "%.6f", activity.longitude).toFloat(),
                "locationselectpage",
                "selectaddress",
                "locationselect")
            activity.sendLocateMeClickedEvent(locateMeData)

            // Clearing the activity's observers first keeps one observer on the returned LiveData.
            activity.mLocationActivityViewModel.getLocationGoogleReverseGeocoding(location).apply {
                removeObservers(activity)
                observe(activity) {
                    activity.processApiResponse(it)
                }
            }
            return
        }
    }
}
