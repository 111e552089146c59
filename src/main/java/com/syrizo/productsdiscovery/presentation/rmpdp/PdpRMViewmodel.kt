/*
 * Exposes product detail widgets for a given id by collecting the repository's result stream
 * inside viewModelScope and posting each emitted ApiResult to a LiveData. Each call starts a new
 * collection, and viewModelScope cancels it when the ViewModel is cleared.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrizo.network.ApiResult
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productsdiscovery.domain.repository.IRMPdpRepository
import com.syrizo.utils.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PdpRMViewmodel @Inject constructor(val irmPdpRepository: IRMPdpRepository) : ViewModel() {
    val productDetailsPageWidgetsLiveData = MutableLiveData<ApiResult<List<ProductDetailsPageWidgets>>>()
    fun fetchRMProductDetails(rmId: String, preSelectedProductId: String? = null) {
        viewModelScope.launch {
            irmPdpRepository.fetchRMProductDetails(rmId, preSelectedProductId).collect {
                productDetailsPageWidgetsLiveData.postValue(it)
            }
        }
    }
}
