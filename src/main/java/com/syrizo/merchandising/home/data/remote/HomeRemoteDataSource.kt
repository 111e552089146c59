/*
 * Wraps the remote calls behind the home screen: hub and location lookups, app config, customer
 * details, catalog home and page-builder layouts, active order tracking, experiment variants and
 * storefront timings. Each method calls RetrofitApiService.create with a fixed base URL and runs
 * the request on Dispatchers.IO. Suspend methods return the decoded body or a raw Response, and
 * exceptions from the call reach the caller unchanged. The two Flow methods wrap the call in
 * safeApiCall from BaseApiResponse and emit one ApiResult. The only held state is the injected
 * ExperimentUseCase, which only the storefront request reads.
 */
package com.syrizo.merchandising.home.data.remote

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.model.XpPlatformExpApiModel
import com.syrizo.location.model.LocationModel
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponseV2
import com.syrizo.merchandising.model.StoreFrontResponse
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Extends BaseApiResponse only to reach safeApiCall, which the Flow-returning methods use; the
 * suspend methods bypass it.
 */
class HomeRemoteDataSource @Inject constructor(private val experimentUseCase: ExperimentUseCase) :
    BaseApiResponse() {

    suspend fun getHub(lat: Double, lng: Double): HubResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://core.example/api/").getHubSuspended(lat, lng)
        }
    }

    /**
     * Coordinates are sent as strings built with toString, so 12.5 goes out as "12.5". The result
     * keeps the Retrofit Response so the caller can check the HTTP status itself.
     */
    suspend fun getLocationKML(lat: Double, lng: Double): Response<LocationModel.LocationKmlHubResponse> {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://kml.example/")
                .validateLocationKML(lat.toString(), lng.toString())
        }
    }

    suspend fun getConfig(customerKey: String): ConfigResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://core.example/api/").getConfig(customerKey)
        }
    }

    /**
     * The map is passed through as given, including null.
     */
    suspend fun sendCustomerDetails(map: HashMap<String, Any>?): ResponseBody {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://core.example/api/").sendCustomerDetails(map)
        }
    }

    /**
     * Uses the v1 base path, while getHomePageNew sends the same two arguments to the catalog
     * root.
     */
    suspend fun getHomePage(hubId: String, customerKey: String): CatalogResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://catalog.example/v1/")
                .getHomePage(hubId, customerKey)
        }
    }

    suspend fun getHomePageNew(hubId: String, customerKey: String): CatalogResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://catalog.example/")
                .getHomePageNew(hubId, customerKey)
        }
    }


    /**
     * A null questionnaire request is forwarded as is; how it is encoded depends on the service
     * declaration.
     */
    suspend fun getHomePagePost(
        hubId: String,
        customerKey: String,
        homePageQuestionnaireRequest: HomePageQuestionnaireRequest?
    ): CatalogResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://catalog.example/")
                .getHomePagePost(hubId, customerKey, homePageQuestionnaireRequest)
        }

    }

    /**
     * Same arguments as getPageBuilderNew but against the v1 base path.
     */
    suspend fun getPageBuilder(
        hubId: String,
        customerKey: String,
        pathIdentifier: String
    ): CatalogResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://catalog.example/v1/")
                .getPageBuilder(hubId, customerKey, pathIdentifier)
        }

    }

    suspend fun getPageBuilderNew(
        hubId: String,
        customerKey: String,
        pathIdentifier: String
    ): CatalogResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://catalog.example/")
                .getPageBuilderNew(hubId, customerKey, pathIdentifier)
        }

    }

    /**
     * Reads from a different host than the tracking methods below, and returns the body type
     * directly, so Retrofit turns a non-2xx reply into an exception here.
     */
    suspend fun getActiveOrders(customerKey: String): ActiveOrderResponse {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://orders-legacy.example/")
                .getActiveOrderForHomePage(customerKey)
        }
    }

    /**
     * This method and the two BFF variants below all take only the customer key. They differ in
     * host and endpoint, and the last one returns the V2 model.
     */
    suspend fun getActiveOrderTrackingV2(customerKey: String): Response<ActiveOrderTrackingNudgeResponse> {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://orders.example/api/")
                .getActiveOrderTracking(customerKey)
        }
    }

    suspend fun getActiveOrderTrackingV2BFF(customerKey: String): Response<ActiveOrderTrackingNudgeResponse> {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://post-order.example/bff/api/")
                .getActiveOrderTrackingBFF(customerKey)
        }
    }


    suspend fun getActiveOrderTrackingV2BFFNew(customerKey: String): Response<ActiveOrderTrackingNudgeResponseV2> {
        return withContext(Dispatchers.IO) {
            RetrofitApiService.create("https://post-order.example/bff/api/")
                .getActiveOrderTrackingBFFV2(customerKey)
        }
    }

    fun getXpPlatformExperiment(
        experimentName: String,
        customerKey: String
    ): Flow<ApiResult<XpPlatformExpApiModel>> {
        // The flow is cold: the request runs only when collected and again on every collection,
        // and it emits exactly one ApiResult.
        return flow {
            emit(safeApiCall {
                RetrofitApiService.create("https://experiments.example/")
                    .getXpPlatformExperimentVariant(experimentName, customerKey)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getStoreFrontTiming(
        hubId: String,
        kmlId: String
    ): Flow<ApiResult<StoreFrontResponse>> {
        return flow {
            emit(safeApiCall {
                // The feature flag is read inside the flow block, so each collection uses its
                // current value. The call runs on the IO dispatcher together with the request.
                RetrofitApiService.create("https://serviceability.example/api/").getStoreFrontTimings(
                    "CX_APP",
                    kmlId,
                    hubId,
                    experimentUseCase.isStoreFrontPromiseFeatureFlagEnabled()
                )
            })
        }.flowOn(Dispatchers.IO)
    }


}
