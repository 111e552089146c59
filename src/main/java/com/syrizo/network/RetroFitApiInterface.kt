/*
 * Declares the app's HTTP endpoints as one Retrofit service interface: sign-in, location and
 * serviceability, catalog and listing pages, cart and checkout, payments and wallets, rewards,
 * loyalty, orders, addresses and experiments. Retrofit builds the implementation, and each method
 * issues one request from its annotations. The methods use three calling styles. Suspend functions
 * return either a parsed body or a Retrofit Response. Call objects must be executed or enqueued by
 * the caller. Observable results are cold, so each subscription makes the request. Session
 * identity is passed per call as token, access-token and customer_key headers or query values, so
 * no state is shared between calls. Many paths are declared more than once with different wrappers
 * or parameters, so a change to a server contract has to reach every overload of that path.
 */
package com.syrizo.network

import com.google.gson.JsonObject
import com.syrizo.addons.data.remote.model.PDPProdAssocresp
import com.syrizo.addons.data.remote.model.ProductAssociationResponse
import com.syrizo.addons.data.remote.model.ProductAssociationResponseV2
import com.syrizo.addons.data.remote.model.ProductAssociationV3
import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.domain.model.RemindLaterModel
import com.syrizo.address.domain.model.ResidentTypeModel
import com.syrizo.address.domain.model.UpdateAddressRequest
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.authentication.model.LoginResponse
import com.syrizo.authentication.model.OtpSignModel
import com.syrizo.authentication.model.UniversalLinkModel
import com.syrizo.bootstrap.data.model.ExperimentsDto
import com.syrizo.catalog.model.AllHomeBlocksResponse
import com.syrizo.catalog.model.BannerUSPResponse
import com.syrizo.catalog.model.BlogResponse
import com.syrizo.catalog.model.CampaignsResponse
import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.CategoryResponse
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.catalog.model.DeviceRegisterResponse
import com.syrizo.catalog.model.ExploreCategoryResponse
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterCountResponseData
import com.syrizo.catalog.model.FilterCountResponseV2
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilteredProductsRequestData
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.model.NewsResponse
import com.syrizo.catalog.model.OffersResponse
import com.syrizo.catalog.model.ProductsDaoResponse
import com.syrizo.catalog.model.QuickOrderHomePageResponse
import com.syrizo.catalog.model.QuickOrderProdResponse
import com.syrizo.catalog.model.ResponseRewardBanner
import com.syrizo.catalog.model.SearchBffModel
import com.syrizo.catalog.model.SingleCategoryResponse
import com.syrizo.catalog.model.TestimonalResponse
import com.syrizo.checkout.model.AmazonPayBalance
import com.syrizo.checkout.model.AmazonPayResponse
import com.syrizo.checkout.model.CheckPincode
import com.syrizo.checkout.model.CheckoutResponse
import com.syrizo.checkout.model.ComplimentaryProductResponse
import com.syrizo.checkout.model.ContactlessDeliveryResponse
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.CreateOrderResponse
import com.syrizo.checkout.model.GenerateOrderIdResponse
import com.syrizo.checkout.model.JuspayTokenResponse
import com.syrizo.checkout.model.LazypayAuthenticateWalletResponse
import com.syrizo.checkout.model.LazypayCheckEligibilityResponse
import com.syrizo.checkout.model.LazypayDelinkWalletResponse
import com.syrizo.checkout.model.LazypayVerifyOtpResponse
import com.syrizo.checkout.model.LoadSyrizoWallet
import com.syrizo.checkout.model.MergeShipmentResponse
import com.syrizo.checkout.model.OrderInvoiceLinkResponse
import com.syrizo.checkout.model.OrderPaymentStatusResponse
import com.syrizo.checkout.model.OrderStatusInfoModel
import com.syrizo.checkout.model.PayPalCreateBillingResponse
import com.syrizo.checkout.model.PayPalUserDetailsResponse
import com.syrizo.checkout.model.PaymentInfoModel
import com.syrizo.checkout.model.PaytmResponse
import com.syrizo.checkout.model.PaytmUserStatus
import com.syrizo.checkout.model.RazorpaySavedCards
import com.syrizo.checkout.model.RecommendedProductsResponse
import com.syrizo.checkout.model.RemoveCouponModel
import com.syrizo.checkout.model.RetryFlowCouponDetails
import com.syrizo.checkout.model.RetryFlowCouponName
import com.syrizo.checkout.model.ShipmentSlotsDao
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.model.ShipmentsSummaryResponse
import com.syrizo.checkout.model.SodexoCardDeleteResponse
import com.syrizo.checkout.model.SodexoSavedCards
import com.syrizo.checkout.model.TwidPayResponse
import com.syrizo.checkout.model.UpdatePaymentResponse
import com.syrizo.checkout.model.VerifyDeviceResponse
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.checkoutV2.model.InfinitiAddedToCart
import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.coupon.model.CouponTrayDao
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.model.MessageResponse
import com.syrizo.global.model.MessageResponseError
import com.syrizo.global.model.MessageResponseIntStatus
import com.syrizo.global.model.XpPlatformExpApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiWidgetBaseApiModel
import com.syrizo.location.model.AddressDataReverseGeocode
import com.syrizo.location.model.GoogleReverseGeocodingData
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.loyalty.model.AddedLoyaltySingleFlowRes
import com.syrizo.loyalty.model.LoyaltyPlanResponse
import com.syrizo.loyalty.model.LoyaltyProgramResponse
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.data.remote.model.GiveAwayBottomApiModel
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponseV2
import com.syrizo.merchandising.model.StoreFrontResponse
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.annotation.APITimeout
import com.syrizo.network.annotation.Cacheable
import com.syrizo.network.annotation.Timeout
import com.syrizo.nps.domain.model.EligibilityResponseModel
import com.syrizo.onboarding.data.remote.model.GuestKeyModel
import com.syrizo.onboarding.data.remote.model.SingleABResponse
import com.syrizo.onboarding.data.remote.model.ThemeResponse
import com.syrizo.onboarding.data.remote.model.UniversalDeeplink
import com.syrizo.onboarding.data.remote.model.VersionSupportResponse
import com.syrizo.onboarding.domain.model.AppVersionsReqModel
import com.syrizo.orderTracking.model.CancelOrderForCheckout
import com.syrizo.orderTracking.model.CancelPayment
import com.syrizo.orderTracking.model.ConvertToPODResponse
import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.PaymentStatusAPIModel
import com.syrizo.orderTracking.model.RefundDataResponse
import com.syrizo.orderTracking.model.SavingMilestoneMain
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.model.SlotResponse
import com.syrizo.orderTracking.model.SlotSubmitResponse
import com.syrizo.orders.model.OrderETA
import com.syrizo.orders.model.RatingSubmitResponse
import com.syrizo.pdp.model.PdpDao
import com.syrizo.pdp.model.PdpProductRecommendedResponse
import com.syrizo.pdp.model.PdpRecipesData
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productDetails.dataModel.PDPBffAPIModel
import com.syrizo.productDetails.model.BrandingResponse
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.data.remote.model.PdpBaseApiModel
import com.syrizo.productsdiscovery.data.remote.model.ProductListBaseApiModel
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reward.datamodel.ResponseCashbackReward
import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.reward.datamodel.ResponseRewardDetail
import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.reward.datamodel.ResponseViewReward
import com.syrizo.userprofile.model.AddAddressResponse
import com.syrizo.userprofile.model.AddressResponse
import com.syrizo.userprofile.model.ProfileDao
import com.syrizo.userprofile.model.ReferralResponse
import com.syrizo.wallet.model.SyrizoWalletBalance
import com.syrizo.wallet.model.SyrizoWalletHistoryResponse
import com.syrizo.wallet.model.PaymentInfo
import com.syrizo.wallet.model.RazorpayNewCustomer

import io.reactivex.rxjava3.core.Observable

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit turns every method here into one HTTP request when the interface is passed to create. A
 * suspend method whose return is a plain body throws HttpException on a non-2xx status. A method
 * returning Response<T> hands back the status and error body without throwing for HTTP errors,
 * though network failures still throw. A Call runs only once and needs clone to retry. An
 * Observable<Response<T>> emits any HTTP status and reports transport failures through onError.
 */
interface RetroFitApiInterface {
    //    Otp
    @POST("v2/otp-signup")
    suspend fun getOtp(@Body map: HashMap<String, String>, @Header("auth-mode") authMode: String): OtpSignModel

    @POST("v2/otp-verify-signup")
    suspend fun verifyOtp(@Body map: HashMap<String, String>?, @Header("auth-mode") authMode: String): LoginResponse

    @GET("config")
    suspend fun getConfig(@Query("customer_key") customer_key: String?): ConfigResponse

    //    Location
    @GET("place/autocomplete")
    suspend fun getPlaceInformation(@Query("input") input: String?): PlacesDataOptimize

    /**
     * Same endpoint as getPlaceInformation. Wrapping the result in Response lets the caller read
     * the HTTP status and error body instead of catching an HttpException on a failed lookup.
     */
    @GET("place/autocomplete")
    suspend fun getPlacesData(@Query("input") input: String?): Response<PlacesDataOptimize>

    @GET("place/details/{place_id}")
    suspend fun getLatLang(@Path("place_id") input: String?): PlaceLatLangResponse?

    @GET("v1/location/validate")
    suspend fun validateLatLng(@Query("lat") lat: String?, @Query("lng") lng: String?): MessageAndStatusResponse?

    @GET("v1/location/validate")
    fun validateLatLngOld(@Query("lat") lat: String?, @Query("lng") lng: String?):
            Observable<Response<MessageAndStatusResponse>>?

    @GET("kml/v2/locality")
    suspend fun validateLocationKML(@Query("lat") lat: String?, @Query("lng") lng: String?): Response<LocationModel.LocationKmlHubResponse>


