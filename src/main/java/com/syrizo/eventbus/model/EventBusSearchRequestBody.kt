/*
 * Holds one search event as a flat, mutable record that Gson turns into JSON, with each key named
 * by its @SerializedName. It carries three groups of fields: who and where (visitor, user, device,
 * app build, hub, city, session, campaign tags), what happened (event name and type, click, page,
 * context), and the search itself (query, result count, chosen product, its index, express flag,
 * availability, source). Every field has a default, so callers set only what they know and the
 * rest goes out as "", 0 or false. eventTime is filled at construction, and context starts as
 * EventBusConstants.NA_STRING rather than blank.
 */
package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.convertISTTimestampToEpoch

data class EventBusSearchRequestBody @JvmOverloads constructor(
    @SerializedName("eventName")
    var eventName: String = "",

    @SerializedName("eventType")
    var eventType: String = "",

    @SerializedName("scmVersion")
    var scmVersion: Int = 0,

    @SerializedName("eventTime")
    var eventTime: Long = convertISTTimestampToEpoch(),

    @SerializedName("visitorId")
    var visitorId: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userType")
    var userType: String = "",

    @SerializedName("deviceId")
    var deviceId: String = "",

    @SerializedName("userPh")
    var userPh: String = "",

    @SerializedName("isLoggedIn")
    var isLoggedIn: Boolean = false,

    @SerializedName("meatopiaStatus")
    var meatopiaStatus: String = "",

    @SerializedName("osVersion")
    var osVersion: String = "",

    @SerializedName("platform")
    var platform: String = "",

    @SerializedName("appVersion")
    var appVersion: String = "",

    @SerializedName("buildVersion")
    var buildVersion: String = "",

    @SerializedName("hubId")
    var hubId: Int = 0,

    @SerializedName("hubName")
    var hubName: String = "",

    @SerializedName("cityId")
    var cityId: Int = 0,

    @SerializedName("cityName")
    var cityName: String = "",

    @SerializedName("kmlId")
    var kmlId: String = "",

    @SerializedName("sessionId")
    var sessionId: String = "",

    @SerializedName("referrer")
    var referrer: String = "",

    @SerializedName("utmSource")
    var utmSource: String = "",

    @SerializedName("utmMedium")
    var utmMedium: String = "",

    @SerializedName("utmCampaign")
    var utmCampaign: String = "",

    @SerializedName("bucketId")
    var bucketId: String = "",

    @SerializedName("context")
    var context: String = EventBusConstants.NA_STRING,

    @SerializedName("clickName")
    var clickName: String = "",

    @SerializedName("pageName")
    var pageName: String = "",

    @SerializedName("searchString")
    var searchString : String = "",

    @SerializedName("searchResultsCount")
    var searchResultsCount : Int = 0,

    @SerializedName("resultProductId")
    var resultProductId : String = "",

    @SerializedName("resultProductName")
    var resultProductName : String = "",

    @SerializedName("primaryIndex")
    var primaryIndex : Int = 0,

    @SerializedName("isResultExpress")
    var isResultExpress : Boolean = false,

    @SerializedName("availability")
    var availability : String = "",

    @SerializedName("source")
    var source: String = "",

    @SerializedName("sourceInfo")
    var sourceInfo : String = "",

    @SerializedName("sourceType")
    var sourceType : String = "",

    @SerializedName("cName")
    var cName : String? = ""
)
