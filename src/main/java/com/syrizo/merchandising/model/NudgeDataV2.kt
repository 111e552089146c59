/*
 * Holds one nudge payload that Gson fills from JSON, grouping an order and customer id with
 * shipment labels, image and animation links, product labels, payment info, pay-now details and
 * service recovery content.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin adds a no-argument constructor that Gson can use, and
 * any key missing from the JSON stays null; the message and jsonUrl keys fill differently named
 * properties.
 */
data class NudgeDataV2(
    @SerializedName("message")
    var statusMessage: String? = null,

    @SerializedName("parentOrderId")
    var parentOrderId: String? = null,

    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("shipmentId")
    var shipmentId: String? = null,

    @SerializedName("shipmentLabel")
    var shipmentLabel: String? = null,

    @SerializedName("shipmentSubLabel")
    var shipmentSubLabel: String? = null,

    @SerializedName("shipmentDeliveryLabel")
    var shipmentDeliveryLabel: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("jsonUrl")
    var lottieJsonUrl: String? = null,

    @SerializedName("productSuffixLabel")
    var productSuffixLabel: String? = null,

    @SerializedName("productPrefixLabel")
    var productPrefixLabel: String? = null,

    @SerializedName("paymentInfo")
    var paymentInfo: PaymentStatusInfoV2? = null,
    @SerializedName("cnrTitle")
    val cnrTitle: String? = null,
    @SerializedName("payNowDetails")
    val payNowDetails: PayNowDetails? = null,

    @SerializedName("serviceRecoveryDetails")
    var serviceRecoveryDetails: HomeResponse? = null,
)
