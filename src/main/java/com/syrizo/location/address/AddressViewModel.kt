/*
 * Gives address screens their location, pin-code, profile and label requests, along with cart and
 * recent-place lookups. Each network method launches a coroutine on the IO dispatcher and posts
 * its states into its own LiveData field. Offline gives ERROR with a no-network message; otherwise
 * it posts LOADING, then SUCCESS or a resolved error. Each method returns its field right away so
 * the caller can observe it. Cart and recent-place methods call injected use cases synchronously
 * on the caller's thread. getLocation instead builds a new LiveData on each call.
 */
package com.syrizo.location.address

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.R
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

/**
 * [AddressViewModel] This class use for hold ui related data, network api interaction and provide it to the view.
 */

@HiltViewModel
class AddressViewModel @Inject constructor(private val addressViewModelRepository: IAddressRepository,private val cartTotalUseCase: GetCartTotalUseCase,
                                           private val getCartItemsUseCase: GetCartItemsUseCase,
                                           private val addRecentLocationUseCase: AddRecentLocationUseCase,
                                           private val getRecentLocationUseCase: GetRecentLocationUseCase) : ViewModel() {
    /**
     * liveData
     */

    var validateAddressLiveData = MutableLiveData<ApiResponse>()
    /**
     * Each field belongs to exactly one request method and is reused on every call, so the results
     * of repeated calls reach the same observers in whatever order the requests finish.
     */
    var getLatLongAddressLiveData = MutableLiveData<ApiResponse>()
    var getPlaceInformationAddressLiveData = MutableLiveData<ApiResponse>()
    var checkAddressPinCodeLiveData = MutableLiveData<ApiResponse>()
    var reviewPinCodeLiveData = MutableLiveData<ApiResponse>()
    var updateProfileLiveData = MutableLiveData<ApiResponse>()
    var getLabelListLiveData = MutableLiveData<ApiResponse>()
    var getLabelCheckLiveData = MutableLiveData<ApiResponse>()

    /**
     * No coroutine is used here, so whatever work the use case does runs on the calling thread;
     * the same holds for the other cart and recent-location methods below.
     */
    fun getCartTotal():Int{
        return cartTotalUseCase.invoke()
    }

    fun getAllCartItem(): List<CartEntity> {

        return getCartItemsUseCase.invoke()
    }

    fun addRecentLocationDB(data: PlacesData) {
        // Null secondary_text falls back to areaDescription and null main_text to an empty string;
        // for example, secondary_text null with areaDescription "Park Road" stores "Park Road" as
        // both description and secondary text.
        val locationSearchedEntity = LocationSearchedEntity(locationDescription = data.areaDescription, locationSecondaryText  = data.secondary_text?:data.areaDescription, locationId = data.placeId, locationMainText =data.main_text?:"" )
        addRecentLocationUseCase(locationSearchedEntity)
    }

    /**
     * Maps stored entities back to PlacesData in the order the use case returns them; with no
     * stored entries the result is an empty list.
     */
    fun getRecentLocationDB(): List<PlacesData> {
        val list = ArrayList<PlacesData>()
        val locationList = getRecentLocationUseCase()
        var i = 0
        while (i < locationList.size) {
            val locationSearched = locationList[i]
            // The arguments are positional, so they must stay in the order of PlacesData's
            // constructor parameters: id, description, main text, secondary text.
            list.add(PlacesData(locationSearched.locationId, locationSearched.locationDescription, locationSearched.locationMainText, locationSearched.locationSecondaryText))
            i++
        }
        return list

    }

    fun getLatLong(placeId: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            // The connectivity check runs inside the coroutine before LOADING is posted, so an
            // offline caller receives only the ERROR state and no LOADING.
            if (!isConnected()) {
                // The message is null when SyrizoApplication.instance is null.
                getLatLongAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            getLatLongAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = addressViewModelRepository.getLatLong(placeId)
                // If the repository returns null, nothing further is posted, and observers are
                // left with LOADING as the last value.
                response?.let {
                    getLatLongAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            } catch (e: Exception) {
                // Exceptions are turned into an ApiResponse by NetworkUtil.resolveError, which
                // gets an empty MessageAndStatusResponse and the view model's scope; the same
                // error path is used by every method that posts to a field.
                getLatLongAddressLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }
        }
        // The field is returned before the coroutine posts anything, so a new observer first sees
        // the previous call's last value. Because postValue hands values to the main thread, a
        // LOADING quickly followed by SUCCESS can reach observers as SUCCESS alone.
        return getLatLongAddressLiveData
    }

    fun validateLatLong(latitude: String, longitude: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                validateAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            validateAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = addressViewModelRepository.validateLatLong(latitude, longitude)

                // A 200 posts SUCCESS with the body, which may be null. Any other code below 500,
                // for example 201 or 404, still posts SUCCESS but with a default-constructed
                // LocationKmlHubResponse. A code of 500 or above posts ERROR with no message.
                if (response.code() == 200) {
                    validateAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS,response.body(), null));
                } else if (response.code() < 500) {
                    validateAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, LocationModel.LocationKmlHubResponse(), null));
                } else {
                    validateAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null, null));
                }

            } catch (e: Exception) {
                validateAddressLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }
        }

        return validateAddressLiveData
    }

    /**
     * Follows the same offline, LOADING, SUCCESS or resolved-error sequence as getLatLong, with
     * the query passed to the repository unchanged.
     */
    fun getPlaceInformation(query: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                getPlaceInformationAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            getPlaceInformationAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = addressViewModelRepository.getPlaceInformation(query)
                response?.let {
                    getPlaceInformationAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            } catch (e: Exception) {
                getPlaceInformationAddressLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }
        }
        return getPlaceInformationAddressLiveData
    }


    fun checkAddressPinCode(latitude: String, longitude: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                checkAddressPinCodeLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            checkAddressPinCodeLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                // Hub and cart ids are read at request time inside the try block, so any exception
                // from these reads is posted through resolveError like a network failure.
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val cartId = SharedPrefsGetSet.getCartId(SyrizoApplication.instance)
                val response = addressViewModelRepository.checkAddressPinCode(hubId, cartId, latitude, longitude)
                response?.let {
                    checkAddressPinCodeLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            } catch (e: Exception) {
                checkAddressPinCodeLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }


        }
        return checkAddressPinCodeLiveData
    }

    /**
     * Mirrors checkAddressPinCode, with the same hub and cart ids read from preferences, but it
     * calls the repository's reviewPinCode and posts to its own field.
     */
    fun reviewPinCode(latitude: String, longitude: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                reviewPinCodeLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            reviewPinCodeLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val cartId = SharedPrefsGetSet.getCartId(SyrizoApplication.instance)
                val response = addressViewModelRepository.reviewPinCode(hubId, cartId, latitude, longitude)
                response?.let {
                    reviewPinCodeLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            } catch (e: Exception) {
                reviewPinCodeLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }


        }
        return reviewPinCodeLiveData
    }

    /**
     * The map is passed to the repository as given; this method neither checks nor changes its
     * keys.
     */
    fun updateProfile(map: HashMap<String, Any>): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                updateProfileLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            updateProfileLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = addressViewModelRepository.updateProfile(map)
                response?.let {
                    updateProfileLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            } catch (e: Exception) {
                updateProfileLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }


        }
        return updateProfileLiveData
    }

    /**
     * The liveData builder runs this block only once the returned LiveData has an active observer,
     * and each call makes a separate instance. There is no connectivity check here, and a failure
     * emits ERROR with a null message instead of going through resolveError.
     */
    fun getLocation(context: Context, lat: Double, lng: Double): LiveData<ApiResponse> = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val locationDataResponse = addressViewModelRepository.getLocation(context, lat, lng)
            emit(ApiResponse(STATUS.SUCCESS, locationDataResponse, null))

        } catch (exception: Exception) {
            emit(ApiResponse(STATUS.ERROR, null, null))
        }
    }

    /**
     * Uses the same sequence as the other request methods, with no arguments passed to the
     * repository.
     */
    fun getLabelList(): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                getLabelListLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }
            getLabelListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = addressViewModelRepository.getLabelList()
                response?.let {
                    getLabelListLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            } catch (e: Exception) {
                getLabelListLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }


        }
        return getLabelListLiveData
    }

    /**
     * Checks for every label name post to one shared field, so when checks overlap, a result
     * cannot be matched to its label from this field alone.
     */
    fun checkIsLabelExist(labelName: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                getLabelCheckLiveData.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)))
                return@launch
            }

            getLabelCheckLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))

            try {
                val response = addressViewModelRepository.checkIsLabelExist(labelName)
                response?.let {
                    getLabelCheckLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))

                }
            } catch (e: Exception) {
                getLabelCheckLiveData.postValue(NetworkUtil.resolveError(e, MessageAndStatusResponse(null, null), viewModelScope))
            }

        }
        return getLabelCheckLiveData
    }

}
