/*
 * Holds the address list, default address ids and a message; the selected position is mutable and
 * defaults to -1.
 */
package com.syrizo.address.domain.model

data class AddressModel(
    val address: ArrayList<AddressItemModel>? = arrayListOf(),

    val defaultAddress: ArrayList<Long>  = arrayListOf(),

    val successMessage: String = "",

    var selectedAddressPosition: Int? = -1
)
