/*
 * Exposes address, location, label, profile and cart operations to the UI by wrapping an address
 * repository and several cart and recent-location use cases. Most network methods follow one
 * pattern: they launch a coroutine on the IO dispatcher and check connectivity. They then post
 * LOADING, followed by SUCCESS or an error, into a dedicated stream field, and return that field
 * right away. The cart and recent-location methods instead call their use cases directly on the
 * caller's thread. getLocation is the exception to the pattern: it builds a fresh stream on every
 * call.
 */
package com.syrizo.address.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.address.data.repository.IAddressRepository
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase
import com.syrizo.global.room.domain.usecase.location.AddRecentLocationUseCase
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlacesData
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddressViewModelOld @Inject constructor(
    private val addressViewModelRepository: IAddressRepository,
    private val cartTotalUseCase: GetCartTotalUseCase,
    private val getCartItemsUseCase: GetCartItemsUseCase,
    private val addRecentLocationUseCase: AddRecentLocationUseCase,
    private val getRecentLocationUseCase: GetRecentLocationUseCase
) : ViewModel() {
    /**
     * Each of these fields backs exactly one method below, which posts into it and returns it.
     * Because the same instance is reused, a second call's LOADING and result arrive on whatever
     * observer is already attached from the first call.
     */
    var validateAddressLiveData = MutableLiveData<ApiResponse>()
    var getLatLongAddressLiveData = MutableLiveData<ApiResponse>()
    var getPlaceInformationAddressLiveData = MutableLiveData<ApiResponse>()
    var checkAddressPinCodeLiveData = MutableLiveData<ApiResponse>()

    /**
     * Stream for reviewPinCode, kept apart from checkAddressPinCodeLiveData so the two calls never
     * overwrite each other's states.
     */
    var reviewPinCodeLiveData = MutableLiveData<ApiResponse>()

    /**
     * Stream for updateProfile.
     */
    var updateProfileLiveData = MutableLiveData<ApiResponse>()

    /**
     * getLabelListLiveData is fed by getLabelList, and getLabelCheckLiveData by checkIsLabelExist.
     */
    var getLabelListLiveData = MutableLiveData<ApiResponse>()
    var getLabelCheckLiveData = MutableLiveData<ApiResponse>()

    /**
     * Returns the use case result unchanged. Nothing here switches dispatchers, so the work runs
     * on whichever thread calls this.
     */
    fun getCartTotal(): Int {
        return cartTotalUseCase.invoke()
    }

    /**
     * Like getCartTotal, this is a direct pass-through on the calling thread.
     */
    fun getAllCartItem(): List<CartEntity> {
        return getCartItemsUseCase.invoke()
    }

    /**
     * Maps a place to its stored form with two fallbacks. A null main_text is stored as an empty
     * string, and a null secondary_text is replaced by areaDescription. For example, a place with
     * areaDescription "A" and no secondary text is stored with locationSecondaryText "A".
     */
    fun addRecentLocationDB(data: PlacesData) {
        val locationSearchedEntity = LocationSearchedEntity(
            locationId = data.placeId,
            locationDescription = data.areaDescription,
            locationMainText = data.main_text ?: "",
            locationSecondaryText = data.secondary_text ?: data.areaDescription
        )
        addRecentLocationUseCase.invoke(locationSearchedEntity)
    }

    /**
     * Rebuilds PlacesData in the same order the use case returns the entities, and returns an
     * empty list when nothing is stored. Values come back as stored, so a place saved with a null
     * main_text reads back with an empty string.
     */
    fun getRecentLocationDB(): List<PlacesData> {
        val locationSearched: List<LocationSearchedEntity> = getRecentLocationUseCase.invoke()
        val locationSearchedText: MutableList<PlacesData> = ArrayList()
        for (location in locationSearched) {
            locationSearchedText.add(
                PlacesData(
                    location.locationId,
                    location.locationDescription,
                    location.locationMainText,
                    location.locationSecondaryText
                )
            )
        }
        return locationSearchedText
    }

    /**
     * Resolves a place id through the repository. When the repository returns null, no SUCCESS is
     * posted, so LOADING is the last value observers receive.
     */
    fun getLatLong(placeId: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                getLatLongAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    addressViewModelRepository.getLatLong(placeId)?.let {
                        getLatLongAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                    }
                } catch (e: Exception) {
                    // Any exception, including ones from the repository call, is handed to
                    // NetworkUtil.resolveError, and the ApiResponse it returns is posted as is.
                    getLatLongAddressLiveData.postValue(
                        NetworkUtil.resolveError(
                            e, MessageAndStatusResponse(null, null), viewModelScope
                        )
                    )
                }
            } else {
                // The offline message is read through the application instance. If that instance
                // is null, the message is null, but the status is still ERROR.
                getLatLongAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        // The field is returned before the coroutine has posted anything, so callers must observe
        // it to get the outcome.
        return getLatLongAddressLiveData
    }

    /**
     * The coordinates are passed through as strings without parsing or range checks.
     */
    fun validateLatLong(latitude: String, longitude: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                validateAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val validate = addressViewModelRepository.validateLatLong(latitude, longitude)
                    // Maps the HTTP status code to a state. A 200 gives SUCCESS with the body. Any
                    // other code below 500 also gives SUCCESS, for example 201, 204 or 404. A code
                    // of 500 or above gives ERROR with no message.
                    if (validate.code() == 200) {
                        validateAddressLiveData.postValue(
                            ApiResponse(
                                STATUS.SUCCESS,
                                validate.body(),
                                null
                            )
                        )
                    } else if (validate.code() < 500) {
                        // Here the status is still SUCCESS, so observers can tell this case from a
                        // real result only by the default-constructed LocationKmlHubResponse it
                        // carries.
                        validateAddressLiveData.postValue(
                            ApiResponse(
                                STATUS.SUCCESS,
                                LocationModel.LocationKmlHubResponse(),
                                null
                            )
                        )
                    } else {
                        // Server-side failures carry neither data nor a message, unlike the
                        // offline branch.
                        validateAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null, null))
                    }
                } catch (e: Exception) {
                    validateAddressLiveData.postValue(
                        NetworkUtil.resolveError(
                            e, MessageAndStatusResponse(null, null), viewModelScope
                        )
                    )
                }
            } else {
                validateAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return validateAddressLiveData
    }


    /**
     * The query text is forwarded unchanged. A null repository result posts nothing after LOADING.
     */
    fun getPlaceInformation(query: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                getPlaceInformationAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.LOADING, null, null
                    )
                )
                try {
                    addressViewModelRepository.getPlaceInformation(query)?.let {
                        getPlaceInformationAddressLiveData.postValue(
                            ApiResponse(STATUS.SUCCESS, it, null)
                        )
                    }
                } catch (e: Exception) {
                    getPlaceInformationAddressLiveData.postValue(
                        NetworkUtil.resolveError(
                            e, MessageAndStatusResponse(null, null), viewModelScope
                        )
                    )
                }
            } else {
                getPlaceInformationAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return getPlaceInformationAddressLiveData
    }

    /**
     * Besides the coordinates, this sends the hub id and cart id currently saved in
     * SharedPrefsGetSet.
     */
    fun checkAddressPinCode(
        latitude: String, longitude: String
    ): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                checkAddressPinCodeLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    // The ids are read inside the coroutine, when it runs rather than when the
                    // method is called. Because the reads sit inside the try, a failure while
                    // reading them is also routed through resolveError.
                    val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                    val cartId = SharedPrefsGetSet.getCartId(SyrizoApplication.instance)
                    val lastResponse = addressViewModelRepository.checkAddressPinCode(
                        hubId, cartId, latitude, longitude
                    )
                    // A null response leaves LOADING as the last posted state.
                    if (lastResponse != null) checkAddressPinCodeLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS, lastResponse, null
                        )
                    )
                } catch (e: Exception) {
                    checkAddressPinCodeLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                checkAddressPinCodeLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return checkAddressPinCodeLiveData
    }


    /**
     * Takes the same inputs as checkAddressPinCode, including the saved hub and cart ids, but
     * calls a different repository method and reports into its own stream.
     */
    fun reviewPinCode(
        latitude: String, longitude: String
    ): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                reviewPinCodeLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                    val cartId = SharedPrefsGetSet.getCartId(SyrizoApplication.instance)
                    val lastResponse = addressViewModelRepository.reviewPinCode(
                        hubId, cartId, latitude, longitude
                    )
                    if (lastResponse != null) reviewPinCodeLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS, lastResponse, null
                        )
                    )
                } catch (e: Exception) {
                    reviewPinCodeLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                reviewPinCodeLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return reviewPinCodeLiveData
    }

    /**
     * The caller's map is forwarded to the repository as the request content with no validation
     * here. A null result posts nothing after LOADING.
     */
    fun updateProfile(map: HashMap<String, Any>): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                updateProfileLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val lastResponse = addressViewModelRepository.updateProfile(map)
                    if (lastResponse != null) updateProfileLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS, lastResponse, null
                        )
                    )
                } catch (e: Exception) {
                    updateProfileLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                updateProfileLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return updateProfileLiveData
    }


    /**
     * Unlike the other network methods, this performs no connectivity check. It also skips
     * resolveError: any exception becomes ERROR with a null message. Each call creates a new
     * LiveData whose block runs once it gains an active observer, so callers must observe the
     * returned object rather than a field.
     */
    fun getLocation(context: Context, lat: Double, lng: Double): LiveData<ApiResponse> =
        liveData<ApiResponse>(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                // The repository result is wrapped as SUCCESS even if it is null, because there is
                // no null check here.
                emit(ApiResponse(STATUS.SUCCESS, addressViewModelRepository.getLocation(context, lat, lng), null))
            } catch (e: Exception) {
                emit(ApiResponse(STATUS.ERROR, null, null))
            }
        }

    /**
     * Takes no arguments and reports into getLabelListLiveData. A null result leaves LOADING as
     * the last posted state.
     */
    fun getLabelList(): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                getLabelListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val data = addressViewModelRepository.getLabelList()
                    if (data != null) {
                        getLabelListLiveData.postValue(ApiResponse(STATUS.SUCCESS, data, null))
                    }
                } catch (e: Exception) {
                    getLabelListLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                getLabelListLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        return getLabelListLiveData
    }

    /**
     * Sends the label name unchanged and reports into getLabelCheckLiveData. Repeated checks, for
     * example while the user types, all post into this one stream, and each call posts its own
     * LOADING and result.
     */
    fun checkIsLabelExist(labelName: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (isConnected()) { // Check internet connectivity if it's not there then post an error.
                getLabelCheckLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val data = addressViewModelRepository.checkIsLabelExist(labelName)
                    if (data != null) {
                        getLabelCheckLiveData.postValue(ApiResponse(STATUS.SUCCESS, data, null))
                    }
                } catch (e: Exception) {
                    getLabelCheckLiveData.postValue(
                        NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope)
                    )
                }
            } else {
                getLabelCheckLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
            }
        }
        // Returns immediately, like the other stream-returning methods. The outcome arrives later
        // through the shared field.
        return getLabelCheckLiveData
    }

}
