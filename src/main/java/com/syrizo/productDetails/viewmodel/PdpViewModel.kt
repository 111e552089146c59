/*
 * Loads product details for a product page through one of two backend paths, chosen by a
 * repository flag. It maps the response to a ProductDetailDTSO and publishes it, or the fixed
 * string "ERROR", through two private/public LiveData pairs that the screen observes. Both load
 * paths launch in viewModelScope on the IO dispatcher, so results arrive later via postValue. The
 * class also exposes direct cart lookups through the injected interactor and picks an Infiniti
 * display variant gated by a feature flag.
 */
package com.syrizo.productDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.PDPCartDBInteractor
import com.syrizo.network.ApiResult
import com.syrizo.productDetails.mapper.PDPCombineData
import com.syrizo.productDetails.mapper.ProductDetailDTSO
import com.syrizo.productDetails.mapper.toProductDetailDTSO
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PdpViewModel @Inject constructor(
    private val pdpRepository: PdpRepository,
    val pdpCartDBInteractor: PDPCartDBInteractor,
) : ViewModel() {

    private var _productDetailsLiveDataDTSO = MutableLiveData<ProductDetailDTSO?>()
    val productDetailsLiveDataDTSO = _productDetailsLiveDataDTSO.asLiveData()

    private var _productDetailsErrorResponse = MutableLiveData<String?>()
    val productDetailsErrorResponse = _productDetailsErrorResponse.asLiveData()

    /**
     * isCombo becomes a Boolean only on the BFF path: 1 gives true, any other number gives false,
     * and null stays null. The non-BFF path ignores isCombo and always sends an empty recipe list.
     */
    fun getProductDetails(productId: String?, catId: String?, isCombo: Int?) {
        if (pdpRepository.isPdpBffEnabled()) {
            getProductDetailsBFFResponse(productId, isCombo?.let { it == 1 })
        } else {
            getPDPCombineData(productId, catId, emptyList())
        }
    }

    private fun getProductDetailsBFFResponse(productId: String?, isCombo: Boolean?) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                // Every emission of the flow is handled in turn. Error emissions post "ERROR", and
                // any result type other than Error or Success is ignored.
                pdpRepository.getProductDetailsBFF(
                    productId,
                    hubId,
                    isCombo
                ).collect { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            _productDetailsErrorResponse.postValue("ERROR")
                        }

                        is ApiResult.Success -> {
                            // The global Infiniti price eligibility is written only when the
                            // repository reports Infiniti as not active. A missing isAddedToCart
                            // counts as false.
                            if (!pdpRepository.isInfinitiActive()) {
                                AppData.getInstance().setInfinitiPriceEligible(result.data?.data?.infinitiDetails?.isAddedToCart ?: false)
                            }
                            // If the response body or its inner data is null, null is posted as
                            // the details value instead of an error.
                            val data = result.data?.data?.toProductDetailDTSO()
                            _productDetailsLiveDataDTSO.postValue(data)
                        }

                        else -> Unit
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun getPDPCombineData(
        productId: String?,
        catId: String?,
        recipeIds: List<String>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
            pdpRepository.getPDPCombineData(
                productId, hubId, catId, recipeIds
            ) { data ->
                if (data?.pdpDao?.data?.pdpDataDao != null) {
                    val result = PDPCombineData(
                        pdpDao = data.pdpDao?.data,
                        brandingResponse = data.brandingDTOS?.data,
                        pdpRecipesData = data.recipeDetails?.data,
                        singleCategoryDetails = data.singleCategoryDetails?.data,
                        pdpProductRecommendedResponse = data.pdpProductRecommendedResponse?.data
                    ).toProductDetailDTSO()
                    _productDetailsLiveDataDTSO.postValue(result)
                } else {
                    _productDetailsErrorResponse.postValue("ERROR")
                }
            }
        }
    }

    fun getCartItemById(id: String): CartEntity? {
        return pdpCartDBInteractor.getCartItemByIdUseCase(id)
    }

    /**
     * This is a getter, so the interactor is queried again on every read rather than caching a
     * value.
     */
    val cartTotal: Int get() {
        return pdpCartDBInteractor.getCartTotalUseCase()
    }

    /**
     * With the flag off, every input, including null, gives BASE. With it on,
     * "Cashback_Communication_Approach" gives VAR_2, and any unknown string or null still gives
     * BASE.
     */
    fun getInfinitiVariant(variant: String?): PLPInfinitiVariant? {
        return if (!isPLPInfinitiAdoptionFeatureFlagEnabled()) PLPInfinitiVariant.BASE
        else when(variant) {
            "Member_Price_Equivalent_Approach" -> PLPInfinitiVariant.VAR_1
            "Cashback_Communication_Approach" -> PLPInfinitiVariant.VAR_2
            else -> {
                PLPInfinitiVariant.BASE
            }
        }
    }

    fun isPLPInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return pdpRepository.isPdpInfinitiTouchPointEnabled()
    }
}
