/*
 * Backs an address list and search screen by launching repository flows in viewModelScope and
 * copying each emission into a StateFlow (address list, verify-address nudge, deletion, place
 * lookup) or a LiveData (recent locations, address passed in by bundle). Each StateFlow starts as
 * Loading until its flow first emits. The selected address id, labels and coordinates live in the
 * repository: the setters write straight through and addressId reads back from it. Deleting the
 * currently selected address resets that repository state.
 */
package com.syrizo.address.presentation.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.location.model.PlacesData
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.ApiResult
import com.syrizo.userprofile.model.AddressData
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val addressRepositoryV2: AddressRepositoryV2
) : ViewModel() {

    /**
     * Screens collecting this see Loading until loadAddressListData is called and its flow emits.
     */
    private val _addressListData: MutableStateFlow<ApiResult<AddressModel>> =
        MutableStateFlow(ApiResult.Loading())
    val addressListData: StateFlow<ApiResult<AddressModel>> get() = _addressListData

    private val _verifyAddressNudge: MutableStateFlow<ApiResult<VerifyAddressNudgeResponse>> =
        MutableStateFlow(ApiResult.Loading())
    val verifyAddressNudge: StateFlow<ApiResult<VerifyAddressNudgeResponse>> get() = _verifyAddressNudge

    private val _deleteAddress: MutableStateFlow<ApiResult<AddressBaseApiModel>> =
        MutableStateFlow(ApiResult.Loading())
    val deleteAddress: StateFlow<ApiResult<AddressBaseApiModel>> get() = _deleteAddress

    private val _polygons: MutableStateFlow<ApiResult<PolygonData>> =
        MutableStateFlow(ApiResult.Loading())
    val polygons: StateFlow<ApiResult<PolygonData>> get() = _polygons


    private val _placeInfo: MutableStateFlow<ApiResult<PlacesDataOptimize>> =
        MutableStateFlow(ApiResult.Loading())
    val placeInfo: StateFlow<ApiResult<PlacesDataOptimize>> get() = _placeInfo

    //Maintain the recent location in the local
    private val _recentLocation = MutableLiveData<List<PlacesData>?>()
    val recentLocation: LiveData<List<PlacesData>?> = _recentLocation.asLiveData()

    private val _addressData = MutableLiveData<AddressData>()
    val addressData: LiveData<AddressData> = _addressData.asLiveData()


    var deleteAddressState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * There is no backing field, so each read and write goes through the repository, and the value
     * is shared with anything else using the repository's stored id.
     */
    internal var addressId: Long
        get() = addressRepositoryV2.getAddressId()
        set(value) {
            addressRepositoryV2.setAddressId(value)
        }

    /**
     * Set by deleteSelectedAddress to the caller's refreshList flag after each delete emission.
     */
    var refreshListVal: MutableState<Boolean> = mutableStateOf(false)

    internal fun getArgument(bundle: Bundle) {
        // Expects the caller to have put an AddressData under "addressInfo".
        _addressData.value = bundle.getSerializable("addressInfo") as AddressData
    }

    /**
     * Each emission is published, but one carrying a non-empty address list first has its default
     * address moved to the front of that list.
     */
    fun loadAddressListData() {
        viewModelScope.launch {
            val data = addressRepositoryV2.getAddressListData()
            data.collect {
                if (it.data != null) {
                    val addressListData: AddressModel? = it.data
                    if (addressListData?.address != null && addressListData.address?.isNotEmpty() == true) {
                        // The first entry of defaultAddress is taken as the default address id.
                        val id: Long = addressListData.defaultAddress[0]
                        var newPos: Int
                        newPos = addressListData.address?.indexOfFirst { data ->
                            data.addressId == id
                        } ?: -1
                        val selectedAddress = if (newPos != -1) {
                            addressListData.address?.get(newPos)
                        } else {
                            null
                        }
                        // Example: ids [5, 7, 9] with default 9 give newPos 2, and after removal
                        // and reinsertion the list is [9, 5, 7]. If the default id is absent, the
                        // order stays unchanged.
                        if (selectedAddress != null) {
                            addressListData.address?.removeAt(newPos)
                            addressListData.address?.add(0, selectedAddress)
                        }
                        //CHECK FOR DEFAULT ADDRESS POSITION AFTER SORTING
                        addressRepositoryV2.setAddressCount(addressListData.address?.size ?: 0)
                        // Once moved, the default sits at index 0, so a found position becomes 0,
                        // while a missing one stays -1.
                        newPos = if (newPos != -1) 0 else -1
                        addressListData.selectedAddressPosition = newPos
                        // Emits the same ApiResult whose list was reordered in place, so
                        // collectors see the sorted list.
                        _addressListData.value = it
                    } else {
                        _addressListData.value = it
                    }
                } else {
                    // Results with no data, such as loading or error states, pass through
                    // unchanged.
                    _addressListData.value = it
                }
            }
        }
    }

    internal fun remindLater(addressId: Long) {
        viewModelScope.launch {
            val data = addressRepositoryV2.remindLater(addressId)
            // Each emitted value is ignored. Collecting only makes the repository flow run.
            data.collect {

            }
        }
    }

    internal fun getVerifiedAddressNudgeInfo(addressId: Long) {
        viewModelScope.launch {
            val data = addressRepositoryV2.getVerifiedAddressNudgeInfo(addressId)
            data.collect {
                _verifyAddressNudge.value = it
            }
        }
    }

    internal fun getPlaceInformation(query: String) {
        viewModelScope.launch {
            val data = addressRepositoryV2.getPlaceInformation(query)
            data.collect {
                _placeInfo.value = it
            }
        }
    }

    internal fun getRecentLocationFromLocal() {
        viewModelScope.launch {
            // Sets the value once from the repository's stored list rather than collecting a flow.
            _recentLocation.value = addressRepositoryV2.getRecentLocation()
        }
    }

    fun deleteSelectedAddress(addressId: Long, refreshList: Boolean) {
        viewModelScope.launch {
            // Set to true when a delete starts and not reset anywhere in this class.
            deleteAddressState.value = true
            val data = addressRepositoryV2.deleteSelectedAddress(addressId)
            data.collect {
                // Runs on every emission, whatever its state. If the deleted id matches the
                // repository-stored selected id, labels fall back to "Other", title and subtitle
                // are cleared, and the selected id becomes -1.
                if (addressId == this@SearchViewModel.addressId) {
                    this@SearchViewModel.setLabelType("Other")
                    this@SearchViewModel.setLabelName("Other")
                    this@SearchViewModel.clearLabelTitle()
                    this@SearchViewModel.clearLabelSubTitle()
                    this@SearchViewModel.addressId = -1
                }
                _deleteAddress.value = it
                // Updated after each emission, so a screen watching refreshListVal can reload the
                // list once a delete result arrives.
                refreshListVal.value = refreshList
            }
        }
    }

    /**
     * The coordinate and label setters below only forward their values to the repository, and the
     * ViewModel keeps no copy of them.
     */
    internal fun setLatitude(lat: Float) {
        addressRepositoryV2.setLatitude(lat)
    }

    internal fun setLongitude(lng: Float) {
        addressRepositoryV2.setLongitude(lng)
    }

    internal fun setLabelType(type: String) {
        addressRepositoryV2.setLabelType(type)
    }

    internal fun setLabelName(name: String) {
        addressRepositoryV2.setLabelName(name)
    }

    internal fun clearLabelTitle() {
        addressRepositoryV2.clearLabelTitle()
    }

    internal fun clearLabelSubTitle() {
        addressRepositoryV2.clearLabelSubTitle()
    }

}
