/*
 * Supplies the product-detail page's data by wrapping network requests in safeApiCall and by
 * reading the hub id and feature flags from SharedPrefs. The single-request methods return cold
 * Flows that run one request on the IO dispatcher and emit one ApiResult each time they are
 * collected. getPDPCombineData works differently: it launches its own IO coroutine and fetches
 * branding first. Depending on whether branding succeeded or failed, it starts a different set of
 * parallel requests and passes a single PDPCombineData to the callback. When no category id is
 * given, recommendations depend on the single-category result, so they are requested only after
 * the first batch completes.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.addons.data.remote.model.PDPProdAssocresp
import com.syrizo.global.SharedPrefs
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.pdp.model.PdpDao
import com.syrizo.productDetails.dataModel.PDPBffAPIModel
import com.syrizo.pdp.model.PdpRecipesData
import com.syrizo.productDetails.model.PDPCombineData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PdpRepositoryImpl @Inject constructor(
    private val prefs: SharedPrefs,
) : BaseApiResponse(), PdpRepository {

    override fun getHubId(): String? = prefs.getPrefs("hubId", "")

    override fun getMerchandingBlock(productId: String, hubId: String): Flow<ApiResult<PdpDao>> {
        return flow {
            // flowOn moves only the request onto IO, so collectors keep their own context and
            // receive exactly one emission.
            emit(safeApiCall { fetchMerchandingBlock(productId, hubId) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getProdAssociation(
        productId: String,
        hubId: String
    ): Flow<ApiResult<PDPProdAssocresp>> {
        return flow {
            emit(safeApiCall { PdpProdAssociationRequest(productId)() })
        }.flowOn(Dispatchers.IO)
    }

    override fun getProductDetailsBFF(
        productId: String?,
        hubId: String,
        isCombo: Boolean?
    ): Flow<ApiResult<PDPBffAPIModel>> {
        // isCombo is added only when it is non-null, so true sends "isCombo"="true" and null
        // leaves the key out; dataSource is always sent and read with an empty default.
        val queryMap = hashMapOf<String, String>().apply {
            isCombo?.let {
                put("isCombo", it.toString())
            }
            put("dataSource", prefs.getPrefs("ANDROID_PDP_BFF_DATA_SOURCE", ""))
        }
        return flow {
            // A null productId is sent as an empty string.
            emit(safeApiCall { PdpProductDetailsBffRequest(productId.orEmpty(), hubId, queryMap)() })
        }.flowOn(Dispatchers.IO)
    }

    /***
     * Loads all the data required by pdp in one place
     * Data Required:
     * a. Recommended Data
     * b. Recipes Data
     * c. Branding Data
     * d. Single product/Category view details
     * e. Product Details Data
     */
    override fun getPDPCombineData(
        productId: String?,
        hubId: String?,
        catId: String?,
        recipeIds: List<String>?,
        result: (PDPCombineData) -> Unit
    ) {
        // The callback is invoked from this IO coroutine, so a caller that touches UI must switch
        // threads itself.
        CoroutineScope(Dispatchers.IO).launch {
            val brandingResponse = safeApiCall { fetchBrandingResponse(productId, hubId) }
            // Only Error and Success invoke the callback; Loading and any other result end without
            // calling result.
            when (brandingResponse) {
                is ApiResult.Loading -> {}
                is ApiResult.Error -> {
                    // When branding fails, the product, single-category and recommended requests
                    // run concurrently, and the branding and recipe slots stay null.
                    val productDeferred = async {
                        pdpDataSafeCall(productId, hubId)
                    }
                    val singleCategoryDeffered = async {
                        singleCategorySafeCall(productId, hubId)
                    }
                    val recommendedDeffered = async {
                        recommendedProductsSafeCall(productId, hubId, catId)
                    }
                    result.invoke(
                        PDPCombineData(
                            productDeferred.await(),
                            null,
                            null,
                            singleCategoryDeffered.await(),
                            recommendedDeffered.await()
                        )
                    )
                }

                is ApiResult.Success -> {
                    // The success path uses the retrying product call, unlike the error path
                    // above.
                    val productDeffered = async {
                        pdpDataRetrySafeCall(productId, hubId)
                    }
                    var recipeDeffered: Deferred<ApiResult<PdpRecipesData>>? =
                        null
                    // Recipes are requested only when branding data carries a non-empty recipe_id;
                    // otherwise recipeDeffered stays null and so does recipesData.
                    brandingResponse.data?.data?.recipes?.let { recipes ->
                        if (!recipes.recipe_id.isNullOrEmpty()) {
                            recipeDeffered = async {
                                fetchRecipes(this@PdpRepositoryImpl, recipes, hubId)
                            }
                        }
                    }
                    val singleCategoryDeffered = async {
                        PdpSingleCategoryRequest(this@PdpRepositoryImpl, productId.orEmpty(), hubId.orEmpty())()
                    }
                    // All first-batch requests are awaited before pdpCombineData is built, because
                    // the recommendation choice below reads its singleCategoryDetails.
                    val productDetails = productDeffered.await()
                    val recipesData = recipeDeffered?.await()
                    val singleCategoryData = singleCategoryDeffered.await()
                    val pdpCombineData = PDPCombineData(
                        productDetails,
                        brandingResponse,
                        recipesData,
                        singleCategoryData,
                        null,
                    )
                    // Without a category id, recommendations are looked up only for a valid single category
                    val recommendedDeffered = if (catId.isNullOrEmpty()) {
                        val itemId =
                            pdpCombineData.singleCategoryDetails?.data?.data?.id
                        // A null or non-positive id, such as 0, skips the request, leaving
                        // recommendations null.
                        if (itemId != null && itemId > 0) {
                            async {
                                fetchRecommendedWithDetails(
                                    this@PdpRepositoryImpl,
                                    productId,
                                    hubId,
                                    pdpCombineData,
                                )
                            }
                        } else {
                            null
                        }
                    } else {
                        async {
                            recommendedProductsSafeCall(productId, hubId, catId)
                        }
                    }
                    // A skipped lookup leaves pdpProductRecommendedResponse null before the
                    // callback fires.
                    pdpCombineData.pdpProductRecommendedResponse = recommendedDeffered?.await()
                    result.invoke(pdpCombineData)
                }

                else -> {}
            }


        }
    }

    /**
     * false is passed as the default for this flag key.
     */
    override fun isPdpBffEnabled(): Boolean =
        prefs.getPrefs("ANDROID_PDP_BFF", false)

    override fun isInfinitiActive(): Boolean =
        prefs.getPrefs("infiniti_status", "NON_MEMBER").run {
            // The match ignores case, so "ACTIVE" or "expiring" give true, while the "NON_MEMBER"
            // default gives false.
            equals("Active", true) || equals("Expiring", true)
        }

    override fun isPdpInfinitiTouchPointEnabled(): Boolean =
        prefs.getPrefs("flag_feature_infiniti_pdptouchpoint_adoption", false)

}
