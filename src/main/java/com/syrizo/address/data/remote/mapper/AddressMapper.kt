/*
 * Converts the API address response into domain models, replacing missing fields with defaults so
 * those domain fields are never null.
 */
package com.syrizo.address.data.remote.mapper

import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.data.remote.model.AddressListItems
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.AddressModel

fun AddressBaseApiModel.toDomainModel(): AddressModel {
    val addressList = arrayListOf<AddressItemModel>()
    // If data or its address list is null or empty, addressList stays an empty list.
    if (this.data?.address.isNullOrEmpty().not()) {
        // map is used only for its side effect of appending each converted item.
        this.data?.address?.map { addressListItems ->
            addressList.add(addressListItems.toDomainModel())
        }
    }

    // A missing default-address list becomes an empty list.
    val defaultAddress = this.data?.defaultAddress ?: ArrayList()
    return AddressModel(addressList, defaultAddress)
}

/**
 * Strings default to empty, addressId to 0L and hubId to -1. The suspect-address nudge flag and
 * addressMeta pass through unchanged.
 */
private fun AddressListItems.toDomainModel(): AddressItemModel {
    return AddressItemModel(
        addressId = this.addressId ?: 0L,
        city = this.city ?: "",
        contact = this.contact ?: "",
        hubId = this.hubId ?: -1,
        kmlId = this.kmlId ?: "",
        label = this.label ?: "",
        labelType = this.labelType ?: "",
        landmark = this.landmark ?: "",
        lat = this.latitude ?: "",
        line1 = this.line1 ?: "",
        line2 = this.line2 ?: "",
        lng = this.longitude ?: "",
        pincode = this.pincode ?: "",
        state = this.state ?: "",
        showSuspectAddressNudge = this.showSuspectAddressNudge,
        addressMeta = this.addressMeta
    )
}
