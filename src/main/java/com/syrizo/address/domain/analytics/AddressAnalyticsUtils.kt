/*
 * Builds analytics event bodies for the address and location screens and hands each one to
 * AnalyticsManager.trackEventBusEvent. Every public method starts from
 * EventBusConstants.getEventBodyCommonProperties, either directly or through
 * createEventBusCommonBody, which also sets pageName. It then overwrites the page, source, click
 * and cName fields, serialises an org.json JSONObject into the body's context string, and sends
 * the body. The class keeps no state between calls beyond its injected collaborators, so the
 * methods can be called in any order. Null inputs are often replaced with defaults such as 0,
 * "NA", "" or a fixed page name, but the fallbacks differ from method to method.
 */
package com.syrizo.address.domain.analytics

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.syrizo.address.domain.model.AddressEventModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusConstants.Companion.BUTTON
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK_TYPE_CLICK
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_CATR_TOTAL
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NUDGE_VIEWED
import com.syrizo.eventbus.constants.EventBusConstants.Companion.LOCATION_SET_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.MAP_INTERACTED_EVENT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NUDGE_VIEWED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_VIEWED_EVENTTYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PREVIOUS_PAGE
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import javax.inject.Inject
import org.json.JSONObject

/**
 * Each method builds exactly one event and sends it at once; nothing is queued or cached here.
 * mContext feeds both the common-property builder and the cart-total lookup.
 */
class AddressAnalyticsUtils @Inject constructor(private val mContext: Context,private val prefs:SharedPrefs,private val analyticsManager: AnalyticsManager) {

    /**
     * Page-viewed event for the "locationselect" page. Null counts are sent as 0:
     * recentsearchcount null and addresscount 3 give {"recentsearchcount":0,"addresscount":3,...}.
     */
    fun locationSelectPageViewed(eventInfoObject: LocationSelectPageViewed){
        val body=createEventBusCommonBody(PAGE_VIEWED_EVENTTYPE,"locationselect")

        body?.apply {
            val context = JSONObject()


            context.put("recentsearchcount", eventInfoObject.recentsearchcount?:0)
            context.put("addresscount", eventInfoObject.addresscount?:0)
            // If a coordinate here is null, Android's JSONObject.put removes that key, so the
            // event simply lacks it.
            context.put("selected_lat", eventInfoObject.location_lat)
            context.put("selected_long", eventInfoObject.location_long)
            context.put("isLocationPermissionGiven", eventInfoObject.isLocationPermissionGiven)

            // A Kotlin string template prints null as the text "null". So a null source is sent as
            // "null", not as an empty string. The same holds for every "${...}" assignment below.
            this.source="${eventInfoObject.source}"
            this.sourceInfo="${eventInfoObject.sourceInfo}"
            this.sourceType="previouspage"
            this.context = context.toString()
        }
        analyticsManager.trackEventBusEvent(body)

    }

