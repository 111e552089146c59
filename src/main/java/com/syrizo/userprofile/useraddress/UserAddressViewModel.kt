/*
 * Runs three separate request pipelines: address lookup, pincode check and pincode review. Each
 * one launches a coroutine on the IO dispatcher, calls the repository, and posts LOADING and then
 * one SUCCESS or ERROR ApiResponse into its own live data. Screens read the results through the
 * read-only getters, so starting a request and observing it are kept apart. Thrown exceptions are
 * turned into an ApiResponse by NetworkUtil.resolveError, which is given an empty model of the
 * expected reply type. The cart methods skip all this and answer synchronously from the injected
 * use cases.
 */
package com.syrizo.userprofile.useraddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrizo.checkout.model.CheckPincode
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.userprofile.model.AddressResponse
import com.syrizo.utils.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class UserAddressViewModel @Inject constructor(private val iUserAddressRepository: IUserAddressRepository,
                                               private val cartTotalUseCase: GetCartTotalUseCase,
                                               private val getCartItemsUseCase: GetCartItemsUseCase) : ViewModel() {

    /**
     * There is one holder per request type, and repeated calls of the same request post into the
     * same holder. An observer therefore sees the latest posted state, and overlapping calls may
     * finish in either order.
     */
    private val userAddressLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    private val checkPinCodeLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    private val reviewPinCodeLiveData: MutableLiveData<ApiResponse> = MutableLiveData()

    /**
     * Runs on the caller's thread, unlike the network methods below.
     */
    fun getCartTotal(): Int = cartTotalUseCase.invoke()

    fun getAllCartItem(): List<CartEntity> = getCartItemsUseCase.invoke()

    /**
     * Returns the live data at once, before the launched coroutine has posted anything. The same
     * instance is also exposed by getUserAddressLiveData.
     */
    fun getUserAddress( hubid: String,                                  customer_key: String,
                        access_token: String, ):MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            userAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))

            // An empty argument stops the request before any network call and posts error code
            // "1".
            if (hubid.isEmpty() || customer_key.isEmpty() || access_token.isEmpty()){
                userAddressLiveData.postValue(ApiResponse(STATUS.ERROR,null, "1"))
                return@launch
            }

            try {
                val response = iUserAddressRepository.getUserAddress(hubid =hubid ,
                    customer_key = customer_key,
                    access_token = access_token )
                response?.let {
                    // Both checks ignore case, so "200" with "SUCCESS" passes. A 200 code with any
                    // other message still falls through to code "2".
                    if (it.statusCode.equals("200", true) &&
                        it.statusMessage.equals("Success", true)
                    ) {

                        // Success also needs a non-null data field. A successful reply with no
                        // data posts code "4" and, unlike the other errors, keeps the reply as the
                        // payload.
                        it.data?.let {
                            userAddressLiveData.postValue(
                                ApiResponse(STATUS.SUCCESS,
                                    response,
                                    null
                                )
                            )

                        } ?: run {
                            //There are no users addresses present.
                            userAddressLiveData.postValue(
                                ApiResponse(STATUS.ERROR, it,
                                    "4"
                                ))
                        }
                    } else {
                        // API returned a non-success status.
                        userAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null,
                            "2"))
                    }
                } ?: run {
                    //API Call failed
                    userAddressLiveData.postValue(ApiResponse(STATUS.ERROR, null,
                        "3"))
                }
            } catch (e: Exception) {
                // Any exception from the repository, such as a network failure, ends here instead
                // of escaping the coroutine.
                userAddressLiveData.postValue(
                    NetworkUtil.resolveError(
                        e,
                        AddressResponse(),
                        viewModelScope
                    )
                )
            }

        }
        return userAddressLiveData
    }
    fun getUserAddressLiveData(): LiveData<ApiResponse> = userAddressLiveData.asLiveData()

    /**
     * Unlike getUserAddress, this neither checks its arguments nor returns the live data, so
     * callers must observe getCheckPinCodeLiveData.
     */
    fun checkPincode(hubId: String,
      cartId: String,
      lat: String,
      lng: String,
      hub_id: String,
      deviceId: String,
      macId: String,
      token: String){
        viewModelScope.launch(Dispatchers.IO) {
            checkPinCodeLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = iUserAddressRepository.checkPincode(hubId = hubId ,
                    cartId = cartId,
                    lat = lat,
                    lng = lng,
                    hub_id = hub_id,
                    deviceId = deviceId ,
                    macId = macId, token =token )
                // Any non-null reply counts as SUCCESS without looking at its status fields. A
                // failure reported by the server therefore reaches the observer as SUCCESS and has
                // to be judged there.
                response?.let {
                    checkPinCodeLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
                    ?: run {
                        //API Call failed
                        checkPinCodeLiveData.postValue(
                            ApiResponse(STATUS.ERROR, response, "1")
                        )
                    }
            } catch (e: Exception) {
                checkPinCodeLiveData.postValue(
                    NetworkUtil.resolveError(
                        e,
                        CheckPincode(),
                        viewModelScope
                    )
                )
            }
        }
    }
    fun getCheckPinCodeLiveData(): LiveData<ApiResponse> = checkPinCodeLiveData.asLiveData()

    /**
     * Follows the same flow as checkPincode but calls reviewPincode and posts to its own live
     * data. A check and a review can therefore run together without overwriting each other.
     */
    fun reviewPincode(hubId: String,
                      cartId: String,
                      lat: String,
                      lng: String,
                      hub_id: String,
                      deviceId: String,
                      macId: String,
                      token: String){
        viewModelScope.launch(Dispatchers.IO) {
            reviewPinCodeLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = iUserAddressRepository.reviewPincode(hubId = hubId ,
                    cartId = cartId,
                    lat = lat,
                    lng = lng,
                    hub_id = hub_id,
                    deviceId = deviceId ,
                    macId = macId, token =token )
                response?.let {
                    reviewPinCodeLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
                    ?: run {
                        //API Call failed
                        reviewPinCodeLiveData.postValue(
                            ApiResponse(STATUS.ERROR, response, "1")
                        )
                    }
            } catch (e: Exception) {
                // An empty CheckPincode is the fallback model here too, since both pincode calls
                // return that type.
                reviewPinCodeLiveData.postValue(
                    NetworkUtil.resolveError(
                        e,
                        CheckPincode(),
                        viewModelScope
                    )
                )
            }

        }
    }
    fun getReviewPinCodeLiveData(): LiveData<ApiResponse> = reviewPinCodeLiveData.asLiveData()

    fun getsomething() {
        TODO("Not yet implemented")
    }

}
