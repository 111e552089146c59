/*
 * Suspending variant of the slot-change submission that runs inside the caller's coroutine. It
 * builds the order_id, schedule_date and schedule_time map, posts LOADING to
 * submitSlotChangeResponse, performs the call on Dispatchers.IO and posts SUCCESS with the
 * SlotSubmitResponse.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.R
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.model.SlotSubmitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Submits the chosen delivery slot for a shipment and posts the result
 */

internal suspend fun OrderTrackingViewModel.submitSlotChange(shipmentId: String, scheduleDate: String, scheduleTime: String) {
    val queryParams: HashMap<String, Any> = HashMap()
    queryParams["order_id"] = shipmentId
    queryParams["schedule_date"] = scheduleDate
    queryParams["schedule_time"] = scheduleTime
    submitSlotChangeResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
    try {
        val slotChangeResponse: SlotSubmitResponse? = withContext(Dispatchers.IO) {
            submitSlotChangeResponse(queryParams)
        }
        // A null response is posted as an error so observers leave LOADING.
        slotChangeResponse?.let {
            submitSlotChangeResponse.postValue(
                ApiResponse(
                    STATUS.SUCCESS,
                    it,
                    null
                )
            )
        } ?: submitSlotChangeResponse.postValue(
            ApiResponse(
                STATUS.ERROR,
                null,
                SyrizoApplication.getInstance()?.getString(R.string.badNetwork)
            )
        )
    } catch (httpException: HttpException) {
        // An HTTP failure is posted with the exception as the data and no message, so the observer
        // can read the status and error body itself. Any other failure gets the bad-network text.
        submitSlotChangeResponse.postValue(ApiResponse(STATUS.ERROR, httpException, null))
    } catch (e: Exception) {
        submitSlotChangeResponse.postValue(
            ApiResponse(
                STATUS.ERROR,
                null,
                SyrizoApplication.getInstance()?.getString(R.string.badNetwork)
            )
        )
    }
}
