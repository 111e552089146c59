/*
 * A function object that passes non-null place data to the activity's setPlaceIdLocationName. A
 * null result is silently ignored.
 */
package com.syrizo.location.address

import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.location.model.PlacesData

internal class PlaceInformationCallback( private val activity : UpdateAddressActivity ):(PlacesData?)-> Unit{
	override fun invoke(placesData: PlacesData?) {
		if( placesData != null ){
			activity.setPlaceIdLocationName(placesData)
		}
	}
}
