/*
 * Carries the top-level Gson-parsed payload: customer type, loyalty, overdue, payment and user
 * details, and a list of shipment items.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves null; callers must handle shipments
 * being null as well as empty.
 */
data class Data(

  @field:SerializedName("customer_type")
  val customerType: String? = null,

  @field:SerializedName("loyalty_status")
  val loyaltyStatus: LoyaltyStatus? = null,

  @field:SerializedName("overdue")
  val overdue: Overdue? = null,

  @field:SerializedName("payment_info")
  val paymentInfo: PaymentInfo? = null,

  @field:SerializedName("shipments")
  val shipments: List<ShipmentsItem>? = null,

  @field:SerializedName("user_data")
  val userData: UserData? = null
)
