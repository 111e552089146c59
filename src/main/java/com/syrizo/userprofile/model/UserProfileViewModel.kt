/*
 * Holds user-profile screen state by connecting Room use cases for the cart and recent locations,
 * Rx network calls made through a repository singleton, and coroutine flows for OTP confirmation.
 * Each Rx method subscribes on an io scheduler and delivers results on the main thread. It adds
 * its Disposable to compositeDisposable and posts a LOADING, then a SUCCESS or ERROR ApiResponse
 * to its own LiveData field. compositeDisposable is cleared in onCleared, which disposes pending
 * calls when the ViewModel ends. The two OTP methods set the Boolean loader LiveData to true, then
 * post each ApiResult their flow emits and set the loader back to false.
 */
package com.syrizo.userprofile.model

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase
import com.syrizo.global.room.domain.usecase.location.AddRecentLocationUseCase
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase
import com.syrizo.location.model.PlacesData
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.userprofile.repository.UserProfileRepo
import com.syrizo.userprofile.repository.UserProfileRepository
import com.syrizo.utils.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import okhttp3.RequestBody

import javax.inject.Inject

/**
 * Uses two repository paths: the injected userProfileRepo serves the phone number and the OTP
 * flows, while every Rx call goes through UserProfileRepository.getInstance(). Because each Rx
 * chain uses ?. throughout, a null instance means nothing is posted at all, not even LOADING.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userProfileRepo: UserProfileRepo,
    private val clearCartTableUseCase: ClearCartTableUseCase,
    private val addRecentLocationUseCase: AddRecentLocationUseCase,
    private val getRecentLocationUseCase: GetRecentLocationUseCase
) : ViewModel() {

    /*------Room function------*/
    fun clearCartTable() =
        clearCartTableUseCase.invoke()

    /**
     * Converts a picked place into a Room entity before storing it. placeId becomes locationId,
     * areaDescription becomes locationDescription and secondary_text becomes
     * locationSecondaryText. No main-text value is passed here.
     */
    fun addRecentLocationDB(data: PlacesData) {
        val locationSearchedEntity = LocationSearchedEntity(
            locationId = data.placeId,
            locationDescription = data.areaDescription,
            locationSecondaryText = data.secondary_text
        )
        addRecentLocationUseCase.invoke(locationSearchedEntity)
    }

    /**
     * Runs the use case synchronously on the caller's thread and copies each entity into a new
     * PlacesData, keeping the order the use case returns. An empty table gives an empty list. The
     * positional arguments go in the order id, description, main text, secondary text, so
     * reordering the PlacesData constructor would silently swap fields.
     */
    fun getRecentLocationDB() : MutableList<PlacesData>{
        val placesData = mutableListOf<PlacesData>()
        val data = getRecentLocationUseCase.invoke()
        data.forEach {
            placesData.add(PlacesData(it.locationId,it.locationDescription,it.locationMainText,it.locationSecondaryText))
        }
        return placesData
    }
    /*------Room function ends------*/

    private val validateLatLngLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()
    private val addOrUpdateAddressLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val getUserAddressLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()
    private val deleteUserAddressLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val changeUserProfilePictureLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val updateProfileLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val getProfileLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val getReferralDetailsLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()
    private val releaseStockLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val rewardsLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    private val meatopiaLiveData: MutableLiveData<ApiResponse> =
        MutableLiveData<ApiResponse>()

    /**
     * Collects the Disposable of every Rx call started below, each added in its doOnSubscribe, so
     * that onCleared can dispose all of them at once.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * clear() disposes every Disposable added so far but leaves the container usable. Any
     * Disposable added afterwards is still tracked.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * The observe functions return the backing MutableLiveData objects themselves, not read-only
     * views, so observers hold the same instance the request methods post to.
     */
    fun observeValidateLatLngLiveData(): MutableLiveData<ApiResponse> = validateLatLngLiveData

    fun observeMeatopiaLiveData(): MutableLiveData<ApiResponse> = meatopiaLiveData

    fun observeChangeUserProfilePictureLiveData(): MutableLiveData<ApiResponse> =
        changeUserProfilePictureLiveData

    fun observeUpdateProfileLiveData(): MutableLiveData<ApiResponse> = updateProfileLiveData

    fun observeGetProfileLiveData(): MutableLiveData<ApiResponse> = getProfileLiveData

    fun observeGetReferralDetailsLiveData(): MutableLiveData<ApiResponse> =
        getReferralDetailsLiveData

    fun observeReleaseStockLiveData(): MutableLiveData<ApiResponse> = releaseStockLiveData

    fun observeRewardsLiveData(): MutableLiveData<ApiResponse> = rewardsLiveData

    /**
     * subscribe's returned Disposable is ignored, hence the CheckResult suppression. The
     * Disposable is captured in doOnSubscribe instead. subscribeOn moves the upstream request to
     * the io scheduler regardless of its position in the chain, while observeOn moves the success
     * and error callbacks to the main thread.
     */
    @SuppressLint("CheckResult")
    fun getRewards(hubId: String, authToken: String, appVersion: Int) {
        UserProfileRepository.getInstance()?.getRewards(hubId, authToken, appVersion)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                rewardsLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                rewardsLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                // localizedMessage can be null for a Throwable without a message, so an ERROR
                // response may carry a null message.
                rewardsLiveData.postValue(ApiResponse(STATUS.ERROR, null, it.localizedMessage))

            })
    }

    /**
     * Same LOADING, SUCCESS, ERROR sequence as getRewards, keyed only by the customer key and
     * posted to meatopiaLiveData.
     */
    @SuppressLint("CheckResult")
    fun getMeatopiaStatus(customerKey: String) {
        UserProfileRepository.getInstance()?.getMeatopiaStatus(customerKey)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                meatopiaLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                meatopiaLiveData.postValue(
                    ApiResponse(
                        STATUS.SUCCESS,
                        it,
                        null
                    )
                )
            }, {
                meatopiaLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )

            })
    }

    /**
     * The latitude and longitude strings are passed unchanged to the repository's validateLatLang.
     * No parsing or range check happens here.
     */
    @SuppressLint("CheckResult")
    fun validateLatLng(lat: String, lang: String) {
        UserProfileRepository.getInstance()?.validateLatLang(lat, lang)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                validateLatLngLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                validateLatLngLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                validateLatLngLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })
    }

    /**
     * The nullable field map and the token are forwarded as is. The outcome goes to
     * addOrUpdateAddressLiveData.
     */
    @SuppressLint("CheckResult")
    fun addOrUpdateAddress(map: HashMap<String, String>?, access_token: String) {
        UserProfileRepository.getInstance()?.addOrUpdateAddress(map, access_token)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                addOrUpdateAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                addOrUpdateAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                addOrUpdateAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })
    }

    /**
     * Fetches addresses for a hub and customer with the given token, reporting through
     * getUserAddressLiveData with the same three-state pattern.
     */
    @SuppressLint("CheckResult")
    fun getUserAddress(hubid: String, customer_key: String, access_token: String) {
        UserProfileRepository.getInstance()?.getUserAddress(hubid, customer_key, access_token)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                getUserAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                getUserAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                getUserAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })

    }

    /**
     * Forwards the nullable map and token to the repository's delete call. The result is posted to
     * deleteUserAddressLiveData.
     */
    @SuppressLint("CheckResult")
    fun deleteUserAddress(map: HashMap<String, String>?, access_token: String) {
        UserProfileRepository.getInstance()?.deleteUserAddress(map, access_token)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                deleteUserAddressLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                deleteUserAddressLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                deleteUserAddressLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })

    }

    /**
     * The picture arrives already wrapped as a nullable okhttp RequestBody, and it is passed
     * through without inspection along with the customer key.
     */
    @SuppressLint("CheckResult")
    fun changeUserProfilePicture(file: RequestBody?, customer_key: String) {
        UserProfileRepository.getInstance()?.changeUserProfilePicture(file, customer_key)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                changeUserProfilePictureLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                changeUserProfilePictureLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                changeUserProfilePictureLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })
    }

    /**
     * Unlike the address calls, no access token is passed. Only the nullable map reaches the
     * repository.
     */
    @SuppressLint("CheckResult")
    fun updateProfile(map: HashMap<String, Any>?) {
        UserProfileRepository.getInstance()?.updateProfile(map)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                updateProfileLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                updateProfileLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                updateProfileLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })
    }

    /**
     * Same pattern keyed by customer_key. The error branch posts the Throwable's localizedMessage,
     * which may be null.
     */
    @SuppressLint("CheckResult")
    fun getProfile(customer_key: String) {
        UserProfileRepository.getInstance()?.getProfile(customer_key)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                getProfileLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                getProfileLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                getProfileLiveData.postValue(ApiResponse(STATUS.ERROR, null, it.localizedMessage))
            })
    }

    /**
     * Requests referral details for the customer and posts LOADING, then SUCCESS with the payload
     * or ERROR with the message.
     */
    @SuppressLint("CheckResult")
    fun getReferralDetails(customer_key: String) {
        UserProfileRepository.getInstance()?.getReferralDetails(customer_key)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                getReferralDetailsLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                getReferralDetailsLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                getReferralDetailsLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        it.localizedMessage
                    )
                )
            })
    }

    /**
     * Takes a non-null map, unlike the address methods, and forwards it with the token. The result
     * goes to releaseStockLiveData.
     */
    @SuppressLint("CheckResult")
    fun releaseStock(map: HashMap<String, String>, access_token: String) {
        UserProfileRepository.getInstance()?.releaseStock(map, access_token)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe {
                compositeDisposable.add(it)
                releaseStockLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            }?.subscribe({
                releaseStockLiveData.postValue(ApiResponse(STATUS.SUCCESS, it, null))
            }, {
                releaseStockLiveData.postValue(ApiResponse(STATUS.ERROR, null, it.localizedMessage))
            })
    }

    /* Mobile Verification */
    private val loaderLiveData = MutableLiveData<Boolean>()

    /**
     * getConformationOtp is initialised from _getConformationOtp once, at construction. Because
     * the underscore field is a var, assigning it a new object later would not change what
     * observers of getConformationOtp receive.
     */
    private var _getConformationOtp = MutableLiveData<ApiResult<MessageAndStatusResponse>>()
    private val getConformationOtp: MutableLiveData<ApiResult<MessageAndStatusResponse>> =
        _getConformationOtp
    /**
     * Same aliasing as above: verifyConformationOtp keeps the object _verifyConformationOtp held
     * when the ViewModel was built.
     */
    private var _verifyConformationOtp = MutableLiveData<ApiResult<MessageAndStatusResponse>>()
    private val verifyConformationOtp: MutableLiveData<ApiResult<MessageAndStatusResponse>> =
        _verifyConformationOtp


    /**
     * Returns the same loader object as observeLoader, so either accessor sees the same true and
     * false updates.
     */
    fun getLoaderLiveData(): MutableLiveData<Boolean> {
        return loaderLiveData
    }

    fun observeGetConformationOtp(): MutableLiveData<ApiResult<MessageAndStatusResponse>> =
        getConformationOtp

    fun observeVerifyConformationOtp(): MutableLiveData<ApiResult<MessageAndStatusResponse>> =
        verifyConformationOtp

    fun observeLoader(): MutableLiveData<Boolean> = loaderLiveData

    /**
     * Writes through value rather than postValue, unlike the Rx callbacks.
     */
    fun startLoader() {
        loaderLiveData.value = true
    }

    fun stopLoader() {
        loaderLiveData.value = false
    }

    /**
     * Supplies the phone number sent with the confirmation request. It is read from the injected
     * repository each time it is called.
     */
    private fun getPhoneNumber(): String {
        return userProfileRepo.getPhoneNumber()
    }


    /**
     * Builds the request from two keys: notify_email from the argument and phone from the
     * repository. The loader is set before the coroutine starts, and collection runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared. Every emission is posted
     * and stopLoader runs after each one. If the flow emits twice, for example a loading value
     * then a result, the loader turns false after the first and stays false. A flow that emits
     * nothing leaves the loader true.
     */
    fun getConformationOtp(
        email: String,
    ) {
        startLoader()
        val map = HashMap<String, String>()
        map["notify_email"] = email
        map["phone"] = getPhoneNumber()
        viewModelScope.launch {
            userProfileRepo.getConformationOTP(map).collect {
                getConformationOtp.postValue(it)
                stopLoader()
            }
        }
    }

    /**
     * Sends only the otp key, with no phone or email in this map. It shows the same loader
     * behaviour per emission as getConformationOtp and posts each result to verifyConformationOtp.
     */
    fun verifyConformationOtp(otp: String) {
        startLoader()
        val map = HashMap<String, String>()
        map["otp"] = otp
        viewModelScope.launch {
            userProfileRepo.verifyConformationOTP(map).collect {
                verifyConformationOtp.postValue(it)
                stopLoader()
            }
        }
    }
    /* Mobile Verification */
}
