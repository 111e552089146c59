/*
 * Holds the address screen's state. Repository flows are collected in viewModelScope, and each
 * emission is republished through StateFlows that start as Loading. Compose MutableState flags
 * report that a delete has begun and whether the list should be reloaded. The setters and getters
 * pass stored selection values (coordinates, label, verify status and selected address id)
 * straight to the repository. Loading the list moves the default address to the top. Deleting the
 * currently selected address resets the stored selection before the result is published.
 */
package com.syrizo.address.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.network.ApiResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val addressRepositoryV2: AddressRepositoryV2,
) : ViewModel() {

    /**
     * Starts as Loading so observers see a loading state before the repository's first emission.
     */
    private val _addressListData = MutableStateFlow<ApiResult<AddressModel>>(ApiResult.Loading())

    private val _verifyAddressNudge = MutableStateFlow<ApiResult<VerifyAddressNudgeResponse>>(ApiResult.Loading())

    private val _deleteAddress = MutableStateFlow<ApiResult<AddressBaseApiModel>>(ApiResult.Loading())
    /**
     * Becomes true when deleteSelectedAddress starts, before any result arrives.
     */
    var deleteAddressState: MutableState<Boolean> = mutableStateOf(false)
    var refreshListVal: MutableState<Boolean> = mutableStateOf(false)


    fun loadAddressListData() {
        viewModelScope.launch {
            addressRepositoryV2.getAddressListData().collect { addressDataMain ->
                addressDataMain.data?.let { addressListResponseData ->
                    if (addressListResponseData.address?.isNotEmpty() == true) {
                        // Takes only the first default id, so defaultAddress must hold at least
                        // one entry whenever the address list is non-empty.
                        val defaultAddress = addressListResponseData.defaultAddress[0]
                        // Move the default address to the top of the list
                        var position = addressListResponseData.address!!.indexOfFirst { it.addressId == defaultAddress }
                        // Example: ids [5, 7, 9] with default 9 give position 2, and the list
                        // becomes [9, 5, 7]. If no id matches, the order is left unchanged.
                        if (position != -1) {
                            val address = addressListResponseData.address!![position]
                            addressListResponseData.address!!.removeAt(position)
                            addressListResponseData.address!!.add(0, address)
                        }
                        // The count is stored after the reorder, which keeps the list size the
                        // same.
                        addressRepositoryV2.setAddressCount(addressListResponseData.address?.size ?: 0)
                        // After the move, the default sits at index 0, so the selected position is
                        // 0, or -1 when there was no match.
                        position = if (position != -1) 0 else -1
                        addressListResponseData.selectedAddressPosition = position
                        _addressListData.value = addressDataMain
                    } else {
                        // An empty address list is published unchanged, with no reorder and no
                        // count update.
                        _addressListData.value = addressDataMain
                    }
                } ?: run {
                    // Emissions with null data, such as loading or error results, are passed
                    // through as they are.
                    _addressListData.value = addressDataMain
                }
            }
        }
    }


    fun getAddressListData(): StateFlow<ApiResult<AddressModel>> = _addressListData

    fun getVerifyAddressNudge(): StateFlow<ApiResult<VerifyAddressNudgeResponse>> = _verifyAddressNudge

    fun getDeleteAddress(): StateFlow<ApiResult<AddressBaseApiModel>> = _deleteAddress

    internal fun setLatitude(lat: Float) {
        addressRepositoryV2.setLatitude(lat)
    }
    internal fun setLongitude(lng: Float){
        addressRepositoryV2.setLongitude(lng)
    }

    internal fun setLabelType(type: String) {
        addressRepositoryV2.setLabelType(type)
    }

    internal fun setLabelName(name: String) {
        addressRepositoryV2.setLabelName(name)
    }

    private fun clearLabelTitle() {
        addressRepositoryV2.clearLabelTitle()
    }

    private fun clearLabelSubTitle() {
        addressRepositoryV2.clearLabelSubTitle()
    }

    internal fun getVerifyAddressStatus() : Boolean = addressRepositoryV2.getVerifyAddressStatus()

    internal fun setVerifyAddressStatus(value: Boolean) {
        addressRepositoryV2.setVerifyAddressStatus(value)
    }

    internal fun getAddressId(): Long = addressRepositoryV2.getAddressId()
    internal fun setAddressId(addressId: Long) {
        addressRepositoryV2.setAddressId(addressId)
    }

    internal fun remindLater(addressId: Long) {
        viewModelScope.launch {
            // Collecting runs the repository call, and every emission is ignored.
            addressRepositoryV2.remindLater(addressId).collect { }
        }
    }
    internal fun getVerifiedAddressNudgeInfo(addressId: Long) {
        viewModelScope.launch {
            addressRepositoryV2.getVerifiedAddressNudgeInfo(addressId).collect { verifiedAddressNudge ->
                _verifyAddressNudge.value = verifiedAddressNudge
            }
        }
    }

    fun deleteSelectedAddress(addressId: Long, refreshList: Boolean) {
        viewModelScope.launch {
            deleteAddressState.value = true
            addressRepositoryV2.deleteSelectedAddress(addressId).collect { addressBaseApiModel ->
                // Reset the stored selection when the selected address is deleted
                if (addressBaseApiModel.data != null && addressId == getAddressId()) {
                    // Runs only for a successful result (non-null data) that deletes the currently
                    // stored address. It restores the "Other" labels, clears the titles and stores
                    // -1 so no saved selection points at the removed address.
                    setLabelType("Other")
                    setLabelName("Other")
                    clearLabelTitle()
                    clearLabelSubTitle()
                    setAddressId(-1)
                }
                _deleteAddress.value = addressBaseApiModel
                // Set on every emission, so the caller's refreshList choice also reaches the UI
                // alongside loading or error results.
                refreshListVal.value = refreshList
            }
        }
    }

}
