package com.syrizo.location.activity

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.syrizo.location.model.AddressDataReverseGeocode
import com.syrizo.location.model.GoogleReverseGeocodingData
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.RetrofitApiService
import com.syrizo.userprofile.model.AddressResponse
import java.util.Locale
import retrofit2.Response

/**
 * Data behind the delivery-location screens: where the device is (geocoding), whether a position
 * is served (the kml localities) and the places and saved addresses to pick from. Each call builds
 * the service for the host that serves it.
 */
class LocationRepository {

    /**
     * The city (locality) of the device position, by the platform Geocoder; null when the
     * Geocoder knows none.
     */
    @Suppress("DEPRECATION")
    fun getAddressFromGeoCoder(context: Context, location: Location): String? {
        val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
        return addresses?.firstOrNull()?.locality
    }

    /**
     * The raw Response, so that the caller tells a served position (200), an unserved one (4xx)
     * and a server failure apart.
     */
    suspend fun validateLatitudeLongitude(latitude: String, longitude: String): Response<LocationModel.LocationKmlHubResponse> {
        return RetrofitApiService.create("https://kml-management-open.shop.example/")
            .validateLocationKML(latitude, longitude)
    }

    suspend fun getPlacesData(input: String): PlacesDataOptimize? {
        return RetrofitApiService.create("https://navigation-services.shop.example/")
            .getPlacesData(input).body()
    }

    suspend fun getLatLang(placeId: String?): PlaceLatLangResponse? {
        return RetrofitApiService.create("https://navigation-services.shop.example/")
            .getLatLang(placeId)
    }

    suspend fun reverseGeocode(lat: Double?, lng: Double?): AddressDataReverseGeocode {
        return RetrofitApiService.create("https://navigation-services.shop.example/")
            .reverseGeocode(lat, lng)
    }

    /**
     * The customer's saved addresses that the hub and kml serve; addressId 0 means none is
     * selected.
     */
    suspend fun getUserAddress(hubId: String, customerKey: String?, kmlId: String?, addressId: Int): AddressResponse? {
        return RetrofitApiService.create("https://userprofile.shop.example/")
            .getUserAddress(hubId, customerKey, kmlId, addressId)
    }

    /**
     * latLng is "lat,lng", for example "12.9716,77.5946".
     */
    suspend fun getLocationGoogleReverseGeocoding(latLng: String): GoogleReverseGeocodingData {
        return RetrofitApiService.create("https://maps.example/maps/api/geocode/")
            .getLocationGoogleReverseGeocoding(latLng, "YOUR_MAPS_API_KEY")
    }
}
