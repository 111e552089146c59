/*
 * Handles polygon lookup results for the verify-address screen. Every result, including null,
 * stops the address shimmer, and only a success also redraws the polygons on the map.
 */
package com.syrizo.address.presentation.ui.activity

import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel
import com.syrizo.network.ApiResult

class VerifyAddressActivityPolygonInfoHandler(
    val activity: VerifyAddressActivity,
    val model: VerifyAddressViewModel
) : Function1<ApiResult<PolygonData>?, Unit> {
    override operator fun invoke(
        it: ApiResult<PolygonData>?
    ) {
        if (it is ApiResult.Success) {
            activity.manageShimmerOnAddress(false)
            // Clears the map, the point-of-interest details and the last delivery marker before
            // redrawing, so no stale shapes or markers remain.
            activity.map.clear()
            model.updatePoiDetails(null, null)
            activity.lastDeliveryLocationMarker = null
            // If the payload or its list is null, the map stays cleared and nothing is drawn.
            it.data?.data?.let {
                activity.checkLastDeliveryLocation()
                it.forEach {
                    activity.managePolygonsOnMap(it)
                }

            }
        } else if (it is ApiResult.Error) {
            activity.manageShimmerOnAddress(false)

        } else {
            activity.manageShimmerOnAddress(false)

        }

    }
}
