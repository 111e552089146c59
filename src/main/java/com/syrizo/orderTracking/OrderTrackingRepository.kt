/*
 * Fetches post-order data for order tracking from several backend hosts: shipment status, order
 * details, refunds, ratings, rewards, slot changes, payment cancellation, conversion to POD and
 * saving milestones. Every network method calls RetrofitApiService.create with its own base URL
 * and passes its arguments to one endpoint. No service instance is kept between calls, and results
 * go back as Retrofit Responses or plain bodies. Local settings such as polling limits, feature
 * flags and the customer key come from the injected SharedPrefs. Only the payment bottom sheet
 * call goes through safeApiCall from BaseApiResponse, and it returns a Flow after its widgets are
 * tagged.
 */
package com.syrizo.orderTracking

import com.syrizo.global.SharedPrefs
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.orderTracking.model.CancelOrderForCheckout
import com.syrizo.orderTracking.model.CancelPayment
import com.syrizo.orderTracking.model.ConvertToPODResponse
import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.PaymentStatusAPIModel
import com.syrizo.orderTracking.model.PaymentWidgetType
import com.syrizo.orderTracking.model.PollingDetails
import com.syrizo.orderTracking.model.RefundDataResponse
import com.syrizo.orderTracking.model.SavingMilestoneMain
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.model.SlotResponse
import com.syrizo.orderTracking.model.SlotSubmitResponse
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reward.datamodel.ResponseCashbackReward
import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import com.syrizo.reward.datamodel.ResponseSpinWheelReward

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

/**
 * The only state held is prefs, so methods need no setup call and can be called in any order.
 */
