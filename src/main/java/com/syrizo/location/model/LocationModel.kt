/*
 * Gson-mapped data classes describe a serviceable-area lookup response, its map points and a
 * banner payload for locations that are not served. LocationModel holds no state and only groups
 * the nested classes.
 */
package com.syrizo.location.model

import com.google.gson.annotations.SerializedName

class LocationModel {

    /**
     * hubId has no SerializedName, so it maps to the JSON key "hubId". As a var, it can also be
     * set after parsing.
     */
    data class LocationKmlHubResponse(
        @SerializedName("serviceable_areas") val serviceableAreas: MutableList<ServiceableArea>? = null,
        @SerializedName("child_to_parent_hub_mapping") val childToParentHubMapping: Map<String, List<Int>>? = null,
        @SerializedName("hub_ids") val hubIds: MutableList<Int>? = null,
        var hubId : String? = ""
    )

    /**
     * Most keys are snake_case, but cityName, statusCode and statusMessage use camelCase keys.
     * cityId defaults to "1" when omitted in a Kotlin constructor call.
     */
    data class ServiceableArea(
        @SerializedName("area_center") val areaCenter: LatLng? = null,
        @SerializedName("city_id") val cityId: String? = "1",
        @SerializedName("cityName") val cityName: String? = "",
        @SerializedName("state") val state: String? = "",
        @SerializedName("file_url") val fileUrl: String? = null,
        @SerializedName("hub_ids") val hubIds: MutableList<Int>? = null,
        @SerializedName("id") val kmlId: String? = "",
        @SerializedName("poly_geo_json") val polyGeoJson: MutableList<LatLng>? = null,
        @SerializedName("service_area_id") val serviceAreaId: String? = null,
        @SerializedName("status") val status: Int? = 0,
        @SerializedName("statusCode") val statusCode: Int? = 0,
        @SerializedName("statusMessage") val statusMessage: String? = "",
        @SerializedName("exception") val exception: String? = "",
        @SerializedName("child_to_parent_hub_mapping") val childToParentHubMapping: Map<String, List<Int>>? = null,
        var hubId : String? = ""
    )

    /**
     * Both coordinates are required non-null Doubles; the class serves as areaCenter and as each
     * polyGeoJson point.
     */
    data class LatLng(
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double
    )

    /**
     * Without SerializedName, each key must match its property name exactly; enabled defaults to
     * false.
     */
    data class NonServiceableRemoteConfigData(
        var bannerURL: String = "",
        var bannerText: String = "",
        var weblink: String = "",
        var enabled: Boolean = false,
        var title: String = ""
    )
}
