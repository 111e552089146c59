/*
 * Hands non-null place data to the activity's setPlaceIdLocationName and ignores a null value.
 */
package com.syrizo.address.presentation.ui.activity

import com.syrizo.location.model.PlacesData

internal class UpdateAddressActivityPlaceInfoHandler(
    private val activity: UpdateAddressActivity,
) : Function1<PlacesData?, Unit> {
    override fun invoke(placesData: PlacesData?) {
        placesData?.let(activity::setPlaceIdLocationName)
    }
}
