/*
 * Holds an order's payment and order-image fields, which Gson reads from the snake_case JSON keys
 * named in @SerializedName.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null;
 * paymentInfo holds a nested PaymentInfo object.
 */
data class OrderPaymentDetails(
    @SerializedName("payment_type")
    var paymentType: String? = null,

    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    @SerializedName("transaction_id")
    var transactionId: String? = null,

    @SerializedName("order_image_url")
    var orderImageUrl: String? = null,

    @SerializedName("order_json_url")
    var orderJsonUrl: String? = null,

    @SerializedName("order_image_label")
    var orderImageLabel: String? = null,

    @SerializedName("order_image_sub_label")
    var orderImageSubLabel: String? = null,

    @SerializedName("payment_info")
    var paymentInfo: PaymentInfo? = null
)
