/*
 * Gathers add-on recommendations for one product and passes them to a caller-supplied callback.
 * The recommendations come from three sources: a frequently-bought-together (FBT) result, a
 * product-association result and an optional widget result. Each of the four fetch methods
 * launches its own coroutine on Dispatchers.IO and awaits the remote Deferred results one after
 * another: FBT, then association, then widget. The callback is invoked from that coroutine. The
 * two list methods also parse a JSON config from the local data source with Gson and use the entry
 * for the product to decide which WidgetData are built and what order, title and layout each gets.
 * Both list methods run the same pipeline, except that only the V2 list also writes an infiniti
 * price flag into the AppData singleton.
 */
package com.syrizo.addons.data.repository

import com.google.gson.Gson
import com.syrizo.addons.data.local.AddOnsLocalDataSource
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource
import com.syrizo.addons.data.remote.model.AddonCombineData
import com.syrizo.addons.data.remote.model.AddonCombineDataWithList
import com.syrizo.addons.data.remote.model.AssociatedVariant
import com.syrizo.addons.data.remote.model.Data
import com.syrizo.addons.data.remote.model.ProductAssociationResponse
import com.syrizo.addons.data.remote.model.ProductAssociationResponseV2
import com.syrizo.addons.data.remote.model.ProductAssociationV3
import com.syrizo.addons.data.remote.model.convertToProductDetails
import com.syrizo.addons.data.remote.model.remoteconfigresponse.AddOnRCResponse
import com.syrizo.addons.data.remote.model.remoteconfigresponse.Associations
import com.syrizo.addons.data.repository.mapper.toAddonProdVariant
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.convertFBTToProductDetails
import com.syrizo.global.AppData
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.widgetconfig.AutoRenewal
import com.syrizo.merchandising.widgetconfig.Benefit
import com.syrizo.merchandising.widgetconfig.CartLoyalty
import com.syrizo.merchandising.widgetconfig.DynamicWidgetData
import com.syrizo.merchandising.widgetconfig.MeatopiaData
import com.syrizo.merchandising.widgetconfig.NonSubscribedUser
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.SubscribedUser
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiResult
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productDetails.mapper.toProductDetails
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no mutable state between calls. Every value a method needs comes from its arguments or is
 * read fresh from the two injected data sources on each call.
 */
