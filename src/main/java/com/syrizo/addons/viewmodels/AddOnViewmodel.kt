/*
 * Loads add-on data for a product through the injected repository and hands the results to
 * observers through LiveData fields. Each public load launches a coroutine in viewModelScope, asks
 * the repository, and posts whatever the repository's callback delivers. The seven-argument
 * getAllData reports through sendAddonCombineData, while the one-argument overload reports through
 * observeAddonListData, so a screen must observe the field that matches the call it makes.
 */
package com.syrizo.addons.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.addons.data.remote.model.AddonCombineData
import com.syrizo.addons.data.remote.model.AddonCombineDataWithList
import com.syrizo.addons.data.remote.model.ProductAssociationResponse
import com.syrizo.addons.data.repository.IAddOnRepository
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.network.ApiResult
import com.syrizo.productsdiscovery.plp.extensions.SingleLiveEvent
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddOnViewmodel @Inject constructor(
    private var iAddOnRepository: IAddOnRepository
) : ViewModel() {
    val productAssociationLiveData =
        MutableLiveData<ApiResult<ProductAssociationResponse>>()
    val sendProdAssocDataToAddonFragment =
        MutableLiveData<ApiResult<ProductAssociationResponse>>()
    /**
     * Both branches of the seven-argument getAllData write here, so observers cannot tell which
     * repository path produced a value.
     */
    val sendAddonCombineData = SingleLiveEvent<AddonCombineData>()
    val sendWidgetListData = MutableLiveData<ArrayList<WidgetData>>()
    /**
     * Only the one-argument getAllData overload fills this.
     */
    val observeAddonListData = MutableLiveData<AddonCombineDataWithList>()

    fun getProductAssociationData(hubId: String, kmlId: String, variantId: String) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun getAllData(
        hubId: String,
        kmlId: String,
        variantId: String,
        productId: String,
        widgetId: String,
        fbtAbVariant: String,
        customerKey: String
    ) {
        // The callbacks use postValue, which may be called from any thread, so results reach
        // observers whichever thread the repository calls back on.
        viewModelScope.launch {
            //checks if addon v2 is enabled or not
            if (iAddOnRepository.isAddonV2Enabled) {
                // The flag is read again on every call, and both paths take the same arguments in
                // the same order.
                iAddOnRepository.getAddOnCombineDataV2(
                    hubId,
                    kmlId,
                    variantId,
                    productId,
                    widgetId,
                    fbtAbVariant,
                    customerKey
                ) { addonCombineData ->
                    sendAddonCombineData.postValue(addonCombineData)

                }
            } else {
                iAddOnRepository.getAddOnCombineData(
                    hubId,
                    kmlId,
                    variantId,
                    productId,
                    widgetId,
                    fbtAbVariant,
                    customerKey
                ) { addonCombineData ->
                    sendAddonCombineData.postValue(addonCombineData)
                }
            }
        }
    }



    //v2: loads the addon list data for a product and posts it to observeAddonListData
    fun getAllData(productId: String) {
        viewModelScope.launch {

                // If this callback fires several times before the main thread runs, postValue
                // keeps only the latest pending value.
                iAddOnRepository.getAddonCombineDataV2List(productId) { addOnCombineData ->
                    observeAddonListData.postValue(addOnCombineData)
                    addOnCombineData.toString()
                }

        }
    }

}
