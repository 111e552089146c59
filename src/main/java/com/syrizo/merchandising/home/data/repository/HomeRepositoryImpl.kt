/*
 * Implements the home-screen repository by forwarding each call to either a remote or a local data
 * source. Suspend network calls are moved onto the injected dispatcher with withContext, so
 * callers can invoke them from the main thread. Local reads and setters run on the caller's
 * thread. The repository keeps no state of its own: every property getter reads the local source
 * again on each access. Only the default-homepage getter and the store-front timing call change
 * the data they get; the rest return it unchanged.
 */
package com.syrizo.merchandising.home.data.repository

import com.google.gson.Gson
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.model.XpPlatformExpApiModel
import com.syrizo.location.model.LocationModel
import com.syrizo.merchandising.home.data.local.HomeLocalDataSource
import com.syrizo.merchandising.home.data.remote.HomeRemoteDataSource
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.domain.repository.HomeRepository
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponseV2
import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionnaireResponse
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.network.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * The dispatcher defaults to Dispatchers.IO, and a different one can be passed in so the wrapped
 * network calls run elsewhere.
 */
class HomeRepositoryImpl @Inject constructor(
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val homeLocalDataSource: HomeLocalDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : HomeRepository {
    override suspend fun getHub(
        lat: Double,
        lng: Double
    ): HubResponse = withContext(dispatcher) { homeRemoteDataSource.getHub(lat, lng) }

    override suspend fun getConfig(
        customerKey: String
    ): ConfigResponse = withContext(dispatcher) { homeRemoteDataSource.getConfig(customerKey) }

    /**
     * A null map is passed to the remote source unchanged; this layer does not check it.
     */
    override suspend fun sendCustomerDetails(map: HashMap<String, Any>?): ResponseBody =
        withContext(dispatcher) { homeRemoteDataSource.sendCustomerDetails(map) }

    override suspend fun getHomePage(
        hubId: String,
        customerKey: String
    ): CatalogResponse =
        withContext(dispatcher) { homeRemoteDataSource.getHomePage(hubId, customerKey) }

    override suspend fun getHomePageNew(hubId: String, customerKey: String): CatalogResponse = withContext(dispatcher) { homeRemoteDataSource.getHomePageNew(hubId, customerKey) }

    /**
     * The questionnaire request may be null and is forwarded as is. The caller decides whether to
     * send one.
     */
    override suspend fun getHomePagePost(
        hubId: String,
        customerKey: String,
        homePageQuestionnaireRequest: HomePageQuestionnaireRequest?
    ): CatalogResponse = withContext(dispatcher) { homeRemoteDataSource.getHomePagePost(hubId, customerKey, homePageQuestionnaireRequest) }
    override suspend fun getPageBuilder(
        hubId: String,
        customerKey: String,
        pathIdentifier: String
    ): CatalogResponse =
        withContext(dispatcher) { homeRemoteDataSource.getPageBuilder(hubId, customerKey, pathIdentifier) }

    override suspend fun getPageBuilderNew(
        hubId: String,
        customerKey: String,
        pathIdentifier: String
    ): CatalogResponse =
        withContext(dispatcher) { homeRemoteDataSource.getPageBuilderNew(hubId, customerKey, pathIdentifier) }

    override suspend fun getActiveOrders(customerKey: String): ActiveOrderResponse = withContext(dispatcher) { homeRemoteDataSource.getActiveOrders(customerKey) }

    /**
     * Although this is suspend, it does not switch to the dispatcher, so the local write runs in
     * the caller's coroutine context.
     */
    override suspend fun setNotificationPermissionCount(count: Int) =
        homeLocalDataSource.setNotificationPermissionCount(count)

    /**
     * This getter has no backing field, so each read goes to the local source and reflects the
     * latest stored count.
     */
    override val notificationPermissionCount: Int get() =
        homeLocalDataSource.notificationPermissionCount

    /**
     * The raw Retrofit Response is returned, so callers must check the HTTP status and the body
     * themselves.
     */
    override suspend fun getActiveOrderTrackingV2(customerKey: String): Response<ActiveOrderTrackingNudgeResponse> = withContext(dispatcher) { homeRemoteDataSource.getActiveOrderTrackingV2(customerKey) }

    override suspend fun getActiveOrderTrackingV2BFF(customerKey: String): Response<ActiveOrderTrackingNudgeResponse> = withContext(dispatcher) { homeRemoteDataSource.getActiveOrderTrackingV2BFF(customerKey) }

    /**
     * Same pattern as the two calls above, but the body type is the V2 nudge model.
     */
    override suspend fun getActiveOrderTrackingV2BFFNew(customerKey: String): Response<ActiveOrderTrackingNudgeResponseV2> = withContext(dispatcher) { homeRemoteDataSource.getActiveOrderTrackingV2BFFNew(customerKey) }

    /**
     * The Flow is returned without withContext. Where its upstream work runs is left to the remote
     * source and the collector.
     */
    override fun getXpPlatformExperiment(
        experimentName: String,
        customerKey: String
    ): Flow<ApiResult<XpPlatformExpApiModel>> =
        homeRemoteDataSource.getXpPlatformExperiment(experimentName, customerKey)

    override fun saveXpExperimentVariant(variantType: String) =
        homeLocalDataSource.saveXpExperimentVariantType(variantType)

    /**
     * This is declared suspend but reads the local value directly, with no dispatcher switch.
     */
    override suspend fun getHomePageDiscoveryEnabled(): Boolean =
        homeLocalDataSource.homePageDiscoveryEnabled

    override val questionnaireRequest: HomePageQuestionnaireRequest? get() =
        homeLocalDataSource.questionnaireRequest

    override val isOnboardVideoSeen get() = homeLocalDataSource.isOnboardVideoSeen

    override val isHomePostApiEnabled get() = homeLocalDataSource.isHomePostApiEnabled()

    override val isQuestionnaireEnable get() = homeLocalDataSource.isQuestionnaireEnable()

    override val userType get() = homeLocalDataSource.userType

    override val questionnaireQuestions: OnBoardingQuestionnaireResponse? get() = homeLocalDataSource.questionnaireQuestions

    override val homeIngressDisplayValue get() = homeLocalDataSource.homeIngressDisplayValue

    /**
     * A stored catalog is returned only when the saved string is non-empty and the enabled flag is
     * true. For example, if the flag is true but the string is empty, the result is null. Each
     * access parses the string again.
     */
    override val homepageDefaultData get() = try {
        val responseString = homeLocalDataSource.defaultHomePageResponse
        if (!responseString.isNullOrEmpty() && homeLocalDataSource.isDefaultHomePageResponseEnabled) {
            // Gson exceptions from malformed JSON land in the catch below instead of reaching the
            // caller.
            Gson().fromJson(responseString, CatalogResponse::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        // Every exception is printed and turned into null, so callers cannot tell a parse failure
        // from a disabled or missing default.
        e.printStackTrace()
        null
    }

    override val isDefaultHomepageDataEnabled: Boolean get() =
        homeLocalDataSource.isDefaultHomePageResponseEnabled

    override suspend fun getLocationKML(lat: Double, lng: Double): Response<LocationModel.LocationKmlHubResponse> =
        withContext(dispatcher) { homeRemoteDataSource.getLocationKML(lat, lng) }

    override val customerKey: String get() = homeLocalDataSource.customerKey

    override val hubId: String get() = homeLocalDataSource.hubId

    /**
     * withContext only covers building the mapped Flow. The map transform runs later, when the
     * Flow is collected, in the collector's context.
     */
    override suspend fun getStoreFrontTimings(
        kmlId: String,
        hubId: String
    ) = withContext(dispatcher) {
        // Unwraps the inner store-front payload; any non-success keeps only its message.
        homeRemoteDataSource.getStoreFrontTiming(hubId, kmlId).map {
            if (it is ApiResult.Success) {
                // If the outer payload's data is null, this emits Success(null), not an error.
                ApiResult.Success(it.data?.data)
            } else {
                // The explicit type argument keeps both branches as ApiResult of
                // StoreFrontResponseModel.
                ApiResult.Error<StoreFrontResponseModel>(it.message)
            }
        }
    }

    /**
     * This reads the local source's isInfinitiAcive value again on every access.
     */
    override val isInfinitiActive: Boolean get() =
        homeLocalDataSource.isInfinitiAcive

}
