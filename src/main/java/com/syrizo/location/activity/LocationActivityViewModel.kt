/*
 * Exposes location work for the location screen: device geocoding, place search, place
 * coordinates, reverse geocoding, serviceability checks and the saved user address, each as
 * LiveData of ApiResponse that emits LOADING and then SUCCESS or ERROR. Saved preferences
 * (coordinates, location name, hub id, login status) are read to choose a next step, which is
 * pushed as a State on stateLiveData. validateLatitudeLongitude writes the hub id, city name and
 * city id that checkConditionsToLoadActivity later reads. Recent searches go to a local
 * repository, and cart counts come from injected use cases. The hub request runs on RxJava, and
 * its subscription is held in compositeDisposable until onCleared disposes it.
 */
package com.syrizo.location.activity

import android.content.Context
import android.location.Location
import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.syrizo.R
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.data.location.LocationSearchedRepository
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlacesData
import com.syrizo.network.STATUS
import com.syrizo.pdp.repository.ProductDetailRepository
import com.syrizo.utils.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import retrofit2.Response

@HiltViewModel
class LocationActivityViewModel @Inject constructor(private val locationRepository: LocationRepository,
                                                    private val locationSearchedRepository: LocationSearchedRepository,
                                                    private val cartTotalUseCase : GetCartTotalUseCase,
                                                    private val cartItemsUseCase : GetCartItemsUseCase
) : ViewModel() {
    /**
     * Kept only in memory; the getter and setter below read and write it directly, so the value is
     * lost when the view model is cleared.
     */
    var isOpenSettingForLocation = false
    /**
     * Collects the subscription started by getHub; onCleared disposes it, which stops any hub
     * request still running.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Carries the State signals; it is nullable, so every write uses a safe call.
     */
    private var stateLiveData: MutableLiveData<State>? = MutableLiveData()
    /**
     * Filled from preferences by checkConditionsToLoadActivity, where 0f means no saved
     * coordinate.
     */
    private var longitude = 0f
    private var latitude = 0f
    private var locationName: String? = null

    fun getIsOpenSettingForLocation(): Boolean = isOpenSettingForLocation

    fun setIsOpenSettingForLocation(isOpenSettingsForLocationValue: Boolean) {
        isOpenSettingForLocation = isOpenSettingsForLocationValue
    }

    // Whether the user confirmed the location on the home page's alert view.
    private var isAlertViewConfirmClicked = false

    fun setAlertViewConfirmClick(isClicked: Boolean) {
        isAlertViewConfirmClicked = isClicked
    }

    /**
     * Maps a chosen place into the row shape the recent-search table stores, with placeId becoming
     * locationId.
     */
    fun addRecentLocationDB(data: PlacesData) {
        val entity = LocationSearchedEntity(
            locationId = data.placeId,
            locationDescription = data.areaDescription,
            locationMainText = data.main_text,
            locationSecondaryText = data.secondary_text
        )
        locationSearchedRepository.addRecentLocation(entity)
    }

    /**
     * Rebuilds PlacesData objects in the order the repository returns them. Any exception is
     * printed and the entries gathered so far are returned, so a failed read gives the caller an
     * empty or partial list rather than a crash.
     */
    fun getRecentLocationDB(): List<PlacesData> {
        val list: MutableList<PlacesData> = ArrayList()
        try {
            if (locationSearchedRepository.getRecentLocation() != null) {
                for (e in locationSearchedRepository.getRecentLocation()) {
                    val data = PlacesData(e.locationId, e.locationDescription, e.locationMainText, e.locationSecondaryText)
                    list.add(data)
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        return list
    }

    fun getCartTotal(): Int = cartTotalUseCase.invoke()

    fun getCompleteCart() : List<CartEntity> = cartItemsUseCase.invoke()


    /**
     * Written by getHub: LOADING when the subscription starts, then one SUCCESS holding the raw
     * Retrofit response or one ERROR holding the error's message.
     */
    private val locationHubLiveData = MutableLiveData<ApiResponse>()
    fun observelocationHubLiveData() = locationHubLiveData
    fun observeStateLiveData(): MutableLiveData<State>? {
        return stateLiveData
    }

    /**
     * Checks connectivity once and reports it as NETWORK_CONNECTED or NETWORK_NOT_CONNECTED; later
     * changes are not watched.
     */
    fun checkInternet() {
        if (GlobalFunctions.isNetworkAvailable(SyrizoApplication.instance?.applicationContext)) {
            stateLiveData?.setValue(State.NETWORK_CONNECTED)
        } else {
            stateLiveData?.setValue(State.NETWORK_NOT_CONNECTED)
        }
    }

    fun checkLocationPermission() {
        stateLiveData?.setValue(State.ACTION_CHECK_LOCATION_PERMISION)
    }

    /**
     * Maps the saved login status to OTP_VERIFIED or OTP_NOT_VERIFIED, passing the application
     * context through a safe call.
     */
    fun isOTPVerified() {
        if (!SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance?.applicationContext)) {
            stateLiveData?.postValue(State.OTP_NOT_VERIFIED)
        } else {
            stateLiveData?.postValue(State.OTP_VERIFIED)
        }
    }

    @Suppress("disposeOnClear")
    fun getHub(lat:Double,lng:Double) {


        // subscribeOn runs the request on the IO scheduler and observeOn delivers results on the
        // main thread. If the repository instance or its call is null, the safe calls skip the
        // whole chain and no LOADING is posted.
        ProductDetailRepository.getInstance()?.getHub(lat, lng)?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.doOnSubscribe { disposable: Disposable ->
            compositeDisposable.add(disposable)
            locationHubLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
        }
                ?.subscribe(
                        { result: Response<HubResponse> -> locationHubLiveData.postValue(ApiResponse(STATUS.SUCCESS, result, null)) }
                ) { error: Throwable -> locationHubLiveData.postValue(ApiResponse(STATUS.ERROR, null, error.localizedMessage)) }
    }

    // Opens the product screen only when a saved location and a valid hub exist
    fun checkConditionsToLoadActivity() {
        longitude = SharedPrefsGetSet.getLongitude(SyrizoApplication.instance?.applicationContext)
        latitude = SharedPrefsGetSet.getLatitude(SyrizoApplication.instance?.applicationContext)
        locationName = SharedPrefsGetSet.getLocationName(SyrizoApplication.instance?.applicationContext)
        // For example, a saved latitude of 0f or an empty location name means there is no usable
        // location yet, so the outcome depends only on login status.
        if (latitude == 0f || longitude == 0f || TextUtils.isEmpty(locationName)) {
            isOTPVerified()
        } else if (TextUtils.isEmpty(SharedPrefsGetSet.getHubId(SyrizoApplication.instance?.applicationContext)) || SharedPrefsGetSet.getHubId(SyrizoApplication.instance?.applicationContext).equals("0")) {
            stateLiveData?.setValue(State.ACTION_CHECK_LOCATION_PERMISION)
        } else {
            // Coordinates, name and a non-zero hub id are all present.
            stateLiveData?.setValue(State.ACTION_LOAD_PRODUCT_ACTIVITY)
        }
    }


    /**
     * Signals written to stateLiveData; the observer decides what each one triggers.
     */
    enum class State {
        NETWORK_CONNECTED, NETWORK_NOT_CONNECTED, OTP_VERIFIED, OTP_NOT_VERIFIED, ACTION_LOAD_PRODUCT_ACTIVITY, ACTION_CHECK_LOCATION_PERMISION, TOAST
    }

    /**
     * Each call returns a new LiveData whose block runs on Dispatchers.IO once observed. It emits
     * LOADING, then either the geocoder result or an ERROR with no message.
     */
    fun getLocation(context: Context, location: Location) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val city = locationRepository.getAddressFromGeoCoder(context,location)
            emit(ApiResponse(STATUS.SUCCESS, city, null))
        } catch(e: Exception) {
            emit(ApiResponse(STATUS.ERROR, null, null))
        }
    }

    /**
     * Asks the server whether the coordinates are serviceable. On success it saves city name, city
     * id and hub id to preferences before emitting, so later reads such as
     * checkConditionsToLoadActivity see them.
     */
    fun validateLatitudeLongitude(context: Context, latitude: String, longitude: String) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val response = locationRepository.validateLatitudeLongitude(latitude, longitude)
            val locationKmlHubResponse: LocationModel.LocationKmlHubResponse
            // Outcome by status: a 200 with a body is judged by the first serviceable area. A 200
            // without a body, or a code of 500 or more, gives ERROR with the bad-network text. Any
            // other code below 500 gives ERROR with an empty response object and no message.
            if (response.code() == 200) {
                if (response.body() != null) {

                    locationKmlHubResponse = response.body() as LocationModel.LocationKmlHubResponse
                    if (locationKmlHubResponse.serviceableAreas?.getOrNull(0)?.status ?: 0 > 0) {
                        // Only the first hub id is used; a null list or null entry becomes 0,
                        // which is saved as the string "0".
                        val hubId = locationKmlHubResponse.hubIds?.get(0) ?: 0
                        locationKmlHubResponse.hubId = hubId.toString()
                        val cityName =  locationKmlHubResponse.serviceableAreas?.getOrNull(0)?.cityName
                        // An empty city name leaves the previously saved city in place, while city
                        // id and hub id are overwritten in this branch.
                        if (!cityName.isNullOrEmpty()) {
                            SharedPrefsGetSet.setCityName(context, cityName)
                        }
                        SharedPrefsGetSet.setCityId(context, locationKmlHubResponse.serviceableAreas?.getOrNull(0)?.cityId)
                        SharedPrefsGetSet.setHubId(context, locationKmlHubResponse.hubId)
                        emit(ApiResponse(STATUS.SUCCESS, locationKmlHubResponse, null))
                    } else {
                        emit(ApiResponse(STATUS.ERROR, locationKmlHubResponse, null))
                    }
                }else{
                    emit(ApiResponse(STATUS.ERROR, null, context.resources.getString(R.string.badNetwork)))
                }
            }else if(response.code() < 500){
                locationKmlHubResponse = LocationModel.LocationKmlHubResponse()
                emit(ApiResponse(STATUS.ERROR,locationKmlHubResponse, null))
            } else {
                emit(ApiResponse(STATUS.ERROR, null, context.resources.getString(R.string.badNetwork)))
            }

        } catch(e: Exception) {
            LocationModel.LocationKmlHubResponse()
            e.printStackTrace()
            emit(ApiResponse(STATUS.ERROR, null, null))
        }
    }

    /**
     * Disposes getHub's subscriptions before the normal teardown.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * On failure the exception itself becomes the data and its message the error text, unlike
     * getLocation, which reports errors with neither.
     */
    fun getPlacesData(input: String) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val placesDataOptimize = locationRepository.getPlacesData(input)
            if (placesDataOptimize != null) {
                emit(ApiResponse(STATUS.SUCCESS, placesDataOptimize, null))
            } else {
                emit(ApiResponse(STATUS.ERROR, null, null))
            }
        } catch (e: Exception) {
            emit(ApiResponse(STATUS.ERROR, e, e.localizedMessage))
        }
    }


    /**
     * Follows the same LOADING, SUCCESS or ERROR pattern as getPlacesData; a null placeId is
     * passed to the repository unchanged.
     */
    fun getLatLang(placeId: String?) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val placeLatLangResponse = locationRepository.getLatLang(placeId)
            if (placeLatLangResponse != null) {
                emit(ApiResponse(STATUS.SUCCESS, placeLatLangResponse, null))
            } else {
                emit(ApiResponse(STATUS.ERROR, null, null))
            }
        } catch (e: Exception) {
            emit(ApiResponse(STATUS.ERROR, e, e.localizedMessage))
        }
    }

    /**
     * A null result from the repository is reported as ERROR with no data, while a thrown
     * exception carries itself and its message.
     */
    fun reverseGeocode(lat: Double?, lng: Double?) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val locationReverseGeocodeResponse = locationRepository.reverseGeocode(lat, lng)
            if (locationReverseGeocodeResponse != null) {
                emit(ApiResponse(STATUS.SUCCESS, locationReverseGeocodeResponse, null))
            } else {
                emit(ApiResponse(STATUS.ERROR, null, null))
            }
        } catch (e: Exception) {
            emit(ApiResponse(STATUS.ERROR, e, e.localizedMessage))
        }
    }

    /**
     * Reads hub id, kml id, address id and customer key from preferences to build the request.
     */
    fun getUserAddress(context: Context) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val hubId = SharedPrefsGetSet.getHubId(context)
            val kmlId = SharedPrefsGetSet.getKMLId(context)
            val addressId = SharedPrefsGetSet.getAddressID(context)

            // With a null hub id the block returns after LOADING, so observers get no further
            // value and no request is made.
            if(hubId ==null){
                return@liveData
            }

            val userId = SharedPrefsGetSet.getCustomerKey(context)

            val addressResponse = locationRepository.getUserAddress(hubId,userId,kmlId,addressId)
            if (addressResponse != null) {
                emit(ApiResponse(STATUS.SUCCESS, addressResponse, null))
            } else {
                emit(ApiResponse(STATUS.ERROR, null, null))
            }
        } catch (e: Exception) {
            emit(ApiResponse(STATUS.ERROR, e, e.localizedMessage))
        }
    }

    /**
     * Builds the query as "latitude,longitude" from the doubles; for example, 12.97 and 77.59 give
     * "12.97,77.59".
     */
    fun getLocationGoogleReverseGeocoding(location: Location) = liveData(Dispatchers.IO) {
        val latLng = location.latitude.toString() + "," + location.longitude
        StringBuilder().append(latLng)
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val geocodeResponse = locationRepository.getLocationGoogleReverseGeocoding(latLng)
            emit(ApiResponse(STATUS.SUCCESS, geocodeResponse, null))
        } catch(e: Exception) {
            emit(ApiResponse(STATUS.ERROR, null, null))
        }
    }

    /**
     * Makes the same request as getLocationGoogleReverseGeocoding but from Float coordinates; for
     * example, 12.5f and 77.25f give "12.5,77.25".
     */
    fun getLocationGoogleReverseGeocodingAddressCanges(latitude:Float,longitude:Float) = liveData(Dispatchers.IO) {
        val latLng = latitude.toString() + "," + longitude

        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val geocodeResponse = locationRepository.getLocationGoogleReverseGeocoding(latLng)
            emit(ApiResponse(STATUS.SUCCESS, geocodeResponse, null))
        } catch(e: Exception) {
            emit(ApiResponse(STATUS.ERROR, null, null))
        }
    }


}
