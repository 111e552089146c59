/*
 * Drives the order tracking and help screens. Most fetch and action methods launch a coroutine in
 * viewModelScope, post a LOADING ApiResponse to their own stream, run the OrderTrackingRepository
 * call on Dispatchers.IO, and then post SUCCESS with the response or ERROR with the bad-network
 * string. Several methods change the response before posting it: shipment details set the
 * active-order preference and the call-support flag, refund details mark final refund states, and
 * modify-shipment items get colour resources. Slot lookup passes on the server's own error message
 * when the error body parses. Payment status flows through a StateFlow that starts as Loading, and
 * saving-milestone data goes to a single-event stream with no LOADING state.
 */
package com.syrizo.orderTracking.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.OrderTrackingRepository
import com.syrizo.orderTracking.fragment.PaymentAction
import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse
import com.syrizo.orderTracking.model.O2CErrorResponse
import com.syrizo.orderTracking.model.PaymentStatusAPIModel
import com.syrizo.orderTracking.model.PollingDetails
import com.syrizo.orderTracking.model.RefundDataResponse
import com.syrizo.orderTracking.model.SavingMilestoneMain
import com.syrizo.productsdiscovery.plp.extensions.SingleLiveEvent
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(internal val orderTrackingRepository: OrderTrackingRepository) :
    ViewModel() {
    /**
     * Lateinit field that only getShipmentStatusDetails reads.
     */
    @Inject
    lateinit var prefs: SharedPrefs
    /**
     * Each of these streams carries one call's ApiResponse: LOADING with no data when the call
     * starts, then SUCCESS with the raw response or ERROR with a message. In the methods that
     * check for null, a null response posts nothing after LOADING.
     */
    var shipmentDetailsResponse = MutableLiveData<ApiResponse>()
    var orderDetailsResponse = MutableLiveData<ApiResponse>()
    var spinWheelResponse = MutableLiveData<ApiResponse>()
    var cashbackResponse = MutableLiveData<ApiResponse>()
    var ratingsNudgeResponse = MutableLiveData<ApiResponse>()
    var rewardWidgetResponseOnOrderDetails = MutableLiveData<ApiResponse>()
    var rewardWidgetResponseOnShipmentDetails = MutableLiveData<ApiResponse>()
    var modifyShipmentResponse = MutableLiveData<ApiResponse>()
    var slotInfoResponse = MutableLiveData<ApiResponse>()
    var submitSlotChangeResponse = MutableLiveData<ApiResponse>()
    var cancelPaymentResponse = MutableLiveData<ApiResponse>()
    var cancelOrderForCheckoutResponse = MutableLiveData<ApiResponse>()
    var convertOrderToPODResponse = MutableLiveData<ApiResponse>()
    /**
     * Only the ViewModel writes this stream; screens observe the read-only refundDetails view of
     * it.
     */
    private val _refundDetailsList = MutableLiveData<ApiResponse>()
    var refundDetails: LiveData<ApiResponse> = _refundDetailsList.asLiveData()
    /**
     * When fetchSavingMileStoneData fails it sets null here, so observers of savingMileStoneData
     * must accept a null value.
     */
    var _savingMileStoneData = SingleLiveEvent<SavingMilestoneMain>()
    var savingMileStoneData: LiveData<SavingMilestoneMain> =
        _savingMileStoneData.asLiveData()
    /**
     * Starts as Loading, so a collector sees a loading state before
     * getPaymentStatusDataForBottomSheet has emitted anything; the StateFlow holds only the latest
     * result.
     */
    internal val _paymentStatusResponse: MutableStateFlow<ApiResult<PaymentStatusAPIModel>> =
        MutableStateFlow(ApiResult.Loading())
    val paymentStatusResponse: StateFlow<ApiResult<PaymentStatusAPIModel>>
        get() = _paymentStatusResponse
    /**
     * Besides posting the response, this records in prefs whether the shipment is still active and
     * sets the call-support flag on its delivery details. Both happen before the SUCCESS post, so
     * observers see them already set.
     */
    fun getShipmentStatusDetails(shipmentId: String?) {
        viewModelScope.launch {
            shipmentDetailsResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getShipmentStatusDetails(shipmentId)
                }
                if (response != null) {
                    response.body()?.data?.run {
                        // Any status other than delivered, rejected or cancelled, compared
                        // ignoring case, counts as active. For example, "Dispatched" stores true
                        // and "CANCELLED" stores false.
                        if (!shipmentStatus.equals("delivered", ignoreCase = true)
                            && !shipmentStatus.equals("rejected", ignoreCase = true)
                            && !shipmentStatus.equals("cancelled", ignoreCase = true)
                        ) {
                            prefs.setPrefsData("isActiveOrder" to true)
                        } else {
                            prefs.setPrefsData("isActiveOrder" to false)
                        }
                        // Call support is enabled only when a delivery executive is assigned and
                        // the status is dispatched or delivered. A shipment with an executive but
                        // any other status gets false.
                        deliveryDetails?.apply {
                            isCallSupportEnabled =
                                deliveryDetails?.deliveryExecutive != null && (shipmentStatus.equals(
                                    "dispatched", ignoreCase = true
                                ) || shipmentStatus.equals(
                                    "delivered", ignoreCase = true
                                ))
                        }
                    }
                    // Posted even when the body or its data is null; in that case neither the
                    // preference nor the flag changed.
                    shipmentDetailsResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }

            } catch (e: Exception) {
                shipmentDetailsResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }
    }
    /**
     * Marks final refund states in the body before posting it. A null body posts nothing after
     * LOADING.
     */
    fun getRefundDetails(shipmentId: String?) {
        viewModelScope.launch {
            _refundDetailsList.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getRefundDetails(shipmentId)
                }
                response.body()?.let {
                    // Any exception from processResponse, such as a refund mode with no state
                    // transitions, lands in the catch below and turns the whole result into ERROR.
                    processResponse(it)
                    _refundDetailsList.postValue(
                        ApiResponse(
                            STATUS.SUCCESS, it, null
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _refundDetailsList.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }
    }
    // Flags the latest state transition of every refund mode other than the wallet
    private fun processResponse(refundDataResponse: RefundDataResponse) {
        // Mutates the parsed response in place, so the object posted as SUCCESS already carries
        // the flags.
        refundDataResponse.apply {
            data?.run {
                refundDetails?.forEach { refundDetail ->
                    refundDetail.accordionDetails.refundInstruments.forEach { refundInstrument ->
                        refundInstrument.refundModes.forEach { refundMode ->
                            if (refundMode.mode != "SYRIZO_WALLET") {
                                // Uses the last index, so a mode with 3 transitions marks index 2,
                                // and an empty list throws IndexOutOfBoundsException. Wallet
                                // modes, whose mode equals the SYRIZO_WALLET text, keep their
                                // flags as they were.
                                refundMode.stateTransitions[refundMode.stateTransitions.size - 1].isLastState =
                                    true

                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Plain fetch: the response is posted unchanged.
     */
    fun getOrderDetails(parentOrderId: String?) {
        viewModelScope.launch {
            orderDetailsResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getOrderDetails(parentOrderId)
                }
                if (response != null) {
                    orderDetailsResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }

            } catch (e: Exception) {
                orderDetailsResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }
    }
    /**
     * Reads the auth token, customer key and hub id from shared preferences on the calling thread
     * before launching. It passes them to the repository in the order token, hub id, customer key.
     */
    fun getSpinWheelDetails(parentOrderId: String?) {
        val token = SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)
        val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
        val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)

        viewModelScope.launch {
            spinWheelResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getSpinWheelReward(parentOrderId, token, hubId, customerKey)
                }
                if (response != null) {
                    spinWheelResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }

            } catch (e: Exception) {
                spinWheelResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }

    }
    /**
     * Same shape and the same three preference values as getSpinWheelDetails, but it requests the
     * cashback reward.
     */
    fun getCashbackDetails(parentOrderId: String?) {
        val token = SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)
        val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
        val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)

        viewModelScope.launch {
            cashbackResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getCashbackReward(parentOrderId, token, hubId, customerKey)
                }
                if (response != null) {
                    cashbackResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }

            } catch (e: Exception) {
                cashbackResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }

    }
    /**
     * Sends the device id and MAC id instead of hub and customer key, with the token last.
     */
    fun getRatingsNudge(shipmentId: String?) {
        val token = SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)
        val deviceId = SharedPrefsGetSet.getDeviceId(SyrizoApplication.instance)
        val macId = SharedPrefsGetSet.getMacId(SyrizoApplication.instance)

        viewModelScope.launch {
            ratingsNudgeResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getRatingsNudge(shipmentId, deviceId, macId, token)
                }
                if (response != null) {
                    ratingsNudgeResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }

            } catch (e: Exception) {
                ratingsNudgeResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }

    }
    /**
     * Keyed by order id, this posts to its own stream, separate from the shipment-details variant
     * below.
     */
    fun getRewardWidgetOnOrderDetails(orderId: String?) {
        viewModelScope.launch {
            rewardWidgetResponseOnOrderDetails.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getRewardWidgetOnOrderDetails(orderId)
                }
                if (response != null) {
                    rewardWidgetResponseOnOrderDetails.postValue(
                        ApiResponse(
                            STATUS.SUCCESS, response, null
                        )
                    )
                }

            } catch (e: Exception) {
                rewardWidgetResponseOnOrderDetails.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }

        }

    }
    /**
     * Keyed by shipment id, this posts to the shipment-page reward stream.
     */
    fun getRewardWidgetOnShipmentDetails(shipmentId: String?) {
        viewModelScope.launch {
            rewardWidgetResponseOnShipmentDetails.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getRewardWidgetOnShipmentDetail(shipmentId)
                }
                if (response != null) {
                    rewardWidgetResponseOnShipmentDetails.postValue(
                        ApiResponse(
                            STATUS.SUCCESS, response, null
                        )
                    )
                }

            } catch (e: Exception) {
                rewardWidgetResponseOnShipmentDetails.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }

    }
    /**
     * addColourLogic attaches colours before the post, so the observer receives resource ids ready
     * to apply.
     */
    fun getModifyShipmentActionItems(shipmentId: String?) {
        viewModelScope.launch {
            modifyShipmentResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getModifyShipmentActionItems(shipmentId)
                }
                if (response != null) {

                    addColourLogic(response)
                    modifyShipmentResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))

                }

            } catch (e: Exception) {
                modifyShipmentResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }

    }

    /**
     * Unlike the other fetches, an HTTP error here can carry the server's own message to the
     * observer.
     */
    fun getSlotsInfo(shipmentId: String?) {
        viewModelScope.launch {
            slotInfoResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.getSlotsInfo(shipmentId)
                }
                if (response != null) {
                    slotInfoResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }

            } catch (exception: HttpException) {
                // Prefer the server's own error message when the error body carries one
                val error = exception.response()?.errorBody()?.string()
                // runCatching turns a malformed or non-JSON error body into null, which falls
                // through to the generic bad-network post.
                val errorResponse = runCatching { Gson().fromJson(error, O2CErrorResponse::class.java) }.getOrNull()
                if (errorResponse != null) {
                    // Only the first entry's message is shown. With a missing or empty list, the
                    // code falls through to the bad-network post.
                    if (!errorResponse.errors.isNullOrEmpty()) {
                        slotInfoResponse.postValue(
                            ApiResponse(
                                STATUS.ERROR,
                                null,
                                errorResponse.errors?.get(0)?.errorMessage
                            )
                        )
                        // Leaves the coroutine so the generic error below is not posted over the
                        // server message.
                        return@launch
                    }

                }

                slotInfoResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            } catch (e: Exception) {
                slotInfoResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }

    }
    /**
     * Maps the config's message_type to colour resource ids. Lowercasing with Locale.ROOT keeps
     * the match independent of device language, so "WARNING" gives dull_yellow behind
     * sausage_brown. Any other type leaves both colours as they were.
     */
    private fun addColourLogic(response: HelpPageModifyShipmentResponse?) {
        response?.data?.modify_shipment_config?.apply {
            when (message_type.lowercase(Locale.ROOT)) {
                "warning" -> {
                    backgroundColour = R.color.dull_yellow
                    textColour = R.color.sausage_brown
                }
                "success" -> {
                    backgroundColour = R.color.green_d3f9d8
                    textColour = R.color.green_2b8a3e
                }
                "disabled" -> {
                    backgroundColour = R.color.lightGrayMore
                    textColour = R.color.grey_959799
                }
            }
        }
    }
    /**
     * Builds a map with keys order_id, schedule_date and schedule_time. Whatever the call returns,
     * including null, is posted as SUCCESS.
     */
    fun submitSlotChange(
        shipmentId: String,
        scheduleDate: String,
        scheduleTime: String
    ) {
        viewModelScope.launch {
            submitSlotChangeResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response = withContext(Dispatchers.IO) {
                    submitSlotChangeResponse(hashMapOf("order_id" to shipmentId, "schedule_date" to scheduleDate, "schedule_time" to scheduleTime))
                }
                submitSlotChangeResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
            } catch (e: Exception) {
                submitSlotChangeResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.instance?.getString(R.string.badNetwork)
                    )
                )
            }
        }
    }
    /**
     * Synchronous delegate that runs on the caller's thread.
     */
    fun getPollingDetails(): PollingDetails {
        return orderTrackingRepository.getPollingDetails()
    }
    fun isGrossWeightExpEnable() = orderTrackingRepository.isGrossWeightExpEnable()
    /**
     * Posts no LOADING state. setValue is used because, after withContext, the coroutine resumes
     * on the main dispatcher of viewModelScope.
     */
    fun fetchSavingMileStoneData(orderId: String, pageName: String) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    orderTrackingRepository.fetchSAvingMileStoneData(orderId, pageName)
                }
                _savingMileStoneData.setValue(response)
            } catch (e: Exception) {
                e.printStackTrace()
                _savingMileStoneData.setValue(null)
            }
        }
    }

    /**
     * Success means the body's status equals "success", ignoring case. A null body or any other
     * status posts ERROR with no message, while a thrown exception carries the bad-network text.
     * The PaymentAction is stored on the body, so the observer receives it together with the
     * result.
     */
    fun cancelPayment(parentOrderId: String?, ctaClick: PaymentAction?) {
        viewModelScope.launch (Dispatchers.IO){
            cancelPaymentResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
            val response = withContext(Dispatchers.IO) {
                orderTrackingRepository.cancelPayment(parentOrderId)
            }
            if (response.body()?.status.equals("success", true)) {
                response.body()?.ctaClick = ctaClick
                cancelPaymentResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
            } else {
                cancelPaymentResponse.postValue(ApiResponse(STATUS.ERROR, null, null))
            }
            } catch (e: Exception) {
                cancelPaymentResponse.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.getString(R.string.badNetwork)))
            }
        }
    }
    /**
     * Overwrites the last result of both cancel streams with SUCCESS and a null response;
     * observers have to treat a null response as nothing to handle.
     */
    fun clearCancelResponse() {
        cancelPaymentResponse.postValue(ApiResponse(STATUS.SUCCESS, null, null))
        cancelOrderForCheckoutResponse.postValue(ApiResponse(STATUS.SUCCESS, null, null))
    }
    /**
     * Uses the same success rule and PaymentAction attachment as cancelPayment, but for the
     * checkout cancel call.
     */
    fun cancelOrderForCheckout(parentOrderId: String?, ctaClick: PaymentAction?) {
        viewModelScope.launch(Dispatchers.IO) {
            cancelOrderForCheckoutResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
            val response = withContext(Dispatchers.IO) {
                orderTrackingRepository.cancelOrderForCheckout(parentOrderId)
            }
            if (response.body()?.status.equals("success", true)) {
                response.body()?.ctaClick = ctaClick
                cancelOrderForCheckoutResponse.postValue(
                    ApiResponse(
                        STATUS.SUCCESS,
                        response,
                        null
                    )
                )
            } else {
                cancelOrderForCheckoutResponse.postValue(ApiResponse(STATUS.ERROR, null, null))
            }
            } catch (e: Exception) {
                cancelOrderForCheckoutResponse.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.getString(R.string.badNetwork)))
            }
        }
    }

    /**
     * Each value the repository flow emits replaces the StateFlow's value, so collectors of
     * paymentStatusResponse follow it from Loading to the final result.
     */
    fun getPaymentStatusDataForBottomSheet(parentOrderId: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                orderTrackingRepository.getPaymentDataForBottomSheet(parentOrderId)
                    .collect { _paymentStatusResponse.value = it }
            }
        } catch (e: Exception) {
            e.message
        }

    }
    fun isPaymentRetryFeatureEnabled() = orderTrackingRepository.isPaymentRetryFeatureEnabled()
    /**
     * Uses the same success rule as cancelPayment, but attaches no PaymentAction.
     */
    fun convertOrderToPOD(parentOrderId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            convertOrderToPODResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
            val response = withContext(Dispatchers.IO) {
                orderTrackingRepository.convertOrderToPOD(parentOrderId)
            }
            if (response.body()?.status.equals("success", true)) {
                convertOrderToPODResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
            } else {
                convertOrderToPODResponse.postValue(ApiResponse(STATUS.ERROR, null, null))
            }
            } catch (e: Exception) {
                convertOrderToPODResponse.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.getString(R.string.badNetwork)))
            }
        }
    }
}

/**
 * Same text as the refund mode that processResponse leaves unmarked.
 */
const val SYRIZO_WALLET = "SYRIZO_WALLET"
