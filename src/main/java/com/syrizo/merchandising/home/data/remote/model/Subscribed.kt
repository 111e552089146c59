/*
 * Holds one JSON object of plan details as parsed by Gson, with each property bound to its
 * snake_case key through @SerializedName. Nested objects map to BenefitsItem and
 * PaymentSuccessPage, which are read the same way. The class only carries data: dates stay raw
 * strings and nothing here checks or converts them.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * a key missing from the JSON leaves its property null. The Any? field takes whatever JSON shape
 * arrives as a String, Double, Boolean, list or map, so readers must check its type before use.
 */
data class Subscribed(

	@SerializedName("benefits")
	val benefits: List<BenefitsItem>? = null,

	@SerializedName("end_date")
	val endDate: String? = null,

	@SerializedName("sub_program_id")
	val subProgramId: Int? = null,

	@SerializedName("expiry_message")
	val expiryMessage: String? = null,

	@SerializedName("plan_info_msg")
	val planInfoMsg: String? = null,

	@SerializedName("subscription_inprogress_detail_message")
	val subscriptionInprogressDetailMessage: String? = null,

	@SerializedName("total_saving")
	val totalSaving: Int? = null,

	@SerializedName("plan_extend_message")
	val planExtendMessage: Any? = null,

	@SerializedName("payment_success_page")
	val paymentSuccessPage: PaymentSuccessPage? = null,

	@SerializedName("page_header")
	val pageHeader: String? = null,

	@SerializedName("subscription_inprogress_totalbill_sub_message")
	val subscriptionInprogressTotalbillSubMessage: String? = null,

	@SerializedName("start_date")
	val startDate: String? = null,

	@SerializedName("total_days")
	val totalDays: String? = null,

	@SerializedName("strike_price")
	val strikePrice: Int? = null,

	@SerializedName("subscription_inprogress_popup_header_message")
	val subscriptionInprogressPopupHeaderMessage: String? = null,

	@SerializedName("renew_message")
	val renewMessage: String? = null,

	@SerializedName("subscription_inprogress_enjoy_message")
	val subscriptionInprogressEnjoyMessage: String? = null,

	@SerializedName("order_count")
	val orderCount: Int? = null,

	@SerializedName("days_left")
	val daysLeft: Int? = null,

	@SerializedName("actual_price")
	val actualPrice: Int? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("plan_name")
	val planName: String? = null,

	@SerializedName("loyalty_program_id")
	val loyaltyProgramId: Int? = null,

	@SerializedName("is_expired")
	val isExpired: Boolean? = null,

	@SerializedName("subscription_inprogress_message")
	val subscriptionInprogressMessage: String? = null,

	@SerializedName("is_renewable")
	val isRenewable: Boolean? = null,

	@SerializedName("plan_benefit_header")
	val planBenefitHeader: String? = null,

	@SerializedName("order_id")
	val orderId: String? = null,

	@SerializedName("status")
	val status: String? = null
)
