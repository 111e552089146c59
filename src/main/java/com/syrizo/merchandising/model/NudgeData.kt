/*
 * Holds a nudge payload read from JSON through Gson's SerializedName keys, with fields for
 * delivery, payment and service recovery nudges side by side in one class. Every property is
 * nullable and defaults to null, so keys missing from the JSON stay null.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix snake_case and camelCase and must match exactly, for example "json_url" fills
 * lottieJsonUrl. The two payment fields are val and cannot be changed after construction, unlike
 * the var fields.
 */
data class NudgeData(
    //delivery nudge data
    @SerializedName("message")
    var statusMessage: String? = null,

    @SerializedName("parent_order_id")
    var parentOrderId: String? = null,

    @SerializedName("customer_id")
    var customerId: String? = null,

    @SerializedName("shipment_id")
    var shipmentId: String? = null,

    @SerializedName("shipment_label")
    var shipmentLabel: String? = null,

    @SerializedName("shipment_sub_label")
    var shipmentSubLabel: String? = null,

    @SerializedName("shipment_delivery_label")
    var shipmentDeliveryLabel: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("json_url")
    var lottieJsonUrl: String? = null,

    @SerializedName("productSuffixLabel")
    var productSuffixLabel: String? = null,

    @SerializedName("productPrefixLabel")
    var productPrefixLabel: String? = null,

    @SerializedName("payment_info")
    var paymentInfo: PaymentStatusInfo? = null,

    //payment nudge data
    @SerializedName("cnrTitle")
    val cnrTitle: String? = null,
    @SerializedName("payNowDetails")
    val payNowDetails: PayNowDetails? = null,

    //service recovery nudge data
    @SerializedName("serviceRecoveryDetails")
    var serviceRecoveryDetails: HomeResponse? = null
)
