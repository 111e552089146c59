/*
 * Holds one order's tracking data as Gson reads it from JSON, with each property bound to a JSON
 * key by its SerializedName annotation. Nested types carry the shipments, billing, amounts,
 * payment and widget sections. Every property is nullable and defaults to null, so a key absent
 * from the payload stays null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for Gson to build the object with. Renaming a property never changes its JSON key;
 * for example, billAmountDetails still reads the "amount" key. The last four properties are val,
 * so they cannot be reassigned after parsing.
 */
data class OrderData(
    @SerializedName("parent_order_id") var parentOrderId: String? = null,

    @SerializedName("order_date") var orderDate: String? = null,

    @SerializedName("customer_id")  var customerId: String? = null,

    @SerializedName("total_items") var totalItems: String? = null,

    @SerializedName("shipments") var shipments: ArrayList<ShipmentDetails>? = null,

    @SerializedName("billing_details") var billingDetails: BillingDetails? = null,

    @SerializedName("amount") var billAmountDetails: BillAmountDetails? = null,

    @SerializedName("payment_details") var paymentDetails: OrderPaymentDetails? = null,

    @SerializedName("total_savings") var totalSavings: Double? = null,

    @SerializedName("saving_message") var savingMessage: String? = null,

    @SerializedName("track_refresh_interval") var trackRefreshInterval: Int? = null,

    @SerializedName("order_image_url") var orderImageUrl: String? = null,

    @SerializedName("order_json_url") var orderLottieJsonUrl: String? = null,

    @SerializedName("order_image_label") var orderImageLabel: String? = null,

    @SerializedName("order_image_sub_label") var orderImageSubLabel: String? = null,

    @SerializedName("delivery_address") var deliveryAddress: String? = null,

    @SerializedName("address_label") var addressLabel: String? = null,

    @SerializedName("order_status") var orderStatus: String? = null,

    @SerializedName("hub_id") var hubId: Int? = null,

    @SerializedName("city_id") var cityId: Int? = null,

    @SerializedName("address_id") var addressId: Int? = null,

    @SerializedName("cart_id") var cartId: String? = null,

    @SerializedName("infiniti_widget") val infinitiWidget: InfinitiWidget? = null,

    @SerializedName("infiniti_widget_v2") val infinitiWidgetV2: InfinitiWidgetV2? = null,

    @SerializedName("order_label") val orderLabel: ShipmentLabel? = null,

    @SerializedName("milestone_widget") val milestoneWidget: MilestoneWidget? = null
)
