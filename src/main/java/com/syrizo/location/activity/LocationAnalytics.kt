/*
 * Every public method starts from a fresh JSON object holding the stored latitude and longitude,
 * adds its own keys, and passes it to track with an event type, page name and source type. track
 * reads the auto-detect and serviceable flags from preferences at the moment of the call. The
 * stored position and those flags must therefore be written before an event is sent if the event
 * should reflect them. Page views and impressions carry no click name; click events add one and
 * are marked as buttons.
 */
package com.syrizo.location.activity

import android.content.Context
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusConstants.Companion.BUTTON
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NA_STRING
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_VIEWED_EVENTTYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PREVIOUS_PAGE
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import javax.inject.Inject
import org.json.JSONObject

/**
 * Analytics of the delivery-location screens (onboarding location, new location flow, search):
 * each method builds an event bus body from the common properties and hands it to
 * analyticsManager.
 */
class LocationAnalytics @Inject constructor(
    private val mContext: Context, private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {

    fun setLocationPageViewed(context: Context) {
        track(PAGE_VIEWED_EVENTTYPE, PAGE_SET_LOCATION, PREVIOUS_PAGE, latLong())
    }

    fun trackScreenLocationSearch(context: Context) {
        track(PAGE_VIEWED_EVENTTYPE, PAGE_LOCATION_SEARCH, PREVIOUS_PAGE, latLong())
    }

    fun setLocationClick(context: Context) {
        track(CLICKED_EVENT_TYPE, PAGE_SET_LOCATION, CLICK, latLong(), "set_location_cta")
    }

    /**
     * isManual is true when the user chose to search instead of using the device location.
     */
    fun trackLocationSearch(context: Context, isManual: Boolean) {
        // JSONObject.put returns the same object, so the fresh latLong() object simply gains
        // is_manual next to selected_lat and selected_long.
        val contextInfo = latLong().put("is_manual", isManual)
        track(CLICKED_EVENT_TYPE, PAGE_SET_LOCATION, CLICK, contextInfo, "search_location_cta")
    }

    fun locationPromptAllowed(context: Context) {
        track(CLICKED_EVENT_TYPE, PAGE_SET_LOCATION, CLICK, latLong(), "location_prompt_allowed")
    }

    fun locationPromptDenied(context: Context) {
        track(CLICKED_EVENT_TYPE, PAGE_SET_LOCATION, CLICK, latLong(), "location_prompt_denied")
    }

    fun onBoardingScreenLaunch(isCarouselEnabled: Boolean, context: Context) {
        val contextInfo = latLong().put("carousel_enabled", isCarouselEnabled)
        track(PAGE_VIEWED_EVENTTYPE, PAGE_ONBOARDING, PREVIOUS_PAGE, contextInfo)
    }

    /**
     * position is the carousel page shown; isFallback tells that the bundled images are shown
     * because the configured ones could not be loaded.
     */
    fun onBoardingCarouselImageImpression(position: Int, isFallback: Boolean, context: Context) {
        val contextInfo = latLong().put("position", position).put("is_fallback", isFallback)
        // Impressions use the impression type both as event type and as source type, and send no
        // click name.
        track(EVENT_TYPE_IMPRESSION, PAGE_ONBOARDING, EVENT_TYPE_IMPRESSION, contextInfo)
    }

    /**
     * The user confirmed a location on the screen named by source; locationName is the place
     * set, when known.
     */
    fun trackLocationScreenInteracted(source: String, sourceInfo: String? = null, locationName: String? = null) {
        val contextInfo = latLong()
        // location_name is added only when it is non-null and non-empty; otherwise the context
        // holds just the coordinates.
        if (!locationName.isNullOrEmpty()) {
            contextInfo.put("location_name", locationName)
        }
        // source and sourceInfo go on to track, where a null source becomes the page name and a
        // null sourceInfo becomes NA_STRING.
        track(CLICKED_EVENT_TYPE, PAGE_SET_LOCATION, CLICK, contextInfo, "location_confirm", source, sourceInfo)
    }

    /**
     * The picked position is outside every serviceable area.
     */
    fun trackLatLongValidationFailure(latitude: Float, longitude: Float, locationName: String) {
        // Built from the passed coordinates instead of latLong(), so the payload carries the
        // rejected position and not the stored one.
        val contextInfo = JSONObject()
            .put("selected_lat", latitude)
            .put("selected_long", longitude)
            .put("location_name", locationName)
            .put("status", "not_serviceable")
        track(EVENT_TYPE_FAILED, PAGE_SET_LOCATION, PREVIOUS_PAGE, contextInfo)
    }

    private fun track(
        eventType: String, pageName: String, sourceType: String, contextInfo: JSONObject,
        clickName: String? = null, source: String? = null, sourceInfo: String? = null
    ) {
        // When the common body is null, the apply block is skipped and null is passed on to
        // trackEventBusEvent as it is.
        val body: EventBusRequestBody? = EventBusConstants.getEventBodyCommonProperties(mContext, EVENT_NAME, eventType)
        body?.apply {
            this.pageName = pageName
            this.pageInfo = NA_STRING
            // A caller without a source reports the page itself; for example, setLocationClick
            // gives source "setlocation".
            this.source = source ?: pageName
            this.sourceInfo = sourceInfo ?: NA_STRING
            this.sourceType = sourceType
            // The auto_detect preference defaults to false, so a user who never set it is reported
            // as Manual.
            this.locationType = if (prefs.getPrefs("auto_detect", false)) "App_tracking" else "Manual"
            this.serviceable = if (SharedPrefsGetSet.getIsServiceable(mContext)) "YES" else "NO"
            // Only click events set a click name. Page views and impressions leave clickName and
            // clickType as the common body built them.
            if (clickName != null) {
                this.clickName = clickName
                this.clickType = BUTTON
            }
            this.context = contextInfo.toString()
        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * A missing stored position reads as 0, so before any location is chosen both keys hold 0.0. A
     * new object is returned on each call, so keys added for one event never reach another.
     */
    private fun latLong(): JSONObject {
        return JSONObject()
            .put("selected_lat", prefs.getPrefs("latitude", 0F))
            .put("selected_long", prefs.getPrefs("longitude", 0F))
    }

    companion object {
        private const val PAGE_SET_LOCATION = "setlocation"
        private const val PAGE_LOCATION_SEARCH = "locationsearch"
        private const val PAGE_ONBOARDING = "onboarding"
        private const val EVENT_TYPE_IMPRESSION = "impression"
        private const val EVENT_TYPE_FAILED = "FAILED"
    }
}
