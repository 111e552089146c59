/*
 * Turns the repository's two calls into LiveData streams of ApiResponse for the UI, running each
 * request on the IO dispatcher once the stream is observed. Each stream emits LOADING first, then
 * either SUCCESS holding the repository result or the response that NetworkUtil.resolveError
 * builds from the thrown exception.
 */
package com.syrizo.catalog.util.customerglu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.catalog.model.CampaignsResponse
import com.syrizo.catalog.model.DeviceRegisterResponse
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class CustomerGluViewModel @Inject constructor(
    private val customerGluRepository: CustomerGluRepository
) : ViewModel() {

    /**
     * Each call builds a new LiveData, so calling this twice runs the request twice rather than
     * sharing one result.
     */
    fun registerDeviceCG(token: Boolean, deviceRegisterRequest: HashMap<String, String>?): LiveData<ApiResponse> =
        liveData(Dispatchers.IO) {
            // Emitted before the request starts so observers can show progress. Data and error are
            // both null here.
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(
                    ApiResponse(
                        STATUS.SUCCESS,
                        customerGluRepository.registerDeviceCG(token, deviceRegisterRequest),
                        null
                    )
                )
            } catch (exception: Exception) {
                // Any Exception from the request lands here. An empty DeviceRegisterResponse and
                // viewModelScope go to resolveError, which decides what is emitted.
                emit(NetworkUtil.resolveError(exception, DeviceRegisterResponse(), viewModelScope))
            }
        }

    /**
     * Follows the same LOADING-then-result sequence as registerDeviceCG, passing Authorization to
     * the repository unchanged.
     */
    fun getCampaignsCG(Authorization: String): LiveData<ApiResponse> =
        liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(
                    ApiResponse(
                        STATUS.SUCCESS,
                        customerGluRepository.getCampaignsCG(Authorization),
                        null
                    )
                )
            } catch (exception: Exception) {
                emit(NetworkUtil.resolveError(exception, CampaignsResponse(), viewModelScope))
            }
        }

}