    /**
     * The Double coordinates are written with toString, so 12.5 becomes lat=12.5. A null
     * coordinate is dropped from the URL. The Observable is cold, so each subscription triggers a
     * fresh hub lookup; getHubSuspended below is the coroutine form of the same request.
     */
    @GET("location/hub")
    fun getHub(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Observable<Response<HubResponse>>?

    @GET("location/hub")
    suspend fun getHubSuspended(@Query("lat") lat: Double?, @Query("lng") lng: Double?): HubResponse

    /**
     * Returns the Response wrapper, so a non-2xx reply from the serviceability service reaches the
     * caller as a value with its status code rather than as a thrown exception.
     */
    @GET("serviceability/v1/poi/reviewed")
    suspend fun getPolygons(@Query("lat") lat: Double?, @Query("lng") lng: Double?): Response<PolygonData?>?

    @GET("/geocode/reverse/")
    suspend fun reverseGeocode(@Query("lat") lat: Double?, @Query("lng") lng: Double?): AddressDataReverseGeocode

    /**
     * The relative path json is appended to the base URL of the Retrofit instance this interface
     * is built on. This call only reaches a reverse-geocoding service when that base URL points at
     * one. latlng and key are both required, non-null query parameters.
     */
    @GET("json")
    suspend fun getLocationGoogleReverseGeocoding(@Query("latlng") latlng: String, @Query("key") key: String): GoogleReverseGeocodingData

    /**
     * The result is a raw Gson JsonObject rather than a model class, so every field is read and
     * typed by the caller. A renamed server field shows up there, not as a parse failure here.
     */
    @GET("launch/config")
    suspend fun getLaunchConfig(@Query("customer_key") customerKey: String): JsonObject?


    //    Catalog
    @Cacheable
    @GET("v2/homepage")
    suspend fun getHomePageNew(@Query("hub_id") hub_id: String?, @Query("customer_key") customerKey: String?): CatalogResponse

    /**
     * Uses the same path as getHomePageNew, but as a POST carrying the questionnaire answers in
     * the body. Retrofit rejects a null body, so callers without answers need the GET variant
     * instead.
     */
    @Cacheable
    @POST("v2/homepage")
    suspend fun getHomePagePost(
        @Query("hub_id") hub_id: String?,
        @Query("customer_key") customerKey: String?,
        @Body homePageQuestionnaireRequest: HomePageQuestionnaireRequest?
    ): CatalogResponse

    /**
     * The unversioned homepage path. It differs from getHomePageNew only in the path, with the
     * same hub and customer query pair and the same response model.
     */
    @Cacheable
    @GET("homepage")
    suspend fun getHomePage(@Query("hub_id") hub_id: String?, @Query("customer_key") customerKey: String?): CatalogResponse

    /**
     * The argument named cartId is what fills path_identifier, which selects the page to build.
     * hub_id and customer_key travel as query parameters, unlike the widget call below that sends
     * them as headers.
     */
    @Cacheable
    @GET("page/pagebuilder")
    suspend fun getPageBuilder(@Query("hub_id") hub_id: String?, @Query("customer_key") customerKey: String?, @Query("path_identifier") cartId: String?): CatalogResponse

    /**
     * A v2 path with exactly the same parameters and model as getPageBuilder. Callers choose the
     * version; nothing here switches between them.
     */
    @Cacheable
    @GET("v2/page/pagebuilder")
    suspend fun getPageBuilderNew(@Query("hub_id") hub_id: String?, @Query("customer_key") customerKey: String?, @Query("path_identifier") cartId: String?): CatalogResponse

    /**
     * layout_id goes into the path, and here hub_id and customer_key are sent as headers rather
     * than query parameters. A null header value is left out of the request, while a null layout
     * id makes Retrofit throw before sending.
     */
    @GET("widgets/{layout_id}")
    suspend fun getAddOnWidgetScreenPage(
        @Path("layout_id") cartId: String?,
        @Header("hub_id") hub_id: String?,
        @Header("customer_key") customer_key: String?
    ): Response<WidgetResponse>

    /**
     * productCollectionId and mappingType are non-null, so they always appear in the URL. ruleID
     * and deeplink are dropped when null. kml-id is sent as a header alongside hub and customer
     * headers.
     */
    @GET("homepage/widgets")
    suspend fun getWidgetProductsListingPage(
        @Query("mappingType") mappingType: String,
        @Query("ruleID") ruleId: Int?,
        @Query("productCollectionId") id: Int,
        @Header("hub_id") hub_id: String?,
        @Header("customer_key") customer_key: String?,
        @Header("kml-id") kmlid: String?,
        @Query("deeplink")  ruleDeeplink: String?
        ): WidgetResponse

    @GET("homepage/widgets")
    suspend fun getWidgetProductsListingPage(
        @Header("hub_id") hub_id: String?,
        @Header("customer_key") customer_key: String?,
        @Header("kml-id") kmlid: String?,
        @QueryMap queryParams: Map<String, String>
    ): WidgetResponse

    /**
     * The v2 twin of the first getWidgetProductsListingPage overload, with identical parameters
     * and encoding rules; only the path prefix differs.
     */
    @GET("v2/homepage/widgets")
    suspend fun getWidgetProductsListingPageV2(
        @Query("mappingType") mappingType: String,
        @Query("ruleID") ruleId: Int?,
        @Query("productCollectionId") id: Int,
        @Header("hub_id") hub_id: String?,
        @Header("customer_key") customer_key: String?,
        @Header("kml-id") kmlid: String?,
        @Query("deeplink")  ruleDeeplink: String?
        ): WidgetResponse

    /**
     * The result is parsed into the error-message model, so the caller reads ticker text from that
     * model's fields rather than from a dedicated ticker type.
     */
    @GET("generic/v1/check_slot_availibiliy")
    suspend fun getTickerInfo(@Query("customer_key") customerKey: String?, @Query("hub_id") hub_id: String?): MessageResponseError

    /**
     * Takes no parameters, so any identity for the guest request must come from headers added
     * outside this interface. The Response wrapper exposes the status of the key issue.
     */
    @GET("guest/user")
    suspend fun getGuestKey(): Response<GuestKeyModel>?

    @GET("catalog/categories")
    @Cacheable
    suspend fun getCategory(@Query("hub_id") hubId: String): CategoryResponse?

    @GET("homepage/category/tree")
    @Cacheable
    suspend fun getAllCategory(@Query("hub_id") hubId: String): CategoryResponse?

    @GET("catalog/category/{product_id}/{hub_id}")
    fun getCategoryDetails(@Path("product_id") productId: String?, @Path("hub_id") hubId: String?): Observable<Response<SingleCategoryResponse>>?

    @GET("catalog/category/{product_id}/{hub_id}")
    suspend fun getPdpCategoryDetails(@Path("product_id") productId: String?, @Path("hub_id") hubId: String?): Response<SingleCategoryResponse>

    /**
     * Callers that omit product_delivery_type get the Kotlin default applied at the call site
     * before Retrofit sees the argument. A null value, by contrast, removes the parameter from the
     * URL.
     */
    @GET("catalog/products/all")
    suspend fun getProducts(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Query("product_delivery_type") product_delivery_type: String? = ""
    ): ProductsDaoResponse?

    @GET("v1/trending")
    suspend fun allTimeGreatPLPRequest(
        @Query("category_name") categoryId: String?,
        @Query("hub_id") hubId: String?,
        @Query("city_id") cityId: String?,
        @Query("kml_id") kmlId: String?
    ): BFFFIlterModel2

    /**
     * Only the category id is sent. With a null id, the request goes out with no query parameter
     * at all.
     */
    @GET("v1/attribute")
    suspend fun getFilters(@Query("cat_id") catalogId: String?): FilterResponse

    @POST("v1/products/filter")
    @JvmSuppressWildcards
    suspend fun getFilteredList(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Query("page_no") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap apiParams: Map<String, Any>
    ): CatalogData

    /**
     * The Map<String, String> here has a final value type, so no wildcard is generated and no
     * annotation is needed. Because the map precedes the body, its pairs still come after size in
     * the URL.
     */
    @POST("v1/products/filter")
    suspend fun getFilteredProducts(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Query("page_no") pageNo: Int?,
        @Query("size") size: Int?,
        @QueryMap apiParams: Map<String, String>,
        @Body filteredProductsRequestData: FilteredProductsRequestData?
    ): CatalogData

    /**
     * Shares the name getFilteredProducts with the overload above but posts only a JSON body to a
     * different endpoint; Kotlin picks the overload from the argument list. A null map is rejected
     * by Retrofit.
     */
    @POST("url-filter/fetch-products")
    suspend fun getFilteredProducts(@Body map: HashMap<String, Any>?): ProductsDaoResponse

    /**
     * groupAlreadyCreated is marked encoded, so its value is placed as given and existing percent
     * escapes survive. For example, "1%2C2" is sent unchanged, while an unencoded parameter would
     * turn it into "1%252C2". Callers must pre-encode reserved characters. HashMap is invariant in
     * Java, so this map needs no wildcard suppression.
     */
    @POST("v1/plp/filter")
    suspend fun getBffFilteredList(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Query("page_no") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap queryKeyValueMap: HashMap<String, Any>,
        @Query("current_cat_id") layoutCatId: String?,
        @Query("groupEnabled") groupEnabled: Boolean?,
        @Query(value = "groupAlreadyCreated", encoded = true) groupAlreadyCreated: String?
    ): Response<ProductListBaseApiModel>

    /**
     * Compared with getBffFilteredList, hub_id moves to a header and the page number is sent as
     * page rather than page_no. include, dataSource and the source header are each omitted when
     * null.
     */
    @POST("api/v1/filter")
    suspend fun getBffFilteredListV1(
        @Query("cat_id") catalogId: String?,
        @Header("hub_id") hubId: String?,
        @Query("page") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap queryKeyValueMap: HashMap<String, Any>,
        @Query("groupEnabled") groupEnabled: Boolean?,
        @Query("include") include: String?,
        @Query("dataSource") dataSource: String?,
        @Query(value = "groupAlreadyCreated", encoded = true) groupAlreadyCreated: String?,
        @Header("source") source: String?
    ): Response<BFFFIlterModel2>

    @POST("v1/products/filter/count")
    @JvmSuppressWildcards
    suspend fun getFiltersCount(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Body filterCountRequest: FilterCountRequest?,
        @QueryMap apiParams: Map<String, Any>
    ): FilterCountResponseData

    /**
     * Same contract as getFiltersCount on a different path, plus an optional dataSource appended
     * after the map entries. It returns the V2 count model.
     */
    @POST("v1/filter/count")
    @JvmSuppressWildcards
    suspend fun getFiltersCountV2(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Body filterCountRequest: FilterCountRequest?,
        @QueryMap apiParams: Map<String, Any>,
        @Query("dataSource") dataSource: String?
    ): FilterCountResponseV2

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it, and each Call
     * runs once. The argument named customerKey is what fills kml_id. All parameters are non-null,
     * so every one always appears.
     */
    @GET("api/v1/search/chc")
    fun getBffSearchResult(
        @Query("kml_id") customerKey: String,
        @Query("query") query: String,
        @Query("hub_id") hubid: String,
        @Query("page") pageNum: Int,
        @Query("size") size: Int
    ): Call<SearchBffModel>

    @GET("homepage/news")
    @Cacheable
    suspend fun getNews(@Query("hub_id") hubId: String?, @Query("source") listingPageSource: String?): NewsResponse?

    @GET("homepage/testimonial")
    fun getTestimonial(
        @Query("hub_id") hubId: String?,
        @Query("source") listingPageSource: String?
    ): Observable<Response<TestimonalResponse>>?

    @GET("homepage/testimonial")
    @Cacheable
    suspend fun getTestimonials(
        @Query("hub_id") hubId: String?,
        @Query("source") listingPageSource: String?
    ): TestimonalResponse?

    @GET("homepage/usp/banner")
    suspend fun getUSPBanners(@Query("hub_id") hubId: String?, @Query("source") listingPageSource: String?): BannerUSPResponse?

    @GET("homepage/explore/categories")
    suspend fun getExploreCategory(
        @Query("hub_id") hubId: String?,
        @Query("source") listingPageSource: String?
    ): ExploreCategoryResponse?

    @GET("homepage/blogs")
    @Cacheable
    suspend fun getBlogs(@Query("hub_id") hubId: String?, @Query("source") listingPageSource: String?): BlogResponse?

    @GET("homepage/banners")
    suspend fun getBanners(@Query("hub_id") hubId: String?, @Query("source") listingPageSource: String?): OffersResponse?

    @GET("homepage/v2/all-blocks")
    suspend fun getHomePageBlocks(
        @Query("customer_key") customerKey: String?,
        @Query("hub_id") hubId: String?,
        @Query("source") listingPageSource: String?,
         @Header("token")  token : String?,
         @Query("variant")  variant : String?
    ): AllHomeBlocksResponse?

    @GET("viewall/bestseller")
    suspend fun getHomeBlockPLProducts(@Query("variant") variant: String? = "BS_UnitViewAll", @Query("hub_id") hubId: String?, @Query("product_delivery_type") product_delivery_type: String?): ProductsDaoResponse?

    @GET(PROMOTION_HOME_GIVEAWAY)
    suspend fun getHomeGiveawayBottomSlider(
        @Query("customer_key") customer_key: String?,
        @Query("hub_id") hub_id: String?
    ): Response<GiveAwayBottomApiModel>

    /**
     * A list query parameter is repeated once per element, and null elements are skipped. For
     * example, ["a", null, "b"] yields recipe_ids=a&recipe_ids=b. getPdpRecipesDetails below sends
     * the same request with the suspend style.
     */
    @GET("recipes")
    fun getPdpRecipes(@Query("recipe_ids") id: ArrayList<String?>?, @Query("hub_id") hubId: String?): Observable<Response<PdpRecipesData>>?

    @GET("recipes")
    suspend fun getPdpRecipesDetails(@Query("recipe_ids") id: List<String>?, @Query("hub_id") hubId: String?): Response<PdpRecipesData>

    /**
     * First of three methods on catalog/product. This one is the Observable form; the next two are
     * suspend forms returning Response, so HTTP errors come back as values.
     */
    @GET("catalog/product")
    fun getMerchandiseBlock(@Query("product_id") productId: String?, @Query("hub_id") hubId: String?): Observable<Response<PdpDao>>?

    @GET("catalog/product")
    suspend fun getMerchandiseBlockPhase3(@Query("product_id") productId: String?, @Query("hub_id") hubId: String?): Response<PdpDao>

    /**
     * Identical request and model to getMerchandiseBlockPhase3. Both exist so different callers
     * can use separate entry points; neither adds parameters.
     */
    @GET("catalog/product")
    suspend fun getProductBasicDetails(@Query("product_id") productId: String?, @Query("hub_id") hubId: String?): Response<PdpDao>

    /**
     * Same product and hub parameters as getProductBasicDetails, but against the product-details
     * page endpoint, and the reply is parsed into the branding model.
     */
    @GET("page/productdetails")
    suspend fun getProductExtraDetails(@Query("product_id") productId: String?, @Query("hub_id") hubId: String?): Response<BrandingResponse>

    /**
     * The map is sent with encoding enabled, so keys and values are percent-encoded and each entry
     * becomes a query pair after hub_id. An empty map adds nothing, and a null product id makes
     * Retrofit throw before sending.
     */
    @GET("v1/product-details/{product_id}")
    suspend fun getProductDetailsBFF(
        @Path("product_id") productId: String?,
        @Query("hub_id") hubId: String?,
        @QueryMap(encoded = false) isCombo: Map<String, String>
    ): Response<PDPBffAPIModel>

    /**
     * rmId is non-null in Kotlin, which matches Retrofit's refusal of null path values. This is
     * the only parameter, so any hub or location context must come from elsewhere.
     */
    @GET("api/v1/rm-details/{rmId}")
    suspend fun getPdpDetails(@Path("rmId") rmId: String): Response<PdpBaseApiModel>

    /**
     * This version names its query parameters in camelCase (hubId, kmlId, variantId), whereas the
     * V2 and V3 methods below use snake_case. Server changes have to be mirrored in each.
     */
    @GET("products/associations")
    suspend fun getProductAssociation(
        @Query("hubId") hubId: String?,
        @Query("kmlId") kmlId: String?,
        @Query("variantId") variantId: String?
    ): Response<ProductAssociationResponse>

    /**
     * The argument named variantId is sent as product_id, not variant_id, and the parameters are
     * in snake_case. The reply model is the V2 association response.
     */
    @GET("v1/variant/association")
    suspend fun getProductAssociationV2(
        @Query("hub_id") hubId: String?,
        @Query("kml_id") kmlId: String?,
        @Query("product_id") variantId: String?
    ): Response<ProductAssociationResponseV2>

    /**
     * Same parameters as the V2 call on a v2 path, returning the V3 model. The method version and
     * the path version are offset by one.
     */
    @GET("v2/variant/association")
    suspend fun getProductAssociationV3(
        @Query("hub_id") hubId: String?,
        @Query("kml_id") kmlId: String?,
        @Query("product_id") variantId: String?
    ): Response<ProductAssociationV3>

    /**
     * Checks for add-ons with a single camelCase variantId query. A null id sends a request with
     * no parameter.
     */
    @GET("v1/products/hasAddOns")
    suspend fun checkPDPAddOns(@Query("variantId") variantId: String?): Response<PDPProdAssocresp>

    /**
     * Shares the products/fbt/v3 path and query names with getFBTProductListWithFLow. This one
     * returns an Observable; that one is a suspend Response and also sends the fbt-base header.
     */
    @GET("products/fbt/v3")
    fun getFBTNewProducts(@Query("product_ids") productId: String?, @Query("hub_id") hubId: String?): Observable<Response<FBTNewResponse>>?

    @GET("products/frequently-bought-together")
    suspend fun getFBTProduct(@Query("product_ids") product_ids: String?, @Query("hub_id") hub_id: String?, @Header("fbt-base") fbtAbVariant: String?): FbtResponse?

    @GET("v1/frequently-bought-together")
    suspend fun getFBTProductList(@Query("product_ids") product_ids: String?, @Query("hub_id") hub_id: String?, @Header("fbt-base") fbtAbVariant: String?): FbtResponse?

    @GET("products/fbt/v3")
    suspend fun getFBTProductListWithFLow(@Query("product_ids") product_ids: String?, @Query("hub_id") hub_id: String?, @Header("fbt-base") fbtAbVariant: String?): Response<FBTNewResponse>

    /**
     * The leading slash makes this path resolve from the host root and discards any path segment
     * in the base URL. The token header is non-null, so it is always sent.
     */
    @GET("/api/continueBooking")
    suspend fun fetchRecentlyExploreList(
        @Header("token") token: String,
        @Query("hub_id") hubId: String?,
        @Query("customer_key") customer_key: String?,
        @Query("product_delivery_type") productDeliveryType: String?,
        @Query("variant") variant: String?
    ): ProductsDaoResponse?

    @GET("payment/v6/checkEligibility")
    fun checkEligibility(
        @Query("customer_key") customer_key: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("amount") amount: String?,
        @Query("pg") pg: String?,
        @Header("token") token: String?
    ): Call<LazypayCheckEligibilityResponse?>?

    @GET("payment/v6/getWallet")
    fun lazypayGetWallet(
        @Query("customer_key") customer_key: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("mobile") mobile: String?,
        @Query("pg") pg: String?,
        @Header("token") token: String?
    ): Call<LazypayAuthenticateWalletResponse?>?

    @POST("payment/v6/authenticateWallet")
    fun lazypayAuthenticateWallet(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<LazypayVerifyOtpResponse?>?

    @POST("payment/v6/delinkWallet")
    fun getLazypayDelinkWallet(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<LazypayDelinkWalletResponse?>?

    @POST("payment/v6/verifyOtp")
    fun getLazypayVerifyOtp(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<LazypayVerifyOtpResponse?>?

    @GET("payments/v1/bin-status")
    fun getCheckCardType(
        @Query("iin") iin: String?,
        @Query("pg") pg: String?
    ): Call<PaymentInfoModel?>?

    @GET("cart/v1/complimentary_product/availibility")
    fun getComplimentaryProduct(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<ComplimentaryProductResponse?>?

    @GET("cart/checkout/{cartId}")
    fun getCheckoutResponse(
        @Path("cartId") cartId: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<CheckoutResponse?>?

    @GET("checkout/slots/v2/{cartId}/{shipmentId}")
    fun getCheckoutSlots(
        @Path("cartId") cartId: String?,
        @Path("shipmentId") shipmentId: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<ShipmentSlotsDao?>?

    @GET("payments/v2/check-bin-offer")
    fun getCheckBinForOffer(@Query("bin") bin: String?, @Header("access-token") token: String?, @Query("coupon") coupon: String?): Call<PaymentInfoModel?>?

    @POST("cart/coupon/{couponCode}")
    fun applyCoupon(
        @Path("couponCode") couponCode: String?,
        @Body map: HashMap<String, Any>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<CouponResponse?>?

    @POST("cart/coupon/{couponCode}")
    suspend fun applyCoupon(@Path("couponCode") couponCode: String?, @Body map: HashMap<String, Any>?): CouponResponse

    /**
     * Sends the same request as the Call overload of applyCoupon (path, body and headers). Giving
     * it its own name keeps loyalty callers on a separate entry point. A null coupon code fails
     * the path substitution.
     */
    @POST("cart/coupon/{couponCode}")
    fun applyCouponLoyalty(
        @Path("couponCode") couponCode: String?,
        @Body map: HashMap<String, Any>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<CouponResponse?>?

    @POST("order/create/v4")
    fun createOrder(
        @Body map: HashMap<String, Any>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<CreateOrderResponse?>?

    @POST("order/loyaltypurchase")
    fun createLoyaltyOrder(
        @Body map: HashMap<String, Any>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("app_version") app_version: String?,
        @Header("hubid") hubid: String?,
        @Query("is_renewal") is_renewal: Boolean,
        @Header("customer_key") header_customer_key : String?):
        Call<CreateOrderResponse?>?

    @POST("order/authloyalty")
    fun createCardAuthOrder(
        @Body map: HashMap<String, Any>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("app_version") app_version: String?,
        @Header("hubid") hubid: String?,
        @Query("is_renewal") is_renewal: Boolean,
        @Header("customer_key") header_customer_key : String?):
        Call<CreateOrderResponse?>?

    @POST("payment/reinitiate")
    fun reinitiateCreateOrder(
        @Body map: HashMap<String, Any>?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<CreateOrderResponse?>?

    @POST("qwickcilver/wallet/load")
    fun addMoneySyrizoWallet(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<LoadSyrizoWallet?>?

    @GET("payment/info")
    fun paymentInfo(
        @Query("customer_key") customerKey: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<PaymentInfo?>?

    @GET("payment/v7/fetchConfigforPaymentsAndCDAndMeatopia")
    fun getPaymentInfo(
        @Query("customer_key") customer_key: String?,
        @Query("hub_id") hub_id: String?,
        @Query("city_id") city_id: String?,
        @Query("kml_id") kml_id: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("is_wallet_selected") isWalletAppliedOnCheckout: Boolean
    ): Call<PaymentInfoModel?>?

    @GET("payment/v7/fetchConfigforPaymentsAndCDAndMeatopia")
    fun getPaymentInfoWithCoupon(
        @Query("customer_key") customer_key: String?,
        @Query("hub_id") hub_id: String?,
        @Query("city_id") city_id: String?,
        @Query("kml_id") kml_id: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("coupon") coupon: String?,
        @Query("is_wallet_selected") isWalletAppliedOnCheckout: Boolean
    ): Call<PaymentInfoModel?>?

    @GET("user/wallet/transaction/get")
    fun getSyrizoWalletHistory(
        @Query("customer_key") customer_key: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<SyrizoWalletHistoryResponse?>?

    @GET("wallet/balance")
    fun fetchSyrizoWalletBalace(
        @Query("phone") phone: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<SyrizoWalletBalance?>?

    @GET("quick_pick/v1/fetch_products")
    suspend fun fetchQuickOrderProducts(
        @Query("customer_key") customer_key: String,
        @Query("hub_id") hub_id: String,
        @Header("token") token: String,
        @Header("source") source: String,
        @Query("filter") filter: String,
        @Header("customer_key") header_customer_key : String
    ): QuickOrderProdResponse

    /**
     * A suspend call with a plain body result, so a non-2xx status throws HttpException instead of
     * returning a value.
     */
    @GET("quick_pick/v1/check_eligibility")
    suspend fun checkEligiblityQuickOrder(
        @Query("hub_id") hub_id: String?,
        @Query("customer_key") customer_key: String?
    ): QuickOrderHomePageResponse?

    @PUT("cart/v1/contact-less-delivery/update")
    fun updateContactlessDelivery(
        @Body map: HashMap<String, Any>?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<ContactlessDeliveryResponse?>?

    @GET("v1/juspay/fetch-clientauthtoken")
    fun getJuspayToken(
        @Query("customer_key") customer_key: String?,
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Query("phone") phone: String?,
        @Header("token") token: String?
    ): Call<JuspayTokenResponse?>?

    @POST("payment/v5/delete-saved-card")
    fun juspayDeleteCard(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<SodexoCardDeleteResponse?>?

    @GET("payments/fetch-saved-cards")
    fun getSodexoSavedCards(
        @Query("customer_key") customer_key: String?,
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Query("phone") phone: String?,
        @Header("access-token") token: String?,
        @Query("pg") pg: String?
    ): Call<SodexoSavedCards?>?

    @POST("payment/v1/generate_checksum")
    fun getPaytmChecksum(
        @Body map: HashMap<String, String>?,
        @Header("access-token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<PaytmResponse.PaytmChecksum?>?

    @GET("paytm/load/creds")
    fun getPaytmCredentials(
        @Query("customer_key") customerKey: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<PaytmResponse.PaytmCred?>?

    @POST("paytm/user/token")
    fun getPaytmToken(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<PaytmResponse?>?

    @POST("paytm/user/otp/verify")
    fun getPaytmVerifyOtp(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<PaytmResponse?>?

    @GET("users/v1/check-paytm-status")
    fun getPaytmUserStatus(
        @Query("customer_key") customer_key: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<PaytmUserStatus?>?

    @POST("razorpay/cardtoken/delete")
    fun razorpayDeleteCard(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<MessageAndStatusResponse?>?

    @GET("razorypay/user/cardtokens")
    fun razorpayCustomerCards(
        @Query("customer_token") customerCardToken: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<RazorpaySavedCards?>?

    @GET("payment/v7/fetchConfigforPaymentsAndCDAndMeatopia")
    fun getPaymentInfoLoyaltyWithCoupon(
        @Query("customer_key") customer_key: String?,
        @Query("type") type: String?,
        @Query("hub_id") hub_id: String?,
        @Query("city_id") city_id: String?,
        @Query("kml_id") kml_id: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("coupon") coupon: String?,
        @Query("is_wallet_selected") isWalletAppliedOnCheckout: Boolean
    ): Call<PaymentInfoModel?>?

    @GET("payment/v7/fetchConfigforPaymentsAndCDAndMeatopia")
    fun getPaymentInfoLoyalty(
        @Query("customer_key") customer_key: String?,
        @Query("type") type: String?,
        @Query("hub_id") hub_id: String?,
        @Query("city_id") city_id: String?,
        @Query("kml_id") kml_id: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("is_wallet_selected") isWalletAppliedOnCheckout: Boolean
    ): Call<PaymentInfoModel?>?

    @GET("payment/v7/fetchConfigforPaymentsAndCDAndMeatopia")
    fun getPaymentInfoRetryPaymentWithCoupon(
        @Query("customer_key") customer_key: String?,
        @Query("type") type: String?,
        @Query("order_id") order_id: String?,
        @Query("hub_id") hub_id: String?,
        @Query("city_id") city_id: String?,
        @Query("kml_id") kml_id: String?,
        @Query("is_retry") is_retry: Int?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("coupon") coupon: String?,
        @Query("is_wallet_selected") isWalletAppliedOnCheckout: Boolean
    ): Call<PaymentInfoModel?>?

    @GET("payment/v7/fetchConfigforPaymentsAndCDAndMeatopia")
    fun getPaymentInfoRetryPayment(
        @Query("customer_key") customer_key: String?,
        @Query("type") type: String?,
        @Query("order_id") order_id: String?,
        @Query("hub_id") hub_id: String?,
        @Query("city_id") city_id: String?,
        @Query("kml_id") kml_id: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("is_wallet_selected") isWalletAppliedOnCheckout: Boolean
    ): Call<PaymentInfoModel?>?

    @GET("checkout-service/payment/widget")
    suspend fun getPaymentDataForBottomSheet(@Query("parentOrderId") parentOrderId: String?): Response<PaymentStatusAPIModel>

    /**
     * Removes a coupon through a POST that carries no body; the cart id is sent only as a query
     * parameter, with the identity in headers.
     */
    @POST("cart/couponcode/remove")
    fun removeCoupon(
        @Query("cart_id") cartId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<RemoveCouponModel?>?

    @GET("client/milestone-reward")
    suspend fun checkCashbackDetails(
        @Query("milestone_event") milestone_event: String?,
        @Query("literal") literal: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customerkey") customerkey: String?
    ): Response<ResponseCashbackReward?>?

    @GET("client/view-reward")
    fun checkReward(
        @Query("milestone_event") milestone_event: String?,
        @Query("literal") literal: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customerkey") customerkey: String?
    ): Call<ResponseViewReward?>?

    @GET("client/view-reward")
    fun ViewReward(
        @Query("reward_id") reward_id: String?,
        @Query("milestone_id") milestone_id: String?,
        @Header("Content-Type") content_type: String?,
        @Header("hubid") hubid: String?,
        @Header("token") token: String?,
        @Header("customerkey") customerkey: String?
    ): Call<ResponseViewReward?>?

    @GET("client/spin-wheel")
    fun checkSpinWheelReward(
        @Query("milestone_event") milestone_event: String?,
        @Query("literal") literal: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customerkey") customerkey: String?
    ): Call<ResponseSpinWheelReward?>?

    @GET("client/spin-wheel")
    suspend fun checkSpinWheelRewardDetails(
        @Query("milestone_event") milestone_event: String?,
        @Query("literal") literal: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customerkey") customerkey: String?
    ): Response<ResponseSpinWheelReward?>?

    @GET("client/spin-wheel")
    suspend fun getSpinWheelReward(
        @Query("milestone_event") milestone_event: String?,
        @Query("literal") literal: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customerkey") customerkey: String?
    ): ResponseSpinWheelReward

    /**
     * Takes no parameters. Identity for the reward banner has to come from headers added outside
     * this interface.
     */
    @GET("client/reward-banner")
    suspend fun getRewardBanner(): ResponseRewardBanner

    /**
     * Looks up the reward widget by parent_order_id. The shipment variant just below hits the same
     * path but sends the value as order_id.
     */
    @GET("client/order-widget")
    suspend fun checkRewardWidgetOnOrderDetails(@Query("parent_order_id") parentOrderId: String?): Response<ResponseSpinRewardWidget?>?

    @GET("client/order-widget")
    suspend fun checkRewardWidgetOnShipmentDetails(@Query("order_id") parentOrderId: String?): Response<ResponseSpinRewardWidget?>?

    @PUT("client/customer-reward/{milestone_id}/{reward_id}")
    fun GetRewardDetails(
        @Path("milestone_id") milestone_id: String?,
        @Path("reward_id") reward_id: String?,
        @Header("Content-Type") content_type: String?,
        @Header("hubid") hubid: String?,
        @Header("token") token: String?,
        @Header("customerkey") customerkey: String?
    ): Call<ResponseRewardDetail?>?

    @PUT("client/customer-reward/{milestone_id}/{reward_id}")
    suspend fun setRewardDetails(
        @Path("milestone_id") milestone_id: String,
        @Path("reward_id") reward_id: String,
        @Query("identifier") reward_identifier: String,
        @Query("literal") reward_literal: String,
        @Header("Content-Type") reward_contentType: String,
        @Header("hubid") hub_id: String,
        @Header("token") customer_key: String
    ): Response<ResponseRewardDetail?>?

    @POST("client/cancel-reward")
    suspend fun setCancelReward(@Body map: HashMap<String, String>?): Response<ApiResponse>

    /**
     * The Authorization header value is taken verbatim from the caller, so any scheme prefix must
     * already be part of the string.
     */
    @GET("reward/v1.1/user")
    suspend fun getCampaignsCG(@Header("Authorization") authorization: String): CampaignsResponse


    /**
     * A cold Observable, so every subscription fetches the profile again. A null customer key
     * drops the query parameter.
     */
    @GET("user/profile")
    fun getProfile(@Query("customer_key") customerKey: String?): Observable<Response<ProfileDao>>?

    @POST("customer/details")
    suspend fun sendCustomerDetails(@Body map: HashMap<String, Any>?): ResponseBody

    /**
     * Takes no parameters. The Response wrapper lets the caller tell a missing theme from a
     * transport error.
     */
    @GET("theme")
    suspend fun getThemeDetails(): Response<ThemeResponse>?

    @GET("payment/wallet")
    fun getSyrizoWalletBalace(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<LoadSyrizoWallet?>?

    @GET("payment/wallet/v3")
    fun getSyrizoWalletBalaceLoyalty(
        @Query("customer_key") customer_key: String?,
        @Query("type") type: String?,
        @Query("sub_program_id") sub_program_id: String,
        @Header("token") token: String?,
        @Query("flow_type") flow_type: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<LoadSyrizoWallet?>?

    @GET("payment/wallet/v3")
    fun getSyrizoWalletBalace_1(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<LoadSyrizoWallet?>?

    @GET("payment/wallet/v3")
    fun getSyrizoWalletBalace_2(
        @Query("customer_key") customer_key: String?,
        @Query("shipment_id") shipment_id: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<LoadSyrizoWallet?>?

    @GET("payment/wallet/v3")
    fun getSyrizoWalletBalace_3(
        @Query("customer_key") customer_key: String?,
        @Query("shipment_id") shipment_id: String?,
        @Query("is_shipment") is_shipment: Int,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?
    ): Call<LoadSyrizoWallet?>?

    @POST("users/v1/saveaddress")
    fun addOrUpdateAddressCall(
        @Body map: HashMap<String, String>?,
        @Header("access-token") token: String?
    ): Call<AddAddressResponse?>?

    @GET("page/productdetails/product/viewed")
    suspend fun getPdpRecommendedProducts(@Query("product_id") productId: String?, @Query("hub_id") hubId: String?, @Query("cat_id") catId: String?): Response<PdpProductRecommendedResponse>

    /**
     * Same endpoint and query parameters as getPdpRecommendedProducts, declared without suspend
     * and returning a Retrofit Response directly.
     */
    @GET("page/productdetails/product/viewed")
    fun getPdpProductRecommended(@Query("product_id") productId: String?, @Query("hub_id") hubId: String?, @Query("cat_id") catId: String?): Response<PdpProductRecommendedResponse?>

    /**
     * Posts to checkout/v3/merge, the same path mergeShipmentInfoV3 uses with a Call. This one
     * returns the checkout merge model inside a Response.
     */
    @POST("checkout/v3/merge")
    suspend fun callMergeShipmentV4(@Query("customer_key") customerKey: String?): Response<CheckoutModelMergeShipment>

    @GET("/checkout-service/v1/banner")
    @APITimeout("infiniti_intrusive_api_timeout")
    suspend fun getInfinitiIntrusiveDetails(@Query("type") type: String, @Query("customerKey") customer_key: String?): Response<InfinitiIntrusiveApiModel?>?

    @GET("loyalty/user-details")
    fun getUserDetails(@Query("customer_key") customerKey: String?, @Header("token") token: String?, @Query("type") type: String?, @Header("customer_key") header_customer_key : String?): Call<LoyaltyResponse?>?

    @GET("loyalty/user-details")
    suspend fun getUserDetails(@Query("customer_key") customerKey: String?, @Query("type") type: String?): LoyaltyResponse?

    @GET("loyalty/user-details")
    suspend fun getUserDetails(@Query("customer_key") customer_key: String?): LoyaltyResponse?

    @GET("loyalty/user-details")
    suspend fun getTheLoyaltyDetails(@Query("customer_key") customerKey: String?, @Header("token") token: String?, @Query("type") type: String?, @Header("customer_key") header_customer_key : String?): LoyaltyResponse?

    @GET("v1/orders/v2/{shipment_id}/action-items")
    suspend fun getModifyShipmentActionItems(@Path("shipment_id") shipmentId: String?): HelpPageModifyShipmentResponse?

    @POST("version/support")
    suspend fun getVersionSupport(@Body appVersions: AppVersionsReqModel): Response<VersionSupportResponse>?

    @GET("reviews/get")
    suspend fun getRatingData(@Query("shipment_id") shipmentId: String?, @Header("token") token: String?): Response<RatingResponse?>?

    @GET("reviews/v2/get")
    suspend fun getRatingDataV2(
        @Query("shipment_id") shipmentId: String?, @Header("token") token: String?,
        @Query("coming_from") coming_from: String? = null
    ): Response<RatingResponse?>?

    @GET("reviews/v2/get")
    suspend fun getReviewV2(
        @Query("shipment_id") shipmentId: String?, @Header("token") token: String?
    ): RatingResponse?


    @GET("reviews/v2/post-order-attributes")
    suspend fun getPostRatingDetails(@Query("shipment_id") shipmentId: String?): RatingSubmitResponse

    /**
     * The body is a loosely typed map serialized as the JSON object. The v2 submit just below
     * takes a non-null map, while this one lets Retrofit reject a null map at call time.
     */
    @POST("reviews/submit")
    suspend fun submitRating(@Body ratingSubmitRequest: HashMap<String?, Any?>?): Response<RatingSubmitResponse?>?

    @POST("reviews/v2/submit")
    suspend fun submitRatingV2(@Body ratingSubmitRequest: HashMap<String?, Any?>): RatingSubmitResponse?


    @GET("users/v3/getactiveorders")
    suspend fun getActiveOrderForHomePage(@Query("customer_key") customer_key: String?): ActiveOrderResponse

    /**
     * The return type is written fully qualified because the ActiveOrderResponse imported at the
     * top comes from another package. Both methods use users/v3/getactiveorders but parse into
     * different models.
     */
    @GET("users/v3/getactiveorders")
    suspend fun getActiveOrders(@Query("customer_key") customerKey: String?): com.syrizo.catalog.model.ActiveOrderResponse?

    @GET("v1/orders/active")
    suspend fun getActiveOrderTracking(@Query("customer_id") customer_key: String?): Response<ActiveOrderTrackingNudgeResponse>

    /**
     * Sends the value held in customer_key as the customer_id query parameter. It returns the same
     * nudge model as getActiveOrderTracking, from a different path.
     */
    @GET("v1/orders/active-order")
    suspend fun getActiveOrderTrackingBFF(@Query("customer_id") customer_key: String?): Response<ActiveOrderTrackingNudgeResponse>

    /**
     * The v2 path with the same customer_id parameter, parsed into the V2 nudge model.
     */
    @GET("v2/orders/active-order")
    suspend fun getActiveOrderTrackingBFFV2(@Query("customer_id") customer_key: String?): Response<ActiveOrderTrackingNudgeResponseV2>

    /**
     * The parent order id is a path segment, so a null id throws before sending. The Response
     * wrapper exposes HTTP failures as values.
     */
    @GET("v1/orders/{parent_order_id}")
    suspend fun getOrderDetails(@Path("parent_order_id") parentOrderId: String?): Response<OrderDetails>

    /**
     * Takes the shipment id as a camelCase shipmentId query parameter, not a path segment.
     */
    @GET("v1/orders/shipments/refund-history")
    suspend fun getRefundDetails(@Query("shipmentId") shipmentId: String?): Response<RefundDataResponse>

    /**
     * The shipment id fills the path of the v3 shipments endpoint. The response is wrapped so the
     * caller can branch on status.
     */
    @GET("v3/orders/shipments/{shipment_id}")
    suspend fun getShipmentStatusDetailsV3(@Path("shipment_id") shipmentId: String?): Response<ShipmentDetailsResponse>

    /**
     * The leading slash resolves this external path from the host root. With a plain body result,
     * a non-2xx reply throws.
     */
    @GET("/external/api/v1/orders/shipments/{shipment_id}/reschedule/slots")
    suspend fun getShipmentSlotsInfo(@Path("shipment_id") shipmentId: String?): SlotResponse

    /**
     * The PUT body is a non-null map holding the chosen slot. Its keys must match what the
     * reschedule endpoint expects, since no typed model checks them here.
     */
    @PUT("v1/orders/reschedule")
    suspend fun submitSlotModification(@Body slotSubmitRequest: HashMap<String, Any>): SlotSubmitResponse

    /**
     * customerKey is typed Any, so any object is written into the query with toString. For
     * example, an Int 42 is sent as customerKey=42.
     */
    @GET("v1/widget")
    suspend fun getSavingMileStoneData(
        @Query("orderId") orderId: String,
        @Query("page") pageName: String,
        @Query("customerKey") customerKey: Any
    ): SavingMilestoneMain

    /**
     * Posts the card-auth payment update body with the token and customer_key headers. It returns
     * the same model as updatePaymentStatus, which uses a different path.
     */
    @POST("order/updateAuth")
    fun updateCardAuthPaymentStatus(
        @Body map: HashMap<String, Any>?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key: String?
    ): Call<UpdatePaymentResponse?>?

    @POST("update-payment-status")
    fun updatePaymentStatus(
        @Body map: HashMap<String, Any>?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key: String?
    ): Call<UpdatePaymentResponse?>?

    @POST("loyalty/update-payment-status")
    fun updateLoyaltyPaymentStatus(
        @Body map: HashMap<String, Any>?,
        @Header("token") token: String?,
        @Query("is_renewal") is_renewal: Boolean,
        @Header("customer_key") header_customer_key : String?):
        Call<UpdatePaymentResponse?>?

    @GET("loyalty/sub-program/{subProgramId}")
    fun getInfinitiDetails(
        @Path("subProgramId") subProgramId: String,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<AddedLoyaltySingleFlowRes?>?

    @POST("loyalty/v1/add-loyalty")
    fun addLoyalty(
        @Body map: HashMap<String, Any>?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<AddLoyaltyToCart>?

    @POST("loyalty/v1/add-loyalty")
    suspend fun addInfinitiForCart(@Body map: HashMap<String, Any>): Response<AddLoyaltyToCart?>?

    @PUT("external/v2/carts")
    suspend fun addInfinitiToCart(@Body map: HashMap<String, Any>): Response<InfinitiAddedToCart?>?

    @GET("loyalty/sub-program/{subProgramId}")
    fun getLoyaltyDetails(
        @Path("subProgramId") subProgramId: Int,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<AddedLoyaltySingleFlowRes?>?

    @POST("loyalty/v1/remove-loyalty")
    fun removeLoyalty(
        @Body map: HashMap<String, String>,
        @Header("access-token") access_token: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?):
        Call<RemoveLoyaltyFromCart?>?

    @POST("loyalty/v1/remove-loyalty")
    fun removeLoyaltyOnShipment(
        @Body map: HashMap<String, String>,
        @Header("access-token") access_token: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?):
        Observable<Response<RemoveLoyaltyFromCart>>?

    @POST("loyalty/auto-renewal/cancel")
    fun cancelAutoRenew(
        @Body map: HashMap<String, String>?,
        @Header("access-token") token: String?,
        @Header("customer_key") header_customer_key : String?):
        Call<RemoveLoyaltyFromCart?>?

    @POST("loyalty/v1/remove-loyalty")
    suspend fun removeInfinitiForCart(@Body map: HashMap<String, String>): Response<RemoveLoyaltyFromCart?>?

    @POST("loyalty/v1/remove-loyalty")
    suspend fun removeLoyaltyForCart(
        @Body map: HashMap<String, String>,
        @Header("access-token") access_token: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Response<RemoveLoyaltyFromCart?>?


    @GET("loyalty/program")
    fun getLoyaltyProgram(
        @Query("includeTnc") includeTnc: Boolean,
        @Query("includeFaq") includeFaq: Boolean,
        @Query("includeBanner") includeBanner: Boolean,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<LoyaltyProgramResponse?>?

    @GET("loyalty/user-details")
    fun getMeatopiaDetails(@Query("customer_key") customerKey: String?): LoyaltyResponse?

    @GET("loyalty/user-details")
    fun getMeatopiaStatus(@Query("customer_key") customerKey: String?): Observable<LoyaltyResponse>

    /**
     * Applying and removing the wallet share this path and differ only in verb (POST here, DELETE
     * in removeWallet). Both return the refreshed checkout model.
     */
    @POST("checkout-service/wallet")
    suspend fun applyWallet(@Query("customerKey") customerKey: String?): Response<CheckoutModel>?

    @POST("checkout-service/v2/wallet")
    suspend fun applyWalletV2(@Query("customerKey") customerKey: String?): Response<CheckoutModel>

    /**
     * The DELETE pair of applyWallet on the same path, returning the recalculated checkout model.
     */
    @DELETE("checkout-service/wallet")
    suspend fun removeWallet(@Query("customerKey") customerKey: String?): Response<CheckoutModel>?

    @DELETE("checkout-service/v2/wallet")
    suspend fun removeWalletV2(@Query("customerKey") customerKey: String?): Response<CheckoutModel>

    /**
     * The Int address_id is sent as a header, converted to text, so 57 goes out as address_id: 57.
     * The leading slash makes the path root-relative.
     */
    @GET("/checkout-service/checkout/v1/load")
    suspend fun getCheckoutPage(@Query("customerKey") customerKey: String?, @Header("address_id") addressId: Int): Response<CheckoutModel>?

    @POST("/checkout-service/coupon")
    suspend fun applyCoupon(@Query("customerKey") customerKey: String, @Query("couponCode") couponCode: String): Response<CheckoutModel>?

    @DELETE("/checkout-service/coupon")
    suspend fun removeCoupon(@Query("customerKey") customerKey: String): Response<CheckoutModel>?


    @GET("/checkout-service/checkout/v2/load")
    suspend fun getCheckoutPageV2(@Query("customerKey") customerKey: String?, @Query("coupon") referralCouponCode : String, @Query("reload") isReload : Boolean, @Header("address_id") addressId: Int): Response<CheckoutModel>?

    @GET("userprofile/external/address/customer-address")
    suspend fun getUserAddressRawResponseV2(@Query("customerKey") customerKey: String?, @Query("hubId") hubId: String, @Query("address_id") addressId: Long, @Query("kmlId") kmlId: String): Response<AddressBaseApiModel?>?

    @GET("/checkout-service/checkout/v3/load")
    suspend fun getCheckoutPageV3(@Query("customerKey") customerKey: String?, @Query("coupon") referralCouponCode : String, @Query("reload") isReload : Boolean, @Header("address_id") addressId: Int): Response<CheckoutModel>?

    @HTTP(method = "DELETE", path = "/checkout-service/product/v1/remove", hasBody = true)
    suspend fun removeCartItemCheckout(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body deleteProductCartRequest: HashMap<String, Any>
    ): Response<CheckoutModel>

    @HTTP(method = "DELETE", path = "/checkout-service/product/v2/remove", hasBody = true)
    suspend fun removeCartItemCheckoutV2(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body deleteProductCartRequest: HashMap<String, Any>
    ): Response<CheckoutModel>

    /**
     * The v3 remove, with the same header, query and body shape as the v1 and v2 removes above.
     */
    @HTTP(method = "DELETE", path = "/checkout-service/product/v3/remove", hasBody = true)
    suspend fun removeCartItemCheckoutV3(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body deleteProductCartRequest: HashMap<String, Any>
    ): Response<CheckoutModel>

    /**
     * The PUT update for cart items, in the same address-header and customerKey-query pattern as
     * the removes. Versions v1 to v3 vary only in path.
     */
    @PUT("/checkout-service/product/v1/update")
    suspend fun updateCartItemCheckout(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body updateCartRequest: HashMap<String, Any>
    ): Response<CheckoutModel>

    /**
     * The v2 update; only the path differs from the v1 update.
     */
    @PUT("/checkout-service/product/v2/update")
    suspend fun updateCartItemCheckoutV2(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body updateCartRequest: HashMap<String, Any>
    ): Response<CheckoutModel>

    /**
     * The v3 update; only the path differs from the v1 update.
     */
    @PUT("/checkout-service/product/v3/update")
    suspend fun updateCartItemCheckoutV3(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body updateCartRequest: HashMap<String, Any>
    ): Response<CheckoutModel>

    /**
     * Unlike the cart calls, the slot body is a typed SlotUpdateRequest rather than a raw map, so
     * its field names come from that model's serialization.
     */
    @POST("/checkout-service/slot/v1/update")
    suspend fun updateShipmentSlotCheckout(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body updateSlotRequest: SlotUpdateRequest
    ): Response<CheckoutModel>

    /**
     * The v2 slot update, with the same parameters as v1.
     */
    @POST("/checkout-service/slot/v2/update")
    suspend fun updateShipmentSlotCheckoutV2(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body updateSlotRequest: SlotUpdateRequest
    ): Response<CheckoutModel>

    /**
     * The v3 slot update, with the same parameters as v1.
     */
    @POST("/checkout-service/slot/v3/update")
    suspend fun updateShipmentSlotCheckoutV3(
        @Header("address_id") addressId: Int,
        @Query("customerKey") customerKey: String?,
        @Body updateSlotRequest: SlotUpdateRequest
    ): Response<CheckoutModel>

    /**
     * The parent order id is sent as a query parameter on a POST with no body.
     */
    @POST("checkout-service/order/cancel")
    suspend fun cancelOrderForCheckout(@Query("parentOrderId") parentOrderId: String?): Response<CancelOrderForCheckout>

    /**
     * Converts an order to pay-on-delivery with a bodyless POST keyed by parentOrderId.
     */
    @POST("checkout-service/order/convert-pod")
    suspend fun convertOrderToPOD(@Query("parentOrderId") parentOrderId: String?): Response<ConvertToPODResponse>


    /**
     * Both query parameters are non-null, so the code and the key always appear. This
     * root-relative path is paired with removeCouponV2, which uses DELETE on the same path.
     */
    @POST("/checkout-service/v2/coupon")
    suspend fun applyCouponV2(@Query("customerKey") customerKey: String, @Query("couponCode") couponCode: String): Response<CheckoutModel>

    /**
     * Removes the coupon with a DELETE on the same path used to apply it, sending only the
     * customer key.
     */
    @DELETE("/checkout-service/v2/coupon")
    suspend fun removeCouponV2(@Query("customerKey") customerKey: String): Response<CheckoutModel>

    @GET("/external/secure/v2/carts/mergeShipments")
    @Timeout
    suspend fun callMergeShipment(@Query("customer_key") customerKey: String?): Response<CheckoutModelMergeShipment>?

    @POST("checkout/v2/merge")
    @Timeout
    suspend fun callMergeShipmentV3(@Query("customer_key") customerKey: String?): Response<CheckoutModelMergeShipment>?

    @GET("users/v3/trackorder")
    fun getETA(@Query("order_id") order_id: String?, @Query("customer_key") customer_key: String?, @Header("token") token: String?, @Header("customer_key") header_customer_key : String?): Call<OrderETA?>?

    @GET("users/v3/order_shipments")
    fun getOrderStatus(@Query("customer_key") customer_key: String?, @Query("order_id") order_id: String?, @Header("token") token: String?, @Header("access-token") access_token: String?, @Header("customer_key") header_customer_key : String?): Call<OrderStatusInfoModel?>?

    @GET("order/shipments/summary")
    fun getShipmentSummary(
        @Query("cart_id") cartId: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?): Call<ShipmentsSummaryResponse?>?


    @GET("reviews/get")
    suspend fun getCustomerReview(@Query("customer_key") customerKey: String?): RatingResponse

    /**
     * The v2 review fetch by customer key. With a plain body result, a failed status throws.
     */
    @GET("reviews/v2/get")
    suspend fun getCustomerReviewV2(@Query("customer_key") customerKey: String?): RatingResponse

    /**
     * The page type selects which subscription widget is returned. A null page type omits the
     * parameter.
     */
    @GET("api/v1/subscriptions/widget")
    suspend fun getInfinitiWidgetData(@Query("page_type") pageType : String?) : Response<InfinitiWidgetBaseApiModel?>?

    @GET("xp-platform/v1/variant/experiment/{experiment_name}/selection-criteria/{customer_key}")
    suspend fun getXpPlatformExperimentVariant(@Path("experiment_name") experimentName: String, @Path("customer_key") customerKey: String): Response<XpPlatformExpApiModel>

    /**
     * appliedCouponCode is sent as autoReferralApplied, so the query name does not match the
     * argument name. Each of the five parameters is dropped when null.
     */
    @GET("nudge")
    suspend fun getCouponNudge(
        @Query("customerKey") customerKey: String?,
        @Query("hubId") hubId: String?,
        @Query("source") source: String?,
        @Query("page") page: String?,
        @Query("autoReferralApplied") appliedCouponCode: String?,
    ): CouponNudgeResponse

    /**
     * The return type is written fully qualified because it is the app's own Response model, not
     * Retrofit's. HTTP status is therefore not exposed, and a non-2xx reply throws HttpException.
     */
    @GET("xp-platform/v1/variant/selection-criteria/{customer_key}")
    suspend fun getABExperiment(@Path("customer_key") guestId: String, @Header("l-from-service") service: String, @Header("version") version: String): com.syrizo.common.Response<ExperimentsDto>?

    @POST("v1/cancel-payment")
    suspend fun cancelPayNowPayment(@Query("parentOrderId") parentOrderId: String?): Response<CancelPayment>

    /**
     * First of several getUserAddress overloads. This Call form sends the token as access-token
     * plus a customer_key header. The suspend and Observable forms are told apart by their
     * parameter lists.
     */
    @GET("users/v1/getaddress")
    fun getUserAddress(
        @Query("hub_id") hubId: String?,
        @Query("customer_key") customerKey: String?,
        @Header("access-token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<AddressResponse?>?

    @GET("users/v1/getaddress")
    suspend fun getUserAddressRawResponse(@Query("hub_id") hubId: String?, @Query("customer_key") customerKey: String?, @Header("access-token") token: String?): AddressResponse?

    @GET("userprofile/external/address/customer-address")
    suspend fun getUserAddress(
        @Query("hubId") hubId: String?,
        @Query("customerKey") customerKey : String?,
        @Query("kmlId") kmlId: String?,
        @Query("address_id") addressId : Int?
    ) : AddressResponse?

    @PUT("userprofile/address/{address_id}")
    suspend fun updateAddress(
        @Path("address_id") addressId: Long?,
        @Body updateAddressRequest: UpdateAddressRequest
    ): Response<AddAddressResponse>

    /**
     * A single endpoint that both saves and updates, driven by the typed request body, unlike
     * updateAddress, which puts the id in the path.
     */
    @POST("userprofile/external/address/customer-address/saveOrUpdate")
    suspend fun updateOrSaveAddress(@Body updateAddressRequest: UpdateAddressRequest): Response<AddAddressResponse>

    /**
     * The address id is a non-null Long path segment. The nudge tells the caller whether to prompt
     * for address verification.
     */
    @GET("userprofile/suspect-address/nudge/{address_id}")
    suspend fun getVerifiedAddressNudgeInfo(@Path("address_id") addressId: Long): Response<VerifyAddressNudgeResponse>

    /**
     * A PATCH with only the address id in the path and no body. The returned model records the
     * deferral.
     */
    @PATCH("userprofile/suspect-address/nudge/remind-later/{address_id}")
    suspend fun remindLater(@Path("address_id") addressId: Long): Response<RemindLaterModel>

    /**
     * Same endpoint as getLabelListOld. This version wraps the result in Response, so HTTP errors
     * come back as values rather than exceptions.
     */
    @GET("address/label")
    suspend fun getLabelList(): Response<LabelData>

    /**
     * The plain-body form of the label fetch, which throws HttpException on a non-2xx status.
     */
    @GET("address/label")
    suspend fun getLabelListOld(): LabelData

    /**
     * Verifies a label name through the query. A null name sends no parameter. On failure this
     * form throws, unlike checkIsLabelExistNew.
     */
    @GET("address/label/verify")
    suspend fun checkIsLabelExist(@Query("labelName") labelName: String?): ValidateLabelData

    /**
     * The Response-wrapped twin of checkIsLabelExist, for callers that need the status code.
     */
    @GET("address/label/verify")
    suspend fun checkIsLabelExistNew(@Query("labelName") labelName: String?): Response<ValidateLabelData>

    /**
     * Locks shipment stock with a map body and the usual device, token, hub and customer headers.
     * The reply carries only a message and a status.
     */
    @POST("order/shipment/stock/lock")
    fun shipmentLock(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?): Call<MessageAndStatusResponse?>?


    @GET("/v2/amazon-pay/balance")
    fun amazonPayBalance(@Query("customerKey") customer_key: String?, @Header("token") token: String?): Call<AmazonPayBalance?>?

    @POST("/amazon_pay/v1/auth")
    fun amazonPayAuth(@Body map: HashMap<String, String>?, @Header("token") token: String?): Call<AmazonPayResponse?>?



    @POST("notify-me/v1/customer/subscribe")
    suspend fun notifyMeV2(@Body notifyMeRequest : HashMap<String,String>): Response<MessageAndStatusResponse?>?


    @GET("external/secure/v2/carts/bill-summary")
    @Timeout
    fun mergeShipment(
        @Query("customer_key") customer_key: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?): Observable<Response<MergeShipmentResponse>>?

    @GET("external/secure/v2/carts/bill-summary")
    @Timeout
    fun mergeShipmentInfo(
        @Query("customer_key") customer_key: String?,
        @Header("access-token") token: String?,
        @Header("buildCode") buildCode: String?,
        @Header("customer_key") header_customer_key : String?): Call<MergeShipmentResponse?>?

    @GET("external/secure/v2/carts/mergeShipments")
    @Timeout
    fun mergeShipmentInfoCheckout(@Query("customer_key") customer_key: String?): Call<MergeShipmentResponse?>?

    @POST("checkout/v2/merge")
    @Timeout
    fun mergeShipmentInfoV2(@Query("customer_key") customer_key: String?): Call<MergeShipmentResponse?>?

    @POST("checkout/v3/merge")
    fun mergeShipmentInfoV3(@Query("customer_key") customer_key: String?): Call<MergeShipmentResponse?>?

    @POST("razorypay/createuser")
    fun razorpayNewCustomer(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<RazorpayNewCustomer?>?

    @GET("client/customer-reward")
    fun getRewards(
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Header("hubid") hubid: String,
        @Header("token") token: String,
        @Header("app-version") app_version: Int):
        Observable<Response<ResponseCustomerReward>>?

    @GET("version")
    suspend fun checkForceUpdate(@Query("version") versionCode: Int): ResponseBody

    /**
     * The experiment name is fixed in the path, so only the customer key varies. Both headers are
     * non-null and always sent.
     */
    @GET("xp-platform/v1/variant/experiment/onboarding_ingress_exp/selection-criteria/{customer_key}")
    suspend fun getIngressABExperiment(@Path("customer_key") guestId: String, @Header("l-from-service") service: String, @Header("version") version: String): SingleABResponse

    /**
     * Omitted arguments use the defaults, so the l-from-service header is CX_APP and
     * promiseEngineV2flow=true. kmlId is sent as service_area and hubId as delivery_node.
     */
    @GET("v2/storetimings")
    suspend fun getStoreFrontTimings(
        @Header("l-from-service") fromService: String = "CX_APP",
        @Query("service_area") kmlId: String,
        @Query("delivery_node") hubId: String,
        @Query("promiseEngineV2flow") promiseEngineV2flow: Boolean = true
    ): Response<StoreFrontResponse>

    /**
     * Posts the typed deeplink request body and returns the resolved link model in a Response.
     */
    @POST("universal-deeplink")
    suspend fun getUniversalLink(@Body universalDeeplink: UniversalDeeplink): Response<UniversalLinkModel>

    /**
     * A POST that carries both values as query parameters and no body.
     */
    @POST("api/v1/surveys/rnps/eligibility")
    suspend fun checkNpsEligibility(@Query("customerKey") customerKey: String, @Query("ingress") ingress: String): Response<EligibilityResponseModel>

    /**
     * The static Content-Type header fixes the media type Retrofit gives the raw body, whatever
     * type the RequestBody itself declares. The root-relative path ignores the base URL path. The
     * source and clientId headers use their defaults unless the caller passes others.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/ext/v1/e/s")
    suspend fun pushEventBusEvent(
        @Header("sec-token") secToken: String?,
        @Body eventBusRequestBody: RequestBody,
        @Header("source") source: String = "android",
        @Header("clientId") clientId: Int = 10
    ): Any

    @Timeout
    @POST("notification-callback-service/vendor/callback/v1/channel/pn/vendor/google")
    suspend fun getNotificationCallback(@Body map: HashMap<String, Any>?): Response<Any?>


    /**
     * The customer key appears twice, once as the customer_key query and once as a customerkey
     * header. The variant and fbt-base values select the cross-sell variant.
     */
    @GET("cart/offer/products")
    suspend fun getCartCrossSellNew(
        @Query("customer_key") customer_key: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customerkey") customerkey: String?,
        @Query("variant") variant: String?,
        @Header("fbt-base") crossSellHeaderVariant : String?) :
            Response<CrossSellProductData>?

    @POST("paypal/v1/billing-agreements/token")
    fun getPayPalCreateBillingDetails(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<PayPalCreateBillingResponse?>?

    @POST("paypal/v1/billing-agreements/{ba_token_id}/agreement")
    fun getPayPalAgreeBillingDetails(
        @Path("ba_token_id") ba_token_id: String?,
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<MessageResponseIntStatus?>?

    @POST("paypal/v1/billing-agreements/agreements/{customer_key}/cancel")
    fun getPayPalCancelBillingDetails(
        @Path("customer_key") customer_key: String?,
        @Header("token") token: String?
    ): Call<MessageResponseIntStatus?>?

    @GET("paypal/v1/pages/auto-pay-setup")
    fun getPayPalUserDetails(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<PayPalUserDetailsResponse?>?

    @GET("generateorder")
    fun getOrderId(@Header("deviceid") deviceId: String?, @Header("macid") macId: String?, @Header("token") token: String?, @Header("customer_key") header_customer_key : String?): Call<GenerateOrderIdResponse?>?

    @GET("referral/v1/banner")
    fun getReferralDetails(@Query("customer_key") customerKey: String?): Observable<Response<ReferralResponse>>?

    @GET("referral/v1/banner")
    suspend fun getReferral(@Query("customer_key") customerKey: String?): ReferralResponse

    /**
     * A suspend overload of getReferralDetails. The Float rating is written with toString, so 4.0
     * becomes post_order_review_rating=4.0. Null values omit their parameter.
     */
    @GET("referral/v1/banner")
    suspend fun getReferralDetails(
        @Query("parent_order_id") parent_order_id: String?,
        @Query("customer_key") customerKey: String?,
        @Query("post_order_review_rating") postOrderReviewRating: Float?
    ): Response<ReferralResponse?>?

    @POST("fraud-detection/v1/fraud-data/add")
    fun deviceAddedAsReferred(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?
    ): Call<VerifyDeviceResponse?>?

    @GET("referral/v1/banner")
    fun getReferralDetails(
        @Query("customer_key") customerKey: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<ReferralResponse?>?

        @GET("referral/v1/banner")
        fun getReferralDetailsOnPostOrder(
            @Query("parent_order_id") parent_order_id: String?,
            @Query("customer_key") customerKey: String?,
            @Header("deviceid") deviceId: String?,
            @Header("macid") macId: String?,
            @Header("token") token: String?,
            @Header("customer_key") header_customer_key : String?): Call<ReferralResponse?>?

    @GET("users/v1/getaddress")
    fun getUserAddress(
        @Query("hub_id") hubId: String?,
        @Query("customer_key") customerKey: String?,
        @Header("access-token") token: String?): Observable<Response<AddressResponse>>?

    @POST("users/v1/deleteaddress")
    fun deleteUserAddress(
        @Body map: HashMap<String, String>?,
        @Header("access-token") token: String?):
        Observable<Response<MessageAndStatusResponse>>?

    @POST("users/v1/deleteaddress")
    fun deleteUserAddress(
        @Body map: HashMap<String, String>?,
        @Header("access-token") token: String?,
        @Header("customer_key") header_customer_key : String?):
        Call<MessageAndStatusResponse?>?

    @POST("users/v1/saveaddress")
    fun addOrUpdateAddress(
        @Body map: HashMap<String, String>?,
        @Header("access-token") token: String?):
        Observable<Response<AddAddressResponse>>?

    @GET("userprofile/external/address/default-residence-details")
    suspend fun getResidentType(): Response<ResidentTypeModel?>?

    @Multipart
    @POST("user/photo")
    fun changeUserProfilePicture(
        @Part("photo\"; filename=\"pp\"") file: RequestBody?,
        @Query("customer_key") customerKey: String?):
        Observable<Response<ResponseBody>>?

    @POST("customer/accountdeletion/otp")
    suspend fun getConformationOTP(@Body map: HashMap<String, String>): Response<com.syrizo.userprofile.model.MessageAndStatusResponse>

    @HTTP(method = "DELETE", path = "customer", hasBody = true)
    suspend fun verifyConformationOTP(@Body map: HashMap<String, String>): Response<com.syrizo.userprofile.model.MessageAndStatusResponse>

    /**
     * The order id is sent as the camelCase query orderId and userType as type. The reply carries
     * the invoice link.
     */
    @GET("api/getPrintInvoice")
    fun getOrderInvoiceLink(
        @Query("orderId") order_id: String?,
        @Query("type") userType: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<OrderInvoiceLinkResponse?>?

    @GET("order/products/recommended/{orderId}")
    fun getRecommendedProducts(
        @Path("orderId") orderId: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<RecommendedProductsResponse?>?

    @Timeout
    @GET("external/secure/v2/shipments")
    fun getShipmentInfo(
        @Query("customer_key") customer_key: String?,
        @Query("type") type: String?,
        @Header("token") token: String?,
        @Header("access-token") access_token: String?,
        @Header("customer_key") header_customer_key : String?): Observable<Response<ShipmentsResponse>>?

    @Timeout
    @POST("external/secure/v2/shipments")
    fun updateShipmentInfo(
        @Body map: HashMap<String, Any>?,
        @Header("access-token") token: String?,
        @Header("customer_key") header_customer_key : String?):
        Observable<Response<ShipmentsResponse>>?

    @POST("user/updateprofile")
    fun updateProfile(@Body map: HashMap<String, Any>?): Observable<Response<MessageAndStatusResponse>>?

    @POST("user/updateprofile")
    suspend fun updateProfileNew(@Body map: HashMap<String, Any>?): MessageAndStatusResponse

    /**
     * The body map is non-null in Kotlin. The access token is sent as a header, and a null token
     * omits that header.
     */
    @POST("cart/v1/release-stock")
    fun releaseStock(
        @Body map: HashMap<String, String>,
        @Header("access-token") token: String?): Observable<Response<MessageResponse>>?

    @POST("order/product/stock/lock")
    fun stockLock(
        @Body map: HashMap<String, String>?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("hubid") hubId: String?,
        @Header("customer_key") header_customer_key : String?):
        Call<MessageAndStatusResponse?>?

    @POST("events/v1/user-data")
    fun sendUserData(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?,
        @Header("device_id") deviceId: String?): Call<MessageResponse?>?

    @GET("payments/fetch-saved-cards")
    fun getSavedCards(
        @Query("customer_key") customer_key: String?,
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Query("phone") phone: String?,
        @Header("access-token") token: String?,
        @Query("type") type: String?,
        @Header("customer_key") header_customer_key : String?,
        @Query("coupon") coupon: String?): Call<RazorpaySavedCards?>?

    @POST("/api/customer/order/cancel")
    fun cancelOrder(
        @Body map: HashMap<String, String>?,
        @Header("token") token: String?): Call<ConfigResponse?>?

    @GET("get-payment-status")
    fun getPaymentStatus(
        @Query("orderId") order_id: String?,
        @Query("source") source: String?,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<OrderPaymentStatusResponse?>?

    @GET("payments/v1/pg-wallet")
    fun getTwidEligibility(
        @Query("customer_key") customer_key: String?,
        @Query("payment_method") payment_method: String?,
        @Query("pg") pg: String?,
        @Query("amount") amount: String?):
        Call<TwidPayResponse?>?

    @Timeout
    @GET("external/v2/carts")
    fun getCart(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("access-token") access_token: String?,
        @Header("customerkey") customerkey: String?): Call<CartResponse?>?

    @Timeout
    @DELETE("external/v2/cart/clear")
    suspend fun clearCart(@Query("customer_key")  customer_key: String?): MessageAndStatusResponse

    /**
     * A suspend overload of getCart with only the customer key. The Call overload above is told
     * apart by its extra header parameters.
     */
    @Timeout
    @GET("external/v2/carts")
    suspend fun getCart(@Query("customer_key") customer_key: String?): CartResponse

    /**
     * Same request as the Call form of getCart, but as a suspend function returning Response, so
     * HTTP errors come back as values.
     */
    @Timeout
    @GET("external/v2/carts")
    suspend fun getCartNew(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("access-token") access_token: String?,
        @Header("customerkey") customerkey: String?): Response<CartResponse?>

    /**
     * A PUT to the carts path with a typed update body. Retrofit rejects a null body despite the
     * nullable type.
     */
    @Timeout
    @PUT("external/v2/carts")
    suspend fun updateQuantity(@Body cartUpdateRequest: CartUpdateRequest?): CartUpdateResponse

    @Timeout
    @HTTP(method = "DELETE", path = "external/v2/carts/product", hasBody = true)
    suspend fun removeProduct(@Body cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse

    /**
     * The query parameter named token is filled from the Boolean isUpdateRequest, so it reads
     * token=true or token=false, or is omitted when null.
     */
    @POST("user/v1/user/sdk")
    suspend fun registerDeviceCG(@Query("token") isUpdateRequest: Boolean?, @Body deviceRegisterRequest:HashMap<String, String>?): DeviceRegisterResponse

    /**
     * Fetches the coupon tray for the cart id and source. The result is the tray model, not a
     * checkout model.
     */
    @GET("generic-tray-coupons")
    suspend fun getCouponData(@Query("cart_id") cart_id: String?, @Query("source") source: String?): CouponTrayDao

    /**
     * The relative path data is appended to the base URL. Hub id and coupon code are sent as
     * hub_id and code.
     */
    @GET("data")
    suspend fun getCouponDetails(@Query("hub_id") hubId: String?, @Query("code") couponCode: String?): RetryFlowCouponDetails?

    @GET("v1/orders/parent/{orderId}")
    suspend fun getCouponName(@Path("orderId") orderId: String?): RetryFlowCouponName?


    @GET("loyalty/sub-programs")
    fun getSubProgram(
        @Query("customer_key") customer_key: String?,
        @Query("includeBenefits") includeBenefits: Boolean,
        @Header("token") token: String?,
        @Header("customer_key") header_customer_key : String?): Call<LoyaltyPlanResponse?>?


    @GET("v2/cart/refresh")
    suspend fun checkPincodeRawResponse(
        @Query("hub_id") hubId: String?,
        @Query("cart_id") cartId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Header("hubid") hub_id: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?): CheckPincode?

    @GET("v2/cart/refresh")
    fun checkPincode(
        @Query("hub_id") hubId: String?,
        @Query("cart_id") cartId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Header("hubid") hub_id: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?): Call<CheckPincode?>?

    @GET("v2/checkout/location/change")
    suspend fun reviewPincodeRawResponse(
        @Query("hub_id") hubId: String?,
        @Query("cart_id") cartId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Header("hubid") hub_id: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?): CheckPincode?

    @GET("v2/cart/refresh")
    suspend fun  checkPinCodeNew(
        @Query("hub_id") hubId: String?,
        @Query("cart_id") cartId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?): CheckPincode



    /**
     * The Call form of the location-change check. reviewPinCodeNew below sends the same four query
     * values without headers, as a suspend function.
     */
    @GET("v2/checkout/location/change")
    fun reviewPincode(
        @Query("hub_id") hubId: String?,
        @Query("cart_id") cartId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Header("hubid") hub_id: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?): Call<CheckPincode?>?

        @GET("v2/checkout/location/change")
        suspend fun reviewPinCodeNew(
            @Query("hub_id") hubId: String?,
            @Query("cart_id") cartId: String?,
            @Query("lat") lat: String?,
            @Query("lng") lng: String?): CheckPincode

    /**
     * Holds path strings as compile-time constants, because annotation arguments such as the GET
     * path must be const.
     */
    companion object {
        /**
         * Used as the GET path of getHomeGiveawayBottomSlider; it is relative, so it is appended
         * to the base URL.
         */
        const val PROMOTION_HOME_GIVEAWAY = "promotion-bff/v1/home/widget"
        /**
         * The common prefix of PROMOTION_HOME_GIVEAWAY, kept as its own constant.
         */
        const val PROMOTION_V1_URL = "promotion-bff/v1/"
    }

}
