/*
 * Holds one shipment as Gson reads it from JSON, with each property tied to its JSON key by
 * @SerializedName. It groups order metadata, item lists, pricing, payment, delivery, cancellation
 * and widget sections into one object. Nested types such as PricingDetails and ShipmentItem are
 * filled in by the same Gson mapping.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use so that keys missing from the JSON keep their defaults: null for most fields,
 * and false for refreshDeliveryLabel, cancellationAllowed and invoice_download_allowed. Those last
 * two read the JSON keys isCancellationAllowed and isInvoiceDownloadAllowed. Properties declared
 * with val can only be set through the constructor or Gson. As a data class, equals and hashCode
 * compare all properties, and copy is shallow, so a copy shares the same shipmentItems lists.
 */
data class Data(
    // Metadata
    @SerializedName("shipmentId")
    var shipmentId: String? = null,

    @SerializedName("parentOrderId")
    var parentOrderId: String? = null,

    @SerializedName("hubId")
    var hubId: Int? = null,

    @SerializedName("cityId")
    var cityId: Int? = null,

    @SerializedName("addressId")
    var addressId: Int? = null,

    @SerializedName("cartId")
    var cartId: String? = null,

    @SerializedName("totalShipmentsCount")
    var totalShipmentsCount: Int? = null,

    @SerializedName("cancelSource")
    var cancelSource: String? = null,

    //Shipment Detail
    @SerializedName("shipmentStatus")
    var shipmentStatus: String? = null,

    @SerializedName("shipmentInvoice")
    var shipmentInvoice: String? = null,

    @SerializedName("shipmentImageUrl")
    var shipmentImageUrl: String? = null,

    @SerializedName("refreshDeliveryLabel")
    var refreshDeliveryLabel: Boolean? = false,

    @SerializedName("shipmentAssetUrl")
    var shipmentAssetUrl: String? = null,

    @SerializedName("shipmentLottieJsonUrl")
    var shipmentLottieJsonUrl: String? = null,

    @SerializedName("shipmentImageLabel")
    var shipmentImageLabel: String? = null,

    @SerializedName("pricingDetails")
    var pricingDetails: PricingDetails? = null,

    @SerializedName("shipmentItems")
    var shipmentItems: ArrayList<ShipmentItem>? = null,

    @SerializedName("removedShipmentItems")
    var removedShipmentItems: ArrayList<ShipmentItem>? = null,

    @SerializedName("deliveryDetails")
    var deliveryDetails: DeliveryDetails? = null,

    @SerializedName("paymentDetails")
    var paymentDetails: PaymentDetails? = null,

    @SerializedName("discountDetails")
    var discountDetails: DiscountDetails? = null,

    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("walletAmount")
    var walletAmount: Float? = null,


    @SerializedName("totalItems")
    var totalItems: String? = null,

    @SerializedName("isCancellationAllowed")
    var cancellationAllowed: Boolean = false,

    @SerializedName("cancelMessage")
    var cancelMessage: String? = null,

    @SerializedName("helpMessage")
    var helpMessage: String? = null,

    @SerializedName("orderCancellationMeta")
    var orderCancellationMeta: OrderCancellationMeta? = null,

    @SerializedName("isInvoiceDownloadAllowed")
    var invoice_download_allowed: Boolean = false,

    @SerializedName("timeStamps")
    var timeStamps: TimeStampData? = null,

    @SerializedName("billingDetails")
    var billingDetails: BillingDetailsV2? = null,

    @SerializedName("infinitiWidget")
    val infinitiWidget: InfinitiWidgetNew? = null,

    @SerializedName("infinitiWidgetV2")
    val infinitiWidgetV2: InfinitiWidgetV2? = null,

    @SerializedName("cancellationPolicyBanner")
    val cancellationPolicyBanner: CancellationPolicyBanner? = null,

    @SerializedName("shipmentLabel")
    val shipmentLabel: ShipmentLabel? = null,

    @SerializedName("degradationInfo")
    val degradationInfo : DegradationInfo? = null,

    @SerializedName("payNowDetails")
    val payNowDetails: PayNowDetails? = null

)