    /**
     * Location-set event. The page name falls back to "locationselect", a null addressId becomes
     * "NA", and cName is fixed to location_set_success, which sendLocateMeClickedEvent also uses.
     */
    fun sendMyLocationSetEvent(eventInfoObject:LocationMyLocationSet){
        val body=createEventBusCommonBody(LOCATION_SET_EVENT_TYPE,eventInfoObject.pageName?:"locationselect")

        body?.apply {
            val context = JSONObject()

            context.put("recentsearchcount", eventInfoObject.recentsearchcount?:0)
            context.put("addresscount", eventInfoObject.addresscount?:0)
            context.put("addressid", eventInfoObject.addressId?:"NA")
            context.put("selected_lat", eventInfoObject.selected_lat)
            context.put("selected_long", eventInfoObject.selected_long)

            this.source="${eventInfoObject.source}"
            this.sourceInfo="${eventInfoObject.sourceInfo}"
            this.cName="location_set_success"
            this.context = context.toString()
        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Click event for choosing a search result on the "locationsearch" page. It records only the
     * coordinates of the chosen address in context.
     */
    fun sendLocationSearchSelectEvent(eventInfoObject: LocationSearchSelect){
        val body=createEventBusCommonBody(CLICKED_EVENT_TYPE,"locationsearch")

        body?.apply {
            val context = JSONObject()
            context.put("address_lat", eventInfoObject.address_lat)
            context.put("address_long", eventInfoObject.address_long)

            this.source="${eventInfoObject.source}"
            this.sourceInfo="${eventInfoObject.sourceInfo}"
            this.sourceType="click"
            this.clickType="select"
            this.clickName="address_search_result"
            this.context = context.toString()

        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * GPS locate-me click. A null pageName falls back to "" here rather than to a page name.
     * Unlike the location-set methods, the counts are put without a 0 default.
     */
    fun sendLocateMeClickedEvent(eventInfoObject:LocationLocateMe){
        val body=createEventBusCommonBody(CLICKED_EVENT_TYPE,eventInfoObject.pageName?:"")

        body?.apply {
            val context = JSONObject()

            context.put("address_lat", eventInfoObject.location_lat)
            context.put("address_long", eventInfoObject.location_long)
            context.put("recentsearchcount", eventInfoObject.recentsearchcount)
            context.put("addresscount", eventInfoObject.addresscount)

            this.source="${eventInfoObject.source}"
            this.sourceInfo="${eventInfoObject.sourceInfo}"
            this.sourceType="click"
            this.clickType="button"
            this.clickName="gpscurrentlocation"
            this.cName="location_set_success"
            this.context = context.toString()

        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Search-icon click. The source is the fixed "locationselectpage" while pageName is
     * "locationselect". No context is assigned, so context keeps whatever the common builder set.
     */
    fun sendSearchClickedEventToEventBus(sourceInfo: String) {
        val eventBusRequestBody = createEventBusCommonBody(CLICKED_EVENT_TYPE, "locationselect")
        eventBusRequestBody?.apply {

            this.source = "locationselectpage"
            this.sourceInfo = sourceInfo
            this.sourceType = "click"
            this.clickName = "searchIcon"
            this.clickType = "search"
        }
        analyticsManager.trackEventBusEvent(eventBusRequestBody)
    }

    /**
     * Returns a body with the common properties and the given pageName. Because pageName is
     * applied after the common properties, and callers apply their own fields after this returns,
     * the later assignments win over anything the builder filled in.
     */
    private fun createEventBusCommonBody(eventType:String,pageName:String): EventBusRequestBody{

        return EventBusConstants.getEventBodyCommonProperties(mContext,EVENT_NAME,eventType).apply {
            this.pageName=pageName
        }
    }

    /**
     * Nudge impression event. The one source argument is written to both pageName and source, and
     * pageInfo and sourceInfo are fixed to "NA".
     */
    fun sendNudgeViewedEventForEventBus(cName: String, source: String) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            NUDGE_VIEWED_EVENT_TYPE
        ).apply {
            this.pageName = source
            this.pageInfo = "NA"
            this.source = source
            this.sourceInfo = "NA"
            this.sourceType = "impression"
            this.cName = cName
            // The send happens inside apply after every field is set. Any new field must be
            // assigned above this line or it will not be included in the tracked event.
            analyticsManager.trackEventBusEvent(this)
        }
    }



    /**
     * Same body as the nudge-viewed event except for the clicked event type and the extra
     * clickType. sourceType stays "impression".
     */
    fun sendNudgeClickedEventForEventBus(cName: String, source: String, clickType: String) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        ).apply {
            this.pageName = source
            this.pageInfo = "NA"
            this.source = source
            this.sourceInfo = "NA"
            this.sourceType = "impression"
            this.cName = cName
            this.clickType=clickType
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Edit click on "alladdresspage". Context carries the cart total, the address label and the
     * id. If SharedPrefsGetSet.getCartTotal returns null, the total is sent as 0f.
     */
    fun sendEditAddressClick(
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Long
    ){
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        ).apply {
            this.source = clickSource
            this.sourceInfo = clickSourceInfo
            this.sourceType = CLICK
            this.clickType = BUTTON
            this.pageName = "alladdresspage"
            this.clickName = "edit_address"

            val json = JSONObject()
            json.put(
                CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
            )
            json.put(
                "addresslabel",
                labelType
            )
            json.put(
                "addressid",
                addressId
            )
            this.context = json.toString()
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Identical in shape to sendEditAddressClick; only clickName differs ("delete_address").
     * Changes to one usually need the same change in the other.
     */
    fun sendDeleteAddressClick(
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Long
    ) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        ).apply {
            this.source = clickSource
            this.sourceInfo = clickSourceInfo
            this.sourceType = CLICK
            this.clickType = BUTTON
            this.pageName = "alladdresspage"
            this.clickName = "delete_address"
            val json = JSONObject()
            json.put(
                CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
            )
            json.put(
                "addresslabel",
                labelType
            )
            json.put(
                "addressid",
                addressId
            )
            this.context = json.toString()
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Saved-address selection click. Null pageName, clickSource and clickSourceInfo become ""
     * here, whereas the template-based methods would send "null".
     */
    fun sendLocationAddressSelectEvent(addressEventModel: AddressEventModel){
        val body= EventBusConstants.getEventBodyCommonProperties(mContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        ).apply {
            this.sourceType = EventBusConstants.CLICK
            this.clickName = "saved_address_select"
            this.clickType = EventBusConstants.CLICK_TYPE_SELECT
            this.pageName = addressEventModel.pageName?:""
            this.source = addressEventModel.clickSource?:""
            this.sourceInfo = addressEventModel.clickSourceInfo ?: ""

            val context = JSONObject()
            context.put(
                "addresscount",
                addressEventModel.addressCount
            )
            context.put(
                "addressid",
                addressEventModel.addressId
            )
            context.put(
                "recentsearchcount",
                addressEventModel.recentSearchCount
            )
            this.context = context.toString()
        }

        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Non-serviceable page view. serviceable is fixed to "no", a null pageName falls back to
     * "nonserviceablepage", and a null locationType falls back to "manual".
     */
    fun sendNonServiceablePageViewedEvent(eventInfoObject: NonServiceablePageViewed) {
        val body=createEventBusCommonBody(PAGE_VIEWED_EVENTTYPE,"nonserviceablepage")

        body?.apply {
            val context = JSONObject()

            context.put("locationtitle", eventInfoObject.locationtitle)
            context.put("locationsubtitle", eventInfoObject.locationsubtitle)
            context.put("addressid", eventInfoObject.addressid)
            context.put("selected_lat", eventInfoObject.selected_lat)
            context.put("selected_long", eventInfoObject.selected_long)


            this.source="${eventInfoObject.source}"
            this.sourceInfo="NA"
            this.sourceType="click"
            this.serviceable="no"
            this.pageName=eventInfoObject.pageName?:"nonserviceablepage"
            this.locationType=eventInfoObject.locationType?:"manual"
            this.context = context.toString()
        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Map-interaction event on "addressinputpage". cName comes from the caller's object and is
     * templated, so a null cName is sent as "null".
     */
    fun sendMapMoveStartedEvent(eventInfoObject:MapInteracted){
        val body=createEventBusCommonBody(MAP_INTERACTED_EVENT,"addressinputpage")

        body?.apply {
            val context = JSONObject()

            context.put("addressid", eventInfoObject.addressId)
            context.put("addresscount", eventInfoObject.addresscount)
            context.put("selected_lat", eventInfoObject.selected_lat)
            context.put("selected_long", eventInfoObject.selected_long)

            this.source="${eventInfoObject.source}"
            this.cName="${eventInfoObject.cName}"
            this.sourceInfo="${eventInfoObject.sourceInfo}"
            this.sourceType="click"
            this.context = context.toString()

        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Change-location click. Context repeats the page-viewed fields and adds addresscount.
     * locationType is templated here, so null becomes "null" instead of the "manual" default used
     * in sendNonServiceablePageViewedEvent.
     */
    fun sendChangeLocationClickedEvent(eventInfoObject: NonServiceablePageViewed) {
        val body=createEventBusCommonBody(CLICKED_EVENT_TYPE,"nonserviceablepage")

        body?.apply {
            val context = JSONObject()

            context.put("locationtitle", eventInfoObject.locationtitle)
            context.put("locationsubtitle", eventInfoObject.locationsubtitle)
            context.put("addressid", eventInfoObject.addressid)
            context.put("selected_lat", eventInfoObject.selected_lat)
            context.put("selected_long", eventInfoObject.selected_long)
            context.put("addresscount",eventInfoObject.addressCount)

            this.source="nonserviceablepage"
            this.sourceInfo="NA"
            this.sourceType="click"
            this.clickType="button"
            this.clickName="changelocation"
            this.locationType="${eventInfoObject.locationType}"
            this.context = context.toString()
        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Same body as sendChangeLocationClickedEvent, except that clickName is taken from the caller
     * instead of the fixed "changelocation".
     */
    fun sendNotifiedMeClickedEvent(eventInfoObject: NonServiceablePageViewed) {
        val body=createEventBusCommonBody(CLICKED_EVENT_TYPE,"nonserviceablepage")

        body?.apply {
            val context = JSONObject()

            context.put("locationtitle", eventInfoObject.locationtitle)
            context.put("locationsubtitle", eventInfoObject.locationsubtitle)
            context.put("addressid", eventInfoObject.addressid)
            context.put("selected_lat", eventInfoObject.selected_lat)
            context.put("selected_long", eventInfoObject.selected_long)
            context.put("addresscount",eventInfoObject.addressCount)

            this.source="nonserviceablepage"
            this.sourceInfo="NA"
            this.sourceType="click"
            this.clickType="button"
            this.clickName="${eventInfoObject.clickName}"
            this.locationType="${eventInfoObject.locationType}"
            this.context = context.toString()
        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * The "nonserviceablepage" name and the clicked event type passed to the builder are both
     * overwritten below. eventType is replaced by the caller's value, and pageName becomes the
     * caller's pageName, falling back to "homepage".
     */
    fun sendClickedEventForNewOnBoarding(eventInfoObject: NewOnboardingLocationClicked) {
        val body=createEventBusCommonBody(CLICKED_EVENT_TYPE,"nonserviceablepage")

        body?.apply {
            val context = JSONObject()

            this.source="${eventInfoObject.source}"
            this.sourceInfo=eventInfoObject.sourceInfo?:"homepage"
            this.sourceType="click"
            this.eventType="${eventInfoObject.eventType}"
            this.clickType="${eventInfoObject.clickType}"
            this.clickName="${eventInfoObject.clickName}"
            // The JSONObject is never filled, so context is always the text "{}".
            this.context = context.toString()
            this.pageInfo="${eventInfoObject.pageInfo}"
            this.pageName=eventInfoObject.pageName?:"homepage"
        }
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Address-verification nudge impression. The numeric addressId is sent as text in sourceInfo,
     * so 42 becomes "42". Context holds both CTA labels and the address tag.
     */
    fun sendAddressVerificationNudgeEvent(source: String, labelType: String, addressId: Long,ctaLabelOne: String,ctaLabelTwo:String) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            EVENT_NUDGE_VIEWED
        ).apply {
            this.pageName = source
            this.sourceInfo = "$addressId"
            this.sourceType = "impression"
            this.cName = "addressUpdation"

            val json = JSONObject()
            json.put("cta1", ctaLabelOne)
            json.put("cta2", ctaLabelTwo)
            json.put("addressTag",labelType)

            this.context = json.toString()
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Address-verification CTA click. poiFlag and type are applied only when non-null. For
     * example, poiFlag null with labelType "home" gives context {"addressType":"home"}, and
     * clickType keeps the builder's value when type is null.
     */
    fun sendAddressVerificationClickEvent(
        pageSource: String,
        screenName: String,
        ctaName:String,
        addressId:String,
        labelType:String,
        poiFlag:String? = null,
        type : String? = null
    ) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        ).apply {
            this.pageName = screenName
            this.clickName = ctaName
            this.sourceInfo =  addressId
            this.sourceType = CLICK_TYPE_CLICK
            this.source = pageSource
            val addressJson = JSONObject()
            addressJson.put("addressType", labelType)
            poiFlag?.let { addressJson.put("poiFlag", poiFlag) }
            this.context = addressJson.toString()
            type?.let { this.clickType = type }
            analyticsManager.trackEventBusEvent(this)
        }

    }

    /**
     * Bottom-sheet impression. The event type is the literal "BOTTOMSHEET_VIEWED" rather than a
     * constant, and addressId goes into pageInfo.
     */
    fun sendAddressBottomSheetPageViewedEvent(screenName: String, addressId: String,ctaText:String) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            "BOTTOMSHEET_VIEWED"
        ).apply {
            this.pageName = screenName
            this.pageInfo = addressId
            this.cName = "addressConfirmation"

            val json = JSONObject()
            json.put("CTA1", ctaText)
            this.context = json.toString()
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Map-view page event for an address. The previous page is recorded as source, with sourceType
     * PREVIOUS_PAGE.
     */
    fun sendAddressMapViewEvent(
        previousPageName: String,
        screenName: String,
        addressId: String,
        pinLocation: LatLng,
        recommendedAddress: LatLng? = null,
        poiFlag: String,
        movePinCTA: String,
        currentLocationCTA: String,
        clickSource: String
    ) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            PAGE_VIEWED_EVENTTYPE
        ).apply {
            this.pageName = screenName
            this.pageInfo = addressId
            this.sourceInfo = clickSource
            this.sourceType = PREVIOUS_PAGE
            this.source = previousPageName
            val locationJson = JSONObject()
            locationJson.put("movePinCTA", movePinCTA)
            locationJson.put("currentLocationCTA", currentLocationCTA)
            // LatLng is not a JSON type, so Android's JSONObject writes it as its toString text,
            // not as a nested object. A null recommendedAddress removes that key entirely.
            locationJson.put("pinLocation", pinLocation)
            locationJson.put("recommendedAddress", recommendedAddress)
            locationJson.put("poiFlag", poiFlag)
            this.context = locationJson.toString()
            analyticsManager.trackEventBusEvent(this)
        }
    }


    /**
     * Minimal click event. Only pageName and clickName are set over the common properties, so
     * every other field keeps the builder's defaults.
     */
    fun sendAddressCtaClick(screenName: String, ctaLabel: String) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        ).apply {
            this.pageName = screenName
            this.clickName = ctaLabel
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Page-viewed event for the address detail screen. The caller's CTA names string is stored in
     * sourceInfo.
     */
    fun addressDetailPageEvent(
        previousPageName: String,
        screenName: String,
        addressId: String,
        ctaNames: String
    ) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            PAGE_VIEWED_EVENTTYPE
        ).apply {
            this.pageName = screenName
            this.pageInfo = addressId
            this.sourceInfo = ctaNames
            this.sourceType = PREVIOUS_PAGE
            this.source = previousPageName
            analyticsManager.trackEventBusEvent(this)
        }
    }

    /**
     * Save-address click. source and sourceType are both CLICK, and contextInfo is stored in
     * context unchanged, so the caller decides its format.
     */
    fun saveAddressClickEvents(screenName: String, clickSource: String, contextInfo: String, addressId: String) {
        EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        ).apply {
            this.pageName = screenName
            this.clickName = clickSource
            this.source = CLICK
            this.sourceType = CLICK
            this.context = contextInfo
            this.sourceInfo = addressId
            analyticsManager.trackEventBusEvent(this)
        }
    }
}
