/*
 * Declares the data contract behind the home screen. Session values and feature flags are read as
 * plain properties. Suspend and Flow calls cover hub lookup, config, storefront timings, active
 * orders, homepage and page-builder catalogs, experiments, location and customer details. Several
 * operations come in parallel variants (plain, New, Post, BFF) that return the same or closely
 * related response types, so callers pick the variant they need.
 */
package com.syrizo.merchandising.home.domain.repository

import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.model.XpPlatformExpApiModel
import com.syrizo.location.model.LocationModel
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponseV2
import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionnaireResponse
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

interface HomeRepository {

    val customerKey: String
    val hubId: String
    val userType: String?
    val questionnaireRequest: HomePageQuestionnaireRequest?
    val questionnaireQuestions: OnBoardingQuestionnaireResponse?
    val isOnboardVideoSeen: Boolean
    val isQuestionnaireEnable: Boolean
    val notificationPermissionCount: Int
    /**
     * Write counterpart to the read-only notificationPermissionCount property; unlike the getter
     * it can only be called from a coroutine.
     */
    suspend fun setNotificationPermissionCount(count: Int)

    val homepageDefaultData: CatalogResponse?

    val isHomePostApiEnabled: Boolean
    val isDefaultHomepageDataEnabled: Boolean
    val homeIngressDisplayValue: Boolean
    /**
     * The result is nullable here, whereas ICatalogRepository.getHub declares a non-null
     * HubResponse, so callers of this contract must handle null.
     */
    suspend fun getHub(lat: Double, lng: Double): HubResponse?

    suspend fun getConfig(customerKey: String): ConfigResponse?

    suspend fun getStoreFrontTimings(
        kmlId: String,
        hubId: String
    ): Flow<ApiResult<StoreFrontResponseModel>>?

    suspend fun getActiveOrders(customerKey: String): ActiveOrderResponse

    /**
     * Returns the raw Retrofit Response, so callers check isSuccessful and the body themselves;
     * the two BFF variants below do the same, and the last one carries the V2 nudge body type.
     */
    suspend fun getActiveOrderTrackingV2(customerKey: String): Response<ActiveOrderTrackingNudgeResponse>

    suspend fun getActiveOrderTrackingV2BFF(customerKey: String): Response<ActiveOrderTrackingNudgeResponse>

    suspend fun getActiveOrderTrackingV2BFFNew(customerKey: String): Response<ActiveOrderTrackingNudgeResponseV2>

    suspend fun getHomePage(hubId: String, customerKey: String): CatalogResponse

    suspend fun getHomePageNew(hubId: String, customerKey: String):CatalogResponse

    /**
     * Takes the same request type as the questionnaireRequest property, and accepts null just as
     * that property may hold null.
     */
    suspend fun getHomePagePost(hubId: String, customerKey: String, homePageQuestionnaireRequest: HomePageQuestionnaireRequest?): CatalogResponse

    suspend fun getPageBuilder(hubId: String, customerKey: String, pathIdentifier: String): CatalogResponse

    suspend fun getPageBuilderNew(hubId: String, customerKey: String, pathIdentifier: String):CatalogResponse

    /**
     * Unlike most fetch methods in this contract it is not suspend; the caller receives a Flow of
     * ApiResult and collects it.
     */
    fun getXpPlatformExperiment(experimentName: String, customerKey: String): Flow<ApiResult<XpPlatformExpApiModel>>

    suspend fun getLocationKML(lat: Double, lng: Double): Response<LocationModel.LocationKmlHubResponse>?

    suspend fun getHomePageDiscoveryEnabled(): Boolean?

    /**
     * Saves the variant of an XP experiment.
     */
    fun saveXpExperimentVariant(variantType: String)

    /*
    * infiniti detection
    * */
    val isInfinitiActive: Boolean
    suspend fun sendCustomerDetails(map: HashMap<String, Any>?):ResponseBody?
}
