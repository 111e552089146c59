/*
 * Holds one event-bus record as a flat set of mutable properties that Gson reads and writes under
 * the JSON keys given by each @SerializedName, all of which match the property names. Every
 * property has a default (empty string, zero, false), so a caller sets only the fields it knows.
 * The one computed default is eventTime, taken from convertISTTimestampToEpoch() each time an
 * instance is built without that argument.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.convertISTTimestampToEpoch

data class EventBusImpRequestBody @JvmOverloads constructor(
    @SerializedName("eventName")
    var eventName: String = "",
    @SerializedName("eventType")
    var eventType: String = "",
    @SerializedName("scmVersion")
    var scmVersion: Int = 0,
    @SerializedName("eventTime")
    var eventTime: Long = convertISTTimestampToEpoch(),
    @SerializedName("pageName")
    var pageName: String = "",
    @SerializedName("pageInfo")
    var pageInfo: String = "",
    @SerializedName("primaryIndex")
    var primaryIndex: Int = 0,
    @SerializedName("secondaryIndex")
    var secondaryIndex: Int = 0,
    @SerializedName("context")
    var context: String = "",
    @SerializedName("visitorId")
    var visitorId: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userType")
    var userType: String = "",
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("loggedInStatus")
    var loggedInStatus: String = "",
    @SerializedName("meatopiaStatus")
    var meatopiaStatus: String = "",
    @SerializedName("osVersion")
    var osVersion: String = "",
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("appVersion")
    var appVersion: String = "",
    @SerializedName("buildVersion") var buildVersion: String = "",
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
    @SerializedName("impressionSource")
    var impressionSource: String = "",
    @SerializedName("impressionSourceInfo")
    var impressionSourceInfo: String = "",
    @SerializedName("bucketId")
    var bucketId: String = "",
    @SerializedName("productId")
    var productId: String = "",
    @SerializedName("productName")
    var productName: String = "",
    @SerializedName("deliverySlot")
    var deliverySlot: String = "",
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("categoryId")
    var categoryId: Int? = 0,
    @SerializedName("strikePrice")
    var strikePrice: String = "",
    @SerializedName("sellingPrice")
    var sellingPrice: String = "",
    @SerializedName("absoluteDiscount") var absoluteDiscount: String = "",
    @SerializedName("widgetId")
    var widgetId: String? = "",
    @SerializedName("layoutId")
    var layoutId: String = "",
    @SerializedName("utmSource")
    var utmSource: String = "",
    @SerializedName("utmMedium")
    var utmMedium: String = "",
    @SerializedName("utmCampaign")
    var utmCampaign: String = "",
    @SerializedName("hasAddOn")
    var hasAddOn: Boolean = false,
    @SerializedName("cardLayout")
    var cardLayout: String = ""
)
