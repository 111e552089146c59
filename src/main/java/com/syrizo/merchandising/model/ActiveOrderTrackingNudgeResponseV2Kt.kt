@file:JvmName("ActiveOrderTrackingNudgeResponseV2Kt")

package com.syrizo.merchandising.model

// Converter Method to convert active order tracking response into domain old model from ActiveOrderTrackingNudgeResponseV2.
fun ActiveOrderTrackingNudgeResponseV2?.toDomainOldModel() : ActiveOrderTrackingNudgeResponse? {
    // A null response and a response with null data both end up as null data.
    val data = if (this != null && this.data != null){
        this.data?.toDomainOldModel()
    }else{
        null
    }
    // The wrapper is always returned, never null, even when the receiver is null.
    return ActiveOrderTrackingNudgeResponse(data)
}

// Converter Method to convert NudgeData into domain old model from NudgeDataV2.
fun NudgeDataV2.toDomainOldModel(): NudgeData?{
    // paymentInfo is the only converted field; every other field passes through unchanged.
    return NudgeData(
        statusMessage = statusMessage,
        parentOrderId = parentOrderId,
        customerId = customerId,
        shipmentId = shipmentId,
        shipmentLabel = shipmentLabel,
        shipmentSubLabel = shipmentSubLabel,
        shipmentDeliveryLabel = shipmentDeliveryLabel,
        imageUrl = imageUrl,
        lottieJsonUrl = lottieJsonUrl,
        productSuffixLabel = productSuffixLabel,
        productPrefixLabel = productPrefixLabel,
        paymentInfo = paymentInfo.toDomainOldModel(),
        cnrTitle = cnrTitle,
        payNowDetails = payNowDetails,
        serviceRecoveryDetails= serviceRecoveryDetails
    )
}

// Converter Method to convert PaymentStatusInfo into domain old model from PaymentStatusInfoV2 response model.
private fun PaymentStatusInfoV2?.toDomainOldModel(): PaymentStatusInfo {
    // A null V2 gives PaymentStatusInfo with null status and timer, never null.
    return PaymentStatusInfo(
        this?.paymentStatus,
        this?.timer
    )
}
