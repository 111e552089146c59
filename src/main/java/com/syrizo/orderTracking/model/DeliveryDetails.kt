/*
 * Holds the delivery section of an order-tracking response as Gson reads it from JSON, with each
 * annotated property bound to the JSON key named in its annotation.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep their defaults. The two delay flags come from separate keys,
 * "delayed" and "isDelayed". isCallSupportEnabled has no annotation, so Gson matches it by its
 * property name.
 */
data class DeliveryDetails(
    @SerializedName("deliveryPartner") var deliveryPartner: String? = null,
    @SerializedName("shipmentType") var shipmentType: String? = null,
    @SerializedName("scheduledDate") var scheduledDate: String? = null,
    @SerializedName("deliveryEta") var deliveryETA: Int? = null,
    @SerializedName("deliveryAddress") var deliveryAddress: String? = null,
    @SerializedName("deliveryCity") var deliveryCity: String? = null,
    @SerializedName("addressLabel") var addressLabel: String? = null,
    @SerializedName("shipmentLabel") var shipmentLabel: String? = null,
    @SerializedName("shipmentTimings") var shipmentTimings: String? = null,
    @SerializedName("shipmentTimingLabel") var shipmentTimingLabel: ShipmentTimingLabel? = null,
    @SerializedName("shipmentStatusMessage") var shipmentStatusMessage: TextGenericModel? = null,
    @SerializedName("deliveryExecutive") var deliveryExecutive: DeliveryExecutive? = null,
    @SerializedName("deliveryDelayLabel") var deliveryDelayLabel: String? = null,
    @SerializedName("delayed") var isDeliveryDelayed: Boolean = false,
    @SerializedName("deliveryLabel") var deliveryLabel: String? = null,
    @SerializedName("isDelayed") var isDelayed: Boolean? = false,
    @SerializedName("trackLink") var trackLink: String? = null,
    var isCallSupportEnabled: Boolean = false,
    @SerializedName("cnrData") val cnrData: CnrData? = null
)
