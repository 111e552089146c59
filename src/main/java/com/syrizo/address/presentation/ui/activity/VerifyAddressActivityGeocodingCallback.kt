/*
 * Callable that turns a list of geocoded addresses into a location through the view model and
 * hands that location to the activity.
 */
package com.syrizo.address.presentation.ui.activity

import android.location.Address
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel

class VerifyAddressActivityGeocodingCallback(
    val model: VerifyAddressViewModel,
    val geoAddresses: List<Address>,
    val activity: VerifyAddressActivity
) {
    operator fun invoke() {
        val location = model.getLocation(geoAddresses)
        activity.onGeocodingAddress(location)
    }
}
