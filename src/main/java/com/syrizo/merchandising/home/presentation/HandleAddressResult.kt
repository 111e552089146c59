package com.syrizo.merchandising.home.presentation

import com.syrizo.address.domain.model.AddressModel
import com.syrizo.network.ApiResult

/**
 * Handles the address list result: a success is routed to the selected-address or the
 * regular address handling, an error resets the selected-address flag.
 */
internal fun HomeFragment.handleAddressResult(result: ApiResult<AddressModel>) = with(result) {
    when (this) {
        is ApiResult.Success -> data?.let { addressModel ->
            if (isFromSelectedAddress) {
                handleAddressResponseForSelectedAddress(addressModel)
                // Cleared only after handling, so the next success takes the regular path.
                isFromSelectedAddress = false
            } else {
                handleAddressSuccessResponse(addressModel)
            }
        }
        is ApiResult.Error -> {
            // Cleared on error too, so a later success is not routed as selected-address.
            isFromSelectedAddress = false
        }
        else -> Unit
    }
}
