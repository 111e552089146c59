/*
 * Backs the new location screen: it loads the user's saved addresses, moves the default address to
 * the front, and validates picked coordinates against serviceable areas. Both results are
 * published through StateFlows that start as Loading, so observers see a loading state before the
 * first result arrives. A successful validation stores city and hub data in shared prefs before
 * the Success result is published. A LiveData flag shows or hides the loader, and three methods
 * send onboarding click events through an analytics helper that the caller passes in.
 */
package com.syrizo.newlocation.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.analytics.NewOnboardingLocationClicked
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.activity.LocationRepository
import com.syrizo.location.model.LocationModel
import com.syrizo.network.ApiResult
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the dependencies: prefs receives the formatted address, and the two repositories
 * supply the address list and the coordinate validation.
 */
@HiltViewModel
class NewLocationActivityViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val addressRepositoryV2: AddressRepositoryV2,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    /**
     * Writes the given formatted address to shared prefs under the "location_sub_title" key.
     */
    fun setFormattedDataToSharedPref(formatted_address: String) {
        prefs.setPrefsData(Pair("location_sub_title", formatted_address))
    }

    /**
     * Only fetchAddressListData writes this, and collectors see Loading until its first emission.
     */
    private val _addressListData: MutableStateFlow<ApiResult<AddressModel>> =
        MutableStateFlow(value = ApiResult.Loading())

    /**
     * Contains the data with address list from the api.
     */
    val addressListData: StateFlow<ApiResult<AddressModel>> = _addressListData
    /**
     * Reset to Loading at the start of every validateLatitudeLongitude call, so an old result is
     * not shown while a new request is running.
     */
    private val _validatedAddressData: MutableStateFlow<ApiResult<LocationModel.LocationKmlHubResponse>> =
        MutableStateFlow(value = ApiResult.Loading())
    /**
     * Contains the result of validating a location against the serviceable areas.
     */
    val validatedAddressData: StateFlow<ApiResult<LocationModel.LocationKmlHubResponse>> = _validatedAddressData

    /**
     * Loader visibility flag, false until showLoader is called. It is exposed as a mutable
     * showLoaderLiveData, so outside code can also set it.
     */
    private val _showLoader = MutableLiveData(false)

    val showLoaderLiveData: MutableLiveData<Boolean> = _showLoader

    fun showLoader() {
        _showLoader.value = true
    }

    fun hideLoader() {
        _showLoader.value = false
    }

    /**
     * Function to fire the event when users click on use current location and get the current location.
     * @see [NewOnboardingLocationClicked]
     */
    fun fireEventForUseCurrentCTAClicked(addressAnalyticsUtils: AddressAnalyticsUtils) {
        // These are positional event fields. Across the three analytics methods, only the first
        // field (the event type) and the third (the CTA name) change.
        addressAnalyticsUtils.sendClickedEventForNewOnBoarding(NewOnboardingLocationClicked(
            "CLICKED",
            "homepage",
            "currentlocationcta",
            "button",
            "homepage",
            "setlocationpopup",
            "homepage",
        ))
    }

    /**
     * Function to fire the event when users click on search your location.
     * @see [NewOnboardingLocationClicked]
     */
    fun fireEventForSearchYourLocationCTAClicked(addressAnalyticsUtils: AddressAnalyticsUtils) {
        addressAnalyticsUtils.sendClickedEventForNewOnBoarding(NewOnboardingLocationClicked(
            "CLICKED",
            "homepage",
            "searchlocationcta",
            "button",
            "homepage",
            "setlocationpopup",
            "homepage",
        ))
    }

    /**
     * Function to fire the event when the set location popup is viewed.
     * @see [NewOnboardingLocationClicked]
     */
    fun fireEventForBottomSheetViewed(addressAnalyticsUtils: AddressAnalyticsUtils) {
        addressAnalyticsUtils.sendClickedEventForNewOnBoarding(NewOnboardingLocationClicked(
            "POPUP_VIEWED",
            "homepage",
            "NA",
            "NA",
            "homepage",
            "setlocationpopup",
            "homepage",
        ))
    }

    /**
     * Collects every emission of the repository's address flow and forwards each one to
     * addressListData. When an emission carries a non-empty list, the default address is moved to
     * the front first.
     */
    fun fetchAddressListData() {
        viewModelScope.launch {
            addressRepositoryV2.getAddressListData().collect {
                val data = it.data
                data?.let { addressModel ->
                    val addressList = addressModel.address
                    if (!addressList.isNullOrEmpty()) {
                        // The first entry of defaultAddress is the address id searched for in the
                        // list.
                        val defaultAddressId = addressModel.defaultAddress[0]
                        var indexToMove = -1
                        // Iterate through the list to find the index of the object with the matching ID
                        for ((index, address) in addressList.withIndex()) {
                            if (address.addressId == defaultAddressId) {
                                indexToMove = index
                                break
                            }
                        }
                        // If a matching object is found, remove it and insert it at the first position
                        if (indexToMove != -1) {
                            // Removing the item and then inserting it at 0 moves the default to
                            // the front while keeping the others in order. For example, [A, B, C]
                            // with the default C at index 2 becomes [C, A, B]. The list is edited
                            // in place inside the emitted data, so the reordered list is what gets
                            // published.
                            val defaultAddress = addressList[indexToMove]
                            addressList.removeAt(indexToMove)
                            addressList.add(0, defaultAddress)
                        }
                        // The count is recorded after reordering, which leaves the size unchanged.
                        addressRepositoryV2.setAddressCount(addressList.size)
                        // 0 marks the moved default as the selected entry, and -1 means no address
                        // matched the default id.
                        data.selectedAddressPosition = if (indexToMove != -1) 0 else -1
                        _addressListData.value = it
                    } else _addressListData.value = it
                } ?: kotlin.run {
                    // Emissions that carry no data are published unchanged.
                    _addressListData.value = it
                }
            }
        }
    }

    /**
     * Validates the given coordinates against the serviceable areas and stores the city and hub data.
     */
    fun validateLatitudeLongitude(latitude: String, longitude: String, context: Context) {
        viewModelScope.launch {
            _validatedAddressData.value = ApiResult.Loading()
            try {
                val validatedAddressResponse = locationRepository.validateLatitudeLongitude(
                    latitude = latitude, longitude = longitude
                )
                // Success requires all of these: HTTP 200, a non-null body, and a first
                // serviceable area with a status above 0. A missing area or status counts as 0.
                // Every other case ends in Error(null), including other codes, a null body and any
                // thrown exception.
                if (validatedAddressResponse.code() == 200) {
                    if (validatedAddressResponse.body() != null) {
                        if ((validatedAddressResponse.body()
                                ?.serviceableAreas?.getOrNull(0)?.status ?: 0) > 0
                        ) {
                            validatedAddressResponse.body()?.apply {
                                // hubId is filled from the first hub id, or "0" when hubIds is
                                // null, before it is stored and published.
                                hubId = (this.hubIds?.get(0) ?: 0).toString()
                            }
                            validatedAddressResponse.body()?.serviceableAreas?.getOrNull(0)?.cityName?.let {
                                // An empty city name is skipped, so any previously stored city
                                // name is kept.
                                if (it.isNotEmpty()) {
                                    SharedPrefsGetSet.setCityName(context, it)
                                }
                            } // Setting data to shared prefs
                            // The city id and hub id are written before Success is published, so
                            // they are already stored when observers react to it.
                            SharedPrefsGetSet.setCityId(
                                context, validatedAddressResponse.body()?.serviceableAreas?.getOrNull(
                                    0
                                )?.cityId
                            ) // Setting data to shared prefs
                            SharedPrefsGetSet.setHubId(
                                context, validatedAddressResponse.body()?.hubId
                            ) // Setting data to shared prefs
                            _validatedAddressData.value =
                                ApiResult.Success(validatedAddressResponse.body())
                        } else {
                            _validatedAddressData.value = ApiResult.Error(null)
                        }
                    } else {
                        _validatedAddressData.value = ApiResult.Error(null)
                    }
                } else {
                    _validatedAddressData.value = ApiResult.Error(null)
                }
            } catch (e: Exception) {
                _validatedAddressData.value = ApiResult.Error(null)
            }
        }
    }
}
