/*
 * Stamps analytics event bodies with a session id and location data, then posts them as JSON
 * through RetrofitApiService. Each send first refreshes a session kept in SharedPrefs: a new
 * random id is made when none is stored, or when the minutes since the previous event exceed a
 * stored limit (default 15). The last-event time is rewritten on every call. The body is then
 * mutated in place by its runtime type: its sessionId is set, and its context JSON string is
 * extended with latitude, longitude and the result of isLocationPermissionGivenAndTurnedON().
 * Finally it is serialized with Gson and pushed with a header built from a fresh UUID.
 */
package com.syrizo.eventbus.repository

import com.google.gson.Gson
import com.syrizo.eventbus.md5
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.model.EventBusAppLaunchRequestBody
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.EventBusSearchRequestBody
import com.syrizo.global.SharedPrefs
import com.syrizo.global.util.LocationManager
import com.syrizo.global.util.LocationValue
import com.syrizo.network.RetrofitApiService
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import unnamed.EventBusImpRequestBody

/**
 * Holds no state of its own; all session state lives in prefs under EBSESSION_ID,
 * EBSESSION_ID_TIME and EVENTBUS_SESSIONID_TIME, so both send methods share one session.
 */
class EventBusRepository @Inject constructor(
    private val prefs: SharedPrefs,
    private val locationManager: LocationManager
) :
    IEventBusRepository {
    /**
     * Takes Any? so callers can pass any of four body types; a value of another type skips
     * enrichment but still goes through serialization and sending below.
     */
    override suspend fun sendEvent(eventBusRequestBody: Any?) {

        // Any exception in session refresh or enrichment, such as a context string that is not a
        // JSON object, is printed and swallowed. The event is still sent with whatever fields were
        // set before the failure.
        try {
            // Start a new session when none exists or the last event is older than the allowed minutes
            val sessionId = prefs.getPrefs("EBSESSION_ID", "")
            // Covers both a missing key, which yields the "" default, and a null value.
            if (sessionId.isNullOrEmpty()) {
                val uuid = UUID.randomUUID().toString()
                prefs.setPrefsData("EBSESSION_ID" to uuid)
                prefs.setPrefsData("EBSESSION_ID_TIME" to System.currentTimeMillis())
            } else {
                val time = System.currentTimeMillis()
                // A missing timestamp defaults to 0, which makes diff the whole epoch time, so the
                // session always rolls over in that case.
                val oldTimeStamp = prefs.getPrefs("EBSESSION_ID_TIME", 0L)
                // The session limit in minutes can be changed through prefs; 15 is used when the
                // key is absent.
                var sessionMaxTime = prefs.getPrefs("EVENTBUS_SESSIONID_TIME", 15L)

                val diff = time - oldTimeStamp
                // toMinutes truncates and the check is strictly greater. With a limit of 15, a gap
                // of 15 min 59 s gives 15 and keeps the id, while 16 min 0 s gives 16 and makes a
                // new one.
                val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                if (diffMinutes > sessionMaxTime) {
                    val uuid = UUID.randomUUID().toString()
                    prefs.setPrefsData("EBSESSION_ID" to uuid)
                }
                // Runs whether or not the id changed, so the limit acts as an idle timeout from
                // the last event. Events every 10 minutes keep one id indefinitely.
                prefs.setPrefsData("EBSESSION_ID_TIME" to System.currentTimeMillis())
            }
            // Only the app-launch body also gets numeric location_lat/location_long fields; the
            // other branches touch just sessionId and context.
            if (eventBusRequestBody is EventBusAppLaunchRequestBody) {
                // Read back after the refresh above, so a newly generated id is the one attached.
                eventBusRequestBody.sessionId = prefs.getPrefs("EBSESSION_ID", "") ?: ""
                // "NA" marks an absent context. Any other value must parse as a JSON object, or
                // JSONObject throws and the catch skips the rest of the enrichment.
                if (eventBusRequestBody.context != "NA") {
                    val json = JSONObject(eventBusRequestBody.context)
                    // Double coordinates are narrowed to Float; with no current location both
                    // fields become 0f.
                    eventBusRequestBody.location_lat =
                        LocationValue.currentLocation?.latitude?.toFloat() ?: 0f
                    eventBusRequestBody.location_long =
                        LocationValue.currentLocation?.longitude?.toFloat() ?: 0f
                    // put overwrites an existing key of the same name. When currentLocation is
                    // null, the safe call yields null and toString() stores the string "null", not
                    // a JSON null.
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                } else {
                    eventBusRequestBody.location_lat =
                        LocationValue.currentLocation?.latitude?.toFloat() ?: 0f
                    eventBusRequestBody.location_long =
                        LocationValue.currentLocation?.longitude?.toFloat() ?: 0f
                    // Builds a fresh object holding only the three location keys, replacing the
                    // "NA" marker.
                    val json = JSONObject()
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                }
            } else if (eventBusRequestBody is EventBusRequestBody) {
                // Same enrichment as the launch branch but without the numeric location fields.
                eventBusRequestBody.sessionId = prefs.getPrefs("EBSESSION_ID", "") ?: ""

                if (eventBusRequestBody.context != "NA") {
                    val json = JSONObject(eventBusRequestBody.context)
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                } else {
                    val json = JSONObject()
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                }
            } else if (eventBusRequestBody is EventBusImpRequestBody) {
                // Same enrichment as for EventBusRequestBody.
                eventBusRequestBody.sessionId = prefs.getPrefs("EBSESSION_ID", "") ?: ""

                if (eventBusRequestBody.context != "NA") {
                    val json = JSONObject(eventBusRequestBody.context)
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                } else {
                    val json = JSONObject()
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                }
            } else if (eventBusRequestBody is EventBusSearchRequestBody) {
                // Same enrichment as for EventBusRequestBody.
                eventBusRequestBody.sessionId = prefs.getPrefs("EBSESSION_ID", "") ?: ""

                if (eventBusRequestBody.context != "NA") {
                    val json = JSONObject(eventBusRequestBody.context)
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                } else {
                    val json = JSONObject()
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                }
            }

            val item = prefs.getPrefs("EBSESSION_ID", "") ?: ""
            val sessionTime = prefs.getPrefs("EBSESSION_ID_TIME", 0L)

            "session id $item  Timestamp $sessionTime"
        } catch (e: Exception) {
            // Only logs; sending continues below with the body as it stands.
            e.printStackTrace()
        }
        // Lies outside the try, so failures here propagate to the caller. Gson output is reparsed
        // by JSONObject, which only accepts a top-level JSON object; a null body serializes to
        // "null" and throws here.
        val requestBodyRaw = JSONObject(Gson().toJson(eventBusRequestBody)).toString()
        // A per-request id, separate from the session id.
        val uuid = UUID.randomUUID().toString()
        // Sent with Content-Type application/json; charset=utf-8.
        val requestBody: RequestBody = requestBodyRaw
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        "$uuid::${md5(md5(uuid))}"

        "EVENT_BUS_INFO \n$requestBodyRaw"

        // A new service instance is created for every event, with a fixed base address.
        val retrofitApiService =
            RetrofitApiService.create("https://events-api.shop.example/")
        // The first argument is the request UUID, then "::", then md5 applied twice to that same
        // UUID.
        retrofitApiService.pushEventBusEvent(
            "$uuid::${md5(md5(uuid))}",
            requestBody
        )

    }

    /**
     * Follows the same session and send steps as sendEvent, but only EventBusRequestBody is
     * enriched. Other types, including the launch, impression and search bodies, are sent without
     * a session id or location data.
     */
    override suspend fun sendEventCartPageViewed(eventBusRequestBody: Any?) {

        // Same session refresh as in sendEvent: a new id when none is stored or the idle gap
        // exceeds the limit, and the timestamp is updated on every call.
        try {
            // Start a new session when none exists or the last event is older than the allowed minutes
            val sessionId = prefs.getPrefs("EBSESSION_ID", "")
            if (sessionId.isNullOrEmpty()) {
                val uuid = UUID.randomUUID().toString()
                prefs.setPrefsData("EBSESSION_ID" to uuid)
                prefs.setPrefsData("EBSESSION_ID_TIME" to System.currentTimeMillis())
            } else {
                val time = System.currentTimeMillis()
                val oldTimeStamp = prefs.getPrefs("EBSESSION_ID_TIME", 0L)
                var sessionMaxTime = prefs.getPrefs("EVENTBUS_SESSIONID_TIME", 15L)

                val diff = time - oldTimeStamp
                val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                if (diffMinutes > sessionMaxTime) {
                    val uuid = UUID.randomUUID().toString()
                    prefs.setPrefsData("EBSESSION_ID" to uuid)
                }
                prefs.setPrefsData("EBSESSION_ID_TIME" to System.currentTimeMillis())
            }
            // The only handled type. Its context is rewritten with the same three location keys,
            // whether it starts as a JSON object or as "NA".
            if (eventBusRequestBody is EventBusRequestBody) {
                eventBusRequestBody.sessionId = prefs.getPrefs("EBSESSION_ID", "") ?: ""

                if (eventBusRequestBody.context != "NA") {
                    val json = JSONObject(eventBusRequestBody.context)
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                } else {
                    val json = JSONObject()
                    json.put(
                        EventBusConstants.LOCATION_LAT,
                        LocationValue.currentLocation?.latitude.toString()
                    )
                    json.put(
                        EventBusConstants.LOCATION_LONG,
                        LocationValue.currentLocation?.longitude.toString()
                    )
                    json.put(
                        EventBusConstants.IS_LOCATION_PERMISSION_GIVEN,
                        locationManager.isLocationPermissionGivenAndTurnedON().toString()
                    )
                    eventBusRequestBody.context = json.toString()
                }
            }
        } catch (e: Exception) {
            // Only logs; the event is still sent.
            e.printStackTrace()
        }
        // Also outside the try, so a body Gson cannot render as a JSON object throws to the
        // caller.
        val requestBodyRaw = JSONObject(Gson().toJson(eventBusRequestBody)).toString()
        val uuid = UUID.randomUUID().toString()
        val requestBody: RequestBody = requestBodyRaw
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        "$uuid::${md5(md5(uuid))}"

        "EVENT_BUS_INFO \n$requestBody"

        val retrofitApiService =
            RetrofitApiService.create("https://events-api.shop.example/")
        // Uses the same UUID-and-double-md5 header scheme as sendEvent, with a fresh UUID per
        // call.
        retrofitApiService.pushEventBusEvent(
            "$uuid::${md5(md5(uuid))}",
            requestBody
        )

    }
}
