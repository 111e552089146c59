/*
 * Backs an address screen that verifies, edits or adds a delivery address on a map. getIntentData
 * seeds the coordinates, address fields and flow flags from the launching Intent, or from the
 * repository's stored location, so it has to run before the other methods read that state. The
 * screen then moves the pin and pushes city, state, pincode and POI values back in. From that
 * state the view model builds either an UpdateAddressRequest for the repository or a fresh
 * AddressData. Network lookups post into LiveData or a StateFlow from coroutines in
 * viewModelScope, and the analytics methods read the same shared fields.
 */
package com.syrizo.address.presentation.viewmodel

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Parcelable
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.LastDeliveryLocation
import com.syrizo.address.domain.model.PoiDetails
import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.domain.model.UpdateAddressRequest
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase
import com.syrizo.location.model.LocationModel
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.network.ApiResult
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.userprofile.model.AddAddressResponse
import com.syrizo.userprofile.model.AddressData
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt supplies the cart use cases and the address repository; every network and storage call in
 * this class goes through addressRepositoryV2.
 */
@HiltViewModel
class VerifyAddressViewModel @Inject constructor(
    private val cartTotalUseCase: GetCartTotalUseCase,
    private val getCartItemsUseCase: GetCartItemsUseCase,
    private val addressRepositoryV2: AddressRepositoryV2
) : ViewModel() {

    // Fallback coordinates used when the intent carries no location
    private val bngLatitude = 12.971599f
    private val bngLongitude = 77.59457f
    /**
     * Set rounded through setCurrentLatitude, but getIntentData assigns raw values from the
     * Intent, the repository or the address without rounding.
     */
    internal var currentLatitude: Double = 0.0
        private set
    internal var currentLongitude: Double = 0.0
        private set
    private var previousLatitude: Double = 0.0
    private var previousLongitude: Double = 0.0
    private var isProfileViewActive = false
    private var isQuickCheckout = false
    /**
     * Stays null until getIntentData receives a non-null Intent, then becomes the Intent's
     * boolean, or false when that extra is missing.
     */
    private var updateAddressDetails: Boolean? = null
    internal var isVerifyAddressFlow: Boolean = false
    internal var isEditAddressFlow: Boolean = false

    /**
     * Stays -1 unless the Intent carries an "addressCount" extra.
     */
    private var addressCount: Int = -1
    /**
     * Stays empty unless the incoming address passes GlobalFunctions.validateString; the empty
     * value is then sent unchanged in UpdateAddressRequest.
     */
    private var addressId: String = ""
    private var cityName: String = ""
    private var stateName: String = ""
    private var pinCodeValue: String = ""
    /**
     * A non-empty poiId turns the POI flag to "1" in analytics events and makes getAddAddressData
     * attach POI metadata.
     */
    internal var poiId: String? = null
        private set
    internal var poiProperties: PoiDetails? = null
        private set
    internal var previousPageName: String = ""
        private set
    internal var clickSource: String = ""
        private set

    /**
     * Holds the address being verified or edited; it is null when the Intent has no "address"
     * parcelable, which also decides isEditAddressFlow.
     */
    private val _addressData = MutableLiveData<AddressData>()
    internal val addressData: LiveData<AddressData> = _addressData.asLiveData()
    /**
     * One shared instance; every getLatLong call posts into it and returns it, so an observer sees
     * the results of all calls.
     */
    internal var getLatLongAddressLiveData = MutableLiveData<ApiResponse>()
    internal var lastDeliveryLocation: LastDeliveryLocation? = null
        private set
    var validateAddressLiveData = MutableLiveData<ApiResponse>()

    internal fun roundOffDecimal(number: Double): Double {
        val df = DecimalFormat("#.#######")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).replace(",", ".").toDouble()
    }

    internal fun setCurrentLatitude(currentLatitude: Double) {
        this.currentLatitude = roundOffDecimal(currentLatitude)
    }

    internal fun setCurrentLongitude(currentLongitude: Double) {
        this.currentLongitude = roundOffDecimal(currentLongitude)
    }

    internal fun getUpdateAddressDetail(): Boolean? {
        return updateAddressDetails
    }

    internal fun updateCityName(name: String) {
        cityName = name
    }

    internal fun updateStateName(name: String) {
        stateName = name
    }

    internal fun updatePoiDetails(id: String?, properties: PoiDetails?) {
        poiId = id
        poiProperties = properties
    }

    internal fun updatePinCode(number: String) {
        pinCodeValue = number
    }

    /**
     * A null Intent leaves every field at its default. Coordinates are resolved in layers: the
     * Intent's lat/lng, or the repository's stored location when either is missing, and then the
     * address's own non-empty latitude/longitude, which override both.
     */
    internal fun getIntentData(intent: Intent?) {
        intent?.let {
            if (it.hasExtra("addressCount")) {
                addressCount = it.getIntExtra("addressCount", 0)
            }
            if (it.hasExtra("isProfileViewActive")) {
                isProfileViewActive = it.getBooleanExtra("isProfileViewActive", false)
            }
            if (it.hasExtra("isQuickCheckout")) {
                isQuickCheckout = true
            }

            // Both extras must be present; the fallback values apply only if an extra is stored
            // under a type other than double, since getDoubleExtra then returns the default.
            when (it.hasExtra("lat") && it.hasExtra("lng")) {
                true -> {
                    currentLatitude = it.getDoubleExtra(
                        "lat", bngLatitude.toDouble()
                    )
                    currentLongitude = it.getDoubleExtra(
                        "lng", bngLongitude.toDouble()
                    )
                }

                else -> {
                    // Also copied into the previous coordinates, which the Intent branch leaves
                    // untouched.
                    currentLatitude = addressRepositoryV2.getLatitude().toDouble()
                    currentLongitude = addressRepositoryV2.getLongitude().toDouble()
                    previousLatitude = currentLatitude
                    previousLongitude = currentLongitude
                }
            }

            isVerifyAddressFlow = intent.getBooleanExtra("isVerifyAddressFlow", false)
            _addressData.value = intent.getParcelableExtra<Parcelable>("address") as? AddressData
            lastDeliveryLocation =
                intent.getParcelableExtra<Parcelable>("lastDeliveryLocation") as? LastDeliveryLocation
            this.lastDeliveryLocation =
                intent.getParcelableExtra<Parcelable>("lastDeliveryLocation") as? LastDeliveryLocation
            this.updateAddressDetails = intent.getBooleanExtra("updateAddressDetails", false)
            // Edit flow means an address was passed outside the verify flow; with verify true,
            // edit is always false, whatever the address.
            isEditAddressFlow = !isVerifyAddressFlow && _addressData.value != null

            _addressData.value?.let { addressData ->
                if (addressData.latitude != null && !addressData.latitude.isNullOrEmpty()) currentLatitude =
                    addressData.latitude.toDouble()
                if (addressData.longitude != null && !addressData.longitude.isNullOrEmpty()) currentLongitude =
                    addressData.longitude.toDouble()
                if (GlobalFunctions.validateString(addressData.addressId.toString())) addressId =
                    addressData.addressId.toString()
                // Only non-empty values overwrite, so values set earlier through the update
                // methods survive an address with blank fields.
                if (addressData.city.isNotEmpty()) cityName = addressData.city
                if (addressData.state.isNotEmpty()) stateName = addressData.state
                if (addressData.pincode.isNotEmpty()) pinCodeValue = addressData.pincode
            }
            if (it.hasExtra("clickSource")) {
                clickSource = it.getStringExtra("clickSource") ?: ""
            }
            // Reset to empty when the extra is missing, whereas clickSource keeps its earlier
            // value in that case.
            previousPageName = it.getStringExtra("previousPageName") ?: ""
        }
    }

    fun getCartTotal(): Int {
        return cartTotalUseCase.invoke()
    }

    fun getAllCartItem(): List<CartEntity> {
        return getCartItemsUseCase()
    }

    /**
     * With address data present, the label is the custom label when labelType equals "other"
     * ignoring case, e.g. labelType "Other" and label "Gym" give "Gym", and labelType "home" gives
     * "home". Without address data, the label is empty and the contact falls back to the stored
     * mobile number.
     */
    internal fun updateAddressInfo(
        locationTitle: String, locationAddress: String, geoCodingAddressTitle: String
    ) {
        var labelType = ""
        _addressData.value?.let { addressData ->
            labelType =
                if (_addressData.value?.labelType.equals("other", true)) addressData.label else {
                    addressData.labelType
                }

            addressData.addressMeta?.let {
                poiId = this.poiId
            }

            // Must run before the request is built, because the request reads addressMeta back
            // from _addressData after updateMetadata has rewritten it with the current POI.
            updateMetadata(
                addressData.addressMeta, poiId, geoCodingAddressTitle
            )
        }
        val updateAddressRequest = UpdateAddressRequest(
            addressId,
            addressRepositoryV2.getCustomerKey(),
            currentLatitude.toString(),
            currentLongitude.toString(),
            locationTitle,
            locationAddress,
            stateName,
            pinCodeValue,
            labelType,
            _addressData.value?.contact ?: getMobileNumber(),
            cityName,
            _addressData.value?.addressMeta
        )
        // Each emission of the repository flow replaces the state, so collectors see the
        // progression of the request until its final result.
        viewModelScope.launch {
            addressRepositoryV2.updateOrSaveAddress(updateAddressRequest).collect {
                _updateAddress.value = it
            }
        }
    }

    /**
     * Starts as Loading, so a collector sees Loading before any update request has been made.
     */
    private val _updateAddress = MutableStateFlow<ApiResult<AddAddressResponse>>(ApiResult.Loading())
    val updateAddress: StateFlow<ApiResult<AddAddressResponse>> get() = _updateAddress

    fun saveUpdatedAddressDetails(addressData: AddressData) {
        viewModelScope.launch {
            addressRepositoryV2.saveUpdatedAddressDetails(addressData)
        }
    }


    private var _polygons = MutableLiveData<ApiResult<PolygonData>>()
    val polygons: LiveData<ApiResult<PolygonData>> = _polygons.asLiveData()

    /**
     * Reads the coordinates at call time; postValue lets each emission arrive safely from
     * whichever thread the flow emits on.
     */
    internal fun getPolygonInfo() {
        viewModelScope.launch {
            addressRepositoryV2.getPolygons(currentLatitude, currentLongitude).collect {
                _polygons.postValue(it)
            }
        }
    }


    /**
     * Runs on the IO dispatcher. Status mapping: 200 gives SUCCESS with the body, any other code
     * below 500 (e.g. 404) gives SUCCESS with an empty LocationKmlHubResponse, and 500 or above
     * gives ERROR. Exceptions go through NetworkUtil.resolveError, and no connection gives ERROR
     * with the noNetwork string. Because postValue only delivers the latest pending value, LOADING
     * can be skipped when a result follows quickly.
     */
    fun validateLatLong(latitude: String, longitude: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) {
                validateAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val response = addressRepositoryV2.validateLatLong(latitude, longitude)
                    if (response.code() == 200) {
                        validateAddressLiveData.postValue(
                            ApiResponse(STATUS.SUCCESS, response.body(), null)
                        )
                    } else if (response.code() < 500) {
                        val kmlResponse = LocationModel.LocationKmlHubResponse()
                        validateAddressLiveData.postValue(
                            ApiResponse(STATUS.SUCCESS, kmlResponse, null)
                        )
                    } else {
                        validateAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null, null))
                    }
                } catch (e: Exception) {
                    validateAddressLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                validateAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR, null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return validateAddressLiveData
    }


    /**
     * If the repository returns null, nothing is posted after LOADING, so observers stay on
     * LOADING for that call.
     */
    fun getLatLong(placeId: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) {
                getLatLongAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    addressRepositoryV2.getLatLong(placeId)?.let {
                        getLatLongAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                    }
                } catch (e: Exception) {
                    getLatLongAddressLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                getLatLongAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR, null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return getLatLongAddressLiveData
    }

    /**
     * Each call returns a new LiveData whose block starts when it is first observed, reading the
     * coordinates at that moment. Any exception becomes ERROR with no message.
     */
    fun getLocation(geocoder: Geocoder): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(
                    ApiResponse(
                        STATUS.SUCCESS, addressRepositoryV2.getLocation(
                            geocoder, currentLatitude, currentLongitude
                        ), null
                    )
                )
            } catch (e: Exception) {
                emit(ApiResponse(STATUS.ERROR, null, null))
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, turning already geocoded results into AddressData
     * for the current coordinates.
     */
    fun getLocation(addresses: List<Address>): AddressData? {
        return addressRepositoryV2.getAddress(addresses, currentLatitude, currentLongitude)
    }

    /**
     * The flow is collected only so that the request runs; its emissions are ignored.
     */
    internal fun remindLater() {
        viewModelScope.launch {
            addressRepositoryV2.remindLater(addressId.toLong()).collect { }
        }
    }

    internal fun sendMapViewedEvent(addressAnalyticsUtil: AddressAnalyticsUtils) {
        // Built only when both stored values are non-null; that same null check sets the
        // last-location flag to "1" or "0".
        val lastLocation =
            if (lastDeliveryLocation?.lat != null && lastDeliveryLocation?.lng != null) LatLng(
                lastDeliveryLocation?.lat!!, lastDeliveryLocation?.lng!!
            ) else null
        addressAnalyticsUtil.sendAddressMapViewEvent(
            previousPageName,
            "verifyAddress",
            addressId,
            LatLng(currentLatitude, currentLongitude),
            lastLocation,
            if (poiId?.isNotEmpty() == true) "1" else "0",
            if (lastLocation != null) "1" else "0",
            "1",
            clickSource
        )
    }


    internal fun sendAddressVerificationClickEvent(
        addressAnalyticsUtil: AddressAnalyticsUtils, ctaName: String, clickType: String? = null
    ) {
        addressAnalyticsUtil.sendAddressVerificationClickEvent(
            pageSource = EventBusConstants.CLICK,
            screenName = "verifyAddress",
            ctaName = ctaName,
            addressId = addressId,
            labelType = _addressData.value?.labelType ?: "",
            poiFlag = if (poiId?.isNotEmpty() == true) "1" else "0",
            type = clickType
        )
    }

    internal fun sendAddressBottomSheetPageViewedEvent(
        addressAnalyticsUtil: AddressAnalyticsUtils, ctaLabel: String
    ) {
        // Verify takes precedence over edit, and anything else counts as adding an address.
        val pageName = when {
            isVerifyAddressFlow -> "verifyAddress"
            isEditAddressFlow -> "editAddress"
            else -> "addAddress"
        }
        addressAnalyticsUtil.sendAddressBottomSheetPageViewedEvent(
            screenName = pageName, addressId = addressId, ctaText = ctaLabel
        )
    }

    /**
     * Joins the non-empty parts with ", " and puts the pincode last with no separator, e.g. "12 MG
     * Road, Indiranagar, Bengaluru, KA, 560038". With an empty pincode the result ends in ", ".
     * Without address data it returns "" even when address is non-empty.
     */
    internal fun getAddress(address: String): String {
        val addrBuilder = StringBuilder("")
        _addressData.value?.let { addressData ->
            if (!TextUtils.isEmpty(addressData.line1)) {
                addrBuilder.append(addressData.line1).append(", ")
            }
            if (!TextUtils.isEmpty(address)) {
                addrBuilder.append(address).append(", ")
            }
            if (!TextUtils.isEmpty(addressData.city)) {
                addrBuilder.append(addressData.city).append(", ")
            }
            if (!TextUtils.isEmpty(addressData.state)) {
                addrBuilder.append(addressData.state).append(", ")
            }
            if (!TextUtils.isEmpty(addressData.pincode)) {
                addrBuilder.append(addressData.pincode).append("")
            }
        }
        return addrBuilder.toString()
    }

    /**
     * Location.distanceBetween writes the distance in meters into results[0]; a one-element array
     * requests only the distance and not the bearings.
     */
    internal fun distanceBetweenPoints(
        centerLatitude: Double,
        centerLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            centerLatitude, centerLongitude, endLatitude, endLongitude, results
        )
        return results[0]
    }

    private fun getMobileNumber(): String {
        return addressRepositoryV2.getMobileNumber()
    }

    /**
     * Builds a new address from the current pin state. addressId is set to -1, and landmark,
     * labelType and label are left empty.
     */
    internal fun getAddAddressData(location: String, address: String): AddressData {
        // With a non-empty poiId the metadata becomes e.g. {"poiId":"abc","poiName":"<location>"};
        // otherwise addressMeta is null.
        val taskResult = if (!poiId.isNullOrEmpty()) {
            val jsonObject = JSONObject()
            poiId?.let {
                jsonObject.put("poiId", it)
            }
            jsonObject.put("poiName", location)
            jsonObject.toString()
        } else null
        val addressData = AddressData()
        addressData.addressId = -1
        addressData.line1 = location
        addressData.line2 = address
        addressData.latitude = currentLatitude.toString()
        addressData.longitude = currentLongitude.toString()
        addressData.landmark = ""
        addressData.city = cityName
        addressData.contact = getMobileNumber()
        addressData.state = stateName
        addressData.pincode = pinCodeValue
        addressData.labelType = ""
        addressData.label = ""
        addressData.addressMeta = taskResult
        return addressData
    }

    /**
     * Parses the existing metadata so that any keys other than the POI ones are kept; a null
     * metadata starts from an empty object. A null newPoiId removes both POI keys, while an
     * empty-string id is written as is. The JSONObject constructor throws JSONException on a
     * malformed string.
     */
    fun updateMetadata(
        metadata: String?, newPoiId: String?, newPoiName: String
    ) {
        val jsonObject = metadata?.let { JSONObject(it) } ?: JSONObject()

        if (newPoiId == null) {
            jsonObject.remove("poiId")
            jsonObject.remove("poiName")
        } else {
            jsonObject.put("poiId", newPoiId)
            jsonObject.put("poiName", newPoiName)
        }

        // With no address data the rebuilt JSON is discarded, so this call only has an effect in
        // the verify or edit flows.
        _addressData.value?.let {
            it.addressMeta = jsonObject.toString()
        }
    }

}
