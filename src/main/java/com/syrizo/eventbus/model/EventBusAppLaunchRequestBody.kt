/*
 * Defines the JSON payload for an app launch event as one mutable data class. Gson writes and
 * reads each property under the key given by its @SerializedName, and here that key matches the
 * property name, including the underscored location_lat and location_long. A caller can build it
 * empty, fill in user, device, location and network details one at a time as they become known,
 * and then hand the object to Gson for serialization.
 */
package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants

data class EventBusAppLaunchRequestBody @JvmOverloads constructor(
    @SerializedName("eventName")
    var eventName:String = EventBusConstants.NA_STRING,

    @SerializedName("eventType")
    var eventType: String = EventBusConstants.NA_STRING,

    @SerializedName("scmVersion")
    var scmVersion: Int = 0,

    @SerializedName("eventTime")
    var eventTime: Long= 0,

    @SerializedName("userId")
    var userId:String = EventBusConstants.NA_STRING,

    @SerializedName("userType")
    var userType:String = EventBusConstants.NA_STRING,

    @SerializedName("deviceId")
    var deviceId:String = EventBusConstants.NA_STRING,

    @SerializedName("deviceModel")
    var deviceModel:String = EventBusConstants.NA_STRING,

    @SerializedName("deviceManufacturer")
    var deviceManufacturer:String = EventBusConstants.NA_STRING,

    @SerializedName("deviceScreenSize")
    var deviceScreenSize:String = EventBusConstants.NA_STRING,

    @SerializedName("browserName")
    var browserName:String = EventBusConstants.NA_STRING,

    @SerializedName("browserVersion")
    var browserVersion: String = EventBusConstants.NA_STRING,

    @SerializedName("osVersion")
    var osVersion: String = EventBusConstants.NA_STRING,

    @SerializedName("platform")
    var platform:String = EventBusConstants.NA_STRING,

    @SerializedName("appVersion")
    var appVersion:String = EventBusConstants.NA_STRING,

    @SerializedName("buildVersion")
    var buildVersion:String = EventBusConstants.NA_STRING,

    @SerializedName("isLocationPermissionGiven")
    var isLocationPermissionGiven:String = EventBusConstants.NA_STRING,

    @SerializedName("hubId")
    var hubId:Int = 0,

    @SerializedName("hubName")
    var hubName:String = EventBusConstants.NA_STRING,

    @SerializedName("cityId")
    var cityId:Int = 0 ,

    @SerializedName("cityName")
    var cityName: String = EventBusConstants.NA_STRING,

    @SerializedName("kmlId")
    var kmlId: String = EventBusConstants.NA_STRING,

    @SerializedName("loggedInStatus")
    var loggedInStatus:String = EventBusConstants.NA_STRING,

    @SerializedName("visitorId")
    var visitorId:String = EventBusConstants.NA_STRING,

    @SerializedName("sessionId")
    var sessionId:String = EventBusConstants.NA_STRING,

    @SerializedName("ipAddress")
    var ipAddress:String = EventBusConstants.NA_STRING,

    @SerializedName("advertisingId")
    var advertisingId:String = EventBusConstants.NA_STRING,

    @SerializedName("pincode")
    var pincode: Int = 0,

    @SerializedName("location_lat")
    var location_lat: Float = 0f,

    @SerializedName("location_long")
    var location_long: Float = 0f,

    @SerializedName("locality")
    var locality: String = EventBusConstants.NA_STRING,

    @SerializedName("networkCarrier")
    var networkCarrier: String = EventBusConstants.NA_STRING,

    @SerializedName("isWifi")
    var isWifi: String = EventBusConstants.NA_STRING,

    @SerializedName("networkConnection")
    var networkConnection: String = EventBusConstants.NA_STRING,

    @SerializedName("networkConnectionStrength")
    var networkConnectionStrength: String = EventBusConstants.NA_STRING,

    @SerializedName("context")
    var context: String = EventBusConstants.NA_STRING
)
