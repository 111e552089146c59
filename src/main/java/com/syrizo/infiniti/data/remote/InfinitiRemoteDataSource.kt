/*
 * Wraps each remote call for Infiniti features in a cold Flow that emits a single ApiResult, with
 * the work moved onto the injected dispatcher (Dispatchers.IO by default). Each method issues its
 * request through safeApiCall inside the flow block, so nothing is sent until a caller collects,
 * and collecting again sends the request again. Five of the seven methods then map the response
 * payload to a domain model and fall back to a default-constructed model when the payload or the
 * needed part of it is null. clearCart and addLoyalty emit the safeApiCall result as it is.
 */
package com.syrizo.infiniti.data.remote

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.infiniti.data.remote.mapper.toDomainModel
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.domain.model.InfinitiWidgetData
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.network.map
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method except getInfinitiWidgetData points the shared HostSelectionInterceptor at its own
 * host for its request, through withBaseUrl, in the same flow block.
 */
class InfinitiRemoteDataSource @Inject constructor(
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val infinitiApiService: InfinitiApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :BaseApiResponse() {

    suspend fun getInfinitiData(
        pageType: String
    ): Flow<ApiResult<InfinitiData>> {
        // flowOn moves the upstream work to ioDispatcher, so the host switch, the call and the
        // mapping all run there rather than on the collector's dispatcher.
        return flow {
            val response=hostSelectionInterceptor.withBaseUrl("https://discovery-bff.shop.example/api/") {
                safeApiCall {
                    // Only pageType varies; the first two arguments are fixed, so pageType "home"
                    // sends "digital", "infiniti", "home".
                    infinitiApiService.getInfinitiPlans("digital",
                    "infiniti", pageType)
                }
            }
            // A null payload never reaches the caller: the lambda substitutes an empty
            // InfinitiData.
            emit(response.map {
                it?.toDomainModel() ?: InfinitiData()
            })
        }.flowOn(ioDispatcher)
    }

    suspend fun clearCart(
            customerKey: String
    ): Flow<ApiResult<MessageAndStatusResponse>> {
        return flow {
            // No mapping step here, so the collector receives the service's response type
            // directly.
            emit(hostSelectionInterceptor.withBaseUrl("https://cart-service.shop.example/") {
                safeApiCall {
                    infinitiApiService.clearCart(
                            customer_key = customerKey
                    )
                }
            })
        }.flowOn(ioDispatcher)
    }

    suspend fun addLoyalty(
            map: HashMap<String, Any>
    ): Flow<ApiResult<AddLoyaltyToCart>> {
        return flow {
            // The caller-built map is passed to the service as it is, with no checks or added
            // keys.
            emit(hostSelectionInterceptor.withBaseUrl("https://l3.shop.example/") {
                safeApiCall {
                    infinitiApiService.addLoyalty(
                           map = map
                    )
                }
            })
        }.flowOn(ioDispatcher)
    }

    suspend fun getInfinitiWidgetData(
        type: String
    ): Flow<ApiResult<InfinitiWidgetData>> {
        return flow {
            // Uses its own Retrofit client instead of switching the shared host
            val retrofitApiService = RetrofitApiService.create("https://subscriptions.shop.example/")
            // The client is created on every collection, so this call never changes the shared
            // interceptor's host.
            val response=safeApiCall {
                retrofitApiService.getInfinitiWidgetData(type)!!
            }
            emit(response.map {
                it?.toDomainModel() ?: InfinitiWidgetData()
            })
        }.flowOn(ioDispatcher)
    }

    suspend fun getInfinitiPaymentStatus(
        map: HashMap<String, Any>
    ): Flow<ApiResult<InfinitiPaymentStatusData>> {
        return flow {
            val response=hostSelectionInterceptor.withBaseUrl("https://payments-open.shop.example/") {
                // This loop runs inside the withBaseUrl block, before safeApiCall starts the
                // request.
                for ((key, value) in map.entries) {
                    println("$key = $value")
                }
                safeApiCall {
                    infinitiApiService.getInfinitiPaymentStatus(
                        map = map
                    )
                }
            }
            emit(response.map {
                it?.toDomainModel() ?: InfinitiPaymentStatusData()
            })
        }.flowOn(ioDispatcher)
    }

    suspend fun getPlpWidgetInfinitiData(
        widgetType: String,
        productDiscountedPrice: String,
        productId: String
    ): Flow<ApiResult<PlpInfinitiWidgetModel>> {
        return flow {
            val response=hostSelectionInterceptor.withBaseUrl("https://discovery-bff.shop.example/api/") {
                safeApiCall {
                    infinitiApiService.getPlpInfinitiWidgetData(widgetType, productDiscountedPrice, productId)
                }
            }
            emit(response.map {
                // Only the first widget is used. For example, a list of three widgets maps just
                // element 0, while a null body, null data, null widgets or an empty list all give
                // an empty PlpInfinitiWidgetModel.
                it?.data?.widgets?.takeIf { widgets -> widgets.isNotEmpty() }?.getOrNull(0)?.toDomainModel() ?: PlpInfinitiWidgetModel()
            })
        }.flowOn(ioDispatcher)
    }

    suspend fun getInfinitiWidgetListData(
        pageType: String
    ): Flow<ApiResult<InfinitiBottomNavData>> {
        return flow {
            // This is the same host that getInfinitiWidgetData reaches, but here the request goes
            // through the shared interceptor instead of a separate client.
            val response=hostSelectionInterceptor.withBaseUrl("https://subscriptions.shop.example/") {
                safeApiCall {
                    infinitiApiService.getInfinitiWidgetListData(pageType)
                }
            }
            emit(response.map {
                // Takes the first element of data; null or empty data yields an empty
                // InfinitiBottomNavData.
                it?.data?.getOrNull(0)?.toDomainModel() ?: InfinitiBottomNavData()
            })
        }.flowOn(ioDispatcher)
    }


}
