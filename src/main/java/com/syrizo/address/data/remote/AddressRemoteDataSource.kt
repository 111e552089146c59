/*
 * Gives the address feature its network calls. Each method runs one request, either through a
 * Retrofit service built for a fixed host or through the injected service behind a host-selection
 * interceptor. Most methods return a cold Flow that runs the request inside safeApiCall, inherited
 * from BaseApiResponse, and emits its ApiResult once when collected. Only the first two methods
 * move that work onto the injected dispatcher with flowOn; the others run in the collector's
 * context. Two lookups skip the Flow and the wrapper and return the raw Retrofit result to the
 * suspending caller.
 */
package com.syrizo.address.data.remote

import com.syrizo.address.data.remote.mapper.toDomainModel
import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.domain.model.RemindLaterModel
import com.syrizo.address.domain.model.ResidentTypeModel
import com.syrizo.address.domain.model.UpdateAddressRequest
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.network.map
import com.syrizo.userprofile.model.AddAddressResponse
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Only deleteSelectedAddress uses the interceptor and the injected service; every other method
 * builds its own service with RetrofitApiService.create. The dispatcher defaults to Dispatchers.IO
 * when none is injected.
 */
class AddressRemoteDataSource @Inject constructor(
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val retroFitApiInterface: AddressApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseApiResponse() {
    /**
     * Fetches one saved address, sending the customer, hub and kml keys along with addressId, and
     * converts the result to the domain model.
     */
    suspend fun getAddressListData(
        customerKey: String,
        hubId: String,
        addressId: Long,
        kmlId: String
    ): Flow<ApiResult<AddressModel>> {
        // Nothing is sent when this function returns; the request runs each time the flow is
        // collected, and flowOn below moves that work to ioDispatcher.
        return flow {
            val resAddress = safeApiCall {
                RetrofitApiService.create("https://userprofile.shop.example/")
                    .getUserAddressRawResponseV2(customerKey, hubId, addressId, kmlId)
            }
            emit(resAddress.map {
                return@map if (it != null) {
                    it.toDomainModel() ?: AddressModel()
                } else {
                    AddressModel()
                }
            })
        }.flowOn(ioDispatcher)
    }

    /**
     * addressMap is passed unchanged to the injected service, so its keys must match what that
     * service call expects.
     */
    suspend fun deleteSelectedAddress(addressMap: HashMap<String, String>): Flow<ApiResult<AddressBaseApiModel>> {
        return flow {
            // The injected service resolves its host through the interceptor, so point it at the L3 host first
            val resAddress = hostSelectionInterceptor.withBaseUrl("https://l3.shop.example/") {
                // safeApiCall must stay inside the withBaseUrl block, and the block's result
                // becomes resAddress.
                safeApiCall {
                    retroFitApiInterface.deleteSelectedAddress(addressMap)
                }
            }
            emit(resAddress)
        }.flowOn(ioDispatcher)
    }

    /**
     * Sends the remind-later request for addressId. With no flowOn, the request runs on the
     * collector's dispatcher.
     */
    suspend fun remindLater(addressId: Long): Flow<ApiResult<RemindLaterModel>> {
        return flow {
            val resAddress =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/"
                    ).remindLater(addressId)
                }
            emit(resAddress)
        }
    }

    suspend fun getVerifiedAddressNudgeInfo(addressId: Long): Flow<ApiResult<VerifyAddressNudgeResponse>> {
        return flow {
            val resAddress =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/"
                    ).getVerifiedAddressNudgeInfo(addressId)
                }
            emit(resAddress)
        }
    }

    /**
     * Coordinates are passed as named arguments, so lat and lng stay matched to the right
     * parameters even if the order of the service's parameters differs.
     */
    suspend fun getPolygons(lat: Double, lng: Double): Flow<ApiResult<PolygonData>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://serviceability-bff.shop.example/api/"
                    ).getPolygons(lat = lat, lng = lng)
                }
            emit(response)
        }
    }

    /**
     * query is forwarded as given, and an empty string is sent as is.
     */
    suspend fun getPlaceInformation(query: String): Flow<ApiResult<PlacesDataOptimize>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://prod-navigation-services.shop.example/"
                    ).getPlacesData(query)
                }
            emit(response)
        }
    }

    /**
     * The host here includes the userprofile path prefix, unlike the address calls, so the service
     * paths are resolved under that prefix.
     */
    suspend fun getLabelList(): Flow<ApiResult<LabelData>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/userprofile/"
                    ).getLabelList()
                }
            emit(response)
        }
    }

    /**
     * addressId and the request body go to the service together. The response type is the same one
     * updateOrSaveAddress returns.
     */
    suspend fun updateAddress(
        addressId: Long,
        updateAddressRequest: UpdateAddressRequest
    ): Flow<ApiResult<AddAddressResponse>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/"
                    ).updateAddress(addressId, updateAddressRequest)
                }
            emit(response)
        }
    }

    /**
     * Returns the raw Retrofit Response without safeApiCall, so the caller must check isSuccessful
     * itself and catch any network exception. Latitude and longitude arrive as strings and are
     * forwarded unparsed.
     */
    suspend fun validateLatLong(
        latitude: String,
        longitude: String
    ): Response<LocationModel.LocationKmlHubResponse> {
        return RetrofitApiService.create("https://kml-management-open.shop.example/").validateLocationKML(
            latitude, longitude
        )
    }

    /**
     * The nullable result is returned directly with no ApiResult wrapper, and any exception from
     * the call reaches the caller.
     */
    suspend fun getLatLong(placeId: String): PlaceLatLangResponse? {
        return RetrofitApiService.create("https://prod-navigation-services.shop.example/")
            .getLatLang(placeId)
    }

    /**
     * Uses the same prefixed host as getLabelList and sends labelName unchanged.
     */
    suspend fun checkIsLabelExist(labelName: String): Flow<ApiResult<ValidateLabelData>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/userprofile/"
                    ).checkIsLabelExistNew(labelName)
                }
            emit(response)
        }
    }

    /**
     * Takes no arguments; the emitted ApiResult carries whatever the service returns.
     */
    suspend fun getResidentType(): Flow<ApiResult<ResidentTypeModel>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/"
                    ).getResidentType()
                }
            emit(response)
        }
    }

    /**
     * Unlike updateAddress, no id is passed, so the request body alone reaches the service.
     */
    suspend fun updateOrSaveAddress(updateAddressRequest: UpdateAddressRequest): Flow<ApiResult<AddAddressResponse>> {
        return flow {
            val response =
                safeApiCall {
                    RetrofitApiService.create(
                        "https://userprofile.shop.example/"
                    ).updateOrSaveAddress(updateAddressRequest)
                }
            emit(response)
        }
    }
}
