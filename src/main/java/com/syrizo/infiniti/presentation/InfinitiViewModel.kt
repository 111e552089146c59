/*
 * Holds the state behind the Infiniti screens. Each loader launches a coroutine in viewModelScope,
 * collects a repository flow and writes every emitted ApiResult into a private MutableStateFlow,
 * which the UI reads through a read-only StateFlow that starts as Loading. Boolean MutableState
 * flags drive progress dialogs: a loader sets its flag to true before the request and sets it back
 * to false on the first emission. Payment status polling reuses loadInfinitiPaymentStatus after a
 * delay and stops once a request count reaches a limit taken from the repository.
 */
package com.syrizo.infiniti.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.domain.model.InfinitiWidgetData
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.domain.repository.InfinitiRepository
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.network.ApiResult

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InfinitiViewModel @Inject constructor(
    private val infinitiRepository: InfinitiRepository
) : ViewModel() {

    /**
     * Counts status requests started by startPolling across all order ids for the life of this
     * ViewModel, so the limit applies to the total number of requests, not to each order.
     */
    private var pollingCount = 0

    //polling related variables
    private val pollingInterval: Int = infinitiRepository.getPollingInterval()
    private val pollingMaxCount: Int = infinitiRepository.getPollingMaxCount()


    private val _infinitiData = MutableStateFlow<ApiResult<InfinitiData>>(ApiResult.Loading())
    val infinitiData: StateFlow<ApiResult<InfinitiData>> get() = _infinitiData

    private val _clearCartData =
        MutableStateFlow<ApiResult<MessageAndStatusResponse>>(ApiResult.Loading())
    val clearCartData: StateFlow<ApiResult<MessageAndStatusResponse>> get() = _clearCartData

    private val _addLoyaltyData =
        MutableStateFlow<ApiResult<AddLoyaltyToCart>>(ApiResult.Loading())
    val addLoyaltyData: StateFlow<ApiResult<AddLoyaltyToCart>> get() = _addLoyaltyData

    private val _infinitiWidgetData =
        MutableStateFlow<ApiResult<InfinitiWidgetData>>(ApiResult.Loading())
    val infinitiWidgetData: StateFlow<ApiResult<InfinitiWidgetData>> get() = _infinitiWidgetData

    private val _infinitiPaymentStatus =
        MutableStateFlow<ApiResult<InfinitiPaymentStatusData>>(ApiResult.Loading())
    val infinitiPaymentStatus: StateFlow<ApiResult<InfinitiPaymentStatusData>> get() = _infinitiPaymentStatus

    private val _infinitiPlpWidgetData =
        MutableStateFlow<ApiResult<PlpInfinitiWidgetModel>>(ApiResult.Loading())
    val infinitiPlpWidgetData: StateFlow<ApiResult<PlpInfinitiWidgetModel>> get() = _infinitiPlpWidgetData

    /**
     * Plain Compose state that the UI reads and writes. Nothing in this class changes these
     * values.
     */
    val selectedVariantId: MutableState<String> = mutableStateOf("")
    val selectedProductId: MutableState<String> = mutableStateOf("")

    private val _infinitiWidgetNavMenuData =
        MutableStateFlow<ApiResult<InfinitiBottomNavData>>(ApiResult.Loading())
    val infinitiResponse: StateFlow<ApiResult<InfinitiBottomNavData>> get() =
        _infinitiWidgetNavMenuData

    /**
     * Shared by loadInfinitiData and loadPlpInfinitiWidgetData, so the first emission from either
     * request hides the dialog, even if the other request is still running.
     */
    var landingPageDialogState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * clearCart shows this dialog but never hides it. It stays up until addLoyalty's flow emits.
     */
    var addLoyaltyDialogState: MutableState<Boolean> = mutableStateOf(false)
    var paymentStatusDialogState: MutableState<Boolean> = mutableStateOf(false)

    val experimentName: MutableState<String> = mutableStateOf("")
    val variantName: MutableState<String> = mutableStateOf("")

    /**
     * @param pageType = Infiniti page name to which the user is navigated
     * */
    fun loadInfinitiData(pageType: String) {
        try {
            // The flag is raised before launch, so the dialog appears at once. It drops on the
            // first emission of any kind, including a Loading value if the repository emits one.
            landingPageDialogState.value = true
            viewModelScope.launch {
                infinitiRepository.getInfinitiData(pageType).collect {
                    landingPageDialogState.value = false
                    // Each emission replaces the previous value, so collectors see only the latest
                    // result.
                    _infinitiData.value = it
                }
            }
        } catch (e: Exception) {
            landingPageDialogState.value = false
            e.message
        }
    }

    fun clearCart() {
        try {
            addLoyaltyDialogState.value = true
            viewModelScope.launch {
                // The customer key is fetched inside the coroutine, so any suspension while
                // reading it happens off the calling thread.
                val customerKey = infinitiRepository.getCustomerKey()
                infinitiRepository.clearCart(customerKey).collect {
                    _clearCartData.value = it
                }
            }
        } catch (e: Exception) {
            addLoyaltyDialogState.value = false
            e.message
        }
    }

    fun addLoyalty(map: HashMap<String, Any>) {
        try {
            viewModelScope.launch {
                infinitiRepository.addLoyalty(map).collect {
                    addLoyaltyDialogState.value = false
                    _addLoyaltyData.value = it
                }
            }
        } catch (e: Exception) {
            addLoyaltyDialogState.value = false
            e.message
        }
    }

    /**
     * Unlike the other loaders, this one has no dialog flag, and its results only update the
     * widget flow.
     */
    fun loadInfinitiWidgetData(pageType: String) {
        try {
            viewModelScope.launch {
                infinitiRepository.getInfinitiWidgetData(pageType).collect {
                    _infinitiWidgetData.value = it
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun loadInfinitiPaymentStatus(orderId: String) {
        // The request body always includes order_id and sets is_display_data_required to true.
        val params = hashMapOf<String, Any>()
        params["order_id"] = orderId
        params["is_display_data_required"] = true
        try {
            paymentStatusDialogState.value = true
            viewModelScope.launch {
                infinitiRepository.getInfinitiPaymentStatus(params).collect {
                    paymentStatusDialogState.value = false
                    _infinitiPaymentStatus.value = it
                }
            }

        } catch (e: Exception) {
            paymentStatusDialogState.value = false
            e.message
        }
    }

    fun setPrefInfinitiStatus(status: String) {
        viewModelScope.launch {
            infinitiRepository.setInfinitiStatus(status)
        }
    }

    /**
     * Each call makes at most one status request, after waiting pollingInterval seconds, so the
     * caller must call again to keep polling. For example, with a limit of 3, calls one to three
     * each wait and then fetch, and the fourth call does nothing.
     */
    fun startPolling(orderId: String) {
        try {
            viewModelScope.launch {
                if (pollingCount < pollingMaxCount) {
                    // Delay for polling interval
                    delay(pollingInterval * 1000L)
                    // Increment polling count
                    pollingCount++
                    // Fetch payment status
                    loadInfinitiPaymentStatus(orderId)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * @param widgetType = the product detail screen on which the user is on/current
     * @param productDiscountedPrice = the discounted price of the product
     * @param productId = the product id of the product
     */
    fun loadPlpInfinitiWidgetData(
        widgetType: String,
        productDiscountedPrice: String,
        productId: String
    ) {
        try {
            landingPageDialogState.value = true
            viewModelScope.launch {
                infinitiRepository.getPlpInfinitiWidgetData(
                    widgetType,
                    productDiscountedPrice,
                    productId
                ).collect {
                    landingPageDialogState.value = false
                    _infinitiPlpWidgetData.value = it
                }
            }
        } catch (e: Exception) {
            landingPageDialogState.value = false
            e.message
        }
    }


    /**
     * Loads the widget list for the fixed page type "nav_bar" and publishes it through
     * infinitiResponse.
     */
    fun getInfinitiWidgetForBottomNav() {
        try {
            viewModelScope.launch {
                infinitiRepository.getInfinitiWidgetListData("nav_bar").collect {
                    _infinitiWidgetNavMenuData.value = it
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