class AddOnRepository @Inject constructor(private val addOnsRemoteDataSource: AddOnsRemoteDataSource,
private val localDataSource: AddOnsLocalDataSource) : IAddOnRepository {

    /**
     * The caller supplies all ids directly. The callback always receives a non-null
     * AddonCombineData, whose three results are passed through unchanged, including any Loading or
     * Error state.
     */
    override fun getAddOnCombineData(
        hubId: String, kmlId: String, variantId: String, productId: String, widgetId: String,
        fbtAbVariant: String, customerKey: String, result: (AddonCombineData?) -> Unit
    ) {
        // A new scope is created per call and is not tied to any lifecycle, so the callback runs
        // on an IO worker thread. Callers that update UI from it must switch threads themselves.
        CoroutineScope(Dispatchers.IO).launch {
            // The association request is only issued after this await returns, so the FBT and
            // association calls run one after the other rather than overlapping.
            val deferredFbt = addOnsRemoteDataSource.getFbtProduct(hubId, productId, fbtAbVariant)
            val fbtResponse: ApiResult<FBTNewResponse> = deferredFbt.await()
            val deferredAssociation = addOnsRemoteDataSource.getAssociatedProduct(hubId, productId, kmlId)
            val addOnAssociation: ApiResult<ProductAssociationResponse> = deferredAssociation.await()
            // An empty widgetId skips the widget call entirely, and widgetResponse then reaches
            // AddonCombineData as null rather than as an Error.
            val deferredWidget = if (widgetId.isEmpty()) {
                null
            } else {
                addOnsRemoteDataSource.getWidgetInfo(widgetId, hubId, customerKey)
            }
            val widgetResponse: ApiResult<WidgetResponse>? = deferredWidget?.await()
            // The three results are bundled as-is. Consumers must inspect each ApiResult state
            // themselves.
            val addonCombineData =
                AddonCombineData(fbtResponse, addOnAssociation, widgetResponse)
            addonCombineData.toString()

            result.invoke(addonCombineData)
        }
    }

    /**
     * Works like getAddOnCombineData, but the association comes from the V2 endpoint. It is
     * rewritten into the V1 ProductAssociationResponse shape, so AddonCombineData consumers handle
     * a single type.
     */
    override fun getAddOnCombineDataV2(hubId: String, kmlId: String, variantId: String, productId: String, widgetId: String, fbtAbVariant: String, customerKey: String
    , result: (AddonCombineData?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val deferredFbt = addOnsRemoteDataSource.getFbtProduct(hubId, productId, fbtAbVariant)
            val fbtResponse: ApiResult<FBTNewResponse> = deferredFbt.await()
            val deferredAssociation = addOnsRemoteDataSource.getAssociatedProductV2(hubId, productId, kmlId)
            val addOnAssociation: ApiResult<ProductAssociationResponseV2>? = deferredAssociation.await()
            // Stays null when the V2 result is null, or when it is a Success whose data list is
            // null or empty. For example, Success with an empty list reaches the callback as a
            // null association, not as an empty Success.
            var addonAssociation:ApiResult<ProductAssociationResponse>? = null
            // convert the v2 response to ProductAssociationResponse
            when(addOnAssociation) {
                is ApiResult.Success -> {
                    // The conversion only runs for a non-empty list, which is why an empty Success
                    // leaves addonAssociation null.
                    if (addOnAssociation?.data?.data?.isNotEmpty() == true) {
                        var associationDataList = ArrayList<com.syrizo.addons.data.remote.model.Data>()
                        addOnAssociation.data?.data?.forEach { associatedata ->
                            var productDetails = ArrayList<AssociatedVariant>()
                            // Variants for which toAddonProdVariant returns null are silently
                            // dropped here, before conversion.
                            if(associatedata?.associatedVariant?.isNotEmpty() == true) {
                                associatedata?.associatedVariant?.forEach { associatedVariant ->
                                    val item = associatedVariant.toAddonProdVariant()
                                    item?.let { productDetails.add(item) }
                                }
                            }
                            // Each association entry yields exactly one Data, even if its variant
                            // list was empty or every conversion returned null. For example, three
                            // entries always give three Data. convertToProductDetails is called
                            // with two zeros and mapNotNull drops null results.
                            associationDataList.add(Data(productDetails.mapNotNull { convertToProductDetails(0, 0, it) },
                                associatedata?.associationType, associatedata?.primaryVariant, associatedata?.status
                            ))
                        }
                        // The V2 message and status are not carried over; both are set to empty
                        // strings on the rebuilt response.
                        addonAssociation = ApiResult.Success(
                        data = ProductAssociationResponse(data = associationDataList, message = "", status = "")
                    )
                    }
                }

                is ApiResult.Loading -> {
                    // A fresh Loading without data replaces the V2 Loading.
                    addonAssociation = ApiResult.Loading()
                }

                is ApiResult.Error -> {
                    // The V2 error details are not passed on; the rebuilt Error has both arguments
                    // null.
                    addonAssociation = ApiResult.Error(null, null)
                }

                // A null V2 result leaves addonAssociation null, the same outcome as an empty
                // Success.
                null -> {
                }
            }
            val deferredWidget = if (widgetId.isEmpty()) {
                null
            } else {
                addOnsRemoteDataSource.getWidgetInfo(widgetId, hubId, customerKey)
            }
            val widgetResponse: ApiResult<WidgetResponse>? = deferredWidget?.await()
            val addonCombineData =
                AddonCombineData(fbtResponse, addonAssociation, widgetResponse)

            result.invoke(addonCombineData)
        }
    }

    /**
     * Reads the local flag on every access, so a changed setting is seen on the next read without
     * recreating the repository.
     */
    override val isAddonV2Enabled: Boolean get() {
        return localDataSource.isAddonDiscoveryV2Enabled()
    }

    /**
     * Only productId is supplied. Hub, kml id, FBT variant and customer key are read from
     * localDataSource. The result list is built in a fixed order: FBT widgets first, then the
     * fetched widget, then association widgets. totalItems sums the FBT item count and the
     * association variant counts.
     */
    override fun getAddonCombineDataV2List(productId: String, result: (AddonCombineDataWithList?) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            var associationWidgetCount=0
            // If Gson yields null for the stored JSON, the coroutine returns early and the
            // callback is not invoked at all, so the caller gets no result in that case.
            val addonRcResponse: AddOnRCResponse =
            Gson().fromJson<AddOnRCResponse>(localDataSource.addonJSON, AddOnRCResponse::class.java)
                ?: return@launch
            // These defaults mean that when the config has no WIDGET entry for this product, no
            // widget request is made.
            var widgetId = ""
            var widgetOrder = 0
            var widgetTitle = ""
            var associationsItem: Associations?
            var totalItems = 0
            var currentProductId = productId
            // Both are filled only from a successful V3 response. They are attached to every
            // association WidgetDetail and also passed in the final result.
            var infinitiDetails:BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
            var experimentDetails:BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null
            // The config is keyed by productId; a product missing from associationMap contributes
            // no widget settings.
            if(addonRcResponse.associationMap?.containsKey(currentProductId) == true) {
                associationsItem = addonRcResponse.associationMap!![currentProductId]
                associationsItem?.associations?.forEach {
                    if (it != null) {
                        // associationWidgetCount counts every WIDGET association, but widgetId, order and
                        // title keep only the last one seen. Only that widget is fetched. For
                        // example, with two WIDGET entries the count is 2 and a single widget
                        // request is made.
                        if (it.assocType == "WIDGET") {
                            associationWidgetCount++
                            widgetId = it.widgetId ?: ""
                            // A missing order becomes 0. Only the values from the last WIDGET
                            // entry survive the loop.
                            widgetOrder = it.order?.toInt() ?: 0
                            widgetTitle = it.associationTitle ?: ""
                        }
                    }
                }
            }

            // These come from local storage at call time, not from the caller, unlike
            // getAddOnCombineData.
            val hubId = localDataSource.hubId
            val kmlId = localDataSource.kmlId
            val fbtAbVariant =localDataSource.getFBTVariant()
            var customerKey = localDataSource.customerKey

            // FBT is awaited first, then the V3 association, so the two requests run one after the
            // other.
            val deferredFbt = addOnsRemoteDataSource.getFbtProduct(hubId, productId,fbtAbVariant)
            val fbtResponse: ApiResult<FBTNewResponse> = deferredFbt.await()
            val deferredAssociation = addOnsRemoteDataSource.getAssociatedProductV3(hubId, productId, kmlId)
            val addonAssociationV3: ApiResult<ProductAssociationV3>? = deferredAssociation.await()
            // Remains null unless the V3 result is a Success with non-empty associationData, or is
            // Loading or Error.
            var addonAssociation:ApiResult<ProductAssociationResponse>? = null
            // convert the v3 response to ProductAssociationResponse
            when(addonAssociationV3){
                is ApiResult.Success ->{

                    // Captured from any V3 Success, even when associationData is empty and no
                    // association widgets are built.
                    infinitiDetails = addonAssociationV3.data?.data?.infinitiDetails
                    experimentDetails = addonAssociationV3.data?.data?.experimentDetails
                    // Writes app-wide shared state. When the response has data and the local
                    // isInfinitiActive flag is false, AppData's isInfinitiPriceEligible becomes
                    // infinitiDetails.isAddedToCart, or false if that is missing. When
                    // isInfinitiActive is true, the global flag is left as it was.
                    if(addonAssociationV3.data != null && !localDataSource.isInfinitiActive){
                    AppData.getInstance().isInfinitiPriceEligible = addonAssociationV3.data?.data?.infinitiDetails?.isAddedToCart ?: false
                    }

                    // The conversion runs only for a non-empty list; otherwise addonAssociation
                    // stays null.
                    if(!addonAssociationV3.data?.data?.associationData.isNullOrEmpty()){
                        var associationDataList = ArrayList<com.syrizo.addons.data.remote.model.Data>()
                        addonAssociationV3.data?.data?.associationData?.forEach { associatedata ->
                            var productDetails = ArrayList<Product_details>()
                            // Each variant is mapped with toProductDetails and null results are
                            // dropped. The association entry still becomes one Data even if its
                            // product list ends up empty.
                            if(associatedata?.associatedVariant?.isNullOrEmpty() == false){
                            associatedata?.associatedVariant?.forEach { associatedVariant ->
                                val item = associatedVariant?.toProductDetails()
                                item?.let { productDetails.add(item) }
                                }
                            }
                            associationDataList.add(Data(productDetails, associatedata?.associationType, associatedata?.primaryVariant,associatedata?.status))
                        }

                        // Positional arguments are data, then message, then status, matching the
                        // named call in the V2 conversion; message and status are empty.
                        var response = ProductAssociationResponse(associationDataList, "", "")
                        addonAssociation = ApiResult.Success(response)
                    }
                }
                is ApiResult.Loading -> {
                    // Loading and Error are rebuilt without payload, as in the V2 conversion.
                    addonAssociation = ApiResult.Loading()
                }
                is ApiResult.Error -> {
                    addonAssociation = ApiResult.Error(null, null)
                }
                else ->{

                }
            }
            // A widget is only requested when the config supplied a non-empty widgetId from a
            // WIDGET entry.
            val deferredWidget = if (widgetId.isNullOrEmpty()){
                null
            } else {
                addOnsRemoteDataSource.getWidgetInfo(widgetId, hubId, customerKey)
            }
            val widgetResponse: ApiResult<WidgetResponse>? = deferredWidget?.await()

            // The three results are bundled as in the other methods, then unpacked below into the
            // widget list.
            val addonCombineData =
                AddonCombineData(fbtResponse, addonAssociation, widgetResponse)

            // Collects the output WidgetData in insertion order: the FBT sections, then the
            // fetched widget, then association sections. Nothing here sorts it by order.
            var widgetsData: ArrayList<WidgetData> = ArrayList()
            if (widgetsData.isNotEmpty()) {
                widgetsData.clear()
            }
            widgetsData = ArrayList()
            //map the fbt and addon association
            addonCombineData.toString()
            // Only an FBT Success with status equal to "success", ignoring case, and a non-empty
            // data list adds anything. Loading and Error add nothing and leave totalItems
            // unchanged.
            addonCombineData.fbtResponse.let { responseAPI ->
                if (responseAPI is ApiResult.Loading<*>) {
                    //do nothing
                } else if (responseAPI is ApiResult.Success) {
                    responseAPI.data?.let {
                        if ("success".equals(it.status, true) && it.data?.isNotEmpty() == true &&
                                (it.data?.size ?: 0) > 0
                        ) {
                            // A single widgetDetails list is built once and shared by every FBT
                            // WidgetData added below. For example, two FBT config entries give two
                            // WidgetData referencing the same list.
                            var widgetDetails = ArrayList<WidgetDetail>()
                            it.data?.let {
                                if (it.size > 0) {
                                    // Adds the raw list size before null items and failed
                                    // conversions are skipped. For example, five items with one
                                    // null raise totalItems by five while four details are added.
                                    totalItems += it.size
                                    for (i in it.indices) {
                                        // Each item gets its own MeatopiaData filled with empty
                                        // strings, zeros and false flags, so WidgetDetail entries
                                        // do not share one instance.
                                        var benefits = ArrayList<Benefit>()
                                        var ns_user = NonSubscribedUser(
                                            "", "",
                                            benefits, ""
                                        )
                                        var s_user = SubscribedUser(
                                            0,
                                            0,
                                            "","",0,0,"",false,"","","","","","",
                                        )
                                        var cartLoyalty = CartLoyalty("","")
                                        var autoRenewal = AutoRenewal(false,false)
                                        var meatopiaData = MeatopiaData(s_user,
                                            ns_user,
                                            false,
                                            false,
                                            cartLoyalty,
                                            "",
                                            "",
                                            autoRenewal)
                                        // A null item is skipped, and so is an item whose
                                        // convertFBTToProductDetails returns null.
                                        var productDetails = it[i]?.let { it.convertFBTToProductDetails() }

                                        if (productDetails != null) {
                                            // The detail uses the product id, the fixed title "You
                                            // may also like" and the constant values shown. The
                                            // product itself is the converted FBT item.
                                            widgetDetails.add(
                                                WidgetDetail(
                                                    productDetails.id,
                                                    "",
                                                    "You may also like",
                                                    7,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    CategoryDatum(),
                                                    productDetails,
                                                    7,
                                                    meatopiaData,
                                                    null,))
                                        }
                                    }
                                }

                                // FBT sections exist only for config entries of type FBT. If the
                                // product has no such entry, the FBT items still count toward
                                // totalItems, but no FBT WidgetData is added.
                                addonRcResponse.associationMap?.let {
                                    if (it.containsKey(productId)){
                                        associationsItem = it.get(productId)
                                        associationsItem?.associations?.forEach {
                                            if (it != null) {
                                                if (it.assocType == "FBT") {
                                                    // Fixed id, name and type are used; only the order
                                                    // comes from the config entry, with 0 when it is
                                                    // missing.
                                                    widgetsData.add(
                                                        WidgetData(
                                                            "frequentlybought",
                                                            it.order?.toInt() ?: 0,
                                                            "Frequently ordered together",
                                                            "FBT",
                                                            "",
                                                            true,
                                                            "", "", "", "",
                                                            0, "",
                                                            0,
                                                            widgetMappings = widgetDetails,
                                                            categoryList = ArrayList(), 7, LoyaltyResponse(), 0, 0, "",DynamicWidgetData("")
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (responseAPI is ApiResult.Error<*>) {

                }
            }

            // Only a widget Success whose inner data is non-null is appended. Loading, Error or a
            // skipped request adds nothing.
            addonCombineData.widgetResponse?.let {
                responseAPI ->
                when (responseAPI) {
                    is ApiResult.Loading<*> -> {
                    }

                    is ApiResult.Error<*> -> {

                    }

                    is ApiResult.Success<*> -> {
                        addonCombineData.widgetResponse?.data?.let {
                            if (it.data != null) {
                                // Order and name are overwritten in place on the response object
                                // with the values from the config's WIDGET entry.
                                // addonCombineData.widgetResponse therefore carries these changed
                                // values as well.
                                it.data?.order = widgetOrder
                                it.data?.name = widgetTitle
                                widgetsData.add(it.data!!)
                            }
                        }
                    }
                }
            }

            // Turns each association Data into a section. A section is only added where a config
            // entry's assocId equals the Data's association type identifier.
            addonCombineData.addOnAssociation?.let { responseAPI ->
                when (responseAPI) {

                    is ApiResult.Loading<*> -> {
                    }

                    is ApiResult.Error<*> -> {
                    }

                    is ApiResult.Success<*> -> {
                        responseAPI.data?.let {
                            if (it.data?.isNotEmpty() == true && (it.data?.size ?: 0) > 0) {
                                // These four values are declared outside the loop. layout, order
                                // and title keep their last assigned values into later entries
                                // until a matching config entry overwrites them.
                                var layout: String = ""
                                var order: Int = 0
                                var title: String = "You may also like"
                                var layoutId: String ? = "3"
                                it.data?.let {
                                    if (it.size > 0) {
                                        it.forEachIndexed { index, associationdata ->
                                            var widgetDetails = ArrayList<WidgetDetail>()
                                            // The association type identifier becomes the key
                                            // matched against the config entries' assocId below.
                                            layoutId = associationdata?.associationType?.identifier!!
                                            // An entry with a null or empty variant list adds
                                            // neither items to totalItems nor a section.
                                            if(associationdata?.associatedVariant?.isNullOrEmpty() == false) {
                                                // Counts every variant in the list, including null
                                                // ones that are skipped when details are built.
                                                totalItems = totalItems+(associationdata?.associatedVariant?.size ?: 0)
                                                associationdata?.associatedVariant?.forEach { productDetails ->

                                                    var benefits = ArrayList<Benefit>()
                                                    var ns_user = NonSubscribedUser(
                                                        "", "",
                                                        benefits, ""
                                                    )
                                                    var s_user = SubscribedUser(
                                                        0,
                                                        0,
                                                        "","",0,0,"",false,"","","","","","",
                                                    )
                                                    var cartLoyalty = CartLoyalty("","")
                                                    var autoRenewal = AutoRenewal(false,false)
                                                    var meatopiaData = MeatopiaData(s_user,
                                                        ns_user,
                                                        false,
                                                        false,
                                                        cartLoyalty,
                                                        "",
                                                        "",
                                                        autoRenewal)
                                                    "$productDetails ${associationdata?.associatedVariant?.size}"
                                                    // Null variants are skipped; each remaining product
                                                    // becomes one WidgetDetail.
                                                    productDetails?.let {
                                                        // Unlike FBT details, association details also carry
                                                        // the infiniti and experiment details from the V3
                                                        // response.
                                                        widgetDetails.add(
                                                            WidgetDetail(it?.id,
                                                                "",
                                                                "You may also like",
                                                                7,
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                CategoryDatum(),
                                                                it,
                                                                7,
                                                                meatopiaData,
                                                                null,
                                                                infinitiDetailsplp = infinitiDetails,
                                                                experimentDetails = experimentDetails
                                                            )
                                                        )
                                                    }
                                                }
                                                // Every config entry whose assocId equals layoutId
                                                // adds its own WidgetData, all sharing this entry's
                                                // widgetDetails. For example, two matching config
                                                // entries give two sections; with no match, the
                                                // variants are still counted in totalItems but no
                                                // section is shown.
                                                addonRcResponse.associationMap?.let {
                                                    if (it?.containsKey(currentProductId) == true){
                                                        associationsItem = it?.get(currentProductId)
                                                        associationsItem?.associations?.forEach {
                                                            if (it != null) {
                                                                if (it.assocId == layoutId) {
                                                                    // A missing layout becomes an empty type, a missing
                                                                    // order becomes 0, and a missing title falls back to
                                                                    // "You may also like".
                                                                    layout = it.layout ?: ""
                                                                    order = it.order?.toInt() ?: 0
                                                                    title =
                                                                        it.associationTitle
                                                                            ?: "You may also like"
                                                                    "$layout $order"


                                                                    // The section type is taken from the config layout
                                                                    // and widgetPosition is fixed at 1. The remaining
                                                                    // positional values are defaults.
                                                                    widgetsData.add(
                                                                        WidgetData(
                                                                            id = layoutId,
                                                                            order = order,
                                                                            name = title,
                                                                            type = layout,
                                                                            subText = "",
                                                                            androidEnabled = true,
                                                                            "", "", "", "",
                                                                            0, "",
                                                                            productCollectionId = 0,
                                                                            widgetMappings = widgetDetails,
                                                                            categoryList = ArrayList(),
                                                                            widgetPosition = 1,
                                                                            LoyaltyResponse(),
                                                                            0,
                                                                            0,
                                                                            "",
                                                                            DynamicWidgetData("")
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "$layout $order"
                                            }

                                        }
                                    }
                                    "size ${widgetsData.size} $widgetsData"
                                }
                            }
                        }
                    }
                }
            }

            // Runs on the IO thread. associationWidgetCount is the count of WIDGET entries in the config,
            // not whether the widget fetch succeeded.
            result(AddonCombineDataWithList(widgetsData,totalItems,associationWidgetCount, infinitiDetails, experimentDetails))
        }
    }

    /**
     * Runs the same pipeline as getAddonCombineDataV2List with the same inputs and output. The
     * only difference is that it never writes the AppData infiniti eligibility flag.
     */
    override fun getAddonCombineDataV3List(productId: String, result: (AddonCombineDataWithList?) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            var associationWidgetCount=0
            // When Gson returns null for the stored JSON, the coroutine ends before any request is
            // made and the callback is not called.
            val addonRcResponse: AddOnRCResponse =
                Gson().fromJson<AddOnRCResponse>(localDataSource.addonJSON, AddOnRCResponse::class.java)
                    ?: return@launch
            var widgetId = ""
            var widgetOrder = 0
            var widgetTitle = ""
            var associationsItem: Associations?
            var totalItems = 0
            var currentProductId = productId
            var infinitiDetails:BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
            var experimentDetails:BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null
            // Scans this product's config entries. The count covers every WIDGET entry, while
            // widgetId, order and title keep only the last such entry's values, so a single widget
            // request follows.
            if(addonRcResponse.associationMap?.containsKey(currentProductId) == true) {
                associationsItem = addonRcResponse.associationMap!![currentProductId]
                associationsItem?.associations?.forEach {
                    if (it != null) {
                        if (it.assocType == "WIDGET") {
                            associationWidgetCount++
                            widgetId = it.widgetId ?: ""
                            widgetOrder = it.order?.toInt() ?: 0
                            widgetTitle = it.associationTitle ?: ""
                        }
                    }
                }
            }

            // These values are read from local storage at call time rather than passed in by the
            // caller.
            val hubId = localDataSource.hubId
            val kmlId = localDataSource.kmlId
            val fbtAbVariant =localDataSource.getFBTVariant()
            var customerKey = localDataSource.customerKey
            // FBT is awaited before the V3 association request is issued, so the two calls do not
            // overlap.
            val deferredFbt = addOnsRemoteDataSource.getFbtProduct(hubId, productId,fbtAbVariant)
            val fbtResponse: ApiResult<FBTNewResponse> = deferredFbt.await()
            val deferredAssociation = addOnsRemoteDataSource.getAssociatedProductV3(hubId, productId, kmlId)
            val addonAssociationV3: ApiResult<ProductAssociationV3>? = deferredAssociation.await()
            // Stays null for a null V3 result or a Success with empty associationData; otherwise
            // it is set below.
            var addonAssociation:ApiResult<ProductAssociationResponse>? = null
            // convert the v3 response to ProductAssociationResponse
            when(addonAssociationV3){
                is ApiResult.Success ->{

                    // Taken from any V3 Success. Unlike the V2 list, no global AppData flag is
                    // updated here.
                    infinitiDetails = addonAssociationV3.data?.data?.infinitiDetails
                    experimentDetails = addonAssociationV3.data?.data?.experimentDetails

                    // An empty or null associationData skips the conversion, so the association
                    // result stays null.
                    if(!addonAssociationV3.data?.data?.associationData.isNullOrEmpty()){
                        var associationDataList = ArrayList<com.syrizo.addons.data.remote.model.Data>()
                        addonAssociationV3.data?.data?.associationData?.forEach { associatedata ->
                            var productDetails = ArrayList<Product_details>()
                            if(associatedata?.associatedVariant?.isNullOrEmpty() == false){
                                associatedata?.associatedVariant?.forEach { associatedVariant ->
                                    val item = associatedVariant?.toProductDetails()
                                    item?.let { productDetails.add(item) }
                                }
                            }
                            // Each association entry maps to one Data, even when all of its
                            // variants converted to null.
                            associationDataList.add(Data(productDetails, associatedata?.associationType, associatedata?.primaryVariant,associatedata?.status))
                        }

                        var response = ProductAssociationResponse(associationDataList, "", "")
                        addonAssociation = ApiResult.Success(response)
                    }
                }
                is ApiResult.Loading -> {
                    // Loading and Error lose their payload in the rebuilt result, as in the other
                    // conversions.
                    addonAssociation = ApiResult.Loading()
                }
                is ApiResult.Error -> {
                    addonAssociation = ApiResult.Error(null, null)
                }
                else ->{

                }
            }
            // The widget request depends only on whether the config gave a non-empty widgetId.
            val deferredWidget = if (widgetId.isNullOrEmpty()){
                null
            } else {
                addOnsRemoteDataSource.getWidgetInfo(widgetId, hubId, customerKey)
            }
            val widgetResponse: ApiResult<WidgetResponse>? = deferredWidget?.await()

            val addonCombineData =
                AddonCombineData(fbtResponse, addonAssociation, widgetResponse)

            var widgetsData: ArrayList<WidgetData> = ArrayList()
            if (widgetsData.isNotEmpty()) {
                widgetsData.clear()
            }
            widgetsData = ArrayList()
            //map the fbt and addon association
            addonCombineData.toString()
            // FBT items become sections only for a case-insensitive "success" status, a non-empty
            // data list and at least one FBT config entry for this product.
            addonCombineData.fbtResponse.let { responseAPI ->
                if (responseAPI is ApiResult.Loading<*>) {
                    //do nothing
                } else if (responseAPI is ApiResult.Success) {
                    responseAPI.data?.let {
                        if ("success".equals(it.status, true) && it.data?.isNotEmpty() == true &&
                            (it.data?.size ?: 0) > 0
                        ) {
                            var widgetDetails = ArrayList<WidgetDetail>()
                            it.data?.let {
                                if (it.size > 0) {
                                    // The raw item count is added, including null items that
                                    // produce no detail.
                                    totalItems += it.size
                                    for (i in it.indices) {
                                        var benefits = ArrayList<Benefit>()
                                        var ns_user = NonSubscribedUser(
                                            "", "",
                                            benefits, ""
                                        )
                                        var s_user = SubscribedUser(
                                            0,
                                            0,
                                            "","",0,0,"",false,"","","","","","",
                                        )
                                        var cartLoyalty = CartLoyalty("","")
                                        var autoRenewal = AutoRenewal(false,false)
                                        var meatopiaData = MeatopiaData(s_user,
                                            ns_user,
                                            false,
                                            false,
                                            cartLoyalty,
                                            "",
                                            "",
                                            autoRenewal)
                                        var productDetails = it[i]?.let { it.convertFBTToProductDetails() }

                                        if (productDetails != null) {
                                            widgetDetails.add(
                                                WidgetDetail(
                                                    productDetails.id,
                                                    "",
                                                    "You may also like",
                                                    7,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    CategoryDatum(),
                                                    productDetails,
                                                    7,
                                                    meatopiaData,
                                                    null,))
                                        }
                                    }
                                }

                                // Each FBT config entry adds one section, and all of them
                                // reference the same widgetDetails list built above.
                                addonRcResponse.associationMap?.let {
                                    if (it.containsKey(productId)){
                                        associationsItem = it.get(productId)
                                        associationsItem?.associations?.forEach {
                                            if (it != null) {
                                                if (it.assocType == "FBT") {
                                                    widgetsData.add(
                                                        WidgetData(
                                                            "frequentlybought",
                                                            it.order?.toInt() ?: 0,
                                                            "Frequently ordered together",
                                                            "FBT",
                                                            "",
                                                            true,
                                                            "", "", "", "",
                                                            0, "",
                                                            0,
                                                            widgetMappings = widgetDetails,
                                                            categoryList = ArrayList(), 7, LoyaltyResponse(), 0, 0, "",DynamicWidgetData("")
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (responseAPI is ApiResult.Error<*>) {

                }
            }

            // A successful widget response is appended after the FBT sections, with its order and
            // name replaced from the config.
            addonCombineData.widgetResponse?.let {
                    responseAPI ->
                when (responseAPI) {
                    is ApiResult.Loading<*> -> {
                    }

                    is ApiResult.Error<*> -> {

                    }

                    is ApiResult.Success<*> -> {
                        addonCombineData.widgetResponse?.data?.let {
                            if (it.data != null) {
                                // The fetched widget object itself is modified, not a copy, before
                                // it is added to the list.
                                it.data?.order = widgetOrder
                                it.data?.name = widgetTitle
                                widgetsData.add(it.data!!)
                            }
                        }
                    }
                }
            }

            // Association sections are built last; each needs a config entry whose assocId equals
            // the entry's association type identifier.
            addonCombineData.addOnAssociation?.let { responseAPI ->
                when (responseAPI) {

                    is ApiResult.Loading<*> -> {
                    }

                    is ApiResult.Error<*> -> {
                    }

                    is ApiResult.Success<*> -> {
                        responseAPI.data?.let {
                            if (it.data?.isNotEmpty() == true && (it.data?.size ?: 0) > 0) {
                                var layout: String = ""
                                var order: Int = 0
                                var title: String = "You may also like"
                                var layoutId: String ? = "3"
                                it.data?.let {
                                    if (it.size > 0) {
                                        it.forEachIndexed { index, associationdata ->
                                            var widgetDetails = ArrayList<WidgetDetail>()
                                            // The identifier links this association Data to its
                                            // config entry for layout, order and title.
                                            layoutId = associationdata?.associationType?.identifier!!
                                            if(associationdata?.associatedVariant?.isNullOrEmpty() == false) {
                                                // Counts all variants of the entry, including nulls
                                                // that are skipped when the WidgetDetail list is
                                                // built.
                                                totalItems = totalItems+(associationdata?.associatedVariant?.size ?: 0)
                                                associationdata?.associatedVariant?.forEach { productDetails ->

                                                    var benefits = ArrayList<Benefit>()
                                                    var ns_user = NonSubscribedUser(
                                                        "", "",
                                                        benefits, ""
                                                    )
                                                    var s_user = SubscribedUser(
                                                        0,
                                                        0,
                                                        "","",0,0,"",false,"","","","","","",
                                                    )
                                                    var cartLoyalty = CartLoyalty("","")
                                                    var autoRenewal = AutoRenewal(false,false)
                                                    var meatopiaData = MeatopiaData(s_user,
                                                        ns_user,
                                                        false,
                                                        false,
                                                        cartLoyalty,
                                                        "",
                                                        "",
                                                        autoRenewal)
                                                    "$productDetails ${associationdata?.associatedVariant?.size}"
                                                    productDetails?.let {
                                                        widgetDetails.add(
                                                            WidgetDetail(it?.id,
                                                                "",
                                                                "You may also like",
                                                                7,
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                CategoryDatum(),
                                                                it,
                                                                7,
                                                                meatopiaData,
                                                                null,
                                                                infinitiDetailsplp = infinitiDetails,
                                                                experimentDetails = experimentDetails
                                                            )
                                                        )
                                                    }
                                                }
                                                // Every matching config entry appends a section. If
                                                // none matches, the products are counted but not
                                                // shown as a section.
                                                addonRcResponse.associationMap?.let {
                                                    if (it?.containsKey(currentProductId) == true){
                                                        associationsItem = it?.get(currentProductId)
                                                        associationsItem?.associations?.forEach {
                                                            if (it != null) {
                                                                // The match is by string equality between the config
                                                                // assocId and the association type identifier.
                                                                if (it.assocId == layoutId) {
                                                                    layout = it.layout ?: ""
                                                                    order = it.order?.toInt() ?: 0
                                                                    title =
                                                                        it.associationTitle
                                                                            ?: "You may also like"
                                                                    "$layout $order"


                                                                    widgetsData.add(
                                                                        WidgetData(
                                                                            id = layoutId,
                                                                            order = order,
                                                                            name = title,
                                                                            type = layout,
                                                                            subText = "",
                                                                            androidEnabled = true,
                                                                            "", "", "", "",
                                                                            0, "",
                                                                            productCollectionId = 0,
                                                                            widgetMappings = widgetDetails,
                                                                            categoryList = ArrayList(),
                                                                            widgetPosition = 1,
                                                                            LoyaltyResponse(),
                                                                            0,
                                                                            0,
                                                                            "",
                                                                            DynamicWidgetData("")
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "$layout $order"
                                            }

                                        }
                                    }
                                    "size ${widgetsData.size} $widgetsData"
                                }
                            }
                        }
                    }
                }
            }

            // Invoked from the IO coroutine. The list is passed in build order (FBT, widget,
            // associations) without sorting by order, together with totalItems, the WIDGET entry
            // count and the V3 infiniti and experiment details.
            result(AddonCombineDataWithList(widgetsData,totalItems,associationWidgetCount, infinitiDetails, experimentDetails))
        }
    }
    fun getItems(result: (FbtResponse, WidgetResponse, ProductAssociationResponse) -> Unit) {
    }
}