class OrderTrackingRepository @Inject constructor(
    private val prefs: SharedPrefs
) : BaseApiResponse() {

    suspend fun getShipmentStatusDetails(shipmentId: String?): Response<ShipmentDetailsResponse> {
        return RetrofitApiService.create("https://post-order.shop.example/bff/api/")
            .getShipmentStatusDetailsV3(shipmentId)
    }

    suspend fun getOrderDetails(shipmentId: String?): Response<OrderDetails> {
        return RetrofitApiService.create("https://post-order.shop.example/bff/api/")
            .getOrderDetails(shipmentId)
    }

    suspend fun getRefundDetails(shipmentId: String?): Response<RefundDataResponse> {
        return RetrofitApiService.create("https://post-order.shop.example/bff/api/")
            .getRefundDetails(shipmentId)
    }


    suspend fun getRatingsNudge(
        shipmentId: String?, deviceId: String?,
        macId: String?,
        token: String?,

        ): RatingResponse? {
        return RetrofitApiService.create("https://rating.shop.example/")
            .getReviewV2(
                shipmentId,
                token
            )
    }

    suspend fun getSpinWheelReward(
        orderId: String?,
        token: String,
        hubId: String?,
        customerKey: String
    ): Response<ResponseSpinWheelReward?>? {
        // The literal "ORDER" is sent as the first argument along with the order id;
        // getCashbackReward uses the same argument layout against the same host.
        return RetrofitApiService.create("https://rewards.shop.example/")
            .checkSpinWheelRewardDetails(
                "ORDER",
                orderId,
                token,
                hubId,
                customerKey
            )
    }

    suspend fun getCashbackReward(
        orderId: String?,
        token: String,
        hubId: String?,
        customerKey: String
    ): Response<ResponseCashbackReward?>? {
        return RetrofitApiService.create("https://rewards.shop.example/")
            .checkCashbackDetails(
                "ORDER",
                orderId,
                token,
                hubId,
                customerKey
            )
    }

    /**
     * This widget lookup is keyed by order id, while getRewardWidgetOnShipmentDetail is keyed by
     * shipment id; both go to the rewards host.
     */
    suspend fun getRewardWidgetOnOrderDetails(orderId: String?): Response<ResponseSpinRewardWidget?>? {
        return RetrofitApiService.create("https://rewards.shop.example/")
            .checkRewardWidgetOnOrderDetails(orderId)
    }

    suspend fun getRewardWidgetOnShipmentDetail(shipmentId: String?): Response<ResponseSpinRewardWidget?>? {
        return RetrofitApiService.create("https://rewards.shop.example/")
            .checkRewardWidgetOnShipmentDetails(shipmentId)
    }

    suspend fun getModifyShipmentActionItems(
        shipmentId: String?,
    ): HelpPageModifyShipmentResponse? {
        return RetrofitApiService.create("https://order-service.shop.example/api/")
            .getModifyShipmentActionItems(shipmentId)
    }

    /**
     * Slots are read from the workbench host, but submitSlotChange sends changes to the
     * order-service host.
     */
    suspend fun getSlotsInfo(shipmentId: String?): SlotResponse {
        return RetrofitApiService.create("https://workbench.shop.example/")
            .getShipmentSlotsInfo(shipmentId)
    }

    /**
     * The request map is forwarded as given, and none of its keys are checked here.
     */
    suspend fun submitSlotChange(slotChangeRequest: HashMap<String, Any>): SlotSubmitResponse? {
        return RetrofitApiService.create("https://order-service.shop.example/api/")
            .submitSlotModification(slotChangeRequest)
    }


    /**
     * cancelPayment uses the post-order host and cancelOrderForCheckout uses the checkout host,
     * and both are keyed by parent order id rather than shipment id.
     */
    suspend fun cancelPayment(parentOrderId: String?): Response<CancelPayment> {
        return RetrofitApiService.create("https://post-order.shop.example/bff/api/")
            .cancelPayNowPayment(parentOrderId)
    }

    suspend fun cancelOrderForCheckout(parentOrderId: String?): Response<CancelOrderForCheckout> {
        return RetrofitApiService.create("https://checkout.shop.example/")
            .cancelOrderForCheckout(parentOrderId)
    }


    fun getPollingDetails(): PollingDetails {
        // Reads the polling interval and maximum count with 5 and 12 passed as defaults; the !!
        // throws NullPointerException if getPrefs still returns null.
        val pollTime = prefs.getPrefs<Int>("payment_status_polling_interval", 5)!!
        val pollCount = prefs.getPrefs<Int>("payment_status_polling_max_count", 12)!!
        return PollingDetails(pollTime, pollCount)
    }

    fun isGrossWeightExpEnable(): Boolean {
        // The !! throws if getPrefs returns null, whereas isPaymentRetryFeatureEnabled falls back
        // to false.
        return prefs.getPrefs<Boolean>("gross_weight_experiment_enable", false)!!
    }

    suspend fun fetchSAvingMileStoneData(orderId: String, pageName: String): SavingMilestoneMain {
        var rfai = RetrofitApiService.create("https://post-order.shop.example/bff/api/")
        // A null customer key is sent as an empty string, so the endpoint always receives a
        // non-null value.
        val customerKey: String? = prefs.getPrefs("customerKey", "")
        return rfai.getSavingMileStoneData(orderId, pageName, customerKey ?: "")
    }

    /**
     * The flow is cold: the request runs only when the flow is collected, runs on Dispatchers.IO
     * because of flowOn, and emits exactly one ApiResult built by safeApiCall.
     */
    suspend fun getPaymentDataForBottomSheet(parentOrderId: String?): Flow<ApiResult<PaymentStatusAPIModel>> = flow {
        val result = safeApiCall {
            RetrofitApiService.create("https://checkout.shop.example/")
                .getPaymentDataForBottomSheet(parentOrderId)
        }
        // Tag the widgets with the CTA text used for analytics events
        result.data?.data?.widgetInfo?.forEach { widget ->
            when (widget.name) {
                // Widgets whose name matches neither type keep their eventCtaText; if data or the
                // widget list is null, tagging is skipped and the result is still emitted.
                PaymentWidgetType.retryPayment -> {
                    widget.eventCtaText = "retry_payment"
                }

                PaymentWidgetType.goToCart -> {
                    widget.eventCtaText = "go_to_cart"
                }
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The elvis turns a null from getPrefs into false instead of throwing.
     */
    fun isPaymentRetryFeatureEnabled() =
        prefs.getPrefs("flag_feature_payment_pending_retry", false) ?: false
    /**
     * This call is keyed by parent order id and uses the checkout host, the same host as
     * cancelOrderForCheckout and the payment bottom sheet call.
     */
    suspend fun convertOrderToPOD(parentOrderId:String?):Response<ConvertToPODResponse>{
        return RetrofitApiService.create("https://checkout.shop.example/")
            .convertOrderToPOD(parentOrderId)
    }

}
