/*
 * Drives the home screen. It loads config, the hub for a location, the home or page-builder
 * catalog, active orders, order tracking and store-front timings. Most loaders launch a coroutine,
 * post LOADING and then SUCCESS or ERROR into their own LiveData, and return at once. Catalog
 * responses always pass through removeEmptyData and then modelSettingsForHomePage before they are
 * posted. State is shared mostly through SharedPrefsGetSet: getHub stores the hub and KML ids that
 * getHomePage, getPageBuilderData and getStoreFrontTimings read later, so the hub must be resolved
 * first. Store-front timings are pushed through a Channel rather than LiveData.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.bottomsheet.BottomSheetRepository
import com.syrizo.campaign.Campaign
import com.syrizo.campaign.CampaignRepository
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.location.model.LocationModel
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository
import com.syrizo.merchandising.home.domain.repository.HomeRepository
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository
import com.syrizo.merchandising.home.utils.DateUtils
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.ingress.IngressBannerManager
import com.syrizo.merchandising.ingress.IngressData
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.EtaDetailsResponse
import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.QuestionPreference
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.merchandising.widgetconfig.CategoryDetailsNew
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import com.syrizo.merchandising.widgetconfig.LocationData
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.navigation.model.Destination
import com.syrizo.network.ApiResult
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.productDetails.dataModel.ProductsV2
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Field injection supplies prefs after construction, while the other dependencies come through the
 * constructor.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val homeRepository: HomeRepository,
    private val iDatabaseRepository: IDatabaseRepository,
    private val ingressBannerManager: IngressBannerManager,
    private val giveawayRepository: GiveawayRepository,
    private val campaignRepository: CampaignRepository,
    private val bottomSheetRepository: BottomSheetRepository,
    private val experimentUseCase: ExperimentUseCase
) : ViewModel() {
    /**
     * Built by setLocationModel; read through locationModel, which overwrites its name and city
     * from preferences on every read.
     */
    var locationData: LocationData? = null
    /**
     * Holds the stored location name as it was just before storeLocation rebuilt the location
     * model.
     */
    var lastLocationName: String? = null
    /**
     * Written only by saveDataForEvent; nothing in this class reads it.
     */
    var etaDetailResponseData: EtaDetailsResponse? = null
    /**
     * lateinit, so reading locationModel or calling getActiveOrderTracking before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefs: SharedPrefs
    /**
     * Holds at most one pending reload. scheduleStoreFrontApiReload replaces it and onCleared
     * cancels it.
     */
    private var storeFrontApiReloadJob: Job? = null
    /**
     * getHomePage, getHomePagePost and getdefaultHomepageResponse all post here, so observers see
     * whichever result is posted last.
     */
    var homePageResponseLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Filled by getActiveOrders, which also returns this same instance.
     */
    var quickOrderLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    var configLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    var getHubLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Filled by getActiveOrderTracking. It receives nothing when the user is logged out.
     */
    var activeOrderTrackingLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Filled by getPageBuilderData, apart from the home page stream.
     */
    var pageBuilderLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * The getter reads the repository directly. The setter hands the write to a coroutine and
     * returns without waiting for it.
     */
    var notificationPermissionAskCount : Int
        get() {
            return homeRepository.notificationPermissionCount
        }
        set(value) {
            viewModelScope.launch {
                homeRepository.setNotificationPermissionCount(value)
            }
        }
    /**
     * Starts at Destination.Syrizo until something else sets it.
     */
    val currentDestination: MutableLiveData<Destination> = MutableLiveData(Destination.Syrizo)
    internal fun saveDataForEvent(data: EtaDetailsResponse) {
        etaDetailResponseData = data
    }
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the value.
     * receiveAsFlow also hands each value to only one collector.
     */
    internal val _storeFrontTimingsState = Channel<ApiResult<StoreFrontResponseModel>>()
    private val storeFrontTimingsState: Flow<ApiResult<StoreFrontResponseModel>> = _storeFrontTimingsState.receiveAsFlow()
    fun getStoreFrontTimingsState(): Flow<ApiResult<StoreFrontResponseModel>> {
        return storeFrontTimingsState
    }
    var observeGivewayData: MutableLiveData<ApiResponse> = MutableLiveData()

    /**
     * Starts as false. isLightTheme points at the same object, so its observers see each
     * setLightTheme call.
     */
    private val _isLightTheme = MutableLiveData(false)
    public var isLightTheme = _isLightTheme
    fun setLightTheme(isLight: Boolean) {
        _isLightTheme.value = isLight
    }
    fun isOnboardVideoSeen(): Boolean {
        return homeRepository.isOnboardVideoSeen
    }
    fun isQuestionnaireEnable(): Boolean {
        return homeRepository.isQuestionnaireEnable
    }
    fun getUserType(): String? {
        return homeRepository.userType
    }
    fun getHomeIngressBannerConfiguration(): IngressData? {
        return ingressBannerManager.getHomeIngressConfiguration()
    }
    /**
     * A question counts as unanswered only when a saved request exists and none of its preferences
     * has the same type (ignoring case) with a non-empty id list. Example: the questions are MEAT
     * and FISH and the request is [MEAT ids=[3]], so FISH gets i=1 and the result is true. If the
     * request is null, every question gets i=0 and the result is false.
     */
    fun isQuestionLeftToAnswer(): Boolean {
        var i: Int
        val prefs: List<QuestionPreference>? =
            homeRepository.questionnaireQuestions?.preferences?.filter {
                val preferences = homeRepository.questionnaireRequest?.preferences
                i = if (preferences == null) {
                    0
                } else {
                    if (preferences.any { preference ->
                            it.type.equals(preference.type, true) &&
                                    (preference.ids?.size ?: 0) > 0
                        })
                        0
                    else 1
                }
                (homeRepository.questionnaireRequest != null && i != 0)
            }
        return (prefs != null && prefs.isNotEmpty())
    }
    /**
     * Returns configLiveData right away. The coroutine fills it later on the IO dispatcher.
     */
    fun getConfig(): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            // When the response is non-null, it copies toll-free, reward tag and customer type
            // into preferences. The referral and onboarding fields are copied only when they are
            // present.
            configLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            val catalogResponse: ConfigResponse?
            try {
                catalogResponse = homeRepository.getConfig(
                    SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                )
                // A null response leaves preferences unchanged, yet SUCCESS is still posted with
                // null data.
                if (catalogResponse != null) {
                    SharedPrefsGetSet.setTollfree(
                        SyrizoApplication.instance,
                        catalogResponse.data.tollfree
                    )
                    SharedPrefsGetSet.setRewardTag(
                        SyrizoApplication.instance,
                        GlobalFunctions.validateReturnString(catalogResponse.data.milestone.inital.tag)
                    )
                    SharedPrefsGetSet.setUserType(
                        SyrizoApplication.instance,
                        catalogResponse.data.customerType
                    )

                    if(catalogResponse.data.referralAutoApply!=null) {
                        SharedPrefsGetSet.setAutoRefCartMsg(SyrizoApplication.instance,catalogResponse.data.referralAutoApply.cartPageMsg)
                        SharedPrefsGetSet.setAutoRefPaymentMsg(SyrizoApplication.instance,catalogResponse.data.referralAutoApply.reApplyText)
                    }

                    // Onboarding texts go into the process-wide AppData singleton, not into
                    // preferences.
                    if (catalogResponse.data.newOnboardingFlow!=null){
                        AppData.getInstance().onBoardingImageUrl = catalogResponse.data.newOnboardingFlow.onboarding_image_url
                        AppData.getInstance().onBoardingHeading = catalogResponse.data.newOnboardingFlow.onboarding_heading
                        AppData.getInstance().onBoardingSubHeading = catalogResponse.data.newOnboardingFlow.onboarding_sub_heading
                    }
                }
                configLiveData.postValue(ApiResponse(STATUS.SUCCESS, catalogResponse, null))
            } catch (e: Exception) {
                // resolveError turns the exception into the ApiResponse to post, using an empty
                // ConfigResponse as its template.
                val liveResourceResp =
                    NetworkUtil.resolveError(e, ConfigResponse(null, null), viewModelScope)
                configLiveData.postValue(liveResourceResp)
            }
        }
        return configLiveData
    }
    fun getIngressDisplayValue(): Boolean {
        return homeRepository.homeIngressDisplayValue
    }
    /**
     * Returns getHubLiveData right away. The result arrives later from an IO coroutine.
     */
    fun getHub(lat: Float, lng: Float): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            getHubLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            val catalogResponse: HubResponse?
            try {
                // The repository takes doubles, so the float coordinates are widened first.
                val hubResponse = homeRepository.getLocationKML(lat.toDouble(), lng.toDouble())
                // A null response leaves catalogResponse null, and SUCCESS is then posted with no
                // data and nothing stored.
                val mappedResult  = hubResponse?.let { mapToHubResponse(it) }
                catalogResponse = mappedResult
                if (catalogResponse != null) {
                    // A response without a hub or KML id is posted as SUCCESS and nothing is
                    // stored. This covers non-200 answers, because mapToHubResponse then returns
                    // an empty HubResponse.
                    if (catalogResponse.hubId.isNullOrEmpty() || catalogResponse.kml_id.isNullOrEmpty()) {
                        getHubLiveData.postValue(ApiResponse(STATUS.SUCCESS, catalogResponse, null))
                        return@launch
                    } else {
                        SharedPrefsGetSet.setHubId(SyrizoApplication.instance, catalogResponse.hubId)
                        // The hub id is already stored at this point. With a pending deep link,
                        // ERROR is posted with the response, and the KML id and city are not
                        // saved.
                        if (AppData.getInstance().branchIODeeplink != null && AppData.getInstance().branchIODeeplink.isNotEmpty()) {
                            getHubLiveData.postValue(ApiResponse(STATUS.ERROR, catalogResponse, null))
                            return@launch
                        }
                    }
                    // The same KML id is saved under two keys, one of them read in the payment
                    // flow.
                    SharedPrefsGetSet.setKMLId(SyrizoApplication.instance, catalogResponse.kml_id)
                    SharedPrefsGetSet.setKMLIdForPayment(
                        SyrizoApplication.instance,
                        catalogResponse.kml_id
                    )
                    SharedPrefsGetSet.setCityName(SyrizoApplication.instance, catalogResponse.city_name)
                }
                getHubLiveData.postValue(ApiResponse(STATUS.SUCCESS, catalogResponse, null))
            } catch (e: Exception) {
                val liveResourceResp = NetworkUtil.resolveError(e, (HubResponse()), viewModelScope)
                getHubLiveData.postValue(liveResourceResp)
            }
        }
        return getHubLiveData
    }
    /**
     * Apart from returning a HubResponse, a 200 answer also writes hubId back onto the source
     * object and fills two AppData headers. If hubIds is empty, get(0) throws, and getHub's catch
     * turns that into an error response.
     */
    private fun mapToHubResponse(result: Response<LocationModel.LocationKmlHubResponse>): HubResponse {
        val responseData = HubResponse()
        // Only a 200 response with a body is mapped; otherwise an empty HubResponse is returned
        when (result.code()) {
            200 -> {
                result.body()?.let { locationKmlHubResponse ->
                    // Map data from LocationKmlHubResponse to HubResponse
                    locationKmlHubResponse.hubId =
                        locationKmlHubResponse.hubIds?.get(0)?.toString()

                    // getOrNull means an empty serviceableAreas list leaves city, city name and
                    // KML id null. getHub then treats the response as having no KML id.
                    val firstServiceableArea = locationKmlHubResponse.serviceableAreas?.getOrNull(0)
                    responseData.city = firstServiceableArea?.cityId
                    responseData.hubId = locationKmlHubResponse.hubId
                    responseData.city_name = firstServiceableArea?.cityName
                    responseData.kml_id = firstServiceableArea?.kmlId
                    // The child-to-parent mapping is stored in AppData as a JSON string, not as a
                    // map.
                    val gson = Gson()
                    val childToParentHubMappingJson =
                        gson.toJson(locationKmlHubResponse.childToParentHubMapping)
                    AppData.getInstance().setHeaderChildToParentHubMapping(childToParentHubMappingJson)
                    AppData.getInstance().setHeaderHubIds(locationKmlHubResponse.hubIds)

                }
            }
        }
        return responseData
    }
    /**
     * Example: {"12": [3, 4]} becomes {12: [3, 4]}. A key that is not numeric makes toInt throw
     * NumberFormatException. Keys such as "01" and "1" collapse to 1, and associate keeps the
     * later one.
     */
    private fun transformMap(input: Map<String, List<Int>>?): Map<Int, List<Int>>? {
        return input?.entries?.associate { (key, value) ->
            key.toInt() to value
        }
    }
    /**
     * The stored location name from preferences becomes the model's name. LocationData takes
     * longitude before latitude. A failure is only logged and leaves the previous model in place.
     */
    fun setLocationModel(latitude: Float, longitude: Float, locationName: String?) {
        try {
            val storedLocationName = SharedPrefsGetSet.getLocationName(SyrizoApplication.instance)
            val city = SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance).trim()
            locationData = LocationData(
                city,
                storedLocationName,
                longitude,
                latitude
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same as the three-argument form: city and name come from preferences and only the
     * coordinates come from the caller.
     */
    fun setLocationModel(latitude: Float, longitude: Float) {
        try {
            val locationName: String =
                SharedPrefsGetSet.getLocationName(SyrizoApplication.instance)
            val city: String = SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance).trim()
            locationData = LocationData(city, locationName, longitude, latitude)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun storeLocation(latitude: Float, longitude: Float, locationName: String?) {
        try {
            // Read before setLocationModel, so it keeps the name that was current before this
            // update.
            lastLocationName =
                SharedPrefsGetSet.getLocationName(SyrizoApplication.instance)
            setLocationModel(latitude, longitude, locationName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each read changes the shared locationData in place. Missing preference values become empty
     * strings. It returns null until a set or store call has built a model.
     */
    val locationModel: LocationData? get() {
        val title = prefs.getPrefs("location_title", "").toString()
        val subtitle = prefs.getPrefs("location_sub_title", "").toString()

        locationData?.locationName = subtitle
        locationData?.city = title
        return locationData
    }
    /**
     * Mappings are checked in order and the first decisive one wins. Entries without meatopia
     * details or not eligible are skipped. Example: subscribed, not expired, no cart loyalty and
     * days_left 3 gives true. With days_left 8 the loop moves on. Any exception is logged and the
     * result is false.
     */
    fun isMeatopiaToBeShown(widgetMappings: List<WidgetDetail>?): Boolean {
        widgetMappings?.apply {
            try {
                for (i in indices) {
                    if (this[i].meatopia_details != null) {
                        val isExpired =
                            if (this[i].meatopia_details.subscribed != null) this[i].meatopia_details.subscribed.is_expired else false
                        val isEligible = this[i].meatopia_details.is_eligible
                        val isSubscribed = this[i].meatopia_details.is_subscribed
                        val isLoyalty =
                            isSubscribed && !isExpired && this[i].meatopia_details.cart_loyalty != null
                        if (isEligible) {
                            if (isSubscribed) {
                                // An active subscription with cart loyalty hides the widget at
                                // once.
                                if (isLoyalty) {
                                    if (this[i].meatopia_details.cart_loyalty != null) return false
                                    continue
                                }
                                // An expired subscription shows the widget only when days_left is
                                // exactly 0. Otherwise the next mapping is checked.
                                if (isExpired) {
                                    if (this[i].meatopia_details.subscribed != null && this[i].meatopia_details.subscribed.days_left == 0) return true
                                    continue
                                }
                                // An active subscription without loyalty shows the widget in its
                                // last five days. A null subscribed object here throws and ends up
                                // as false.
                                if (this[i].meatopia_details.subscribed.days_left <= 5) return true
                                continue
                            }
                            if (isLoyalty) {
                                if (this[i].meatopia_details.cart_loyalty != null) return false
                                continue
                            }
                            // Eligible but not subscribed: the widget is shown.
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
    /**
     * Offline, ERROR is posted without a LOADING state. If both discovery and the POST API are
     * enabled, the work goes to getHomePagePost, which posts its own LOADING, so observers see
     * LOADING twice.
     */
    fun getHomePage() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                homePageResponseLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
                return@launch
            }
            homePageResponseLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val catalogResponse: CatalogResponse?
                val hubId: String =
                    SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val customerKey: String =
                    SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                // Comparing with == true treats a null discovery flag as off.
                if (homeRepository.getHomePageDiscoveryEnabled() == true && isHomePostApiEnabled()) {
                    getHomePagePost(
                        homeRepository.questionnaireRequest
                    )
                    return@launch
                }
                // The discovery flag picks the newer GET endpoint or the older one. Both receive
                // the stored hub id and customer key.
                catalogResponse = if (homeRepository.getHomePageDiscoveryEnabled() == true)
                    homeRepository.getHomePageNew(hubId, customerKey)
                else
                    homeRepository.getHomePage(hubId, customerKey)

                val modifiedResponse = removeEmptyData(catalogResponse)
                modelSettingsForHomePage(modifiedResponse)
                // A null response posts nothing more, so LOADING stays the last state observers
                // see.
                modifiedResponse?.let {
                    homePageResponseLiveData.postValue(
                        ApiResponse(STATUS.SUCCESS, modifiedResponse, null)
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                homePageResponseLiveData.postValue(ApiResponse(STATUS.ERROR, null, e.message))
            }
        }
    }
    private fun isHomePostApiEnabled(): Boolean {
        return homeRepository.isHomePostApiEnabled
    }
    /**
     * Sends the saved questionnaire answers with the hub and customer key, then runs the same trim
     * and enrich steps as getHomePage. Errors post only the exception message.
     */
    fun getHomePagePost(homePageQuestionnaireRequest: HomePageQuestionnaireRequest?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                homePageResponseLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
                return@launch
            }
            homePageResponseLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId: String =
                    SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val customerKey: String =
                    SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                val catalogResponse: CatalogResponse =
                    homeRepository.getHomePagePost(hubId, customerKey, homePageQuestionnaireRequest)
                val modifiedResponse = removeEmptyData(catalogResponse)
                modelSettingsForHomePage(modifiedResponse)
                modifiedResponse?.let {
                    homePageResponseLiveData.postValue(
                        ApiResponse(STATUS.SUCCESS, modifiedResponse, null)
                    )
                }
            } catch (e: Exception) {
                homePageResponseLiveData.postValue(ApiResponse(STATUS.ERROR, null, e.message))
            }
        }
    }
    /**
     * Works like getHomePage, but takes a page-builder URL and posts to pageBuilderLiveData. The
     * discovery flag again picks the new or old endpoint.
     */
    fun getPageBuilderData(pageBuilderUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                pageBuilderLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                    )
                )
                return@launch
            }
            pageBuilderLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val catalogResponse: CatalogResponse?
                val hubId: String =
                    SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                catalogResponse = if (homeRepository.getHomePageDiscoveryEnabled() == true)
                    homeRepository.getPageBuilderNew(hubId, customerKey, pageBuilderUrl)
                else
                    homeRepository.getPageBuilder(hubId, customerKey, pageBuilderUrl)

                val modifiedResponse = removeEmptyData(catalogResponse)
                modelSettingsForHomePage(modifiedResponse)
                modifiedResponse?.let {
                    pageBuilderLiveData.postValue(
                        ApiResponse(STATUS.SUCCESS, modifiedResponse, null)
                    )
                }
            } catch (e: Exception) {
                pageBuilderLiveData.postValue(ApiResponse(STATUS.ERROR, null, e.message))
            }
        }
    }
    /**
     * Changes the widget list in place and returns the same object, so the list must be mutable.
     * Example: [A(no mappings), B(MEATOPIA, hidden), C]. At i=0 A is removed, at i=0 B is removed,
     * then C is kept and i becomes 1. On an exception the list stays partly trimmed.
     */
    private fun removeEmptyData(catalogResponse: CatalogResponse?): CatalogResponse? {
        try {
            if (!catalogResponse?.data?.widgets.isNullOrEmpty()) {
                val widgets = catalogResponse?.data?.widgets
                if (widgets != null) {
                    var i = 0
                    // Index only advances when the current widget is kept
                    while (i < widgets.size) {
                        if (widgets[i].widgetMappings.isNullOrEmpty()) {
                            widgets.removeAt(i)
                            continue
                        }
                        if (widgets[i].type == "MEATOPIA" && !isMeatopiaToBeShown(widgets[i].widgetMappings)) {
                            widgets.removeAt(i)
                            continue
                        }
                        i++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return catalogResponse
    }
    /**
     * runBlocking holds the calling thread until every widget is processed. The callers run on the
     * IO dispatcher.
     */
    private fun modelSettingsForHomePage(catalogResponse: CatalogResponse?) {
        runBlocking {
            catalogResponse?.data?.widgets?.forEach {
                applyModifications(it)
            }
        }
    }
    /**
     * Each step checks the widget type itself, so calling both on any widget only changes matching
     * types.
     */
    internal fun applyModifications(widgetData: WidgetData) {
        try {
            productWidgetModification(widgetData)
            gridWidgetModification(widgetData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only PRODUCT widgets with mappings are changed. The visible count is the stored value plus
     * one while it is below the mapping count, otherwise 0. Example: stored 4 with 6 mappings
     * gives 5; stored 6 with 6 mappings gives 0.
     */
    private fun productWidgetModification(widgetData: WidgetData) {
        try {
            if (widgetData.type != null && widgetData.type == "PRODUCT") {
                if (widgetData.widgetMappings != null && widgetData.widgetMappings!!.isNotEmpty()) {
                    widgetData.visibleProductsItem =
                        SharedPrefsGetSet.getProductWidgetVisibleItems(SyrizoApplication.instance)
                    if (widgetData.visibleProductsItem < widgetData.widgetMappings!!.size)
                        widgetData.visibleProductsItem = widgetData.visibleProductsItem + 1
                    else
                        widgetData.visibleProductsItem = 0

                    // Each mapping takes the widget-level infiniti and experiment details, so item
                    // views can read them without the parent widget.
                    widgetData.widgetMappings?.forEachIndexed { itemPosition, widgetDetail ->
                        widgetDetail.infinitiDetailsplp = widgetData.infinitiDetailsplp
                        widgetDetail.experimentDetails = widgetData.experimentDetails

                        // When infiniti is not active, the global price-eligibility flag is set
                        // from the widget's cart flag. It gets the same value on every iteration.
                        if (!homeRepository.isInfinitiActive) {
                            AppData.getInstance().isInfinitiPriceEligible =
                                widgetData.infinitiDetailsplp?.isAddedToCart == true

                        }

                        widgetDetail.productDetails?.let {
                            // When productDetails is present, the converted value replaces any
                            // existing product_details.
                            it.toProductDetails()?.let { details ->
                                widgetDetail.product_details = details
                            }
                        }
                        widgetDetail.product_details?.apply {
                            // Positions, id and name are stamped on each product so that later
                            // events can refer to its widget. A null or empty widget id becomes
                            // "".
                            this.itemPosition = itemPosition
                            this.widgetPosition = widgetData.widgetPosition
                            widgetId = widgetData.id.takeIf { !it.isNullOrEmpty() } ?: ""
                            this.widgetName = widgetData.name ?: ""
                            // The cart quantity comes from the local database repository, so cards
                            // show what is already in the cart.
                            quantity = iDatabaseRepository.getQuantity(this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun gridWidgetModification(widgetData: WidgetData) {
        try {
            // Collects each mapping's category_details into categoryList for GRID and CATEGORIES
            // widgets. Null mappings make !! throw, which is caught and leaves categoryList
            // unchanged.
            if (widgetData.type == "GRID" || widgetData.type != null && widgetData.type == "CATEGORIES") {
                val categoryList = ArrayList<CategoryDatum>()

                widgetData.widgetMappings!!.forEach {
                    categoryList.add(it.category_details)
                }

                widgetData.categoryList = categoryList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The sent flag is set to 1 before the request goes out and is reset to 0 when the send
     * fails, so a later call sends the details again.
     */
    fun setCustomerDetail() {
        viewModelScope.launch {
            try {
                // A null registration id ends the work at once. An empty id, or a flag already at
                // 1, skips sending.
                if (SharedPrefsGetSet.getGcmRegId(SyrizoApplication.instance) == null) return@launch
                val regId =
                    SharedPrefsGetSet.getGcmRegId(SyrizoApplication.instance)
                if (regId.isNotEmpty() && SharedPrefsGetSet.isUserDetailSent(SyrizoApplication.instance) == 0) {
                    val detailsHashMap =
                        GlobalFunctions.getCustomerHashMap(SyrizoApplication.instance)
                    try {
                        // The flag is set before the suspending send, so a second call made
                        // meanwhile sees 1 and does not send again.
                        SharedPrefsGetSet.userDetailSent(SyrizoApplication.instance, 1)
                        homeRepository.sendCustomerDetails(detailsHashMap)
                    } catch (e: Exception) {
                        SharedPrefsGetSet.userDetailSent(SyrizoApplication.instance, 0)
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Offline posts ERROR. A logged-out user gets nothing posted at all. The LiveData is returned
     * before the coroutine runs.
     */
    fun getActiveOrders(): MutableLiveData<ApiResponse> {
        viewModelScope.launch {
            try {
                if (!isConnected()) {
                    quickOrderLiveData.postValue(
                        ApiResponse(
                            STATUS.ERROR,
                            null,
                            SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                        )
                    )
                    return@launch
                } else if (!SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance)) return@launch
                quickOrderLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                val activeOrder: ActiveOrderResponse?
                try {
                    activeOrder = homeRepository.getActiveOrders(
                        SharedPrefsGetSet.getCustomerKey(
                            SyrizoApplication.instance
                        )
                    )
                    quickOrderLiveData.postValue(ApiResponse(STATUS.SUCCESS, activeOrder, null))
                } catch (e: Exception) {
                    // Request failures go through resolveError with an empty ActiveOrderResponse
                    // template. The outer catch only logs failures from the checks before the
                    // request.
                    val liveResourceResp =
                        NetworkUtil.resolveError(e, ActiveOrderResponse(), viewModelScope)
                    quickOrderLiveData.postValue(liveResourceResp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return quickOrderLiveData
    }

    fun getActiveOrderTracking() {
        viewModelScope.launch {
            try {
                if (!isConnected()) {
                    activeOrderTrackingLiveData.postValue(
                        ApiResponse(
                            STATUS.ERROR,
                            null,
                            SyrizoApplication.instance?.resources?.getString(R.string.noNetwork)
                        )
                    )
                    return@launch
                } else if (!SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance)) return@launch
                activeOrderTrackingLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    // The preference flag, true by default, picks the newer order-tracking
                    // endpoint. Otherwise the older one is called with the same customer key.
                    activeOrderTrackingLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS,
                            if (prefs.getPrefs("android_is_new_order_service_bff_api_enabled", true)) homeRepository.getActiveOrderTrackingV2BFFNew(
                                SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance))
                            else homeRepository.getActiveOrderTrackingV2BFF(
                                SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                            ), null
                        )
                    )
                } catch (e: Exception) {
                    val liveResourceResp =
                        NetworkUtil.resolveError(e, ActiveOrderTrackingNudgeResponse(),
                            viewModelScope
                        )
                    activeOrderTrackingLiveData.postValue(
                        liveResourceResp
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * deleteRecursively removes the cache directory itself along with its contents. Its boolean
     * result is ignored, so a partial delete goes unnoticed. It runs on the calling thread.
     */
    fun deleteCache() {
        try {
            val dir = SyrizoApplication.instance?.cacheDir
            if (dir != null) {
                dir.deleteRecursively()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only the reload job is cancelled here. Other launches end with viewModelScope.
     */
    override fun onCleared() {
        storeFrontApiReloadJob?.cancel()
        super.onCleared()
    }

    /**
     * Every emitted value is dropped, so this only runs the repository flow. Collection stops when
     * the scope is cancelled.
     */
    fun getXpPlatformExperiment(experimentName: String, customerKey: String) {
        viewModelScope.launch {
            homeRepository.getXpPlatformExperiment(experimentName, customerKey).collect { }
        }
    }
    /**
     * Sends Loading and then each result, using the stored KML and hub ids. A null flow sends only
     * Loading. Each send waits until a collector of getStoreFrontTimingsState takes the value.
     */
    fun getStoreFrontTimings() {
        viewModelScope.launch {
            _storeFrontTimingsState.send(ApiResult.Loading())
            homeRepository.getStoreFrontTimings(
                SharedPrefsGetSet.getKMLId(SyrizoApplication.instance),
                SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
            )?.collect { result ->
                _storeFrontTimingsState.send(result)
            }
        }
    }
    /**
     * The delay is the converted time minus System.currentTimeMillis(). Example: a value 1,800,000
     * ahead of now reloads after 30 minutes. A delay of zero or less schedules nothing and keeps
     * any earlier pending reload.
     */
    fun scheduleStoreFrontApiReload(time: String) {
        val delay = DateUtils.convertTimeStringToLong(time) - System.currentTimeMillis()
        if (delay > 0) {
            storeFrontApiReloadJob?.cancel()
            storeFrontApiReloadJob = viewModelScope.launch {
                kotlinx.coroutines.delay(delay)
                getStoreFrontTimings()
            }
        }
    }
    /**
     * Runs the repository's default catalog through the same trim and enrich steps.
     * removeEmptyData changes that same object in place, so later calls see the trimmed list.
     */
    fun getdefaultHomepageResponse() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                homeRepository.homepageDefaultData?.let {
                    val modifiedResponse = removeEmptyData(it)
                    modelSettingsForHomePage(modifiedResponse)
                    modifiedResponse?.let {
                        homePageResponseLiveData.postValue(
                            ApiResponse(STATUS.SUCCESS, modifiedResponse, null)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the repository's default-homepage-data flag.
     */
    fun isDefaultNighstwatchWidgetEnabled(): Boolean {
        return homeRepository.isDefaultHomepageDataEnabled
    }
    /**
     * LOADING is posted before collection, and each emission goes to a
     * HomeGiveawayBottomSliderCollector built with this view model.
     */
    fun getHomeGiveawayBottomSlider() {
        // Only login user can check for giveaways else return
        if (homeRepository.customerKey.isNotEmpty()) {
            viewModelScope.launch {
                observeGivewayData.postValue(ApiResponse(STATUS.LOADING, null, null))
                giveawayRepository.getGiveawayBottomSlider(homeRepository.customerKey, homeRepository.hubId)
                    .collect(HomeGiveawayBottomSliderCollector(this@HomeViewModel))
            }
        }
    }
    /**
     * A null result from the use case becomes a default ExpressDrawerData, so callers never get
     * null.
     */
    fun getExpressDrawerData(): ExpressDrawerData {
        return experimentUseCase.fetchExpressDrawerData() ?: ExpressDrawerData()
    }
    /**
     * Always asks for the HOMEPAGE placement. Runs on IO and suspends the caller until the Result
     * is ready.
     */
    suspend fun getCampaign(isAutoPopUp: Boolean): Result<Campaign?> = withContext(Dispatchers.IO) {
        campaignRepository.getCampaign("HOMEPAGE", isAutoPopUp)
    }
    /**
     * By default type is null and checkThreshold is true. Both go to the repository unchanged.
     */
    suspend fun getBottomSheet(type: String? = null, checkThreshold: Boolean = true): Result<JsonObject> = withContext(Dispatchers.IO){
        bottomSheetRepository.getBottomSheet(type, checkThreshold)
    }
}

/**
 * Arguments are positional, so adding or reordering Product_details parameters silently shifts
 * their meaning here. Missing values become "", 0 or 0.0. Fields that ProductsV2 lacks get fixed
 * defaults, and the experiment value falls back to "CONTROL".
 */
fun ProductsV2.toProductDetails(): Product_details {
    return Product_details(
        "",
        discountPercentage ?: 0.0,
        0,
        weightAndPieces?.netWeight ?: "",
        0,
        emptyList(),
        merchandiseName ?: "",
        weightAndPieces?.pieces ?: "",
        weightAndPieces?.serves ?: "",
        weightAndPieces?.uom ?: "",
        "",
        deliveryType ?: "",
        expressType ?: "",

        // products sold by pieces show their net weight here, all others their piece count
        if (weightAndPieces?.uom.equals("Pieces")) {
            // A null uom makes equals false, so the pieces value is used. Example: uom "Pieces"
            // with netWeight "500g" gives "500g".
            weightAndPieces?.netWeight ?: ""
        } else {
            weightAndPieces?.pieces ?: ""
        },

        basePrice ?: 0.0,

        0,

        getSlotAvailable(deliveryType ?: ""),

        variantId ?: "",
        "",

        nextAvailableBy ?: "",
        if (!media?.images.isNullOrEmpty()) {
            // Uses the first gallery image, then prImage, then an empty string.
            media?.images?.get(0) ?: ""
        } else if (!media?.prImage.isNullOrEmpty()) {
            media?.prImage ?: ""
        } else {
            ""
        },

        0,

        0,

        weightAndPieces?.grossWeight ?: "",
        "",
        0.0,
        if (isCombo == 1) true else false,
        discountPercentage ?: 0.0,
        0.0,
        merchandiseName ?: "",
        0,
        0.0,
        0,
        "",
        0,
        0,
        0,
        0,
        "",
        "",

        com.syrizo.catalog.model.WeightAndPieceDetails(
            weightAndPieces?.netWeight ?: "",
            weightAndPieces?.unit ?: "",
            weightAndPieces?.uom ?: "",
            TextValueWeightData(
                weightAndPieces?.displayWeight?.value ?: "",
                weightAndPieces?.displayWeight?.text ?: ""
            )
        ),

        0.0,
        false,
        discountPercentage ?: 0.0,
        discountedPrice ?: 0.0,
        productId,

        primaryTag?.url ?: "",

        infinitiProductDetails?.effectivePrice ?: 0.0,

        infinitiProductDetails?.cashbackAmount ?: 0.0,

        productLevelExperiment?.fnsGrossWtExp ?: "CONTROL",
        icon ?: ""
    )
}
/**
 * Copies fields by name into a new CategoryDatum. catWebImg goes to catImg2 and order goes to
 * containingLevel.
 */
private fun CategoryDetailsNew.toCategoryDetail(): CategoryDatum {
    return CategoryDatum().apply {
        id = this@toCategoryDetail.id
        catName = this@toCategoryDetail.catName
        l0SubText = this@toCategoryDetail.l0Subtext
        subTitle = this@toCategoryDetail.subtitle
        catImg = this@toCategoryDetail.catImg
        catImg2 = this@toCategoryDetail.catWebImg
        parentId = this@toCategoryDetail.parentID
        filterId = this@toCategoryDetail.filterID
        containingLevel = this@toCategoryDetail.order
    }
}
